/*
 * Wraps a finished task's result for onSuccess; the value may be null, which toString renders as
 * the text null.
 */
package com.norsarix.requests.queue.core;

public class Response {

    private Object value;

    Response(Object result) {
        this.value = result;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        if (value != null)
            return value.toString();
        else
            return "null";
    }
}
