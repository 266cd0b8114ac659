/* Plain stand-in for the Xiaomi game center SDK's listener (a sign-in and billing service). */
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> list, int code);

    void onMiSplashEnd();
}
