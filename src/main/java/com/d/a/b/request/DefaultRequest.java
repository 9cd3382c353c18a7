/*
 * Configures a request with the given context, callback message and URL, and parses its response
 * with AdDetailParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.AdDetailParser;

public class DefaultRequest extends HttpRequest {

    public DefaultRequest(Context context, String url, Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new AdDetailParser());
    }
}
