/*
 * Robolectric tests of the screens that come before the game. These are the Yssm consent screen,
 * the Yssm_main privacy page, the E_mail customer-service screen, the FirstActivity notice screen,
 * and splashActivity handing off to MainActivityWebkit. Consent is checked through key yssm in the
 * "person" preferences, which Host.consent sets directly for tests that start later in the flow.
 * tearDown puts Constants.age back to 16 and resets the shared static state.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.splashActivity;
import com.game.vivolib.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Reads the same preferences the consent screen writes, so each test can check what was
     * stored.
     */
    private final SharedPreferences person =
            RuntimeEnvironment.getApplication().getSharedPreferences("person", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        Constants.age = 16;
        Host.reset();
    }

    @Test
    public void consentAgreeStoresItAndOpensHealthNotice() {
        Yssm yssm = Robolectric.buildActivity(Yssm.class).setup().get();
        // Agreeing is expected to store consent, start FirstActivity and finish the consent
        // screen.
        yssm.findViewById(R.id.confirm).performClick();

        assertTrue(person.getBoolean("yssm", false));
        assertEquals(FirstActivity.class.getName(), shadowOf(yssm).getNextStartedActivity().getComponent().getClassName());
        assertTrue(yssm.isFinishing());
    }

    @Test
    public void consentRefuseDialogQuitsOrAgrees() {
        Yssm yssm = Robolectric.buildActivity(Yssm.class).setup().get();
        yssm.findViewById(R.id.refuse).performClick();
        // The neutral button is expected to quit: the screen finishes, no consent is stored and no
        // activity is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yssm.isFinishing());
        assertFalse(person.getBoolean("yssm", false));
        assertNull(shadowOf(yssm).getNextStartedActivity());

        // A fresh screen for the other branch, where the positive button agrees instead.
        yssm = Robolectric.buildActivity(Yssm.class).setup().get();
        yssm.findViewById(R.id.refuse).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(person.getBoolean("yssm", false));
        assertEquals(FirstActivity.class.getName(), shadowOf(yssm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensPolicyPageThatClosesOnItsButton() {
        Yssm yssm = Robolectric.buildActivity(Yssm.class).setup().get();
        TextView msg = yssm.findViewById(R.id.textView3);
        Spanned text = (Spanned) msg.getText();
        // The message is expected to hold four clickable spans. The fourth one starts the privacy
        // page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(4, links.length);
        links[3].onClick(msg);

        // The privacy page is built from the exact intent the link started.
        Yssm_main page = Robolectric.buildActivity(Yssm_main.class, shadowOf(yssm).getNextStartedActivity()).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/web/yinsi.htm", shadowOf(webView).getLastLoadedUrl());
        page.findViewById(R.id.btn_agree).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void customerServiceShowsEmailAndCloses() {
        E_mail email = Robolectric.buildActivity(E_mail.class).setup().get();
        // The text is expected to be the prefix followed by Constants.Email.
        assertEquals("客服邮箱：" + Constants.Email, ((TextView) email.findViewById(R.id.textView)).getText().toString());
        email.findViewById(R.id.auth_close_btn).performClick();
        assertTrue(email.isFinishing());
    }

    @Test
    public void healthNoticeShowsCopyrightAndAgeNotice() {
        // Consent is stored first, as in every FirstActivity test here.
        Host.consent();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals("著作权人：" + Constants.ruanZhuCompany + "\n软著登记号：" + Constants.ruanZhuCode,
                ((TextView) first.findViewById(R.id.tv_jk)).getText().toString());

        first.findViewById(R.id.btn_age).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_notice).getVisibility());
        String notice = ((TextView) first.findViewById(R.id.jktv)).getText().toString();
        // Expects the notice text to show Constants.age (16) with no literal "age" left in it.
        assertTrue(notice, notice.contains("16岁") && !notice.contains("age"));
        first.findViewById(R.id.btn_closeNotice).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.layout_notice).getVisibility());

        // A new instance built with age 18 is expected to hide the age button. tearDown restores
        // 16 for the other tests.
        Constants.age = 18;
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(View.INVISIBLE, first.findViewById(R.id.btn_age).getVisibility());
    }

    @Test
    public void splashWaitsWhileNoticeIsOpen() {
        Host.consent();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.findViewById(R.id.btn_age).performClick();
        // Five seconds of looper time pass while the notice is open, and no splash may start
        // during them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(first).getNextStartedActivity());

        first.findViewById(R.id.btn_closeNotice).performClick();
        // 300 ms of looper time after closing the notice is enough for the splash to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(splashActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithAdOrWithoutAdStartsGame() throws InterruptedException {
        Host.consent();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Without the notice opened, three seconds of looper time start the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.content.Intent splash = shadowOf(first).getNextStartedActivity();
        assertEquals(splashActivity.class.getName(), splash.getComponent().getClassName());

        Robolectric.buildActivity(splashActivity.class, splash).setup();
        // The hand-off to the game is awaited in real time through Host.nextStarted, since it does
        // not happen on the looper alone.
        assertEquals(MainActivityWebkit.class.getName(), Host.nextStarted().getComponent().getClassName());

        // With an empty splashId, the splash is still expected to start the game.
        Constants.splashId = "";
        Robolectric.buildActivity(splashActivity.class, splash).setup();
        assertEquals(MainActivityWebkit.class.getName(), Host.nextStarted().getComponent().getClassName());
    }
}
