// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.jtdiofu;

public class YNiLeCimTrHDiU {
    private static final YNiLeCimTrHDiU instance = new YNiLeCimTrHDiU();

    public static YNiLeCimTrHDiU getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
