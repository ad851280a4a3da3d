/*
 * Drives vivo ad display for one activity: the three-argument constructor starts the vivo union
 * SDK, builds the reward, banner, float icon, native and interstitial helpers, and exposes their
 * show and close calls through thin wrappers. A one-shot label timer reads remote label values
 * and, when the cp label is on, calls setTimer, which chains delayed timers into repeating ones
 * that pop native ads and a reward-video prompt. All timers live in the static Timer slots of
 * Constants. Each timed popup checks the shared isReward and isShowNative flags and skips while
 * either is set. Timer work is posted to the UI thread with runOnUiThread before it touches ads.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class ADManager {
   private Activity mActivity;
    private Context mContext ;
    RewardVideoActivity rewardVideoActivity ;
    UnifiedBannerActivity unifiedBannerActivity;
    UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    InterstitiaActivity interstitiaActivity;
    UnifiedFloatIconActivity unifiedFloatIconActivity;

    /**
     * Sets up only label lookup and the ad SDK through initSDK; it creates none of the ad helper
     * objects, so the wrapper methods rely on the three-argument constructor having built them.
     */
    public ADManager(Activity activity, Context context){
        this.mActivity = activity ;
        this.mContext = context;
        LabelUtil.getInstance().init(Constants.application,Constants.biaoqian);
        initSDK() ;

    }

    private boolean banben ;

    /**
     * Helpers are created before initLabel and initIcon, so they already exist when the label
     * timer fires one second later and may call showIcon; banben is passed only to the reward
     * helper.
     */
    public ADManager(Activity activity, Context context,boolean banben){
        this.mActivity = activity ;
        this.mContext = context ;
        // VIVO 联运SDK初始化，
        VivoUnionSDK.initSdk(mContext, Constants.APP_ID, false);
        this.banben = banben ;
        rewardVideoActivity = new RewardVideoActivity(activity,banben);
        unifiedBannerActivity = new UnifiedBannerActivity(activity);
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(activity);
        interstitiaActivity = new InterstitiaActivity(activity) ;
        initLabel();
        initReward();
        initIcon() ;
    }
    public void initReward(){
          rewardVideoActivity.initAD();
    }
    public void showReward() {
        rewardVideoActivity.rewardAdShow();
    }

    public void showReward(VideoListener videoListener){
        rewardVideoActivity.rewardAdShow(videoListener);
    }

    public void initInters(){
        interstitiaActivity.initAD();
    }

    public void showInters(){
        interstitiaActivity.loadVideoAd();
    }



    public void initBanner(){
        unifiedBannerActivity.initAdParams();
    }
    public void showBanner(){
        unifiedBannerActivity.loadAd();
    }
    public void closeBanner(){
        unifiedBannerActivity.closeBanner();
    }
    public void showNative(){    //弹出原生广告呀
        unifiedNativeExpressActivity.loadAd();

    }

    public void initIcon(){
        unifiedFloatIconActivity.initAdParams();
    }
    public void showIcon() {
        unifiedFloatIconActivity.loadAd();
    }
    public void closeNative(){    //关闭原生广告，
        unifiedNativeExpressActivity.closeAD();
    }

    /**
     * The interval fields are in seconds and are multiplied by 1000 for Timer. They are written on
     * the label timer thread, read by the timers that setTimer builds, and stay 0 until the cp
     * label is seen.
     */
    int cshTime ;
    int sj ;
    int tlsj ; // 套路出现的时间
    int spsj ; // 激励视频间隔的时间;
    int sptlsj ; // 视频套路时间
    public void initLabel() { //初始化标签时间
        Log.e("计时器","初始化标签");
        // Because t1 is static, this runs once per process: a second ADManager finds the timer
        // already set and schedules nothing.
        if(Constants.t1 ==null){
            Constants.t1 = new Timer();
            // One-shot task after 1000 ms; it runs on the Timer thread, not the UI thread.
            Constants.t1.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean cp = LabelUtil.getInstance().labelValue(mContext, "cp");
                    LabelUtil.getInstance().labelValue(mContext, "csh");
                    if(cp){ // 如果有广告标签那就开启套路策略，否则就不设置套路策略；
                        try {
                            // The numeric reads pass 30 or 10 alongside the key. For example,
                            // cptlsj 30 and cpsj 10 mean the first native popup comes 30 s after
                            // setTimer runs and then one every 10 s.
                            tlsj = LabelUtil.getInstance().labelValue(mContext,"cptlsj",30);
                            sj = LabelUtil.getInstance().labelValue(mContext,"cpsj",10);  // 设置广告的弹出间隔
                            sptlsj = LabelUtil.getInstance().labelValue(mContext,"sptlsj",30);
                            spsj = LabelUtil.getInstance().labelValue(mContext,"spsj",10);//设置激励视频的间隔；
                            Log.e("套路时间","套路：       " + tlsj +"        间隔时间：   "+ sj +"          视频套路    "+ sptlsj +"          视频间隔：       " + spsj);
                              // Any exception here, including one thrown while scheduling inside
                              // setTimer, is swallowed, so the icon check below still runs.
                              setTimer();
                        } catch (Exception e) {

                        }


                    }
                    boolean icon = LabelUtil.getInstance().labelValue(mContext, "icon");
                    if(icon){
                        // showIcon works with views, so it is posted to the UI thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showIcon();
                            }
                        });
                    }


                }


            },1000);

        }


    }
    /**
     * Cancels the earlier t3 and t5 first and creates fresh ones, because a cancelled Timer
     * accepts no new tasks; calling this again restarts both countdowns.
     */
    public void setTimer(){
        Log.e("广告","设置到点弹的计时器");
           if(Constants.t3!=null) Constants.t3.cancel();
           if(Constants.t5!=null) Constants.t5.cancel();
           Constants.t3 = new Timer();
           Constants.t5 = new Timer();
          Constants.t3.schedule(new TimerTask() {  //原生开始多少时间后弹出
              @Override
              public void run() {
                    try {
                        Log.e("广告","设置插屏的到点弹");
                        // Re-creating t4 keeps only one repeating native loop. Timer rejects a
                        // period of 0 or less with IllegalArgumentException, so an sj of 0 lands
                        // in the empty catch and no loop starts.
                        if(Constants.t4!=null) Constants.t4.cancel();
                        Constants.t4 = new Timer();
                        Constants.t4.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A native popup is skipped while a reward video or
                                        // another native ad is marked as showing; the tick is only
                                        // logged.
                                        if (!Constants.isReward && !Constants.isShowNative) {   //如果当前没有激励视频不出原生广告
                                            showNative();   //弹出原生广告，
                                        } else {
                                            Log.e("广告", "插屏到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                                        }
                                    }
                                });

                            }
                        },0, sj * 1000);

                    } catch (Exception e) {

                    }

              }
          },tlsj * 1000);  //套路广告的时间
        // The reward chain is scheduled only when the sp label is on; otherwise the fresh t5 stays
        // idle.
        if(LabelUtil.getInstance().labelValue(mContext,"sp")){ //把激励视频广告是否打开分开
         Constants.t5.schedule(new TimerTask() {
             @Override
             public void run() {
                   try {

                       Log.e("广告","设置激励视频的到点弹");
                        cancelTimer_t6();
               // With delay 0, the first reward prompt appears as soon as sptlsj seconds have
               // passed, then one every spsj seconds.
               Constants.t6.schedule( new TimerTask() {
                   @Override
                   public void run() {
                       mActivity.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               if (!Constants.isReward && !Constants.isShowNative) {  //如果现在没有激励视频和原生
                                   // isReward is set before the dialog opens, so later ticks of
                                   // this loop and of the native loop skip while the prompt is up;
                                   // nothing in this class sets it back to false.
                                   Constants.isReward = true;
                                   Log.e("广告", "到时间了");
                                   // This static callback is what Reward_activity invokes to close
                                   // the native ad and start the reward video; each tick
                                   // overwrites it with the same behaviour.
                                   Reward_activity.authCallback = new Reward_activity.authCallback() {
                                       @Override
                                       public void callback() {
                                           closeNative();  //关闭原生
                                           showReward();
                                       }
                                   };
                                   new Reward_activity(mActivity).show();
                               } else {
                                   Log.e("广告", "到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                               }
                           }
                       });
                   }
               },0, spsj*1000);
                   } catch (Exception e) {

                   }


             }
         },sptlsj*1000) ;


        }
}
    /**
     * A Timer cannot be reused after cancel, so t6 is always replaced by a new instance that is
     * ready for schedule.
     */
    public void cancelTimer_t6(){
        if (Constants.t6 != null) Constants.t6.cancel();
        Constants.t6 = new Timer();
    }

    /**
     * Same reward-prompt loop as the t6 part of setTimer, but the first prompt waits one full spsj
     * interval: spsj 10 gives prompts at 10 s, 20 s and 30 s. It uses spsj as last filled in by
     * initLabel.
     */
    public void setTimer_t6() {  // 设置激励视频的定时器；
        if(LabelUtil.getInstance().labelValue(Constants.application, "sp")){
            cancelTimer_t6();
            Constants.t6.schedule(new TimerTask() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("广告", "到时间了");
                            if (!Constants.isReward && !Constants.isShowNative) {  //如果现在没有激励视频和原生
                                Constants.isReward = true;
                                Log.e("广告", "到时间了");
                                Reward_activity.authCallback = new Reward_activity.authCallback() {
                                    @Override
                                    public void callback() {
                                        closeNative();  //关闭原生
                                        showReward();
                                    }
                                };
                                new Reward_activity(mActivity).show();
                            } else {
                                Log.e("广告", "到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                            }

                        }
                    });
                }
            }, spsj * 1000, spsj * 1000);
        }
    }

    public void initSDK(){
        // Constants.initListener must be set before this runs; the host hook is called before the
        // vivo ad SDK is configured.
        Constants.initListener.initSDK();

          VAdConfig config = new VAdConfig.Builder()
                  .setMediaId(Constants.MediaID)
                  .setDebug(true)
                  .setCustomController(new VCustomController() {
                      @Override
                      public boolean isCanUsePhoneState() {
                          return false;
                      }

                      @Override
                      public String getImei() {
                          return null;
                      }

                      @Override
                      public boolean isCanUseLocation() {
                          return false;
                      }

                      @Override
                      public VLocation getLocation() {
                          return null;
                      }

                      @Override
                      public boolean isCanUseWriteExternal() {
                          return false;
                      }

                      @Override
                      public boolean isCanUseWifiState() {
                          return false;
                      }
                  })
                  .build();

          // 初始化SDK
          VivoAdManager.getInstance().init(Constants.application, config, new VInitCallback() {
              @Override
              public void suceess() {
                  //可以进行广告加载了
                  Log.e("VivoAd", "init ad success");
              }

              @Override
              public void failed(VivoAdError error) {
                  //初始化失败
                  Log.e("VivoAd", "init ad failed:" + error.getCode() + "....." + error.getMsg());
              }
          });

    }

    public void exitGame(final Activity activity){
        // vivo shows its exit prompt. Cancel leaves the game running, while confirm finishes the
        // activity and System.exit(0) ends the whole process.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            //this method call when the user selects the option to quit the game
            public void onExitConfirm() {
                activity.finish();
                System.exit(0);
            }
        });
    }

}
