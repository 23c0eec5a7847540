package com.zennora.open.sec.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;

import org.json.JSONObject;

public class SupportInfo
  implements Tagable
{
  public PackageManager cachedPM;
  
  /**
   * Phone type 0 is PHONE_TYPE_NONE, so a device with telephony hardware but no active radio type
   * reports false. This can differ from isMobile, which checks only the declared feature.
   */
  public static boolean isPhone(Context context)
  {
    boolean bool = false;
    try
    {
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
      if ((telephonyManager != null) && (telephonyManager.getPhoneType() != 0)) {
        bool = true;
      }
      return bool;
    }
    catch (Throwable localThrowable) {}
    return false;
  }
  
  /**
   * The first context's package manager is cached for this instance; contexts passed later are
   * ignored once it is set.
   */
  public PackageManager getPM(Context context)
  {
    if (cachedPM == null) {
      synchronized (this)
      {
        if (cachedPM == null) {
          cachedPM = context.getPackageManager();
        }
      }
    }
    return cachedPM;
  }
  
  @Override
  public String getTag()
  {
    return "sup";
  }
  
  /**
   * Each feature check returns false on a null manager or any thrown error, never an exception.
   */
  public boolean hasBluetooth(Context context)
  {
    boolean bool = false;
    try
    {
      PackageManager packageManager = getPM(context);
      if ((packageManager != null) && (packageManager.hasSystemFeature("android.hardware.bluetooth"))) {
        bool = true;
      }
      return bool;
    }
    catch (Throwable localThrowable) {}
    return false;
  }
  
  public boolean hasGPS(Context context)
  {
    boolean bool = false;
    try
    {
      PackageManager packageManager = getPM(context);
      if ((packageManager != null) && (packageManager.hasSystemFeature("android.hardware.location.gps"))) {
        bool = true;
      }
      return bool;
    }
    catch (Throwable localThrowable) {}
    return false;
  }
  
  public boolean hasNFC(Context context)
  {
    boolean bool = false;
    try
    {
      PackageManager packageManager = getPM(context);
      if ((packageManager != null) && (packageManager.hasSystemFeature("android.hardware.nfc"))) {
        bool = true;
      }
      return bool;
    }
    catch (Throwable localThrowable) {}
    return false;
  }
  
  public boolean hasWiFi(Context context)
  {
    boolean bool = false;
    try
    {
      PackageManager packageManager = getPM(context);
      if ((packageManager != null) && (packageManager.hasSystemFeature("android.hardware.wifi"))) {
        bool = true;
      }
      return bool;
    }
    catch (Throwable localThrowable) {}
    return false;
  }
  
  public boolean isMobile(Context context)
  {
    boolean bool = false;
    try
    {
      PackageManager packageManager = getPM(context);
      if ((packageManager != null) && (packageManager.hasSystemFeature("android.hardware.telephony"))) {
        bool = true;
      }
      return bool;
    }
    catch (Throwable localThrowable) {}
    return false;
  }
  
  /**
   * Returns null when Global.context is unset or building the object fails; otherwise all six
   * flags are always present.
   */
  public String ons()
  {
    try
    {
      Context context = Global.context;
      if (context == null) {
        return null;
      }
      JSONObject features = new JSONObject();
      features.put("mob", isMobile(context));
      features.put("wifi", hasWiFi(context));
      features.put("gps", hasGPS(context));
      features.put("phone", isPhone(context));
      features.put("nfc", hasNFC(context));
      features.put("bt", hasBluetooth(context));
      return features.toString();
    }
    catch (Throwable localThrowable) {}
    return null;
  }
}
