/*
 * Configures a request with the given context, callback message and URL, and hands the response
 * stream to VastParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.VastParser;

public class ListRequest extends HttpRequest
{
    public ListRequest(final Context context, final String url, final Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new VastParser());
    }
}
