/*
 * Unchecked exception that only passes its message up to RuntimeException.
 */
package fr.alrovia.sgcraftreborn.common.exceptions;

public class MalformedSMEGException extends RuntimeException {
    public MalformedSMEGException(String message) {
        super(message);
    }
}
