/*
 * Shows the privacy consent screen: a message with four clickable privacy-policy links, plus agree
 * and refuse buttons. Agreeing, directly or from the dialog that refusing opens, stores yssm=true
 * in the person preferences and moves on to FirstActivity. Choosing exit in that dialog closes the
 * screen without saving anything.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.game.vivolib.R;

public class Yssm extends Activity {
    public static authCallback authCallback;
    String TAG = "adsdk-open-";
    SharedPreferences person;
    private Context mContext;
    private Activity mActivity;
    public interface authCallback {
        void callback(boolean agree);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yssm);
        mContext =this;
        mActivity =this;
        // The person preferences file holds the yssm consent flag that both agree paths write.
        person = mContext.getSharedPreferences("person", MODE_PRIVATE);

        initView();
    }

    public void initView(){
        View btn_confirm = findViewById(R.id.confirm);
        View btn_refuse = findViewById(R.id.refuse);
        TextView tv_msg = findViewById(R.id.textView3);

        // Each of the four link places in the message gets its own SpannableString and its own
        // TextClick on this activity.
        SpannableString privacyLinks[]=new SpannableString[4];
        for (int i=0; i<privacyLinks.length; i++) {
            privacyLinks[i] = new SpannableString("《隐私政策》");
            TextClick textClick = new TextClick(mActivity);
            privacyLinks[i].setSpan(textClick, 0, privacyLinks[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        // LinkMovementMethod lets the TextView pass taps to the clickable spans.
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        tv_msg.append("欢迎您使用【"+ Constants.app_name+"】，该游戏由【"+ Constants.Company+"】"+"（以下简称“我们”）提供。我们将通过");
        tv_msg.append(privacyLinks[0]);
        tv_msg.append("向您说明您在使用我们的游戏时，我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利等事宜。我们非常重视您的个人信息保护并充分尊重您的用户权利，请您务必打开链接仔细阅读本");
        tv_msg.append(privacyLinks[1]);
        tv_msg.append("，并按照本");
        tv_msg.append(privacyLinks[2]);
        tv_msg.append("所述管理您的个人信息以及相关授权。本");
        tv_msg.append(privacyLinks[3]);
        tv_msg.append("具有同等的法律效力。");
        // Refusing does not close the screen at once. It opens a dialog whose 同意 button repeats
        // the consent path and whose 退出 button finishes this activity.
        btn_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder ab=new AlertDialog.Builder(mActivity);
                ab.setMessage("不同意无法进入游戏");
                ab.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = person.edit();
                        editor.putBoolean("yssm",true);
                        // commit writes synchronously, so the flag is stored before FirstActivity
                        // starts.
                        editor.commit();
                        Intent intent =new Intent();
                        intent.setClass(Yssm.this, FirstActivity.class);
                        startActivity(intent);

                        // Finishing removes this screen, so Back from FirstActivity does not
                        // return to it.
                        finish();
                    }
                });
                ab.setNeutralButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.finish();
                    }
                });
                ab.create().show();

            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = person.edit();
                editor.putBoolean("yssm",true);
                editor.commit();
                Intent intent =new Intent();
                intent.setClass(Yssm.this, FirstActivity.class);
                startActivity(intent);

                finish();
            }
        });
    }
}
