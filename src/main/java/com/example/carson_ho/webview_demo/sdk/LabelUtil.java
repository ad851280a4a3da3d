/*
 * Holds ad feature labels parsed from one string in a single shared instance. init splits the
 * string on ASCII or full-width commas and on semicolons. It keys each piece by the trimmed text
 * before its first '=', and later lookups only read that map. A name counts as on whenever it is
 * present. Its numeric value comes from the text after '='.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告标签：biaoqian 形如 "icon,cp,sp,cptlsj=30,cpsj=10"，
 * 出现的标签即打开，"名=数字" 的标签带数值
 */
public class LabelUtil {
    private static final String TAG = "LabelUtil";
    /**
     * Created lazily on the first getInstance call and then reused, so every caller sees the
     * labels from the last init.
     */
    private static LabelUtil labelUtil;
    private Map<String, String> labels = new HashMap<>();

    public static LabelUtil getInstance() {
        if (labelUtil == null) {
            labelUtil = new LabelUtil();
        }
        return labelUtil;
    }

    public void init(Application application, String biaoqian) {
        // Cleared first, so a second init replaces the earlier labels instead of merging with
        // them.
        labels.clear();
        for (String label : biaoqian.split("[,，;]")) {
            // The limit of 2 keeps any later '=' in the value: "a=b=c" gives key "a" and value
            // "b=c".
            String[] kv = label.split("=", 2);
            // Empty pieces, such as those from ",," or a trailing comma, are skipped. An empty
            // biaoqian therefore leaves no labels at all.
            if (!kv[0].trim().isEmpty()) {
                labels.put(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
            }
        }
        Log.d(TAG, "init: " + labels);
    }

    // 标签是否打开
    public boolean labelValue(Context context, String name) {
        // True for any listed label, whether or not it carries a value.
        return labels.containsKey(name);
    }

    // 标签的数值，没有或不是数字时用默认值
    public int labelValue(Context context, String name, int defaultValue) {
        try {
            // A label with no value is stored as "", and an absent name yields null. parseInt
            // throws on both, so either one returns defaultValue, as does text such as "x".
            return Integer.parseInt(labels.get(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
