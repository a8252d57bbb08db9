package com.viterbi.common.exception;

/** Stand-in for the framework's request error (com.viterbi.common): wraps what made a request fail. */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
