/*
 * Reports whether accessibility is enabled and which accessibility services are enabled, as a JSON
 * string with an enable flag and a comma-joined list. It reaches the accessibility manager and its
 * methods through reflection on Global.context. Each service contributes its id, else its resolve
 * info text, else its own toString. Any exception anywhere makes it return the string -998 rather
 * than partial output.
 */
package com.zennora.open.sec.info;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccessibilityInfo implements Tagable{

	public String getTag() {
		return "acc";
	}

	public static String onA() {
		try {
			// AccessibilityManager is queried through reflection
			Class<?> classz = Class.forName("android.content.Context");
			Method method = classz.getDeclaredMethod("getSystemService", String.class);
			Object obj = method.invoke(Global.context, Context.ACCESSIBILITY_SERVICE);
			// getDeclaredMethod finds only methods declared directly on the runtime class of obj,
			// not inherited ones, so a failed lookup here ends in -998.
			Method isEnabledMethod = obj.getClass().getDeclaredMethod("isEnabled");
			Method getEnabledAccessibilityServiceList = obj.getClass().getDeclaredMethod("getEnabledAccessibilityServiceList",int.class);
			boolean enable = (Boolean) isEnabledMethod.invoke(obj);
			@SuppressWarnings("unchecked")
			List<Object> services = (List<Object>) getEnabledAccessibilityServiceList.invoke(obj,AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
			ArrayList<String> pkgs = new ArrayList<String>();
			JSONObject jsonObject = null;
			for (Object service : services) {
				Method accessibilityServiceIdMetho = service.getClass().getDeclaredMethod("getId");
				Object idObj = accessibilityServiceIdMetho.invoke(service);
				if(idObj==null){
					Method serviceInfoMethod = service.getClass().getDeclaredMethod("getResolveInfo");
					Object serviceInfo = serviceInfoMethod.invoke(service);
					if(serviceInfo==null){
						pkgs.add(service.toString());
					}else{
						pkgs.add(serviceInfo.toString());
					}
				}else{
					pkgs.add((String)idObj);
				}
			}
			
			// Joins with commas and no trailing separator: ids a and b give a,b, and an empty
			// service list gives an empty string.
			StringBuffer sb = new StringBuffer();
			boolean isFirst = true;
			for(String s:pkgs){
				if(!isFirst) sb.append(",");
				else isFirst = false;
				sb.append(s);
			}
			
			jsonObject= new JSONObject();
			jsonObject.put("enable", enable);
			jsonObject.put("list", sb.toString());
			return jsonObject.toString();
		} catch (Throwable e) {
		}
		return "-998";
	}
}
