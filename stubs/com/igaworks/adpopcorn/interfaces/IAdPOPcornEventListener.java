// Stand-in for the Adpopcorn offerwall listener (the SDK maker's code is not available).
package com.igaworks.adpopcorn.interfaces;

public interface IAdPOPcornEventListener {
    void OnClosedOfferWallPage();
}
