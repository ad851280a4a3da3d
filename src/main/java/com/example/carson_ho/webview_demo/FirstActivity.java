package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.splashActivity;
import com.game.vivolib.R;

public class FirstActivity extends Activity {
    public static Activity activity;
    ImageView iv;
    int[] logos;
    /**
     * Wait times in milliseconds, picked by ind: the first wait is 3000, and each re-check while
     * the notice is open is 300.
     */
    long delays[];
    /**
     * Starts at 0, so the first postDelay call waits delays[0]; the timer sets it to 1 before any
     * re-arm.
     */
    int ind;
    Context context;
    public boolean logosEnd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         Log.e("VIVO广告","111111111111111");

        activity = this;
        context = this;
        if(!context.getSharedPreferences("person", Context.MODE_PRIVATE).getBoolean("yssm",false))
        {
            Intent intent = new Intent();
            intent.setClass(this, Yssm.class);
            startActivity(intent);
            finish();
            // Returning here skips setContentView and the timer, so none of the views below are
            // looked up on this path.
            return;
        }
        setContentView(R.layout.activity_jk);

        //3000之后进入启动页
        delays = new long[]{3000, 300};

        // The created instance is not stored by this class.
        new  ADManager(activity,context);

        TextView tv_jk =  findViewById(R.id.tv_jk);
        String str  = "";
        // Each part is added only when its constant is non-empty. If only the code is set, the
        // text starts with a line break; if both are empty, the layout's own text stays.
        if(!TextUtils.isEmpty(Constants.ruanZhuCompany))
        {
            str += "著作权人：" + Constants.ruanZhuCompany ;
        }
        if(!TextUtils.isEmpty(Constants.ruanZhuCode))
        {
            str += "\n软著登记号：" + Constants.ruanZhuCode;
        }
        if(!TextUtils.isEmpty(str))
        {
            tv_jk.setText(str);
        }



        final ImageView btn_age = findViewById(R.id.btn_age);
        final View  btn_closeNotice = findViewById(R.id.btn_closeNotice);
        layoutNotice = findViewById(R.id.layout_notice);

        // Only 8, 12 and 16 have badge images. Any other value hides the badge with INVISIBLE,
        // which keeps its space in the layout.
        if(Constants.age == 8)
            btn_age.setImageResource(R.drawable.icon8);
        else if(Constants.age == 12)
            btn_age.setImageResource(R.drawable.icon12);
        else if(Constants.age == 16)
            btn_age.setImageResource(R.drawable.icon16);
        else
            btn_age.setVisibility(View.INVISIBLE);

        btn_age.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                layoutNotice.setVisibility(View.VISIBLE);

                TextView tv = findViewById(R.id.jktv);

                // Replaces each literal "age" in the notice text with the number, e.g. age 12
                // turns "age" into "12". A second tap finds no "age" left, so it changes nothing.
                tv.setText(tv.getText().toString().replace("age",Constants.age + ""));
            }
        });

        btn_closeNotice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                layoutNotice.setVisibility(View.GONE);
            }
        });

        postDelay();
    }

   private View layoutNotice;

    /**
     * The delay is read when postDelay is called. The first call waits 3000 ms. When the timer
     * fires with the notice closed, it opens splashActivity and finishes. If the notice is open,
     * it has already set ind to 1, so the re-armed timer waits 300 ms and checks again.
     */
    public void postDelay(){
        //Handler在一定时间后，会收到消息，触发
        //提示层显示时继续等待，否则进入启动页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ind=1;
                logosEnd = true;
                if(layoutNotice.getVisibility() != View.VISIBLE)
                {
                    Intent intent = new Intent(FirstActivity.this, splashActivity.class);
                    startActivity(intent);
                    FirstActivity.this.finish();
                }
                else
                {
                    postDelay();
                }
            }
        }, delays[ind]);
    }
    TextView tishi;
     ViewGroup vg;
}
