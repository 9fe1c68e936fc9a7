package com.evvalia.plugins.loader.exception;

/** Stand-in for the maker's framework: an API asked for before it was registered. */
public class APINotLoadedException extends RuntimeException {

    public APINotLoadedException(String message) {
        super(message);
    }
}
