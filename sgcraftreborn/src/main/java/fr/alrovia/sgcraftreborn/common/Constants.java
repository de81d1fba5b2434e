/*
 * Holds the mod identifier string as one shared constant.
 */
package fr.alrovia.sgcraftreborn.common;

public class Constants {
    public static final String MOD_ID = "sgcraftreborn";
}
