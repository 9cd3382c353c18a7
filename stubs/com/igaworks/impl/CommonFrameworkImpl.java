// Stand-in for the IGAWorks common tracking framework (the SDK maker's code is not available): sessions and events are tracked nowhere.
package com.igaworks.impl;

import android.content.Context;

import com.igaworks.interfaces.ICommonAPCallbackListener;

public class CommonFrameworkImpl {
    private ICommonAPCallbackListener listener;

    public void setCommonAPCallbackListener(ICommonAPCallbackListener listener) {
        this.listener = listener;
    }

    public void startSession(Context context) {
    }

    public void endSession() {
    }

    public void custom(String group, String name, String value) {
    }

    public void flush() {
    }
}
