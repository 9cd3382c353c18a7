// Stands in for the Mobvista SDK entry point.
package com.mobvista.msdk.out;

public final class MobVistaSDKFactory {

    private static final MobVistaSDK SDK = new MobVistaSDK();

    private MobVistaSDKFactory() {
    }

    public static MobVistaSDK getMobVistaSDK() {
        return SDK;
    }
}
