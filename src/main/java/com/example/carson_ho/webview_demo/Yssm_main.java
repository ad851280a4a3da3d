/*
 * Shows a privacy policy page from the app assets in a WebView, with a button that closes the
 * screen.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.game.vivolib.R;

import java.io.IOException;

public class Yssm_main extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacyd_main);
        //加载assets中的隐私政策页面
        WebView mWebview = findViewById(R.id.webview);

        // Default page used when listing fails or no name matches. Otherwise the last matching
        // name in the web folder wins: a list of index.html then yinsi.htm loads yinsi.htm.
        String url = "file:///android_asset/web/yinsi.htm";
        try {
            String[] list = getAssets().list("web");
            for (int i = 0; i < list.length; i++) {
                String fileName = list[i];
                if (fileName.equals("index.html")||fileName.equals("index.htm")||fileName.equals("yinsi.htm")||fileName.equals("yinsi.html")){
                    url="file:///android_asset/web/"+fileName;
                }
                Log.e("app",fileName+"::ddddd");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        mWebview.loadUrl(url);
        initView();
    }

    /**
     * The agree button only closes this screen; no choice is stored.
     */
    public void initView(){
        View btn_confirm = findViewById(R.id.btn_agree);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
