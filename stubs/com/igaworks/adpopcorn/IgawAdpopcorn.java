// Stands in for the IGAWorks Adpopcorn offerwall: no offer is served, so nothing opens.
package com.igaworks.adpopcorn;

import android.content.Context;

public final class IgawAdpopcorn {

    private IgawAdpopcorn() {
    }

    public static void openOfferWall(Context context) {
    }
}
