// Stands in for the Adpopcorn offerwall styling; with no offerwall shown there is nothing to style.
package com.igaworks.adpopcorn.style;

public final class ApStyleManager {

    private ApStyleManager() {
    }

    /**
     * Does nothing in this stub, unlike the Adpopcorn SDK, which applies this color to its
     * offerwall.
     */
    public static void setThemeColor(int color) {
    }

    public static void setOfferwallTitle(String title) {
    }

    public static void setOfferwallTitleColor(int color) {
    }
}
