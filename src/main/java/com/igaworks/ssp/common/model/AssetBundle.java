/*
 * Groups a response's asset extras with a completion flag, count, refresh rate and eCPM option.
 * Only the item list can be read back here.
 */
package com.igaworks.ssp.common.model;

import java.util.ArrayList;

public class AssetBundle {

    private boolean complete;
    private int count;
    private ArrayList<AssetExtra> items;

    public ArrayList<AssetExtra> getItems() {
        return items;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    /**
     * Stored as given; nothing checks it against the size of items.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setItems(ArrayList<AssetExtra> items) {
        this.items = items;
    }

    private int refreshRate;
    private boolean useEcpmOption;

    public void setRefreshRate(int refreshRate) { this.refreshRate = refreshRate; }

    public void setUseEcpmOption(boolean useEcpmOption) { this.useEcpmOption = useEcpmOption; }
}
