// Stand-in for the IGAWorks advertising id types (the SDK maker's code is not available).
package com.igaworks.core;

public class AdvertisingIdClient {

    public static class AdInfo {
        private final String id;

        public AdInfo(String id) {
            this.id = id;
        }

        public String getId() { return id; }
    }

    public interface ADIDCallbackListener {
        void onResult(AdInfo adInfo);
    }
}
