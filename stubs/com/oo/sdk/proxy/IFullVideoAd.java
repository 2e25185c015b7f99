// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IFullVideoProxyListener;

public interface IFullVideoAd {
    void initFullVideo(Activity activity);

    boolean isReady();

    void loadFullVideo();

    void showFullVideo(IFullVideoProxyListener listener);
}
