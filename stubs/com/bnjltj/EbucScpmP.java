// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.bnjltj;

public class EbucScpmP {
    private static final EbucScpmP instance = new EbucScpmP();

    public static EbucScpmP getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
