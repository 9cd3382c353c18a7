// Stand-in for the Adpopcorn network response (the SDK maker's code is not available).
package com.igaworks.adpopcorn.cores.model;

public class NetworkResponse {
    private final String httpString;
    private final boolean timeout;
    private final String tag;

    public NetworkResponse(String httpString, boolean timeout, String tag) {
        this.httpString = httpString;
        this.timeout = timeout;
        this.tag = tag;
    }

    public String getHttpString() { return httpString; }
    public boolean isTimeout() { return timeout; }
    public String getTag() { return tag; }
}
