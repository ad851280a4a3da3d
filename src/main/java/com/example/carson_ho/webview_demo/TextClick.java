/*
 * A clickable text span that starts Yssm_main from the activity it was built with whenever the
 * linked text is tapped.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

// 《隐私政策》链接：点击打开隐私政策页面
public class TextClick extends ClickableSpan {
    /**
     * The span keeps this activity for as long as it stays attached to the text.
     */
    private Activity mActivity;

    public TextClick(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(mActivity, Yssm_main.class);
        mActivity.startActivity(intent);
    }
}
