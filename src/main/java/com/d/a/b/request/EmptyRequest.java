/*
 * Configures a request with the given context, callback message and URL; EmptyParser ignores the
 * response body and reports success.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.EmptyParser;

public class EmptyRequest extends HttpRequest {
    public EmptyRequest(Context context, String url, Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new EmptyParser());


    }
}
