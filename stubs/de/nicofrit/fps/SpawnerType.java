// Stand-in for the ore spawner mod's SpawnerType.
package de.nicofrit.fps;

import java.util.Locale;

public enum SpawnerType {
    COAL, COPPER, IRON, GOLD, DIAMOND;

    public final String id = name().toLowerCase(Locale.ROOT);
}
