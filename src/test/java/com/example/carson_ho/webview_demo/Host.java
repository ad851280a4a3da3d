/*
 * Shared helpers for the Robolectric tests. waitFor and nextStarted alternate between draining the
 * main looper and sleeping in real time. reset cancels and clears the six Constants timers and
 * restores three flags, so each test starts from the same static state.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.carson_ho.webview_demo.sdk.Constants;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Timer;
import java.util.function.BooleanSupplier;

// 测试里宿主的部分：存同意、点文字、等后台线程与计时器、清理静态状态
final class Host {

    static void consent() {
        // Writes the same preferences file and key that ScreensTest reads after consent. commit
        // writes synchronously, so the value is in place before any screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("person", Context.MODE_PRIVATE)
                .edit().putBoolean("yssm", true).commit();
    }

    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text matches. If no view matches, get(0) throws.
        found.get(0).performClick();
    }

    // 计时器与后台线程是真实时间：轮询直到条件成立（最多 10 秒）
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give about ten seconds of real time. The looper is drained before
        // each check.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array is used because a lambda can only capture effectively final locals.
        // The assignment inside the condition stores the intent, and the result is null if none
        // appears within the wait.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void reset() {
        for (Timer t : new Timer[]{Constants.t1, Constants.t2, Constants.t3, Constants.t4, Constants.t5, Constants.t6}) {
            // Cancelled before being cleared, so a timer already scheduled stops firing into the
            // next test.
            if (t != null) t.cancel();
        }
        Constants.t1 = Constants.t2 = Constants.t3 = Constants.t4 = Constants.t5 = Constants.t6 = null;
        Constants.isReward = false;
        Constants.isShowNative = false;
        Constants.iconFlag = true;
    }
}
