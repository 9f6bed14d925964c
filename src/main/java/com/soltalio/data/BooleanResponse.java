package com.soltalio.data;

/**
 * A data of boolean response from the server.
 */
public class BooleanResponse {
    /**
     * Stays false whenever the field is never set.
     */
    public boolean result;

    public boolean isTrue() {
        return result;
    }
}
