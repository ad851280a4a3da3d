// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
package com.vivo.ad.model;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getErrorMsg() {
        return code + ": " + msg;
    }
}
