// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.bsdqwo;

public class NLQkkAImt {
    private static final NLQkkAImt instance = new NLQkkAImt();

    public static NLQkkAImt getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
