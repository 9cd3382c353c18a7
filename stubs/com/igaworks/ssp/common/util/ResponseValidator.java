// Stand-in for the IGAWorks SSP response check (the SDK maker's code is not available): a response is usable when the server reported success.
package com.igaworks.ssp.common.util;

import com.igaworks.ssp.common.model.AdResponse;

public class ResponseValidator {

    public static boolean isValid(AdResponse response) {
        return response != null && response.isSuccess();
    }
}
