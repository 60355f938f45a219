// Stand-in for the ore spawner mod's FpsConfig: rates and flags in memory; set stands in for an edited config.
package de.nicofrit.fps;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class FpsConfig {
    private static final Map<SpawnerType, Integer> HOURLY = new EnumMap<>(SpawnerType.class);
    private static final Set<SpawnerType> DISABLED = EnumSet.noneOf(SpawnerType.class);

    public static int hourly(SpawnerType type) {
        return HOURLY.getOrDefault(type, 20);
    }

    public static boolean isEnabled(SpawnerType type) {
        return !DISABLED.contains(type);
    }

    public static void set(SpawnerType type, int hourly, boolean enabled) {
        HOURLY.put(type, hourly);
        if (enabled) DISABLED.remove(type);
        else DISABLED.add(type);
    }
}
