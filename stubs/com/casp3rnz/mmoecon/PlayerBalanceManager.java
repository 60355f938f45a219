// Stand-in for the economy mod's PlayerBalanceManager.
package com.casp3rnz.mmoecon;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerBalanceManager {
    private static final Map<UUID, Long> BALANCES = new HashMap<>();

    public static long getBalance(UUID player) {
        return BALANCES.getOrDefault(player, 0L);
    }

    public static void setBalance(UUID player, long hundredths) {
        BALANCES.put(player, hundredths);
    }

    public static boolean hasFunds(UUID player, long hundredths) {
        return getBalance(player) >= hundredths;
    }

    public static void subtractBalance(UUID player, long hundredths) {
        BALANCES.merge(player, -hundredths, Long::sum);
    }
}
