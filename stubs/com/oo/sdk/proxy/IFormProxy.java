// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.proxy;

import android.app.Activity;

public interface IFormProxy {
    void init(Activity activity);

    void destroy();
}
