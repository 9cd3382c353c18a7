// Stand-in for the Adpopcorn video load listener (the SDK maker's code is not available).
package com.igaworks.adpopcorn.interfaces;

import com.igaworks.adpopcorn.cores.common.APVideoError;

public interface IAPLoadVideoAdEventListener {
    void OnLoadVideoAdSuccess();

    void OnLoadVideoAdFailure(APVideoError error);
}
