// Stand-in for PowerMenu's PowerMenuItem: one text row of a PowerMenu.
package com.skydoves.powermenu;

public class PowerMenuItem {
    public String title;
    public boolean isSelected;

    public PowerMenuItem(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }
}
