// Stand-in for the economy mod's PlayerBalanceManager: balances in hundredths, in memory.
package com.casp3rnz.mmoecon;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerBalanceManager {
    private static final Map<UUID, Long> BALANCES = new ConcurrentHashMap<>();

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
