/*
 * Handles WebView callbacks for a page: certificate errors get a dialog, non-web links are handed
 * to other apps, and load errors show a native error panel laid over the page. The panel is built
 * lazily by getErrorLayout and kept in two fields: mErrorLayout, the full-size white cover, and
 * mErrorContent, the centered image, text and retry button inside it. onReceivedError shows both,
 * the retry button hides only the content and reloads, and onPageFinished then hides the cover
 * once it sees the content gone. ishtmlLoadErr reports the cover's visibility, and page events are
 * logged as numbered analytics steps.
 */
package com.elbebex.auth.openapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.auth.util.ActivityLauncher;
import com.elbebex.auth.util.ResourceUtil;
import com.elbebex.auth.app.WkAuthView;
import com.elbebex.auth.app.Analytics;
import com.elbebex.auth.core.AuthLog;

import java.net.URISyntaxException;
import java.util.HashMap;

public class WkWebViewClient extends WebViewClient {
	/**
	 * Fixed view IDs let the RelativeLayout BELOW rules refer to the image and the text; they only
	 * need to differ from each other inside mErrorContent.
	 */
	private static final int ID_ERROR_IMAGE = 0x100007;
	private static final int ID_ERROR_TEXT = 0x100008;
	private static final int UI_TEXT_SIZE = 15;
	/**
	 * Centered holder of the error image, text and retry button; the retry button sets it to GONE,
	 * and onPageFinished checks for that.
	 */
	private RelativeLayout mErrorContent;
	/**
	 * Full-size white cover added into the WebView; ishtmlLoadErr reports its visibility.
	 */
	private RelativeLayout mErrorLayout;

	/**
	 * A dialog is shown only when the WebView's context is an Activity that is not finishing.
	 * Otherwise, or if building the dialog throws, control falls through to handler.cancel() at
	 * the end. Both buttons and a dismissal of the dialog also call handler.cancel(), so every
	 * path ends by cancelling the request that had the certificate error.
	 */
	@Override
	public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
		try {
			AuthLog.e("onReceivedSslError " + error.getPrimaryError());
			Analytics.trackStep(1048);
			if(view.getContext()!=null && view.getContext() instanceof Activity ) {
				Activity parent = (Activity)view.getContext();
				// A finishing Activity cannot host a new dialog window, so that case skips
				// straight to cancelling.
				if(!parent.isFinishing()) {
					ResourceUtil.getStringId("auth_ssl_cancel", view.getContext());
					int title = ResourceUtil.getStringId("auth_ssl_title", view.getContext());
					int msg = ResourceUtil.getStringId("auth_ssl_msg", view.getContext());
					int buttonContinue = ResourceUtil.getStringId("auth_ssl_continue", view.getContext());
					int buttonCancel = ResourceUtil.getStringId("auth_ssl_cancel", view.getContext());
					AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
					builder.setTitle(title);
					builder.setMessage(msg);
					builder.setPositiveButton(buttonContinue,
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									dialog.dismiss();
									handler.cancel();
								}
							});
					builder.setNegativeButton(buttonCancel,
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									dialog.dismiss();
									handler.cancel();
								}
							});
					// A back press or an outside touch dismisses the dialog without a button
					// click, so cancel is also called here to release the pending handler.
					builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
						public void onCancel(DialogInterface dialog) {
							handler.cancel();
						}
					});
					builder.create().show();
					// Returning leaves the handler pending until the user responds; falling
					// through would cancel it at once.
					return;
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
		// Reached when there is no usable Activity or something above threw.
		handler.cancel();
	}

	/**
	 * On API 21 and above this overload routes the URL through startActivityForUrl, so both
	 * overloads decide the same way.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			return startActivityForUrl(view.getContext(), request.getUrl().toString());
		else
			return super.shouldOverrideUrlLoading(view, request);
	}

	/**
	 * Returns true only when another app took the URL; otherwise the WebView loads it itself.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(android.webkit.WebView view, java.lang.String url)
	{
		return startActivityForUrl(view.getContext(), url);
	}

	// 加载出错时调用，显示错误界面
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The panel is built on the first error, or rebuilt after it was detached. Both the
		// content and the cover are shown, which also undoes the GONE that the retry button set on
		// the content.
		try {
			AuthLog.e("WkAuthFragment onReceivedError " + errorCode + " " + description);
			HashMap<String, String> params = Analytics.createParams("errDesc", description);
			Analytics.onEvent(Analytics.EVENT_LOAD_ERROR, params);
			Analytics.trackStep(1049);
			View error = getErrorLayout(view);
			error.setVisibility(View.VISIBLE);
			mErrorLayout.setVisibility(View.VISIBLE);
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/** 按需创建加载出错时的布局，返回其内容容器 */
	public View getErrorLayout(WebView view) {
		// Density converts dp sizes to pixels below; for example, at density 2.0 the 90×30 dp
		// button becomes 180×60 px with a 40 px top margin.
		Context context = view.getContext();
		float mDensity = context.getResources().getDisplayMetrics().density;

		// The panel is rebuilt when nothing exists yet or the cover has lost its parent, so a
		// detached panel is never reused; otherwise the existing content holder is returned
		// unchanged.
		if (mErrorLayout == null || mErrorLayout.getParent() == null) {

			mErrorLayout = new RelativeLayout(context);
			//初始隐藏，加载出错时再显示
			mErrorLayout.setVisibility(View.INVISIBLE);
			mErrorLayout.setBackgroundColor(Color.WHITE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);

			// Added as a child of the WebView at index 0 with fill-parent size, so it spans the
			// page area.
			view.addView(mErrorLayout, 0, lp);

			//内容按钮父布局
			mErrorContent = new RelativeLayout(context);
			RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			mErrorLayout.addView(mErrorContent, contentParams);

			//内容图片
			ImageView imgError = new ImageView(context);
			imgError.setId(ID_ERROR_IMAGE);
			imgError.setImageResource(ResourceUtil.getResourceId(context, "drawable", "wk_auth_browser_error"));
			RelativeLayout.LayoutParams errorlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			errorlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			mErrorContent.addView(imgError, errorlp);

			TextView errorText = new TextView(context);
			errorText.setText(ResourceUtil.getResourceId(context, "string","auth_browser_load_error_notice"));
			errorText.setTextSize(UI_TEXT_SIZE);
			errorText.setTextColor(Color.parseColor("#CCCCCC"));
			errorText.setId(ID_ERROR_TEXT);
			RelativeLayout.LayoutParams errorTextParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// Leaves a 3 dp gap under the image, for example 6 px at density 2.0.
			errorTextParams.topMargin = (int) (mDensity * 3.0f);
			errorTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			//在错误图片的下面
			errorTextParams.addRule(RelativeLayout.BELOW, imgError.getId());
			mErrorContent.addView(errorText, errorTextParams);

			Button errorButton = new Button(context);
			errorButton.setText(ResourceUtil.getResourceId(context, "string", "auth_browser_load_error_refresh"));
			errorButton.setTextSize(UI_TEXT_SIZE);
			errorButton.setTextColor(Color.parseColor("#CCCCCC"));
			errorButton.setBackgroundResource(ResourceUtil.getResourceId(context, "drawable", "wk_auth_browser_button_solid"));
			errorButton.setPadding(0, 0, 0, 0);
			errorButton.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams errorButtonParams = new RelativeLayout.LayoutParams((int) (90 * mDensity),
					(int) (30 * mDensity));
			errorButtonParams.topMargin = (int) (20 * mDensity);
			errorButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			//在错误文字的下面
			errorButtonParams.addRule(RelativeLayout.BELOW, errorText.getId());
			// Reloads whatever URL the WebView currently reports and hides only the content. The
			// white cover stays up until onPageFinished sees the content GONE and hides it.
			errorButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//再次加载
					view.loadUrl(view.getUrl());
					mErrorContent.setVisibility(View.GONE);
				}
			});
			//加载失败的按钮
			mErrorContent.addView(errorButton, errorButtonParams);
		}
		return mErrorContent;
	}

	/**
	 * Builds a full-size text view showing the network-failure string, centered horizontally with
	 * 100 dp of top padding. It also changes the WebView itself: scrollbars are turned off and its
	 * touch listener is replaced. These WebView changes persist after the call; only the returned
	 * view is new.
	 */
	private View loadErrorView(WebView webView) {
		TextView textView = new TextView(webView.getContext());
		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		textView.setLayoutParams(param);
		ResourceUtil.getStringId("auth_failed_network", webView.getContext());
		textView.setText(ResourceUtil.getStringId("auth_failed_network", webView.getContext()));
		textView.setTextColor(Color.parseColor("#333333"));
		textView.setBackgroundColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		textView.setPadding(0,ActivityLauncher.dipToPx(webView.getContext(), 100.0f), 0, 0);

		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes only move events, so dragging is swallowed while taps
				// and other actions still reach the WebView.
				return event.getAction() == event.ACTION_MOVE;
			}
		});

		return textView;
	}

	@Override
	public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
		super.onPageStarted(webview, url, bitmap);
		// Each page start stores its URL in a static field on WkAuthView, overwriting the previous
		// one.
		WkAuthView.appKey = url;

		AuthLog.d("onPageStarted");
		Analytics.trackStep(1050);
	}

	@Override
	public void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);

		AuthLog.d("onPageFinished");
		try {
			Analytics.trackStep(1052);
			// Both fields are assigned together in getErrorLayout, so a non-null content implies a
			// cover. The cover is hidden only after a retry click; after a fresh error the content
			// is VISIBLE, so the panel stays up.
			if(mErrorContent != null && mErrorContent.getVisibility()== View.GONE){
				mErrorLayout.setVisibility(View.GONE);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLoadResource(WebView webview, String url) {
		super.onLoadResource(webview, url);
		AuthLog.d("onLoadResource");
		Analytics.trackStep(1051);
	}

	/**
	 * Returns true only when an app outside the WebView was started; false tells the WebView to
	 * load the URL itself. Empty strings and anything starting with "http" return false at once,
	 * while a tel: or intent: URI is parsed into an Intent.
	 */
	private static boolean startActivityForUrl(Context context, String uri) {
		// If this was a http: or https: URI, try to load it as a web page.
		// Otherwise, see if any apps can handle it.

		Intent intent;
		if (TextUtils.isEmpty(uri) || uri.startsWith("http"))
			return false;

		try {
			intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
		} catch (URISyntaxException ex) {
			AuthLog.e("Bad URI " + uri + ": " + ex.getMessage());
			return false;
		}

		// Links from web pages may only open browsable activities
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		// Clearing the explicit component and the selector makes the system resolve by action,
		// data and category alone, so a link cannot name a specific component.
		intent.setComponent(null);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			intent.setSelector(null);
		}
		// Strips any URI read/write grant flags carried in the link, so the started app is not
		// given access to this app's URIs.
		intent.setFlags(intent.getFlags()
				& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));

		PackageManager packageManager = context.getPackageManager();
		// No matching activity means there is nothing to launch, so the WebView keeps the URL.
		ResolveInfo info = packageManager.resolveActivity(intent, 0);
		if (info == null)
			return false;

		try {
			// A non-Activity context starts the intent directly, because only an Activity offers
			// startActivityIfNeeded.
			if (!(context instanceof Activity)) {
				context.startActivity(intent);
				return true;
			}

			Activity activity = (Activity) context;
			// A request code of -1 asks for no result. This call returns false when no new
			// activity instance was needed, and the URL then stays with the WebView.
			if (activity.startActivityIfNeeded(intent, -1))
				return true;
		} catch (Exception e) {
			// Application wasn't found.
		}
		// Reached when startActivityIfNeeded declined or the start threw.
		return false;
	}


	/**
	 * True while the error cover is visible, that is, from a load error until the page finishes
	 * loading after a retry.
	 */
	public boolean ishtmlLoadErr() {
		if (mErrorLayout != null && mErrorLayout.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;

	}
}
