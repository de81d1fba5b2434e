/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package fr.alrovia.sgcraftreborn.common.exceptions;

public class MissingSMEGFile extends RuntimeException {
    public MissingSMEGFile(String message) {
        super(message);
    }
}
