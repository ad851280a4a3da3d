/*
 * Checks under Robolectric that launching FirstActivity starts Yssm and that Yssm's text names the
 * app and the company, each inside 【】 brackets. It also fails if Constants.url and the url string
 * resource differ.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.elzr.wqqrol.vivo.R;
import com.example.carson_ho.webview_demo.sdk.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartOpensConsentWithAppNameAndCompany() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.url), Constants.url);

        Robolectric.buildActivity(FirstActivity.class).setup();
        // If FirstActivity starts nothing during setup, next is null and the following line
        // throws.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Yssm.class.getName(), next.getComponent().getClassName());

        // Passing the captured intent lets Yssm see the same extras FirstActivity sent.
        Yssm yssm = Robolectric.buildActivity(Yssm.class, next).setup().get();
        // textView3 comes from the com.game.vivolib R class, not from the app's own R.
        String text = ((TextView) yssm.findViewById(com.game.vivolib.R.id.textView3)).getText().toString();
        // The text is the failure message, so a failed check prints the whole consent text.
        assertTrue(text, text.contains("【" + app.getString(R.string.app_name) + "】"));
        assertTrue(text, text.contains("【" + app.getString(R.string.Company) + "】"));
    }
}
