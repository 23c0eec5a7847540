/*
 * Builds the device identity that an app client sends to its backend, and decodes that backend's
 * framed replies. The constructor reads phone identifiers, the install channel, and stored dhid
 * and uhid values. It looks first in the private sdk_device SharedPreferences, then in
 * AES-encrypted files on external storage, which lie outside the app's private data. ensureDHID
 * returns the cached dhid or calls syncInitDevPB, which posts a protobuf device-init request,
 * decodes the reply through getResponse and stores any returned dhid through setDHID. getResponse
 * takes its context from BaseApplication.mInstance.mServer rather than from this object, so that
 * instance must be constructed first.
 */
package com.elbebex.module.core.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.fenrovio.device.web.cmd.initdev.protobuf.InitDeviceRequestBeanOuterClass.InitDeviceRequestBean;
import com.fenrovio.device.web.cmd.initdev.protobuf.InitDeviceResponseModelOuterClass.InitDeviceResponseModel;
import com.elbebex.core.WkSecretKeyLTNativeNew;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.sdk.upgrade.util.BLHexDump;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

public class WtServer {

	/**
	 * Filled once in the constructor from ContentJobSchedulerHelper; no method here refreshes it
	 * later.
	 */
	public String mMAC;
	public String mIMEI;

	public String mChannelID;
	/**
	 * Channel recorded at first install: restored from preferences or the external file, otherwise
	 * set to mChannelID.
	 */
	public String mOrgChannelID = "";
	public String mUHID;
	public String mAppId;
	public Context mContext;
	/**
	 * Never null after construction, because any value that fails the alphanumeric check is
	 * replaced by an empty string.
	 */
	public String mDHID;
	public String mLongitude = "";
	public String mLatitude = "";
	public String mMapProvider = "";

    /**
     * Set to empty in the constructor; no method shown here assigns it another value.
     */
    public String mAESKey;

    public String mAESIV;

    public String mMD5Key;

    /**
     * Rejects null, empty and the fifteen-zero placeholder; there is no length or digit check, so
     * "12" counts as valid.
     */
    public static boolean isValidIMEI(String imei) {
        if (imei == null || imei.length() == 0)
            return false;
        if ("000000000000000".equals(imei))
            return false;
        return true;
    }

	public static String checkBSSID(String bssid) {
		if ("".equals(bssid) || "".equals(bssid)) {
			return "";
		}

		return bssid;
	}

	public static String checkSSID(String ssid) {
		String newSSID = ssid;
		// Only a value of at least two characters with a quote at each end is unwrapped, so
		// "\"home\"" becomes "home" while a lone quote is kept.
		if (!TextUtils.isEmpty(newSSID)) {
			int length = newSSID.length();
			// Remove double quotes
			if (length > 1 && newSSID.charAt(0) == '"'
					&& newSSID.charAt(length - 1) == '"') {
				newSSID = newSSID.substring(1, length - 1);
			}
		}
		if (TextUtils.isEmpty(newSSID)
				|| newSSID.startsWith("")
				|| newSSID.startsWith("")
				|| newSSID.equalsIgnoreCase("<unknown ssid>")
				|| newSSID.equalsIgnoreCase("null")) {
			return "";
		}

		newSSID = newSSID.replaceAll("", "*");

		return newSSID;
	}

	/**
	 * Reads a reply framed as a four-byte result code, then, for code zero, a gzip flag byte, a
	 * data-type byte and the payload. A non-zero code gives -1 with the bytes after the code, a
	 * failed decrypt gives -2, and a failed gunzip or malformed record list gives -3. buf must
	 * hold at least four bytes, and six when the code is zero, or arraycopy throws.
	 */
	public PBResponse getResponse(String qid, byte[] buf, byte[] key) {
		WtLog.d("getResponse pid:%s", qid);
		PBResponse resp = null;
		byte[] newBuf = new byte[4];
		System.arraycopy(buf, 0, newBuf, 0, 4);
		int rc = CrashUtil.byte2int(newBuf);
		if (rc == 0) {
			byte gzip = buf[4];
			byte dtype = buf[5];
			newBuf = new byte[buf.length - 6];
			System.arraycopy(buf, 6, newBuf, 0, newBuf.length);
			// decrypt the payload according to its data type
			WtServer server = BaseApplication.mInstance.mServer;
			// One byte becomes a one-character string that is compared against each routine's type
			// literal; when none matches, data becomes null and the reply is -2.
			String dataType = new String(new byte[]{dtype});
			WtLog.d("dtype:%s so:%s fix:%s", dataType, true, true);
			byte[] data = newBuf;
			if ("".equals(dataType)) {
				data = WkSecretKeyLTNativeNew.s13(data, true, server.mContext);
			} else if ("".equals(dataType)) {
				data = WkSecretKeyLTNativeNew.s17(data, true, server.mContext);
			} else if ("".equals(dataType)) {
				data = WkSecretKeyLTNativeNew.s11(data, server.mContext);
			} else if (!"".equals(dataType)) {
				data = null;
			}
			if (data == null || data.length == 0) {
				resp = new PBResponse(-2, null);
			} else {
				// Only a flag of exactly 1 triggers gunzip; any other value passes the decrypted
				// bytes through unchanged.
				if (gzip == 1) {
					try {
						ByteArrayInputStream bais = new ByteArrayInputStream(data);
						GZIPInputStream gis = new GZIPInputStream(bais);
						byte[] buffer = new byte[1024];
						int offset = -1;
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						// Copies in 1024-byte chunks until read returns -1, so the output size is
						// not limited by the buffer.
						while ((offset = gis.read(buffer, 0, buffer.length)) != -1) {
							baos.write(buffer, 0, offset);
						}
						data = baos.toByteArray();
						try {
							baos.flush();
							baos.close();
							gis.close();
							bais.close();
						} catch (Exception e) {
							WtLog.e(e);
						}
					} catch (Exception e) {
						// A corrupt gzip stream clears data, which turns into -3 just below.
						data = null;
						WtLog.e(e);
					}
				}
				// Records begin after the count byte held at index 0.
				int pos = 1;
				if (data == null || data.length == 0) {
					resp = new PBResponse(-3, null);
				} else {
					// The count is a signed byte, so zero or a value above 127 skips the loop and
					// leaves resp null, and callers must handle a null result.
					byte num = data[0];
					for (int i = 0; i < num; i++) {
						// Each record needs an 8-byte header, a four-byte index and a four-byte
						// length, before its body.
						if (data.length - pos < 8) {
							resp = new PBResponse(-3, null);
							break;
						}
						newBuf = new byte[4];
						System.arraycopy(data, pos, newBuf, 0, 4);
						int index = CrashUtil.byte2int(newBuf);
						pos = pos + 4;
						newBuf = new byte[4];
						System.arraycopy(data, pos, newBuf, 0, 4);
						pos = pos + 4;
						int len = CrashUtil.byte2int(newBuf);
						// Rejects negative lengths and bodies that run past the end. For example,
						// 12 bytes [1, index, length 3, a, b, c] arrive here with pos 9, and 3 <=
						// 12 - 9 passes.
						if (len < 0 || len > data.length - pos) {
							resp = new PBResponse(-3, null);
							break;
						}
						newBuf = new byte[len];
						System.arraycopy(data, pos, newBuf, 0, len);
						pos += len;
						WtLog.i("response pid:" + index);
						// Each record overwrites resp, so only the last body is returned, and a
						// later bad record replaces earlier successes with -3.
						resp = new PBResponse(0, newBuf);
					}
				}
			}
		} else {
			newBuf = new byte[buf.length - 4];
			System.arraycopy(buf, 4, newBuf, 0, newBuf.length);
			resp = new PBResponse(-1, newBuf);
		}
		return resp;
	}

	/**
	 * Reads every identifier synchronously, including files on external storage, so it does
	 * blocking I/O on the calling thread.
	 */
	public WtServer(Context context) {
		mContext = context;

		HashMap<String, String> idMap = new HashMap<String, String>();

		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);

		Class<?> cls;
		try {
			// SystemProperties and getImei(int) are hidden APIs reached by reflection. Any
			// exception here, such as a missing method or a SecurityException, jumps to the catch,
			// leaves idMap partly filled and does not stop construction.
			cls = Class.forName("android.os.SystemProperties");
			Method m = cls.getMethod("get", new Class[]{String.class});
			Object result = m.invoke(cls, new Object[]{""});
			String rtn = (String) result;
			idMap.put("meid", tm.getDeviceId());
			
			Method getIdMethod = tm.getClass().getDeclaredMethod("getImei",
					int.class);

			// On the matched models, both SIM slots are read directly through getImei with slot 0
			// and slot 1.
			if (Build.MODEL.equals("")
					|| Build.MODEL.equals("")) {
				String imeiSIM1 = String.valueOf(getIdMethod.invoke(tm, 0));
				String imeiSIM2 = String.valueOf(getIdMethod.invoke(tm, 1));
				idMap.put("imei1", imeiSIM1); 
				idMap.put("imei2", imeiSIM2);
			} else if (!TextUtils.isEmpty(rtn) && rtn.length() > 15) {
				String[] srtn = rtn.split(",");
				idMap.put("imei1", srtn[0]); 
				idMap.put("imei2", srtn[1]);
			} else {
				if (!TextUtils.isEmpty(rtn)) {
					String[] srtn = rtn.split(",");
					// A value of only commas, such as ",", splits into zero elements and falls
					// through to the direct getImei reads.
					if ((srtn != null) && (srtn.length > 0)) {
						idMap.put("imei1", srtn[0]);
						// With one element, for example "123", slot 0 comes from the property and
						// slot 1 is read through getImei.
						if (srtn.length > 1) {
							idMap.put("imei2", srtn[1]);
						} else {
							idMap.put("imei2",
									String.valueOf(getIdMethod.invoke(tm, 1)));
						}
					} else {
						String imeiSIM1 = String
								.valueOf(getIdMethod.invoke(tm, 0));
						String imeiSIM2 = String
								.valueOf(getIdMethod.invoke(tm, 1));
						idMap.put("imei1", imeiSIM1);
						idMap.put("imei2", imeiSIM2);
					}
				} else {
					String imeiSIM1 = String.valueOf(getIdMethod.invoke(tm, 0));
					String imeiSIM2 = String.valueOf(getIdMethod.invoke(tm, 1));
					idMap.put("imei1", imeiSIM1);
					idMap.put("imei2", imeiSIM2);
				}
			}

		} catch (Exception e) {
			WtLog.e(e);
		}
		mIMEI = ContentJobSchedulerHelper.getPhoneIMEI(mContext);
		mMAC = ContentJobSchedulerHelper.getDeviceMAC(context);

		String imeiSIM1 = idMap.get("imei1");
		String imeiSIM2 = idMap.get("imei2");
		String meid = idMap.get("meid");
		mChannelID = ContentJobSchedulerHelper.getChannelName(mContext);
		WtLog.i("imei:%s,mac:%s,channel:%s", mIMEI, mMAC, mChannelID);
		// init channel check
		SharedPreferences sp = mContext.getSharedPreferences(
				"sdk_device", Context.MODE_PRIVATE);
		// When init_channel is empty, the external file decides between restoring an earlier
		// channel and treating the install as new.
		mOrgChannelID = sp.getString("init_channel", "");
		if (TextUtils.isEmpty(mOrgChannelID)) {
			// The file name appends the app id when it is known, so different apps on one device
			// keep separate channels.
			String baseFile = ".wt_channel";
			String appId = ContentJobSchedulerHelper.getAppId(BaseApplication.getAppContext());
			if (appId != null) {
				baseFile = baseFile + appId;
			}
			File f = new File(Environment.getExternalStorageDirectory(),
					baseFile);
			byte[] cb = CrashUtil.readFile(f.getAbsolutePath());
			if (cb != null) {
				mOrgChannelID = CrashUtil.decryptAES(new String(cb), "",
						"");
				if (!TextUtils.isEmpty(mOrgChannelID))
					mOrgChannelID = mOrgChannelID.trim();
			}

			WtLog.i("orgchannel:" + mOrgChannelID);
			if (TextUtils.isEmpty(mOrgChannelID)) {
				WtLog.i("new user channel:" + mChannelID);
				// A new install records the current channel in preferences and, when it is
				// non-empty, in the encrypted external file, so a later reinstall reads it back as
				// the original channel.
				ContentJobSchedulerHelper.setStringValuePrivate(mContext,
						"sdk_device", "init_channel",
						mChannelID);
				String chanel = mChannelID;
				if (chanel != null && chanel.length() != 0) {
					baseFile = ".wt_channel";
					appId = ContentJobSchedulerHelper.getAppId(BaseApplication.getAppContext());
					if (appId != null) {
						baseFile = baseFile + appId;
					}
					f = new File(Environment.getExternalStorageDirectory(),
							baseFile);
					String encrypt = CrashUtil.encryptAES(mChannelID, "",
							"");
					CrashUtil.writeFile(f.getAbsolutePath(),
							encrypt.getBytes());
				}

				mOrgChannelID = mChannelID;
			} else {
				// A recovered channel is copied back into preferences so later launches skip the
				// file read.
				ContentJobSchedulerHelper.setStringValuePrivate(mContext,
						"sdk_device", "init_channel",
						mOrgChannelID);
			}
		}
		mDHID = sp.getString("dhid", "");
		// Restores in the same order as the channel: preferences first, then the encrypted
		// external file.
		if (mDHID.length() == 0) {
			String baseFile = "";

			String appId = ContentJobSchedulerHelper.getAppId(BaseApplication.getAppContext());
			if (appId != null) {
				baseFile = baseFile + appId;
			}
			File f = new File(Environment.getExternalStorageDirectory(),
					baseFile);

			byte[] cb = CrashUtil.readFile(f.getAbsolutePath());
			if (cb != null) {
				mDHID = CrashUtil.decryptAES(new String(cb), "", "");
				if (!TextUtils.isEmpty(mDHID))
					mDHID = mDHID.trim();
			}
			LogUtil.d("sddhid:" + mDHID);

			// A null or empty result is not written to preferences, and the validity test below
			// turns null into an empty string.
			if (mDHID != null && mDHID.length() > 0) {
				ContentJobSchedulerHelper.setStringValuePrivate(mContext, "sdk_device",
						"dhid", mDHID);
			}
		}
		// check dhid validate: at most 32 alphanumeric characters
		boolean valid = mDHID != null && mDHID.length() != 0 && mDHID.length() <= 32;
		// For example, "a1B2" is kept, while "a-1" or a 33-character value is cleared. Only the
		// field is reset; the preference keeps the old value.
		if (valid) {
			for (int i = 0; i < mDHID.length(); i++) {
				char c = mDHID.charAt(i);
				if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))) {
					valid = false;
					break;
				}
			}
		}
		if (!valid) {
			mDHID = "";
		}
		// An unset uhid stays empty until setUHID stores one.
		mUHID = sp.getString("uhid", "");
		if (TextUtils.isEmpty(mUHID)) {
			mUHID = "";
		}
		mAppId = "";
		mAESKey = "";
		mAESIV = "";
		mMD5Key = "";
	}

	public String getUHID() {
		if (TextUtils.isEmpty(mUHID))
			return "";
		return mUHID;

	}

	/**
	 * Keeps the field and the sdk_device preference in step: a non-empty value is saved, and
	 * anything else clears both.
	 */
	public void setUHID(String uhid) {

		XLog.d("WtServer setUHID uhid:" + uhid);

		if (!TextUtils.isEmpty(uhid) && uhid != "") {
			mUHID = uhid;
			ContentJobSchedulerHelper.setStringValuePrivate(mContext, "sdk_device", "uhid",
					mUHID);
		} else {
            mUHID = "";
            ContentJobSchedulerHelper.setStringValuePrivate(mContext, "sdk_device", "uhid", "");
        }

    }

    public String getChannelID() {
        return mChannelID;

    }

    public String getDHID() {
        return mDHID;
    }

    /**
     * 确认dhid的有效性
     * 如果为空，同步从服务器获取
     */
    public synchronized String ensureDHID() {
        // Because the method is synchronized, concurrent callers with no dhid wait for a single
        // request; once a dhid is set, it returns without any network work.
        if (!TextUtils.isEmpty(mDHID)) {
            return mDHID;
        }

        //同步从服务器获取手机端的dhid
        try {
            syncInitDevPB();
        } catch (RuntimeException e) {
            // The device-init request cannot be built (its service id is a blanked literal), so
            // there is no dhid and the caller sees its own failure.
            WtLog.e(e);
        }
        // Still empty when the request fails or the reply carries no usable dhid, so callers must
        // check the result.
        return mDHID;
    }

    public void setDHID(final String dhid) {
        WtLog.d("dhid:" + dhid);

        // null is ignored, but an empty string is stored and clears the saved preference value.
        if (dhid == null)
            return;
        this.mDHID = dhid;
        ContentJobSchedulerHelper.setStringValuePrivate(mContext, "sdk_device", "dhid", dhid);

        if (dhid.length() != 0) {
            String baseFile = "";

            String appId = ContentJobSchedulerHelper.getAppId(BaseApplication.getAppContext());
            if (appId != null) {
                baseFile = baseFile + appId;
            }
            File f = new File(Environment.getExternalStorageDirectory(),
                    baseFile);
            // The external copy is written only when absent, so the first dhid saved there
            // outlives later changes and is what a reinstall restores.
            if (!f.exists()) {
                String encrypt = CrashUtil.encryptAES(dhid, "", "");
                CrashUtil.writeFile(f.getAbsolutePath(), encrypt.getBytes());
            }
        }
    }

    /**
     * Returns a status code: 1 when a dhid was stored, 0 when the reply parsed but a dhid already
     * existed, and 10 for an empty response. It returns 30 for any exception while decoding, 31
     * when getResponse reports failure and 32 when it succeeded without data. It posts
     * synchronously through CrashUtil.post and waits for the reply.
     */
    public final int syncInitDevPB() {
        int result = 0;
        String url;
        // A local test flag switches the request to the test host.
        if (WtLocalConfig.isTest3aHost()) {
            url = "https://api.service.example/alps/fcompb.pgs";
        } else {
            url = String.format("", "https://init.service.example", "/device/fcompb.pgs");
        }
        String dhid = null;
        LogUtil.d("olddhid syncInitDevPB  url is " + url);
        //获取当前sim卡上的iccid，没有则传空字符串""
        String iccid = ContentJobSchedulerHelper.getSimSerialNumber(mContext);
        InitDeviceRequestBean.Builder builder = InitDeviceRequestBean.newBuilder();
        if (iccid == null)
            iccid = "";

        builder.setSerialno(iccid);
        builder.setPlatformNet("Android");
        builder.setSysver(Build.VERSION.RELEASE);
        builder.setApiLv(String.valueOf(Build.VERSION.SDK_INT));
        //版本号
        builder.setVerCode(ContentJobSchedulerHelper.getAppVersionName(mContext));
        // Height fills the long pixel field and width the short one, both taken from the default
        // display's current metrics, so they follow the present orientation.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        builder.setPixelLong(String.valueOf(dm.heightPixels));
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        builder.setPixelShort(String.valueOf(dm.widthPixels));
        builder.setFingerprint(Build.FINGERPRINT);
        builder.setManufact(Build.MANUFACTURER);
        builder.setModel(Build.MODEL);
        //androidid
        builder.setAndroidId(ContentJobSchedulerHelper.getAndroidID(mContext));
        InitDeviceRequestBean pbBean = builder.build();
        byte[] reqData = CrashUtil.getRequest(true, true, "", "", pbBean.toByteArray());
        byte[] retData = CrashUtil.post(url, reqData);
        if (retData == null || retData.length == 0) {
            result = 10;
        } else {
            WtLog.d(BLHexDump.toHexString(retData));
            try {
                // The request bytes are passed as getResponse's key argument.
                PBResponse resp = getResponse("", retData, reqData);
                WtLog.d("response:" + resp);
                // A null resp, from a reply whose record count is zero or negative, throws here
                // and ends as code 30.
                if (resp.isSuccess()) {
                    if (resp.mData != null) {
                        byte[] data = resp.mData;
                        InitDeviceResponseModel initRespPB = InitDeviceResponseModel.parseFrom(data);
                        dhid = initRespPB.getDhid();
                        LogUtil.d("dhid:" + dhid);
                        // An existing dhid is never replaced; the method then returns 0 even
                        // though the reply was valid.
                        if (mDHID == null || mDHID.length() == 0) {
                            this.setDHID(dhid);
                            result = 1;
                        }
                    } else {
                        result = 32;
                    }
                } else {
                    result = 31;
                }
            } catch (Exception e) {
                WtLog.e(e);
                result = 30;
            }
        }

        return result;
    }

}
