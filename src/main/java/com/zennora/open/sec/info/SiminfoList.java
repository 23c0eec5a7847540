package com.zennora.open.sec.info;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.open.sec.utils.Utils;
import com.zennora.openapi.common.permission.RomUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SiminfoList
  implements Tagable
{
  public static final String[] PHONE_DATA_TYPE = { "UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP" };
  public static final String[] PHONE_TYPE = { "NONE", "GSM", "CDMA", "SIP" };
  
  /**
   * An empty string counts as all-same (the loop never runs); a null value throws and yields
   * false.
   */
  public static Boolean isAllSameChars(String value)
  {
    try
    {
      char c = '0';
      if (value.length() > 0) {
        c = value.charAt(0);
      }
      for (int j = 0; j < value.length(); j++) {
        if (c != value.charAt(j)) {
          return Boolean.valueOf(false);
        }
      }
      return Boolean.valueOf(true);
    }
    catch (Throwable localThrowable)
    {
      return Boolean.valueOf(false);
    }
  }
  
  /**
   * A null result means "no list from this source"; getSimInfoList then keeps the previous
   * candidate.
   */
  public static JSONArray getAccurateSimInfoList(Context context)
  {
    try
    {
      return new JSONArray();
    }
    catch (Throwable localThrowable) {}
    return null;
  }
  
  public static JSONArray getGEMINI_siminfoList(Context context)
  {
    try
    {
      return new JSONArray();
    }
    catch (Throwable localThrowable) {}
    return null;
  }
  
  /**
   * Returns null when the reflective API is absent, the manager is null, or either slot's device
   * id is null (trim throws). The caller then keeps an earlier list.
   */
  public static JSONArray getGEMINI_siminfoList2(Context context)
  {
    try
    {
      JSONArray simArray = new JSONArray();
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
      Class<?> phoneClass = Class.forName("com.android.internal.telephony.Phone");
      Integer firstSlot;
      Integer secondSlot;
      try
      {
        Field firstField = phoneClass.getField("GEMINI_SIM_1");
        firstField.setAccessible(true);
        firstSlot = (Integer)firstField.get(null);
        Field secondField = phoneClass.getField("GEMINI_SIM_2");
        secondField.setAccessible(true);
        secondSlot = (Integer)secondField.get(null);
      }
      catch (Throwable slotThrowable)
      {
        // fall back to the usual slot indices
        firstSlot = Integer.valueOf(0);
        secondSlot = Integer.valueOf(1);
      }
      // getDeclaredMethod throws when the method is absent, so the outer catch returns null.
      Method deviceIdMethod = TelephonyManager.class.getDeclaredMethod("getDeviceIdGemini", new Class[] { Integer.TYPE });
      if ((telephonyManager != null) && (deviceIdMethod != null))
      {
        String firstImei = ((String)deviceIdMethod.invoke(telephonyManager, new Object[] { firstSlot })).trim();
        String secondImei = ((String)deviceIdMethod.invoke(telephonyManager, new Object[] { secondSlot })).trim();
        // Only ids passing isValidImei become entries; a slot with an invalid id is left out
        // rather than added empty.
        if (isValidImei(firstImei).booleanValue()) {
          simArray.put(getSimInfo(TelephonyManager.class, telephonyManager, firstSlot, firstImei, "Gemini"));
        }
        if (isValidImei(secondImei).booleanValue()) {
          simArray.put(getSimInfo(TelephonyManager.class, telephonyManager, secondSlot, secondImei, "Gemini"));
        }
        return simArray;
      }
    }
    catch (Throwable localThrowable) {}
    return null;
  }
  
  public static JSONArray getMSimInfoList(Context context)
  {
    try
    {
      return new JSONArray();
    }
    catch (Throwable localThrowable) {}
    return null;
  }
  
  /**
   * The array index matches the platform NETWORK_TYPE value (13 gives "LTE"). Values outside 0..15
   * come back as the number itself, e.g. 20 gives "20".
   */
  public static String getPhoneNetworkType(int networkType)
  {
    if ((networkType >= 0) && (networkType < PHONE_DATA_TYPE.length)) {
      return PHONE_DATA_TYPE[networkType];
    }
    return String.valueOf(networkType);
  }
  
  /**
   * Same rule as getPhoneNetworkType: 2 gives "CDMA", and 7 gives "7".
   */
  public static String getPhoneType(int phoneType)
  {
    if ((phoneType >= 0) && (phoneType < PHONE_TYPE.length)) {
      return PHONE_TYPE[phoneType];
    }
    return String.valueOf(phoneType);
  }
  
  /**
   * An empty object is the "nothing for this slot" signal that getSimInfoList checks. It comes
   * back without phone-state permission, below API 22, on Gionee, or with no active subscription
   * in the slot.
   */
  public static JSONObject getSimInfo(TelephonyManager telephonyManager, SubscriptionManager subscriptionManager, int slotIndex)
  {
    JSONObject simInfo = new JSONObject();
    if (!Utils.canReadPhoneState(Global.context)) {
      return simInfo;
    }
    try
    {
      try
      {
        if (!Utils.versionGE(Build.VERSION_CODES.LOLLIPOP_MR1)) {
          return simInfo;
        }
        if (RomUtil.isGionee()) {
          return simInfo;
        }
        SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
        if (subscriptionInfo == null) {
          return simInfo;
        }
        String iccId = subscriptionInfo.getIccId();
        simInfo.put("ssn", iccId == null ? "" : iccId);
        // The MCC and MNC are joined with a literal "0": MCC 310 and MNC 26 give "310026".
        simInfo.put("sop", subscriptionInfo.getMcc() + "0" + subscriptionInfo.getMnc());
        CharSequence carrierName = subscriptionInfo.getCarrierName();
        simInfo.put("sopn", carrierName == null ? "" : carrierName);
        String countryIso = subscriptionInfo.getCountryIso();
        simInfo.put("sc", countryIso == null ? "" : countryIso);
      }
      catch (SecurityException localSecurityException)
      {
        // A SecurityException here returns before "sid" is read, so the object may hold some keys
        // and lack "sid".
        return simInfo;
      }
      // "sid" comes from the manager passed in, not from the slot's subscription.
      String subscriberId = telephonyManager.getSubscriberId();
      simInfo.put("sid", subscriberId != null ? subscriberId : "");
    }
    catch (Throwable localThrowable) {}
    return simInfo;
  }
  
  /**
   * Never returns null. A missing context falls back to Global.context, and with neither the array
   * is empty.
   */
  public static JSONArray getSimInfoList(Context context)
  {
    JSONArray simArray = new JSONArray();
    if (context == null)
    {
      context = Global.context;
      if (context == null) {
        return simArray;
      }
    }
    TelephonyManager telephonyManager;
    SubscriptionManager subscriptionManager;
    try
    {
      telephonyManager = (TelephonyManager)context.getSystemService("phone");
      // before API 22 there is no SubscriptionManager, so try the legacy per-slot services
      if (!Utils.versionGE(Build.VERSION_CODES.LOLLIPOP_MR1))
      {
        ArrayList<String> imeiList = new ArrayList<>();
        try
        {
          Utils.canReadPhoneState(context);
        }
        catch (Throwable localThrowable) {}
        if (isValidImei("".trim()).booleanValue())
        {
          imeiList.add("".trim());
          JSONObject simInfoOld = getSimInfoOld(telephonyManager, "");
          if (simInfoOld != null) {
            simArray.put(simInfoOld);
          }
        }
        try
        {
          TelephonyManager firstManager = (TelephonyManager)context.getSystemService("phone1");
          try
          {
            Utils.canReadPhoneState(context);
          }
          catch (Throwable localThrowable) {}
          if ((isValidImei("").booleanValue()) && (!imeiList.contains("")))
          {
            imeiList.add("");
            JSONObject simInfoOld = getSimInfoOld(firstManager, "");
            if (simInfoOld != null) {
              simArray.put(simInfoOld);
            }
          }
        }
        catch (Throwable localThrowable) {}
        try
        {
          TelephonyManager secondManager = (TelephonyManager)context.getSystemService("phone2");
          Utils.canReadPhoneState(context);
          if ((isValidImei("").booleanValue()) && (!imeiList.contains("")))
          {
            imeiList.add("");
            JSONObject simInfoOld = getSimInfoOld(secondManager, "");
            if (simInfoOld != null) {
              simArray.put(simInfoOld);
            }
          }
        }
        catch (Throwable localThrowable) {}
        // The later non-null source wins: gemini2 overrides gemini, gemini overrides accurate, and
        // accurate overrides MSim.
        JSONArray simInfoList = getMSimInfoList(context);
        JSONArray accurateSimInfoList = getAccurateSimInfoList(context);
        if (accurateSimInfoList != null) {
          simInfoList = accurateSimInfoList;
        }
        JSONArray geminiSimInfoList = getGEMINI_siminfoList(context);
        if (geminiSimInfoList != null) {
          simInfoList = geminiSimInfoList;
        }
        JSONArray geminiSimInfoList2 = getGEMINI_siminfoList2(context);
        if (geminiSimInfoList2 != null) {
          simInfoList = geminiSimInfoList2;
        }
        if ((simInfoList != null) && (simInfoList.length() > 0)) {
          for (int i = 0; i < simInfoList.length(); i++)
          {
            // A missing "imei" key throws here, and the outer catch returns the entries gathered
            // so far.
            JSONObject simInfo = simInfoList.getJSONObject(i);
            String imei = simInfo.getString("imei");
            // imeiList removes duplicates, so a device id already added from a per-slot manager is
            // not added again.
            if (!imeiList.contains(imei))
            {
              imeiList.add(imei);
              simArray.put(simInfo);
            }
          }
        }
        return simArray;
      }
      subscriptionManager = (SubscriptionManager)context.getSystemService("telephony_subscription_service");
    }
    catch (Throwable localThrowable)
    {
      return simArray;
    }
    // Each slot has its own try, so a failure in slot 0 does not drop slot 1.
    try
    {
      JSONObject simInfo = getSimInfo(telephonyManager, subscriptionManager, 0);
      Utils.canReadPhoneState(context);
      if (simInfo.length() > 0) {
        simArray.put(simInfo);
      }
    }
    catch (Throwable localThrowable) {}
    try
    {
      JSONObject simInfo = getSimInfo(telephonyManager, subscriptionManager, 1);
      Utils.canReadPhoneState(context);
      if (simInfo.length() > 0) {
        simArray.put(simInfo);
      }
    }
    catch (Throwable localThrowable) {}
    return simArray;
  }
  
  /**
   * Any failure returns null instead of a partial object; callers skip null.
   */
  public static JSONObject getSimInfoOld(TelephonyManager telephonyManager, String imei)
  {
    try
    {
      JSONObject simInfo = new JSONObject();
      simInfo.put("imei", imei.trim());
      String value = telephonyManager.getSubscriberId();
      if (value == null) {
        value = "";
      }
      simInfo.put("sid", value);
      value = telephonyManager.getSimSerialNumber();
      if (value == null) {
        value = "";
      }
      simInfo.put("ssn", value);
      simInfo.put("ds", telephonyManager.getDataState());
      simInfo.put("nt", getPhoneNetworkType(telephonyManager.getNetworkType()));
      simInfo.put("nop", telephonyManager.getNetworkOperator());
      simInfo.put("type", getPhoneType(telephonyManager.getPhoneType()));
      value = telephonyManager.getSimOperator();
      if (value == null) {
        value = "";
      }
      simInfo.put("sop", value);
      value = telephonyManager.getSimOperatorName();
      if (value == null) {
        value = "";
      }
      simInfo.put("sopn", value);
      value = telephonyManager.getSimCountryIso();
      if (value == null) {
        value = "";
      }
      simInfo.put("sc", value);
      return simInfo;
    }
    catch (Throwable localThrowable) {}
    return null;
  }
  
  /**
   * Null input yields false. Length is checked on the untrimmed string and must be 11 to 19. The
   * same-char check runs on the trimmed string, so "0000000000000" is rejected.
   */
  public static Boolean isValidImei(String imei)
  {
    try
    {
      Integer imeiLength = Integer.valueOf(imei.length());
      int length = imeiLength.intValue();
      if ((length > 10) && (imeiLength.intValue() < 20) && (!isAllSameChars(imei.trim()).booleanValue())) {
        return Boolean.valueOf(true);
      }
    }
    catch (Throwable localThrowable) {}
    return Boolean.valueOf(false);
  }
  
  @Override
  public String getTag()
  {
    return "ss";
  }
  
  /**
   * Returns "-999" without phone-state permission; otherwise the JSON array text, possibly "[]".
   */
  public String ons()
  {
    if (!Utils.canReadPhoneState(Global.context)) {
      return String.valueOf(-999);
    }
    return getSimInfoList(Global.context).toString();
  }
  
  /**
   * Each method name is the base name plus suffix, e.g. "getSubscriberIdGemini(int)". Every field
   * has its own try, so a missing method only drops that key while "imei" is always present.
   */
  public static JSONObject getSimInfo(Class clazz, Object target, Integer slot, String imei, String suffix)
  {
    JSONObject simInfo = new JSONObject();
    try
    {
      simInfo.put("imei", imei);
    }
    catch (Throwable localThrowable) {}
    try
    {
      String value = (String)clazz.getMethod("getSubscriberId" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot });
      simInfo.put("sid", value == null ? "" : value.trim());
    }
    catch (Throwable localThrowable) {}
    try
    {
      String value = (String)clazz.getMethod("getSimSerialNumber" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot });
      simInfo.put("ssn", value == null ? "" : value.trim());
    }
    catch (Throwable localThrowable) {}
    try
    {
      simInfo.put("ds", (Integer)clazz.getMethod("getDataState" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot }));
    }
    catch (Throwable localThrowable) {}
    try
    {
      simInfo.put("nt", getPhoneNetworkType(((Integer)clazz.getMethod("getNetworkType" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot })).intValue()));
    }
    catch (Throwable localThrowable) {}
    try
    {
      simInfo.put("nop", (String)clazz.getMethod("getNetworkOperator" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot }));
    }
    catch (Throwable localThrowable) {}
    try
    {
      simInfo.put("type", getPhoneType(((Integer)clazz.getMethod("getPhoneType" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot })).intValue()));
    }
    catch (Throwable localThrowable) {}
    try
    {
      String value = (String)clazz.getMethod("getSimOperator" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot });
      simInfo.put("sop", value == null ? "" : value.trim());
    }
    catch (Throwable localThrowable) {}
    try
    {
      String value = (String)clazz.getMethod("getSimOperatorName" + suffix, new Class[] { Integer.TYPE }).invoke(target, new Object[] { slot });
      simInfo.put("sopn", value != null ? value.trim() : "");
    }
    catch (Throwable localThrowable) {}
    return simInfo;
  }
}
