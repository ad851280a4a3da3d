// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.hicqjdc;

public class FDmPybsJ {
    private static final FDmPybsJ instance = new FDmPybsJ();

    public static FDmPybsJ getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
