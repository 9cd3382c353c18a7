// Stand-in for the IGAWorks common framework factory (the SDK maker's code is not available).
package com.igaworks.impl;

public class CommonFrameworkFactory {
    private static final CommonFrameworkImpl INSTANCE = new CommonFrameworkImpl();

    public static CommonFrameworkImpl getCommonFramework() {
        return INSTANCE;
    }
}
