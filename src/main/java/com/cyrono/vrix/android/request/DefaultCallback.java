/*
 * Gives a request queue a package-private constructor, so only this package, such as Requests, can
 * create one.
 */
package com.cyrono.vrix.android.request;

import com.norsarix.requests.queue.core.DefaultRequestQueue;

public final class DefaultCallback extends DefaultRequestQueue {

    DefaultCallback() {
        super();
    }

}
