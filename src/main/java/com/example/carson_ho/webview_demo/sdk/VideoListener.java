/*
 * Callback pair through which RewardVideoActivity reports the outcome of a rewarded video to a
 * caller instead of to the page.
 */
package com.example.carson_ho.webview_demo.sdk;

// 激励视频的结果回调
public interface VideoListener {
    void onSuccess();   // 播放完成，可以发放奖励
    void onFail();      // 加载或播放失败
}
