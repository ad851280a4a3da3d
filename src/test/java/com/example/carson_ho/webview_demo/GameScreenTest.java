/*
 * Robolectric tests of the MainActivityWebkit game screen with empty labels. They cover the loaded
 * URL and JavaScript bridge, the float menu's links, the back-key exit dialog, and the volume
 * keys. They also cover immersive mode after pause and resume, the bridge's answers, and when the
 * login message is sent. setUp builds a fresh activity and keeps its controller for lifecycle
 * steps. tearDown clears the shared static state.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.LabelUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

    private ActivityController<MainActivityWebkit> controller;
    private MainActivityWebkit game;
    private ShadowWebView webView;

    @Before
    public void setUp() {
        // An empty label string leaves every labelValue check false, so no label-driven ad runs
        // during these tests.
        LabelUtil.getInstance().init(RuntimeEnvironment.getApplication(), "");
        controller = Robolectric.buildActivity(MainActivityWebkit.class).setup();
        game = controller.get();
        webView = shadowOf((WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
    }

    @After
    public void tearDown() {
        Host.reset();
    }

    @Test
    public void gameLoadsUrlWithBridgeAndFloatMenu() {
        // On failure, the message argument prints the URL that was actually loaded.
        assertTrue(webView.getLastLoadedUrl(), webView.getLastLoadedUrl().startsWith(Constants.url + "?t="));
        // assertSame checks that the singleton bridge itself is registered under the name
        // androidBridge.
        assertSame(H5Bridge.getInstance(), webView.getJavascriptInterface("androidBridge"));

        // Each item is reached by clicking 菜单 first. getNextStartedActivity consumes the intent it
        // returns, so each check sees only the activity started by its own click.
        Host.click(game, "菜单");
        Host.click(game, "隐私");
        assertEquals(Yssm_main.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        Host.click(game, "菜单");
        Host.click(game, "客服");
        assertEquals(E_mail.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backKeyShowsExitDialogWhoseCancelKeepsGame() {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        // The negative button is expected to close the dialog and keep the activity running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void volumeKeysMoveMusicVolumeOneStep() {
        AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
        // Starts at step 5 with no flags. The key presses then trace 5, 6, 5, 4, one step per
        // press.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void pauseAndResumeHideSystemBars() {
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        View decor = game.getWindow().getDecorView();
        // Visibility is cleared before each lifecycle step, so the flags checked afterwards can
        // only come from pause or resume.
        decor.setSystemUiVisibility(0);
        controller.pause();
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
        decor.setSystemUiVisibility(0);
        controller.resume();
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
    }

    @Test
    public void bridgeAnswersLogoUrlAndRewardCallback() {
        assertEquals(Constants.logoUrl, H5Bridge.getInstance().getLogoUrl());
        // The call's effect is posted to the main looper, so idle is needed before the callback
        // script appears.
        H5Bridge.getInstance().showRewardVideo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.H5Bridge.successCallback();", webView.getLastEvaluatedJavascript());
    }

    @Test
    public void loginFinishIsSentOnceAfterGameLoads() {
        // 设备的 android id（真机上 System 表把 android_id 转到 Secure 表，Robolectric 不转）
        Settings.System.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Before the page has finished loading, no script may be evaluated, so the last script is
        // still null.
        game.loginCallBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, webView.getLastEvaluatedJavascript());

        WebView view = (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        // The page finish is triggered directly through the WebView's client. It is expected to
        // send LoginFinish with the device id set above.
        webView.getWebViewClient().onPageFinished(view, webView.getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SDK.LoginFinish(\"a1b2c3\");", webView.getLastEvaluatedJavascript());

        // After pauseGame, a second loginCallBack must not send LoginFinish again, so the last
        // script stays the pause script.
        game.pauseGame.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        game.loginCallBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SDK_apk.pauseGame();", webView.getLastEvaluatedJavascript());
    }
}
