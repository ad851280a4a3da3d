// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// An ad whose position id is empty fails to load (see fail()).
package com.vivo.mobilead.unified.base;

import android.text.TextUtils;

public class AdParams {
    private String positionId;

    // 广告位id为空时返回失败原因，否则返回null
    public VivoAdError fail() {
        return TextUtils.isEmpty(positionId) ? new VivoAdError(402, "position id is empty") : null;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
