/*
 * Holds one asset's priority, limit, type and string key-value extras, kept in a map created on
 * first use.
 */
package com.igaworks.ssp.common.model;

import java.util.concurrent.ConcurrentHashMap;

public class AssetExtra {

    private ConcurrentHashMap<String, String> extras;
    private int limit;
    @Deprecated
    private String type;
    /**
     * Stays at -1 until setPriority is called.
     */
    private int priority = -1;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Synchronized on the instance so two first calls cannot each create a map and lose an entry.
     * ConcurrentHashMap throws NullPointerException for a null key or value.
     */
    public synchronized void putExtra(String key, String value) {
        if(extras == null) {
            extras = new ConcurrentHashMap<String, String>();
        }
        extras.put(key, value);
    }

    /**
     * Returns null both when no extra was ever put and when the key is absent.
     */
    public synchronized String getExtra(String key) {
        if(extras != null && extras.containsKey(key)) {
            return extras.get(key);
        }
        return null;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

}
