/*
 * Callbacks that VrixManager passes along when loading and playing ads.
 */
package com.cyrono.vrix.android;

public interface VrixListener {
    void onSuccess();
    void onFail();
}
