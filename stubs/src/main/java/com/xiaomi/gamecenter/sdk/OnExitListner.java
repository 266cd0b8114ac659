/* Plain stand-in for the Xiaomi game center SDK's listener (a sign-in and billing service). */
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
