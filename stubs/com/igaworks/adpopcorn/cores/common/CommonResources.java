// Stand-in for the Adpopcorn shared texts (the SDK maker's code is not available): the error message in the device language.
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;

import java.util.Locale;

public class CommonResources {
    private static CommonResources instance;

    public String errorMessage;

    public static synchronized CommonResources getInstance(Context context) {
        if (instance == null) instance = new CommonResources();
        return instance;
    }

    public void load() {
        errorMessage = "ko".equals(Locale.getDefault().getLanguage())
                ? "네트워크 오류가 발생했습니다. 잠시 후 다시 시도해 주세요."
                : "A network error occurred. Please try again later.";
    }
}
