// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IInsertProxyListener;

public interface IInsertAd {
    void loadInsert();

    boolean isReady();

    void initInsert(Activity activity);

    void showInsert(IInsertProxyListener listener);
}
