/*
 * Configures a request with the given context, callback message and URL, and parses its response
 * with BannerAdParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.BannerAdParser;

public class StringRequest extends HttpRequest{
    public StringRequest(Context context, String url, Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new BannerAdParser());
    }

}
