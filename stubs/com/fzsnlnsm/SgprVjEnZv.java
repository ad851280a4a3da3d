// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.fzsnlnsm;

public class SgprVjEnZv {
    private static final SgprVjEnZv instance = new SgprVjEnZv();

    public static SgprVjEnZv getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
