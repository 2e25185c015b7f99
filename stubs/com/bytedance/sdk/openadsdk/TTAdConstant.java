// Stand-in for the TT ad SDK (com.bytedance.sdk.openadsdk): only what the channel calls, answering at once.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
}
