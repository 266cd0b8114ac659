/* Plain stand-in for the MiMo ad SDK's init listener (an ad service, not rebuilt here). */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
