// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
// Where the native ad would be drawn: a teal block saying 原生广告.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {

    public VivoNativeExpressView(Context context) {
        super(context);
        TextView label = new TextView(context);
        label.setText("原生广告");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF00695C);
        addView(label);
    }

    public void setMediaListener(MediaListener listener) {
    }

    public void destroy() {
    }
}
