// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.jtsyvqga;

public class CugWVafxishtaG {
    private static final CugWVafxishtaG instance = new CugWVafxishtaG();

    public static CugWVafxishtaG getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
