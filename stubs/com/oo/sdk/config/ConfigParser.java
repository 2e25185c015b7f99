// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host's ad config. Before a parse the cool time is 0 and the switch is off.
 */
public class ConfigParser {
    private static final ConfigParser INSTANCE = new ConfigParser();
    private long videoCoolTime = 0;
    private boolean switchFullRewardAD = false;

    public static ConfigParser getInstance() {
        return INSTANCE;
    }

    /**
     * The host's own call: reads its config, such as {"videoCoolTime":30000,"switchFullRewardAD":false}.
     */
    public void parse(String json) throws JSONException {
        JSONObject config = new JSONObject(json);
        videoCoolTime = config.optLong("videoCoolTime");
        switchFullRewardAD = config.optBoolean("switchFullRewardAD");
    }

    /**
     * Milliseconds to wait between two full-screen videos.
     */
    public long getVideoCoolTime() {
        return videoCoolTime;
    }

    /**
     * Whether a full-screen video request plays a reward video instead.
     */
    public boolean isSwitchFullRewardAD() {
        return switchFullRewardAD;
    }
}
