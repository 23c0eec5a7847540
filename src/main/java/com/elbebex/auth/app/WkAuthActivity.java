/*
 * Runs a login authorization flow for a calling app: it decodes the request from the launch
 * intent, shows a web-based auth fragment, and sends one login response back to the requester's
 * package before finishing. A CMCC step can run first: handleConfig may start LoginRequester,
 * whose callback either gets an auth code directly through OAuthClient or hands the received
 * oauthKey to the fragment. replaceFragment sets the key and srcReq fields. The fragment reads
 * them when it builds its view, so they have to be set before that view is created. The resultSent
 * flag makes onDestroy report a close or load error only when no result was sent earlier.
 */
package com.elbebex.auth.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbebex.auth.core.AuthLog;
import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.login.LoginRequester;
import com.elbebex.auth.material.MaterialProgressDialog;
import com.elbebex.auth.model.AuthConfig;
import com.elbebex.auth.model.WkParamsConfig;
import com.elbebex.auth.stub.WkSDKReq;
import com.elbebex.auth.stub.WkSDKResp;
import com.elbebex.auth.util.ResourceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WkAuthActivity extends Activity {
	/**
	 * Comes from the "forceDisPlay" intent extra. When true, handleConfig skips the CMCC attempt
	 * even if the config enables it.
	 */
	private boolean forceDisplay = false;

	private WkSDKReq request;
	private WkParamsConfig paramsConfig;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private WkAuthFragment fragment;
	/**
	 * Guards finishAuth so the response goes out at most once. onDestroy checks it so that a close
	 * is reported only when nothing was sent.
	 */
	private boolean resultSent = false;
	private MaterialProgressDialog progressDialog;
	/**
	 * Private and never reassigned in this class, so it stays 1. The fragment uses it only to
	 * choose analytics events.
	 */
	private int authMode = 1;
	/**
	 * Set by replaceFragment from its first argument. An empty key makes the view load the default
	 * URL instead of the auth URL.
	 */
	private String key;
	private String srcReq;
	
	public WkParamsConfig getParamsConfig(){
		return this.paramsConfig;
	}
	
	public String getKey(){
		return this.key;
	}
	
	public int getAuthMode(){
		return this.authMode;
	}
	
	public String getSrcReq(){
		return this.srcReq;
	}
	
	/**
	 * Handles the CMCC login result. Success with a non-empty oauthKey in the JSON data goes on in
	 * one of two ways: it requests an auth code directly when the SDK manager is enabled, or it
	 * opens the fragment with that key. Any other outcome falls back to the plain auth fragment.
	 */
	private BLCallback cmccCallback = new BLCallback() {
		@Override
		public void run(int retCode, String retMsg, Object data) {
			if (1 == retCode) {
				String oauthKey = null;
				try {
					// A malformed payload is only logged, which leaves oauthKey null so the
					// fallback below runs.
					oauthKey = new JSONObject(data.toString()).optString("oauthKey");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(oauthKey)) {
					Analytics.logEvent(1011);
					if (WkSDKManager.getInstance().isEnabled()) {
						Analytics.logEvent(1013);
						// The progress dialog shown by handleConfig stays up until
						// authCodeCallback dismisses it.
						OAuthClient.authorize(oauthKey, request.mAppId, authCodeCallback, Constants.OAUTH_TYPE);
					} else {
						Analytics.logEvent(1014);
						dismissProgress(1);
						// The oauthKey becomes the fragment's key and OAUTH_TYPE its srcReq, so
						// the view builds the auth URL.
						replaceFragment(oauthKey, Constants.OAUTH_TYPE);
					}
					return;
				}
			}
			Analytics.logEvent(1012);
			dismissProgress(1);
			Analytics.logEvent(1060);
			showAuthFragment();
		}
	};

	/**
	 * When retCode is 1 and the data is JSON, the "code" field (empty if absent) is sent back as a
	 * success. Any other code or unparsable data falls back to showing the auth fragment.
	 */
	private BLCallback authCodeCallback = new BLCallback() {
		@Override
		public void run(int retCode, String retMsg, Object data) {
			try {
				dismissProgress(1);
				if (data == null) {
					// Null data becomes an empty string. That string fails JSON parsing and leads
					// to the fallback rather than a null dereference.
					data = "";
				}
				if (retCode == 1) {
					try {
						JSONObject jsData = new JSONObject(data.toString());
						Analytics.logEvent(1015);
						finishAuth(retCode, jsData.optString("code", ""));
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				Analytics.logEvent(1016);
				Analytics.logEvent(1060);
				showAuthFragment();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	// Receives the auth config and decides whether to try the CMCC login first.
	private BLCallback configCallback = new BLCallback() {
		@Override
		public void run(int retCode, String retMsg, Object data) {
			try {
				dismissProgress(1);
				// A payload that is not an AuthConfig throws ClassCastException, which is caught
				// and logged.
				handleConfig((AuthConfig) data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getFragmentManager();
		fragment = new WkAuthFragment();
		// parseIntent has to run before showAuthFragment so that request and paramsConfig exist
		// when the fragment reads them.
		parseIntent(getIntent());
		Analytics.logEvent(1061);
		showAuthFragment();
	}

	private void handleConfig(AuthConfig config) {
		try {
			if (!config.hasFlag("cmccSwitch") || forceDisplay) {
				Analytics.logEvent(1061);
				showAuthFragment();
				return;
			}
			showProgress(1);
			Analytics.logEvent(1010);
			LoginRequester.requestLogin(this, cmccCallback, request, "cmccSwitch");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showAuthFragment() {
		// An empty key and srcReq make the view open the default URL with the app's scope.
		replaceFragment("", "");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!resultSent) {
			// A page load failure is reported as 1003. Otherwise the user closing the screen is
			// reported as 1005.
			if (fragment != null && fragment.isHtmlLoadErr()) {
				Analytics.onEvent("authcalerr");
				finishAuth(1003, null);
				return;
			}
			Analytics.onEvent(Analytics.EVENT_CLOSE);
			finishAuth(1005, null);
		}
	}

	private void parseIntent(Intent intent) {
		try {
			if (intent != null) {
				request = WkSDKReq.decode(intent);
				if (intent.getExtras() != null)
					paramsConfig = (WkParamsConfig) intent.getExtras().getSerializable("key_params_config");
				forceDisplay = intent.getBooleanExtra("forceDisPlay", false);
			}
			// When the caller supplied no config, one is built from the decoded request. Its name
			// and icon are empty, so the URL leaves them out.
			if (paramsConfig == null) {
				paramsConfig = new WkParamsConfig();
				paramsConfig.mAppIcon = "";
				paramsConfig.mAppName = "";
				paramsConfig.mThirdAppId = request.mAppId;
				paramsConfig.mScope = parseScope(request.mParams);
				paramsConfig.mPackageName = request.mPackageName;
				paramsConfig.mWhat = request.mWhat;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Falls back to "BASE" when the params are not valid JSON or have no scope. For example,
	 * {"scope":"USER"} yields "USER".
	 */
	private String parseScope(String mParams) {
		String scope = "BASE";
		try {
			JSONObject jsonObject = new JSONObject(mParams);
			if (jsonObject.has("scope")) {
				scope = jsonObject.getString("scope");
			}
		} catch (Exception e) {
			scope = "BASE";
		}
		return scope;
	}

	protected void showProgress(int type) {
		try {
			if (isFinishing())
				return;

			// Only type 1 is handled. The dialog is created lazily once and reused on later calls.
			if (type == 1) {
				if (progressDialog == null) {
					progressDialog = new MaterialProgressDialog(this);
					progressDialog.setMessage(ResourceUtil.getString("wk_wait_dialog_msg", this));
				}
				progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	protected void dismissProgress(int type) {
		try {
			if (isFinishing())
				return;

			if (type == 1) {

				progressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void replaceFragment(String... params) {
		try {
			if (isFinishing())
				return;
			// params[0] becomes the key and params[1] the srcReq, both read by the fragment. Fewer
			// than two arguments throws, and the exception is only logged.
			key = params[0];
			srcReq = params[1];
			fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(android.R.id.content, fragment);
			// commitAllowingStateLoss lets the swap run from asynchronous callbacks even after the
			// activity's state was saved.
			fragmentTransaction.commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	protected void finishAuth(int errorCode, String data) {
		try {
			AuthLog.d("id is authFinish " + errorCode);
			// Callbacks use 1 for success, which is mapped to 200 so both count as success for
			// analytics and the response.
			if (errorCode == 1) {
				errorCode = 200;
			}
			if (errorCode == 200) {
				Analytics.logEvent(1031);
			} else {
				Analytics.logEvent(1032);
			}

			if (request != null) {
				// Only login requests get a response. For any other mWhat the activity is not
				// finished here.
				if ("login".equals(request.mWhat)) {
					if (!resultSent) {
						resultSent = true;
						WkSDKResp resp = new WkSDKResp("login");
						resp.mRetCode = errorCode;
						resp.mData = data;
						// The same data goes into both mData and mRetMsg.
						resp.mRetMsg = data;
						WkSDKResp.send(this, request.mPackageName, resp);
						finish();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
