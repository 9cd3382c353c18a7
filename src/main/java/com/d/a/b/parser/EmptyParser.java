/*
 * Parser that reads nothing from the stream, always reports success, and returns a new empty
 * Object as its result.
 */
package com.d.a.b.parser;

import android.content.Context;

import java.io.InputStream;

public class EmptyParser extends BaseJsonParser {
    @Override
    public Object getResult() {
        return new Object();
    }

    @Override
    public boolean doParser(Context context, InputStream instream)
            throws Exception {
        return true;
    }
}
