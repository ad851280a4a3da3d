// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.dnjxngqo;

public class LnIatwOMAzTPV {
    private static final LnIatwOMAzTPV instance = new LnIatwOMAzTPV();

    public static LnIatwOMAzTPV getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
