/*
 * Host hooks; ADManager.initSDK calls initSDK before starting the vivo ad SDK.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;

public interface InitListener {
     void initSDK() ;
     void startGame(Activity activity);
}
