// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.fjjjm;

public class LqHzvquGVuACyy {
    private static final LqHzvquGVuACyy instance = new LqHzvquGVuACyy();

    public static LqHzvquGVuACyy getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
