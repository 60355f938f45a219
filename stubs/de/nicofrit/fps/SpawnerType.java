// Stand-in for the ore spawner mod's SpawnerType.
package de.nicofrit.fps;

public enum SpawnerType {
    COAL("coal"), COPPER("copper"), IRON("iron"), GOLD("gold"), DIAMOND("diamond");

    public final String id;

    SpawnerType(String id) {
        this.id = id;
    }
}
