// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.wyvxm;

public class SXqgcDOpwtIdbjb {
    private static final SXqgcDOpwtIdbjb instance = new SXqgcDOpwtIdbjb();

    public static SXqgcDOpwtIdbjb getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
