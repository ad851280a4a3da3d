// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    private String positionId;

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        /**
         * These setters ignore their values in this stub, whereas the SDK's builder stores them.
         */
        public Builder setFetchTimeout(int timeout) {
            return this;
        }

        public Builder setAppTitle(String title) {
            return this;
        }

        public Builder setAppDesc(String desc) {
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
