// Stand-in for the IGAWorks common framework's listener (the SDK maker's code is not available).
package com.igaworks.interfaces;

public interface ICommonAPCallbackListener {
    void OnCommonSetUsn(String usn);
}
