/*
 * Follows the app's own chain of activities. Each launched intent's class is built and set up with
 * that intent, the main looper is drained, and the visible text is printed. Then up to ten rounds
 * of a 200 ms real sleep plus one second of looper time wait for the next started activity. The
 * loop ends on the first activity after which none appears.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * 启动（不是测试）：Robolectric 作为宿主，像桌面启动器一样打开应用（manifest 的 application，再 MAIN/LAUNCHER activity），
 * 再打开应用自己启动的每个 activity，打印每个页面的 activity 与可见文字，停在等待用户操作的页面。
 * 运行：mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // Resolves the intent's component to its class. asSubclass throws if that class is not
            // an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Builds the activity with the intent it was started with, so it receives that
            // intent's extras.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + cls.getSimpleName());
            print(activity.getWindow().getDecorView());
            // 等待应用打开下一个页面（延时、后台线程），没有则停下
            intent = null;
            // The real sleep lets background threads run, and idleFor fires delayed posts. In
            // total the wait is about 2 s of real time and 10 s of looper time.
            for (int i = 0; i < 10 && intent == null; i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * Depth-first walk of the view tree. A view that is not shown is skipped together with its
     * whole subtree. Non-empty text is printed from every TextView, and that includes buttons.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
