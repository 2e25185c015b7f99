package com.yd.sdk.tt;

/**
 * Native banner for the TT SDK: the express banner, shown without a listener.
 */
public class TTNativeBanner extends TTBanner {

    public TTNativeBanner(TTChannel channel){
        super(channel);
    }

    public void show(){
        // Shows with a null listener, since the native banner proxy has none to pass.
        show(null);
    }
}
