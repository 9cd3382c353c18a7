/*
 * Configures a request with the given context, callback message and URL, and hands the response
 * stream to PackageInfoParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.PackageInfoParser;

public class ObjectRequest extends HttpRequest{
    public ObjectRequest(Context context, String url, Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new PackageInfoParser());
    }

}
