// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.ucubq;

public class HJxiqmenkfEWax {
    private static final HJxiqmenkfEWax instance = new HJxiqmenkfEWax();

    public static HJxiqmenkfEWax getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
