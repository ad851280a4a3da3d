/*
 * Shows the support email from Constants.Email after a Chinese label in the layout's text view,
 * and closes only this screen when the close button is tapped.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.game.vivolib.R;

public class E_mail extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email);
        initView();
    }

    public void initView() {
        TextView t = findViewById(R.id.textView);
        t.setText("客服邮箱："+ Constants.Email);
        findViewById(R.id.auth_close_btn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // finish() ends only this activity, so the screen that opened it comes back.
                finish();
            }
        });
    }
}
