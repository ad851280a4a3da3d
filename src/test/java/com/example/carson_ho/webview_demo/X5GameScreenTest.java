/*
 * Builds MainActivity under Robolectric and checks its Tencent WebView. The WebView must run
 * without the X5 core and load Constants.url with a ?t= query. H5Bridge must be registered as
 * androidBridge. Tapping the floating menu's 道具 item must end with SDK.ReSetFlag(); evaluated in
 * the page. LabelUtil must be initialised before the activity is built.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.LabelUtil;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class X5GameScreenTest {

    @After
    public void tearDown() {
        // Clears the WebView that H5Bridge kept from this test and resets Host before the next
        // test runs.
        H5Bridge.getInstance().setWebView((WebView) null);
        Host.reset();
    }

    @Test
    public void x5GameLoadsUrlWithBridgeAndPlaysRewardVideo() {
        LabelUtil.getInstance().init(RuntimeEnvironment.getApplication(), "");
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView x5 = (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(x5.getIsX5Core());
        // getView() is cast to the platform WebView so that Robolectric's ShadowWebView can report
        // loaded URLs, interfaces and evaluated scripts.
        ShadowWebView webView = shadowOf((android.webkit.WebView) x5.getView());
        // Only the prefix is compared, so any value after ?t= passes.
        assertTrue(webView.getLastLoadedUrl(), webView.getLastLoadedUrl().startsWith(Constants.url + "?t="));
        assertSame(H5Bridge.getInstance(), webView.getJavascriptInterface("androidBridge"));

        Host.click(game, "菜单");
        Host.click(game, "道具");    // 同一个激励视频类，banben=false 时通知 MainActivity
        // The ad stubs post their load results to the main looper, so idling it runs the reward
        // flow before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SDK.ReSetFlag();", webView.getLastEvaluatedJavascript());
    }
}
