package com.zennora.open.config;

/**
 * A pushed config whose signature does not match its data.
 */
public class SignException extends Exception {
    public SignException(String message) {
        super(message);
    }
}
