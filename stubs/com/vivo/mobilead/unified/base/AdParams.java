// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// An ad whose position id is empty fails to load (see load()).
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;

public class AdParams {
    private String positionId;

    // 在主线程加载：广告位id为空时失败，否则加载完成
    public void load(final Consumer<VivoAdError> failed, final Runnable ready) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(positionId)) {
                    failed.accept(new VivoAdError(402, "position id is empty"));
                } else {
                    ready.run();
                }
            }
        });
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
