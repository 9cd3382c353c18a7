/*
 * Configures a request with the given context, callback message and URL, and hands the response
 * stream to InterAdParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.InterAdParser;

public class MapRequest extends HttpRequest
{
    public MapRequest(final Context context, final String url, final Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new InterAdParser());
    }
}
