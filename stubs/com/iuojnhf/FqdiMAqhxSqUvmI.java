// Stand-in for an obfuscated library singleton (not available here) that MainApplication inits.
package com.iuojnhf;

public class FqdiMAqhxSqUvmI {
    private static final FqdiMAqhxSqUvmI instance = new FqdiMAqhxSqUvmI();

    public static FqdiMAqhxSqUvmI getInstance() {
        return instance;
    }

    public void init(int mode) {
    }
}
