/*
 * Holds process-wide state shared by the ad classes: ad and app IDs, feature flags and the Timer
 * slots. isReward and isShowNative are the gates that each timed popup in ADManager checks.
 * Keeping the timers static lets a later setTimer or cancelTimer_t6 cancel tasks started earlier.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Application;

import java.util.Timer;

public class Constants {
    public static ADManager adManager ;
    public static  boolean isReward = false ;     //是不是显示着激励视频
    public static  boolean isShowNative = false ;  // 原生有没有显示
    public static Application application ;
    public static InitListener initListener;
    public static String MediaID = "" ;  //媒体id
    public static String BannerID = "";
    public static String ImageID = "";
    public static String RewardID = "";
    public static String NativeID = "";
    public static String InterstitiaID = "";
    public static String splashId = "";
    public static String IconID = "";
    public static String APP_ID = "";
    public static int age = 16;
    public static String ruanZhuCode = "";
    public static String ruanZhuCompany = "";
    public static String Company = "";
    public  static String Date = "" ;
    public  static String Email = "" ;
    public static String url = "";
    public static String logoUrl = "";
    public static String app_name = "";
    public static String biaoqian = "";
    public static boolean isClickAgree ;

    /**
     * t1 is created once by ADManager.initLabel and never replaced, which keeps label polling to a
     * single run.
     */
    public static Timer t1 ;// 广告的标签定时器
    public static Timer t2 ;
    public static Timer t3 ;//广告的原生定时器
    public static Timer t4 ; // 原生广告按间隔重复弹出的定时器
    public static Timer t5 ; // 要不要开启激励视频
    public static Timer t6 ; //激励视频到点后的定时器

    public static boolean iconFlag = true ;

    public static String screenOrientation="";

}
