// Stand-in for vivo's union (sign-in) SDK (not available here): only the members this app calls.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
