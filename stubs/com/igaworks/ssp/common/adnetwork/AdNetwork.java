// Stand-in for the IGAWorks SSP list of mediated ad networks (the SDK maker's code is not available).
package com.igaworks.ssp.common.adnetwork;

public enum AdNetwork {
    IGAW("IGAW"), FAN("FAN"), ADMOB("ADMOB"), CAULY("CAULY"), MOPUB("MOPUB"), MEZZOMEDIA("MEZZOMEDIA");

    private final String name;

    AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
