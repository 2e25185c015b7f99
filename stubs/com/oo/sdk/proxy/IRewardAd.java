// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.proxy;

import android.app.Activity;

import com.oo.sdk.proxy.listener.IRewardProxyListener;

public interface IRewardAd {
    void loadReward();

    boolean isReady();

    void initReward(Activity activity);

    void showReward(IRewardProxyListener listener);
}
