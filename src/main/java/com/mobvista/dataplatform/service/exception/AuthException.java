/*
 * Checked exception that carries only a message, thrown when a token check fails.
 */
package com.mobvista.dataplatform.service.exception;

public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }
}
