/*
 * Hosts the game page in a full-screen smtt-sdk WebView and connects it to the ad manager, the
 * JavaScript bridge and a floating button menu. onCreate stores a new ADManager in
 * Constants.adManager, configures the view, registers H5Bridge, and loads the page. When a page
 * finishes loading, it sends the Android ID to the page once through SDK.LoginFinish. The public
 * Handlers turn any message into a fixed SDK or SDK_apk JavaScript call on the static mW view, so
 * other code can drive the page from the main thread. Lifecycle and key callbacks forward to the
 * WebView, the ad manager and the volume helper.
 */
package com.example.carson_ho.webview_demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import game.happy.afloat.FloatBtn;
import game.happy.afloat.Listener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivity extends Activity
{

    WebView mWebview;
    WebSettings mWebSettings;
    String TAG = "adsdk-open-";

    TextView tishi;

    public Activity activity;

    /**
     * Static, so it points at the most recently created instance of this activity.
     */
    public static Context context;

    AudioMngHelper audio;

    /**
     * Static copy of the page view used by the Handlers below. It is assigned only at the end of
     * onCreate, so a message handled before that would find it unset.
     */
    private static WebView mW;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity = this;
        context = this;

        // Must come before initAD, which calls through Constants.adManager. Other classes reach
        // the manager through that same static field.
        Constants.adManager = new ADManager(activity,context,false);
        initAD();

        mWebview = new WebView(this);
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Lets pages loaded from file URLs request content from any origin.
        mWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        mWebview.getSettings().setDomStorageEnabled(true);

        //建立網站本身的緩存機制
        mWebview.getSettings().setAppCacheEnabled(true);
        mWebview.setFocusableInTouchMode(true);
        mWebview.setFocusable(true);


        // The app cache directory path is reused as the WebView's application cache location.
        String history = getApplication().getCacheDir().getAbsolutePath();
        getApplicationContext().getDir("cache",Context.MODE_PRIVATE).getPath();//LocalStore
        mWebview.getSettings().setAppCachePath(history);

        //用這個簡單開啟
        mWebview.getSettings().setDatabaseEnabled(true);

        //這個api是有需要才用
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //面對缓存的處理方法
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebview.getSettings().setAllowFileAccess(true);

        mWebSettings = mWebview.getSettings();
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        //设置自己写的方法:JS调用安卓原生的JAVA方法（重点）
        H5Bridge.getInstance().setActivity(this);
        H5Bridge.getInstance().setWebView(mWebview);

        //加载默认URL
        mWebview.loadUrl( Constants.url + "?t=" + System.currentTimeMillis()/10000);
        //设置 WebView
        setContentView(mWebview);
        mWebview.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // 不调用系统浏览器，WebView 显示新网页
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
            }

        });



        // 自定义方法h5Bridge：Java js
        mWebview.addJavascriptInterface(H5Bridge.getInstance(), "androidBridge");
        //      参数为H5接口名称

        // 监听加载进度、当前网址标题
        mWebview.setWebChromeClient(new WebChromeClient()
        {



            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100){
                    String progress = newProgress + "%";
                    System.out.println("加载进度"+progress);
                } else if (newProgress == 100){
                    String progress = newProgress + "%";
                    System.out.println("加载进度"+progress);
                }
            }
        });



        // A WebView keeps only one client, so this one replaces the client set above. From here
        // on, only these two callbacks are active.
        mWebview.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                System.out.println("开始加载了");
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                System.out.println("结束加载了");
                //游戏加载完成，通知登录
                isLoadGame = true;
                loginCallBack();

            }
        });



        audio = new AudioMngHelper(this);

        // Published only after the view is fully configured and loaded.
        mW = mWebview;

        showBtn();
    }





    public void initAD()
    {
        Constants.adManager.initIcon();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 设置回退 覆盖默认的后退功能
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        System.out.println("-------------onKeyDown--------keyCode" + keyCode);
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:  // 点击返回按钮
                Log.d(TAG, "用户点击返回按钮");

                // The back key's exit flow is left entirely to the ad manager.
                Constants.adManager.exitGame(MainActivity.this);

                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Each volume key passes the level returned by subVoice100 or addVoice100 back to
                // setVoice100.
                audio.setVoice100(audio.subVoice100());
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.setVoice100(audio.addVoice100());
                break;
        }
        // super.onKeyDown is not called, and every key returns false.
        return false;
    }

    @Override
    protected void onPause()
    {
        mWebview.onPause();
        super.onPause();
        // The bottom navigation UI is hidden again on both pause and resume.
        SDKDemoUtils.hideBottomUIMenu(activity);
    }

    @Override
    protected void onResume()
    {
        mWebview.onResume();
        // resumeTimers restarts the JavaScript timers of the WebView instances in the app, not
        // only this one.
        mWebview.resumeTimers();
        super.onResume();
        SDKDemoUtils.hideBottomUIMenu(activity);
    }

    @Override
    protected void onDestroy()
    {
        if (mWebview != null)
        {
            // The content is cleared and the view detached from its parent, the content view,
            // before destroy. Setting the field to null makes the check above skip a second
            // teardown.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true only when there is an active network that reports isConnected and whose state
     * is CONNECTED. A missing service or missing network info gives false.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null)
        {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected())
            {
                if (info.getState() == NetworkInfo.State.CONNECTED)
                {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean ping()
    {

        String result = null;
        try
        {
            String ip = "www.baidu.com";// ping 的地址，可以换成任何一种可靠的外网
            // Sends at most three echo requests, with an overall deadline of 100 seconds.
            Process p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);// ping网址3次
            //读取ping的内容，可以不加
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // The output is read to the end before waitFor, so the process is never left blocked
            // writing to a full pipe.
            while ((content = in.readLine()) != null)
            {
                stringBuffer.append(content);
            }
            System.out.println("------ping-----result content : " + stringBuffer.toString());
            //ping的状态
            int status = p.waitFor();
            if (status == 0)
            {
                result = "success";
                return true;
            }
            else
            {
                result = "failed";
            }
        }
        catch (IOException e)
        {
            result = "IOException";
        }
        catch (InterruptedException e)
        {
            result = "InterruptedException";
        }
        finally
        {
            System.out.println("------result-----result =  " + result);

        }
        return false;
    }


    /**
     * Reads the ANDROID_ID setting. The value is used as the login user ID.
     */
    public static String getAndroidId(Context ctx)
    {
        return android.provider.Settings.System.getString(ctx.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Makes sure the login call is sent to the page at most once per activity instance, even if
     * onPageFinished fires again.
     */
    public boolean isCallback = false;

    public String loginUID = "";

    public boolean isLoadGame = false;

    /**
     * Sends the login only when the game page has loaded, the ID is non-empty, and no login has
     * been sent yet. The flag is set before posting, so a second call returns early.
     */
    public void loginCallBack()
    {
        loginUID = getAndroidId(activity);
        Log.d("qygad",loginUID);

        Log.d("qygad","loadgame"+isLoadGame + "   loginuid = " + loginUID + "   isCallback ==" + isCallback);
        if( !isLoadGame) return; //游戏没准备好，忽略
        if( "".equals(loginUID) ) return;
        if( isCallback ) return;

        isCallback = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The ID is placed inside double quotes, e.g. an ID of abc runs
                // SDK.LoginFinish("abc"); in the page.
                mWebview.evaluateJavascript("SDK.LoginFinish(\"" + loginUID + "\");", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //JS方法返回值在这里
                    }});

            }
        });


    }

    /**
     * Pauses the view directly, unlike the pauseGame Handler below, which asks the page's script
     * to pause.
     */
    public void pauseGame()
    {
        mWebview.onPause();
    }
    public void resumeGame()
    {
        mWebview.onResume();
    }


    /**
     * Created while the activity is built, on the main thread, so handleMessage runs there. The
     * message contents are ignored: any message triggers the same script.
     */
    public Handler handlerjj = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK.AdSuccess1();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //JS方法返回值在这里
                }});
        }
    };

    public Handler handlerjj1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK.AdFail();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //JS方法返回值在这里
                }});
        }

    };

    public Handler handlerjj2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK.ReSetFlag();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //JS方法返回值在这里
                }});
        }
    };


    public Handler pauseGame = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK_apk.pauseGame();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //JS方法返回值在这里
                }});
        }
    };

    public Handler resumeGame = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK_apk.resumeGame();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //JS方法返回值在这里
                }});
        }
    };


    @SuppressLint({"LongLogTag", "WrongConstant"})
    public Handler handlerinit = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Builds a floating button set to the configured age and wires its menu. The privacy entry
     * opens Yssm_main, the support entry opens E_mail, and the item entry shows a rewarded ad; the
     * remaining entries do nothing.
     */
    public void showBtn() {
        FloatBtn floatBtn = new FloatBtn();

        floatBtn.setAge(Constants.age);

        floatBtn.init(activity,false, true,true, true, new Listener() {

            @Override
            public void onClickAge() {

            }


            @Override
            public void onClickBtnUser() {

            }

            @Override
            public void onClickYinSi() {
                //隐私
                Intent intent = new Intent(MainActivity.this, Yssm_main.class);
                startActivity(intent);

            }

            @Override
            public void onClickKeFu() {
                //邮箱
                Intent intent = new Intent(MainActivity.this, E_mail.class);
                startActivity(intent);

            }

            @Override
            public void onClickMoreGame() {
                //更多

            }

            @Override
            public void onClickDaoJu() {
                // Goes through the shared ad manager created in onCreate.
                Constants.adManager.showReward();

            }

        });
        floatBtn.show();
    }


    public void tanchuan() {
    }


}
