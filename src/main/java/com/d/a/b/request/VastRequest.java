/*
 * Configures a request with the given context, callback message and URL, and parses its VAST XML
 * response with VastXmlParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.VastXmlParser;

public class VastRequest extends HttpRequest
{
    public VastRequest(final Context context, final String url, final Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new VastXmlParser());
    }
}
