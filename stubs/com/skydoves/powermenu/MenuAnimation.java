// Stand-in for PowerMenu's MenuAnimation: how the popup list enters when no animation style is given.
package com.skydoves.powermenu;

public enum MenuAnimation {
    /**
     * The platform toast and dialog animations are used here, while PowerMenu's values use its own
     * show-up animation styles.
     */
    SHOWUP_TOP_RIGHT(android.R.style.Animation_Toast),
    SHOW_UP_CENTER(android.R.style.Animation_Dialog);

    final int style;

    MenuAnimation(int style) {
        this.style = style;
    }
}
