/*
 * Describes one image by URL, width and height. The url field starts non-null, so getUrl returns
 * null only after setUrl(null).
 */
package com.igaworks.ssp.common.model;

public class ImageInfo {

    private String url = "";
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
