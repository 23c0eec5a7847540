/*
 * Records the device's audio stream volumes as a JSON object string {"vls": "..."}, where the
 * value is the comma-separated list built by volumeLevels.
 */
package com.zennora.open.sec.info;

import android.content.Context;
import android.media.AudioManager;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;

import org.json.JSONObject;

public class ConfigInfo implements Tagable {

    @Override
    public String getTag() {
        return "cf";
    }

    /**
     * Any failure returns null. A null Global.context still produces an object, with an empty vls
     * string.
     */
    public String onc() {
        try {
            JSONObject jConfig = new JSONObject();
            jConfig.putOpt("vls", volumeLevels(Global.context));
            return jConfig.toString();
        } catch (Throwable e) {
        }
        return null;
    }

    public static String volumeLevels(Context context) {
        StringBuilder sbLevels = new StringBuilder();
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            boolean mark = true;
            // stream types 0 through 10
            for (int stream = 0; stream <= 10; stream++) {
                if (mark) {
                    mark = false;
                } else {
                    sbLevels.append(",");
                }
                try {
                    sbLevels.append(audioManager.getStreamVolume(stream));
                } catch (Throwable e) {
                }
            }
        } catch (Throwable e) {
        }
        return sbLevels.toString();
    }
}
