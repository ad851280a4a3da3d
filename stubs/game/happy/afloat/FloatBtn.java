// Stand-in for the floating-menu library game.happy.afloat (not available here): a small working
// floating button whose menu items call the Listener.
// The button toggles the menu; init's four booleans choose the items 更多游戏, 隐私, 客服, 道具,
// and setAge adds an age item when the age is above 0.
package game.happy.afloat;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatBtn {
    private Activity activity;
    private Listener listener;
    private LinearLayout menu;
    private int age;

    public void setAge(int age) {
        this.age = age;
    }

    public void init(Activity activity, boolean moreGame, boolean yinSi, boolean keFu, boolean daoJu, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        menu = new LinearLayout(activity);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setVisibility(View.GONE);
        if (moreGame) item("更多游戏", 0);
        if (yinSi) item("隐私", 1);
        if (keFu) item("客服", 2);
        if (daoJu) item("道具", 3);
        if (age > 0) item(age + "+", 4);
    }

    private void item(String text, final int which) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.setVisibility(View.GONE);
                if (which == 0) listener.onClickMoreGame();
                else if (which == 1) listener.onClickYinSi();
                else if (which == 2) listener.onClickKeFu();
                else if (which == 3) listener.onClickDaoJu();
                else listener.onClickAge();
            }
        });
        menu.addView(tv);
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView btn = new TextView(activity);
        btn.setText("菜单");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickBtnUser();
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        root.addView(btn);
        root.addView(menu);
        activity.addContentView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
