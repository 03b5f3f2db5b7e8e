package com.alsatix.doctime.network.api;

/**
 * A request the backend refused: its HTTP code and the message it gave.
 */
public class APIError extends RuntimeException {
    private final int code;

    public APIError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
