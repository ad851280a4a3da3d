// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.douohkm;

public class NCGomSjY {
    private static final NCGomSjY instance = new NCGomSjY();

    public static NCGomSjY getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
