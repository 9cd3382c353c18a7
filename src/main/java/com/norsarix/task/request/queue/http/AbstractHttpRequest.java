/*
 * Adds a URL, query parameters and an encoding to BaseRequest. setUrl returns this, so calls can
 * be chained. params and encoding are protected and have no setters here, so only subclasses or
 * package code set them; otherwise they stay null.
 */
package com.norsarix.task.request.queue.http;

import com.norsarix.requests.queue.core.BaseRequest;

import java.net.URL;
import java.util.Map;

/**
 * A queue request addressed to an HTTP URL, with optional query parameters and the encoding used
 * for them (null means the worker's default).
 */
public abstract class AbstractHttpRequest extends BaseRequest {

    private URL url;
    protected Map<String, String> params;
    protected String encoding;

    public URL getUrl() {
        return url;
    }

    public AbstractHttpRequest setUrl(URL url) {
        this.url = url;
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getEncoding() {
        return encoding;
    }
}
