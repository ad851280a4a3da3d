/*
 * Hosts the game page in a full-screen WebView and passes ad and lifecycle events into its
 * JavaScript. onCreate creates the shared ADManager in Constants, configures the WebView, and
 * hands the activity and WebView to H5Bridge. It then loads the page from Constants.url, exposes
 * H5Bridge to scripts as androidBridge and shows the floating button. Messages posted to the
 * public Handler fields call SDK or SDK_apk functions in the page through the static mW reference.
 * When a page finishes loading, loginCallBack sends the device id to SDK.LoginFinish at most once
 * per instance.
 */
package com.example.carson_ho.webview_demo;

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
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;

import game.happy.afloat.FloatBtn;
import game.happy.afloat.Listener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MainActivityWebkit extends  Activity {
    String TAG = "adsdk-open-";
    /**
     * Static references to the instance that ran onCreate most recently; loginCallBack and showBtn
     * read activity, not this.
     */
    public static Activity activity;
    public static Context context;
    /**
     * Static copy of mWebview used by the handlers below; it is assigned only at the end of
     * onCreate, after the page load has started.
     */
    private static WebView mW;
    ViewGroup vg;
    WebView mWebview;
    TextView tishi;
    /**
     * Any message posted here replaces tishi's text with the network error notice; the message's
     * what and arg fields are not read.
     */
    Handler handlertishi = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tishi.setText("网络不给力，请检查网络后重试");
        }

    };
    // 激励视频播放成功，可以发放奖励了
    public Handler handlerjj = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The page's return value is discarded by the empty callback, as in every handler
            // below.
            mW.evaluateJavascript("SDK.AdSuccess1();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    };
    // 激励视频加载失败，可以弹土司
    public Handler handlerjj1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK.AdFail();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    };
    /**
     * Any message posted here calls SDK.ReSetFlag in the page.
     */
    public Handler handlerjj2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK.ReSetFlag();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    };
    /**
     * This handler and resumeGame below call the page's SDK_apk object, while the ad handlers call
     * SDK. The pauseGame and resumeGame methods at the end of the class only pause the WebView and
     * make no script call.
     */
    public Handler pauseGame = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK_apk.pauseGame();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    };
    public Handler resumeGame = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mW.evaluateJavascript("SDK_apk.resumeGame();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    };


    /**
     * Adds nothing to the base Handler, so messages posted here have no effect.
     */
    public Handler handlerinit= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Volume helper created in onCreate and used by the volume keys in onKeyDown.
     */
    AudioMngHelper audio;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持屏幕常亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        activity = this;
        context = this;

        // Cancels and clears the shared Constants.t1, if one is left from an earlier start, before
        // the ad manager is created.
        if (Constants.t1!=null){
            Constants.t1.cancel();
            Constants.t1=null;
        }
        //初始化广告管理类
        Constants.adManager = new ADManager(activity, context,true);
        //不同广告初始化
        initAD();


        // The WebView is built in code rather than inflated from a layout, and setContentView
        // later makes it the whole screen.
        mWebview = new WebView(this);
        // 开启JavaScript支持
        mWebview.getSettings().setJavaScriptEnabled(true);

        mWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);

        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setAppCacheEnabled(true);


        mWebview.setFocusableInTouchMode(true);
        mWebview.setFocusable(true);



        // The application cache directory becomes the WebView's app cache path.
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        mWebview.getSettings().setAppCachePath(appCachePath);
        mWebview.getSettings().setDatabaseEnabled(true);
        // LOAD_DEFAULT is overwritten three lines later, so the effective cache mode is
        // LOAD_CACHE_ELSE_NETWORK.
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // 优先使用缓存
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        mWebview.getSettings().setAllowFileAccess(true);

        mWebSettings = mWebview.getSettings();
        // 设置适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //h5与原生交互
        H5Bridge.getInstance().setActivity(this);
        // The bridge gets the activity and WebView before loading starts. The loaded URL gets a t
        // parameter of the current time in tens of seconds: 123456 ms gives t=12. The query
        // therefore changes every ten seconds, so a cached copy stored under the URL is not reused
        // after that.
        H5Bridge.getInstance().setWebView(mWebview);

        //加载游戏URL
        mWebview.loadUrl(Constants.url + "?t=" + System.currentTimeMillis() / 10000);

        //显示mWebview
        setContentView(mWebview);

        mWebview.setWebViewClient(new WebViewClient() {
    /* 在当前WebView内加载跳转的页面 */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        mWebview.addJavascriptInterface(H5Bridge.getInstance(), "androidBridge");
        // The chrome client only logs the title and load progress; at 100 it also logs the vg
        // field.
        mWebview.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                System.out.println("标题在这里");
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    String progress = newProgress + "%";
                    System.out.println("加载进度" + progress);
                }
                else if (newProgress == 100) {
                    String progress = newProgress + "%";
                    System.out.println("加载进度" + progress);

                    Log.i("qygad",vg+"");
                }
            }

        });

        // This client, set after the earlier one, is the one the WebView keeps. Each finished page
        // marks the game as loaded and calls loginCallBack, which acts only the first time.
        mWebview.setWebViewClient(new WebViewClient()
        {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                System.out.println("开始加载了");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                System.out.println("结束加载了");
                //游戏加载完成，通知登录
                isLoadGame = true;
                // isLoadGame must be set before this call, because loginCallBack returns early
                // while it is false.
                loginCallBack();
            }

        });
        audio = new AudioMngHelper(this);
        // From this point the static handlers can reach the page.
        mW=mWebview;
        showBtn();
    }
    /**
     * Sets up only the icon ad; it needs Constants.adManager, which onCreate creates just before
     * calling this.
     */
    public void initAD() {
        Constants.adManager.initIcon();
    }


    // 旋转事件
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    /**
     * Back asks the ad manager to handle leaving the game. The volume keys pass the helper's
     * stepped-down or stepped-up value to setVoice100. Every key returns false without calling the
     * superclass method.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        System.out.println("-------------onKeyDown--------keyCode" + keyCode);
// 点击了后退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "用户点击返回按钮");
            Constants.adManager.exitGame(this);
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.setVoice100(audio.subVoice100());
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audio.setVoice100(audio.addVoice100());
        }
        return false;
    }


    /**
     * Pauses the WebView before the superclass, then hides the bottom navigation UI again through
     * the static activity.
     */
    @Override
    protected void onPause() {
        mWebview.onPause();
        super.onPause();
        SDKDemoUtils.hideBottomUIMenu(MainActivityWebkit.activity);
    }

    @Override
    protected void onResume() {
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        mWebview.onResume();
        mWebview.resumeTimers();
        super.onResume();
        SDKDemoUtils.hideBottomUIMenu(MainActivityWebkit.activity);

    }

    /**
     * Blanks the page, clears history and detaches the view from its parent before destroy();
     * mWebview is then null, so later calls to pauseGame or resumeGame on this instance would
     * fail.
     */
    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();

            ((ViewGroup) mWebview.getParent()).removeView(mWebview);

            mWebview.destroy();
            mWebview = null;

        }



        super.onDestroy();
    }

    /**
     * Returns true only when the connectivity service exists and the active network is connected
     * with state CONNECTED. A missing service or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
// 当前网络是连接的
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the system ping three times against a fixed external host and reads all of its output.
     * It returns true only when the process exits with status 0. A nonzero status, an IOException
     * or an interruption gives false. -w 100 limits the run to 100 seconds, and the calling thread
     * blocks until ping exits.
     */
    public static final boolean ping() {

        String result = null;
        try {
            String ip = "www.baidu.com";
// ping 的地址，可以换成任何一种可靠的外网
            Process p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + ip);
// ping的状态
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            System.out.println("------ping-----result content : " + stringBuffer.toString());
// ping的状态
            int status = p.waitFor();
            if (status == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } finally {
            // result is used only in this log line.
            System.out.println("------result-----result =  " + result);
        }
        return false;
    }

    /**
     * Reads ANDROID_ID through the content resolver; loginCallBack uses the returned string as the
     * login id.
     */
    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    public String loginUID="";
    public boolean isCallback=false;
    public boolean isLoadGame=false;
    /**
     * Returns early until a page has finished loading, when the id is empty, or once isCallback is
     * set. isCallback is set before the script is posted, so a second onPageFinished does nothing.
     * A null id passes the empty check and is sent as the text null.
     */
    public void loginCallBack() {
        loginUID=getAndroidId(activity);
        Log.d("qygad","loadgame"+isLoadGame+"   loginuid = "+loginUID+"   isCallback =="+isCallback);
        if(!isLoadGame)
            return;
        if("".equals(loginUID))
            return;
        if(isCallback)
            return;
        isCallback=true;
        Log.d("qygad","callback js login == "+loginUID);
        Log.d("qygad","SDK.LoginFinish("+loginUID+");");

        // evaluateJavascript has to run on the UI thread, and the id is placed in quotes so the
        // page receives it as a string.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebview.evaluateJavascript("SDK.LoginFinish(\""+loginUID+"\");", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

    }

    WebSettings mWebSettings;
    /**
     * Builds the floating button with Constants.age. Its privacy callback opens Yssm_main,
     * customer service opens E_mail and the item callback shows a reward ad; the other three
     * callbacks do nothing.
     */
    public void showBtn()  {
        FloatBtn btn = new FloatBtn();
        btn.setAge(Constants.age);
        btn.init(activity,false,true,true,true, new Listener() {

            @Override
            public void onClickYinSi() {
                Intent intent = new Intent(MainActivityWebkit.this, Yssm_main.class);
                startActivity(intent);
            }

            @Override
            public void onClickKeFu() {

                Intent intent = new Intent(MainActivityWebkit.this, E_mail.class);
                startActivity(intent);
            }

            @Override
            public void onClickDaoJu() {
                Constants.adManager.showReward();

            }

            @Override
            public void onClickMoreGame() {


            }

            @Override
            public void onClickAge() {

            }

            @Override
            public void onClickBtnUser() {

            }
        });
        btn.show();
    }
    /**
     * Pauses only the WebView, without the SDK_apk.pauseGame script call that the handler field of
     * the same name makes.
     */
    public void pauseGame() {
        mWebview.onPause();
    }
    public void resumeGame() {
        mWebview.onResume();

    }
}
