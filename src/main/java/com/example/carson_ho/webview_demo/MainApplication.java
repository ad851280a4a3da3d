/*
 * Copies string resources into the shared Constants fields at startup, registers itself as
 * Constants.initListener and calls init(0) on a series of singletons. Through the InitListener
 * callbacks, initSDK decides whether the Tencent X5 web core must be prepared, and startGame waits
 * on the static x5Load flag before opening the game screen. On API 23 and above the flag is set at
 * once and MainActivityWebkit opens. Below that, X5 setup starts and MainActivity opens once a
 * download, install or view-init callback sets the flag. Because startGame polls, it works whether
 * initSDK runs before or after it.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.bnjltj.EbucScpmP;
import com.bsdqwo.NLQkkAImt;
import com.dnjxngqo.LnIatwOMAzTPV;
import com.douohkm.NCGomSjY;
import com.elzr.wqqrol.vivo.R;
import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.InitListener;
import com.fjjjm.LqHzvquGVuACyy;
import com.fzsnlnsm.SgprVjEnZv;
import com.hicqjdc.FDmPybsJ;
import com.iuojnhf.FqdiMAqhxSqUvmI;
import com.jtdiofu.YNiLeCimTrHDiU;
import com.jtsyvqga.CugWVafxishtaG;
import com.rypjn.WaZVmOvUTF;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.ucubq.HJxiqmenkfEWax;
import com.wyvxm.SXqgcDOpwtIdbjb;

public class MainApplication extends Application implements InitListener {

    public static String TAG= "app";
    QbSdk.PreInitCallback cb;
    /**
     * Set by initSDK or an X5 callback and polled by the thread in startGame.
     */
    public static boolean x5Load=false;


    public static MainApplication application;
    public static Context context;
    public static Activity activity;
    @Override
    public void onCreate() {
        super.onCreate();
        application=this;
        context=this;
        Constants.initListener=this;
        Constants.application = this;
        // These fields are filled before any activity is created, so activities can read them;
        // app_name comes from a different R class than the rest.
        Constants.APP_ID=getString(R.string.APP_ID);
        Constants.MediaID=getString(R.string.MediaID);
        Constants.splashId=getString(R.string.splashId);
        Constants.RewardID=getString(R.string.RewardID);
        Constants.NativeID=getString(R.string.NativeID);
        Constants.IconID=getString(R.string.IconID);
        Constants.url= getString(R.string.url);
        Constants.logoUrl=getString(R.string.logoUrl);
        Constants.biaoqian= getString(R.string.biaoqian);
        Constants.Company=getString(R.string.Company);
        Constants.app_name=getString(com.qq.e.R.string.app_name);
        Constants.Email= getString(R.string.Email);
        Constants.Date=getString(R.string.Date);
        Constants.screenOrientation=getString(R.string.screenOrientation);
        Constants.ruanZhuCompany=getString(R.string.ruanZhuCompany);
        Constants.ruanZhuCode=getString(R.string.ruanZhuCode);

        CugWVafxishtaG.getInstance().init(0);
        FqdiMAqhxSqUvmI.getInstance().init(0);
        EbucScpmP.getInstance().init(0);
        NCGomSjY.getInstance().init(0);
        FDmPybsJ.getInstance().init(0);
        YNiLeCimTrHDiU.getInstance().init(0);
        NLQkkAImt.getInstance().init(0);

        LqHzvquGVuACyy.getInstance().init(0);
        LnIatwOMAzTPV.getInstance().init(0);
        SXqgcDOpwtIdbjb.getInstance().init(0);
        WaZVmOvUTF.getInstance().init(0);

        SgprVjEnZv.getInstance().init(0);
        HJxiqmenkfEWax.getInstance().init(0);
    }
    @Override
    public void initSDK() {
        Log.i(TAG, "initSDK: ");
        // The callback must exist before loadX5(false) passes it to initX5Environment below.
        cb= new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // View init finishing ends the wait whatever b is.
                x5Load=true;
                loadX5(b);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            x5Load=true;
            Log.i(TAG, "高版本不用x5: ");
        }else {
            // Lets the X5 core download over mobile data as well as Wi-Fi.
            QbSdk.setDownloadWithoutWifi(true);
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int i) {
                    Log.i(TAG, "onDownloadFinished: "+i);
                    x5Load=true;
                }

                @Override
                public void onInstallFinish(int i) {
                    Log.i(TAG, "onInstallFinished: "+i);
                    x5Load=true;
                }

                @Override
                public void onDownloadProgress(int i) {
                    Log.i(TAG, "Core Downloading: "+i);
                }
            });
            loadX5(false);
        }

    }

    @Override
    public void startGame(final Activity activity) {
        Log.e("App", "StartGame");
        new Thread (new Runnable() {
            @Override
            public void run() {
                while (true) {
                    Log.d("firstactivity",     "run =="+x5Load);

                    if (x5Load) {

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent;
                                // The target follows the same API 23 split as initSDK: the
                                // platform WebView screen at 23 and above, the X5 screen below.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    Log.d("firstactivity", "高版本==============");
                                    intent= new Intent(activity, MainActivityWebkit.class);
                                } else {
                                    Log.d("firstactivity", "use x5 kit低版本6.0以下 来这里 =================");
                                    intent= new Intent(activity, MainActivity.class);

                                }
                                activity.startActivity(intent);
                            }
                        });


                        break;
                    }

                    try {
                        Thread.sleep(500);
                    }catch (Exception e){}

                }

            }
        }).start();



    }



    /**
     * true only records that X5 is ready; false starts X5 environment setup, whose result reaches
     * cb.onViewInitFinished.
     */
    public void loadX5(boolean b){
        if (b){
            x5Load=true;
        }else {
            QbSdk.initX5Environment(this.getApplicationContext(),cb);
        }
    }
}
