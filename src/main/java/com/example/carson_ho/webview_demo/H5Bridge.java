/*
 * Holds one shared object that the page's JavaScript calls into and that runs JavaScript back in
 * the page. MainActivity stores its activity and WebView on the single instance through
 * setActivity and setWebView, then exposes it to the page. Methods marked @JavascriptInterface are
 * callable from the page. showRewardVideo plays nothing and answers at once by sending the success
 * callback string through evalJs. evalJs switches to the UI thread and runs the string in
 * whichever view was registered.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

/**
 * <p>
 * 1、任何H5需要Java实现的方法，添加 @JavascriptInterface
 * <p>
 * 2、getInstance()单例模式声明H5Bridge对象
 */
public class H5Bridge
{
    // 单例
     private static  H5Bridge h5Bridge    = null;
    /**
     * Two slots, because the bridge can serve either the smtt-sdk view or the platform view.
     * evalJs checks this one first.
     */
    private              WebView mWebView    = null;
    private              android.webkit.WebView mWebViewWebKit    = null;

    private final String      successJs   = "window.H5Bridge.successCallback();";       // 自定义js方法的字符串格式
    private final String      failedJs    = "window.H5Bridge.failedCallback();";
    private Activity          activity;                                               // 启动H5页面的activity

    private H5Bridge()
    {

    }

    // 保存启动H5页面的activity，用于切换到UI线程
    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Creates the instance on the first call; every later call returns that same object, so all
     * registered state is shared.
     */
    public static H5Bridge getInstance()
    {
        if (h5Bridge == null)
        {
             h5Bridge = new H5Bridge();
        }
        return h5Bridge;
    }

    public void setWebView(WebView webView)
    {
        mWebView =  webView;
    }
    /**
     * This overload is chosen when a platform WebView is passed; it fills the second slot and
     * leaves the first unchanged.
     */
    public void setWebView(android.webkit.WebView webView)
    {
        mWebViewWebKit =  webView;
    }



    /*********************************** 以下供H5调用安卓原生提供的方法 *********************************/

    /**
     * 1、供H5调用安卓原生提供的方法，必须把方法写在H5Bridge中
     * <p>
     * 2、 注意：在方法前加@JavascriptInterface
     */
    @JavascriptInterface
    public void exitGame()
    {
        System.out.println("JS调Java退出");
    }


    @JavascriptInterface
    public String getLogoUrl()
    {
        // Hands the page the Constants.logoUrl value as it stands, including null.
        return Constants.logoUrl;
    }

    // 不播放广告，直接通知JS视频广告成功
    @JavascriptInterface
    public void showRewardVideo()
    {
        // The page calls this on a bridge thread, so it needs setActivity to have run first,
        // because activity is dereferenced here.
        System.out.println("JS调Java视频广告");
        // H5更新UI都需要在UI线程更新
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                evalJs(successJs); // 通知H5成功
            }
        });
    }

    /**
     * 3、在UI线程执行H5的js方法
     */
    private void evalJs(final String js)
    {
        if (mWebView != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebView.evaluateJavascript(js, new ValueCallback<String>()
                    {
                        @Override
                        public void onReceiveValue(String value)
                        {
                            // value是H5执行完js之后返回的值
                        }
                    });

                }
            });
        }
        else if (mWebViewWebKit != null){
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    mWebViewWebKit.evaluateJavascript(js, new android.webkit.ValueCallback<String>()
                    {
                        @Override
                        public void onReceiveValue(String value)
                        {
                            // value是H5执行完js之后返回的值
                        }
                    });

                }
            });
        }
    }
}
