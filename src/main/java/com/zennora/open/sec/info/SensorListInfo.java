/*
 * Lists every sensor the device reports as a JSON array of "type,vendor" strings; for example,
 * type 1 from vendor V gives "1,V". Returns null without Global.context, and "[]" when no
 * SensorManager is available.
 */
package com.zennora.open.sec.info;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;

import org.json.JSONArray;

import java.util.List;

public class SensorListInfo implements Tagable {
    @Override
    public String getTag() {
        return "sens";
    }

    public String ons() {
        Context context = Global.context;
        if (context == null) {
            return null;
        }

        //获取传感器实例
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) {
            return "[]";
        }

        JSONArray array = new JSONArray();
        List<Sensor> msensorList = sm.getSensorList(Sensor.TYPE_ALL);
        for (Sensor sensor : msensorList) {
            array.put(sensor.getType() + "," + sensor.getVendor());
        }
        return array.toString();
    }
}
