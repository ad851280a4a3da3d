// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.rypjn;

public class WaZVmOvUTF {
    private static final WaZVmOvUTF instance = new WaZVmOvUTF();

    public static WaZVmOvUTF getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
