package com.yd.sdk.tt;

/**
 * Where a banner sits in its container.
 */
public enum BannerLayout {
    TOP_MID,
    BOTTOM_MID
}
