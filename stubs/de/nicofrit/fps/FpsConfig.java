// Stand-in for the ore spawner mod's FpsConfig.
package de.nicofrit.fps;

import java.util.EnumMap;
import java.util.Map;

public class FpsConfig {
    private static final Map<SpawnerType, Integer> HOURLY = new EnumMap<>(SpawnerType.class);
    private static final Map<SpawnerType, Boolean> ENABLED = new EnumMap<>(SpawnerType.class);

    public static int hourly(SpawnerType type) {
        return HOURLY.getOrDefault(type, 20);
    }

    public static boolean isEnabled(SpawnerType type) {
        return ENABLED.getOrDefault(type, true);
    }

    public static void set(SpawnerType type, int hourly, boolean enabled) {
        HOURLY.put(type, hourly);
        ENABLED.put(type, enabled);
    }
}
