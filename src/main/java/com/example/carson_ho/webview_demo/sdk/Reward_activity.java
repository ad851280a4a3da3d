/*
 * A dialog that offers a reward video and cannot be cancelled. The positive button calls the
 * static authCallback. The negative button only clears Constants.isReward.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

// 到点弹出的激励视频提示框：同意则回调播放激励视频
public class Reward_activity extends AlertDialog {
    /**
     * Static, so it is shared by every dialog instance. It must be set before the positive button
     * is pressed, and whichever callback was set last is the one called.
     */
    public static authCallback authCallback;

    public interface authCallback {
        void callback();
    }

    public Reward_activity(Activity activity) {
        super(activity);
        setMessage("观看一段视频即可领取奖励，是否观看？");
        // Back presses and outside taps do not close it, so the user has to pick one of the two
        // buttons.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "观看", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                authCallback.callback();
            }
        });
        setButton(BUTTON_NEGATIVE, "放弃", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Constants.isReward = false;
            }
        });
    }
}
