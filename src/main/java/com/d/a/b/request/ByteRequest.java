/*
 * Configures a request with the given context, callback message and URL, and parses its response
 * with InitInfoParser.
 */
package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

import com.d.a.b.parser.InitInfoParser;

public class ByteRequest extends HttpRequest {
    public ByteRequest(Context context, String url, Message msg) {
        super();
        setContext(context);
        setMsg(msg);
        setUrl(url);
        setParser(new InitInfoParser());
    }
}
