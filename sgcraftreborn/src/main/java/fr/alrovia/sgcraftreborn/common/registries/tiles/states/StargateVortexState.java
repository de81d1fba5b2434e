/*
 * The two values a gate's vortex can take; the tests read the base's saved vortexState as OPEN or
 * IDLE.
 */
package fr.alrovia.sgcraftreborn.common.registries.tiles.states;

public enum StargateVortexState {
    IDLE,
    OPEN
}
