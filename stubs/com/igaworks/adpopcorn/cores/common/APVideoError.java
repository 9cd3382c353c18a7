// Stand-in for the Adpopcorn video ad error (the SDK maker's code is not available).
package com.igaworks.adpopcorn.cores.common;

public class APVideoError {
    private final int errorCode;
    private final String errorMessage;

    public APVideoError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
