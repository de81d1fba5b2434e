// Stand-in for Minecraft 1.13.2 and Forge; not the game's code.
package net.minecraftforge.eventbus.api;

/**
 * This Event has no cancelation or result, which Forge's Event carries.
 */
public class Event {}
