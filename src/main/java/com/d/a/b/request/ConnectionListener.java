package com.d.a.b.request;

import android.content.Context;
import android.os.Message;

/**
 * a interface for notify client the request has compled
 * 
 */
public interface ConnectionListener {
	/**
	 * connect to net
	 * 
	 * @param context
	 *            current context
	 * @param resultCode
	 *            the result of the request
	 * @param request
	 *            the current request
	 */
	public void onConnection(Context context, HttpRequest.ResultCode resultCode,
			HttpRequest request, Message msg);

    /**
     * net not suppert
     *
     * @param context
     *            current context
     * @param request
     *            the current request
     */
    public void onInternetNotSupport(Context context, HttpRequest request, Message msg);
}
