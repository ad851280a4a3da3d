/*
 * Robolectric tests of the ad flow inside MainActivityWebkit. Each test sets labels through
 * LabelUtil and starts the game. It then checks one of three things: the last JavaScript evaluated
 * in the WebView, the views added to the content root, or flags in Constants. The main looper is
 * paused, so the tests drive posted work with idle or runOneTask. Timers run in real time and are
 * awaited with Host.waitFor. tearDown resets the shared static timers and flags so nothing leaks
 * from one test into the next.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.LabelUtil;
import com.example.carson_ho.webview_demo.sdk.Reward_activity;
import com.example.carson_ho.webview_demo.sdk.VideoListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    private MainActivityWebkit game;
    private ViewGroup content;
    private ShadowWebView webView;
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * Labels are set before the activity is built, so they are already in place during setup. The
     * WebView is taken to be the first child of the content view.
     */
    private void startGame(String biaoqian) {
        LabelUtil.getInstance().init(RuntimeEnvironment.getApplication(), biaoqian);
        game = Robolectric.buildActivity(MainActivityWebkit.class).setup().get();
        // Runs the work posted to the main looper during setup.
        looper.idle();
        content = game.findViewById(android.R.id.content);
        webView = shadowOf((WebView) content.getChildAt(0));
    }

    @After
    public void tearDown() {
        Host.reset();
    }

    /**
     * Holds the last outcome it received. A null value means no callback has arrived yet.
     */
    private static class Result implements VideoListener {
        String value;

        public void onSuccess() {
            value = "success";
        }

        public void onFail() {
            value = "fail";
        }
    }

    @Test
    public void propsButtonPlaysRewardVideoForGameOrListener() {
        startGame("");
        Host.click(game, "菜单");
        Host.click(game, "道具");
        assertTrue(Constants.isReward);
        // runOneTask advances one posted task at a time and stops at the first script. This
        // catches the reward message before the close message replaces it. The loop is capped at
        // ten tasks.
        for (int i = 0; i < 10 && webView.getLastEvaluatedJavascript() == null; i++) {
            looper.runOneTask();    // 加载完成，播放，先发奖励，再关闭
        }
        assertEquals("SDK.AdSuccess1();", webView.getLastEvaluatedJavascript());
        // Running the remaining tasks delivers the close, which is expected to send ReSetFlag and
        // clear isReward.
        looper.idle();
        assertEquals("SDK.ReSetFlag();", webView.getLastEvaluatedJavascript());
        assertFalse(Constants.isReward);

        // In listener mode the success goes to Result. The page's last script stays ReSetFlag from
        // the first run, because listener mode sends nothing on close.
        Result result = new Result();
        Constants.adManager.showReward(result);
        looper.idle();
        assertEquals("success", result.value);
        assertEquals("SDK.ReSetFlag();", webView.getLastEvaluatedJavascript());
    }

    @Test
    public void rewardVideoWithoutIdFails() {
        startGame("");
        // The test expects a load with an empty id to fail. Failure is then reported to the page,
        // and in the second part to the listener.
        Constants.RewardID = "";
        // The id is only read when the ad is initialised, so initReward has to run again after the
        // id changes.
        Constants.adManager.initReward();
        Constants.adManager.showReward();
        looper.idle();
        assertEquals("SDK.AdFail();", webView.getLastEvaluatedJavascript());
        assertFalse(Constants.isReward);

        Result result = new Result();
        Constants.adManager.showReward(result);
        looper.idle();
        assertEquals("fail", result.value);
    }

    @Test
    public void labelsAreOnOffOrNumbers() {
        Context app = RuntimeEnvironment.getApplication();
        LabelUtil labels = LabelUtil.getInstance();
        // Trace: the space in " cp" is trimmed, so cp is on. cptlsj=5 parses to 5 instead of the
        // default 30. cpsj=x is not a number, so it falls back to 10. spsj is absent, so it also
        // falls back to its default.
        labels.init(RuntimeEnvironment.getApplication(), "icon, cp,cptlsj=5,cpsj=x");
        assertTrue(labels.labelValue(app, "icon"));
        assertTrue(labels.labelValue(app, "cp"));
        assertFalse(labels.labelValue(app, "sp"));
        assertEquals(5, labels.labelValue(app, "cptlsj", 30));
        assertEquals(10, labels.labelValue(app, "cpsj", 10));
        assertEquals(10, labels.labelValue(app, "spsj", 10));
    }

    @Test
    public void iconLabelShowsFloatIcon() throws InterruptedException {
        startGame("icon");
        int views = content.getChildCount();
        // The icon is added after setup, so the test waits for exactly one extra child on the
        // content view.
        assertTrue(Host.waitFor(() -> content.getChildCount() == views + 1));
    }

    @Test
    public void cpLabelShowsNativeAdsByTimer() throws InterruptedException {
        // With these label values, a native ad is expected to appear. After closeNative it is
        // expected to appear again, both times within waitFor's ten seconds.
        startGame("cp,cptlsj=0,cpsj=1");
        assertTrue(Host.waitFor(() -> Constants.isShowNative));
        Constants.adManager.closeNative();
        assertTrue(Host.waitFor(() -> Constants.isShowNative));
    }

    @Test
    public void spLabelPromptsRewardVideo() throws InterruptedException {
        // With these values, the Reward_activity prompt is expected to appear on its own.
        // Declining it clears isReward.
        startGame("cp,sp,cptlsj=100,sptlsj=0,spsj=1");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Reward_activity));
        Dialog declined = ShadowDialog.getLatestDialog();
        ((AlertDialog) declined).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        looper.idle();
        assertFalse(Constants.isReward);

        // Compared by identity, so the test waits for a new prompt instead of finding the declined
        // one again.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != declined));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        looper.idle();
        // Accepting runs the full reward flow in handler mode, which ends with the close message
        // to the page.
        assertEquals("SDK.ReSetFlag();", webView.getLastEvaluatedJavascript());
    }

    @Test
    public void bannerAndNativePutAdViewOnScreenAndTakeItOff() {
        startGame("");
        // A non-empty id is set and the banner is initialised again, so that showBanner has an id
        // to load.
        Constants.BannerID = "banner000001";
        Constants.adManager.initBanner();
        Constants.adManager.showBanner();
        looper.idle();
        int views = content.getChildCount();
        // A second showBanner must not add another container, so the child count stays the same.
        Constants.adManager.showBanner();
        looper.idle();
        assertEquals(views, content.getChildCount());
        // The last child is the banner container. closeBanner empties it but leaves the container
        // itself in place.
        ViewGroup banner = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, banner.getChildCount());
        Constants.adManager.closeBanner();
        assertEquals(0, banner.getChildCount());

        // Runs twice so that showing a native ad again after a close is checked as well.
        for (int i = 0; i < 2; i++) {
            Constants.adManager.showNative();
            looper.idle();
            assertTrue(Constants.isShowNative);
            ViewGroup nativeAd = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            assertEquals(1, nativeAd.getChildCount());
            Constants.adManager.closeNative();
            assertEquals(0, nativeAd.getChildCount());
            assertFalse(Constants.isShowNative);
        }

        // With an empty NativeID, showNative is expected to add no view and to leave isShowNative
        // false.
        Constants.NativeID = "";
        views = content.getChildCount();
        Constants.adManager.showNative();
        looper.idle();
        assertFalse(Constants.isShowNative);
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void floatIconAndInterstitialLoadAndShow() {
        startGame("");
        int views = content.getChildCount();
        Constants.adManager.showIcon();
        looper.idle();
        assertEquals(views + 1, content.getChildCount());
        // Clicking the icon's view is expected to close it, so the next showIcon adds nothing.
        content.getChildAt(views).performClick();    // 关闭icon，两分钟内不再加载
        Constants.adManager.showIcon();
        looper.idle();
        assertEquals(views, content.getChildCount());
        // Advances the looper clock by two minutes, after which showIcon adds the icon again.
        looper.idleFor(Duration.ofMinutes(2));
        Constants.adManager.showIcon();
        looper.idle();
        assertEquals(views + 1, content.getChildCount());

        Constants.InterstitiaID = "inters000001";
        Constants.adManager.initInters();
        Constants.adManager.showInters();
        looper.idle();
        // The last two log lines under the tag are expected to be onAdShow and then onAdClose.
        // This confirms the interstitial was shown straight after loading and then closed.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VIVO广告");
        assertEquals("onAdShow", logs.get(logs.size() - 2).msg);
        assertEquals("onAdClose", logs.get(logs.size() - 1).msg);
    }
}
