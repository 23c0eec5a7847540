/*
 * Process-wide singleton that obtains the identifier once and hands it to callers. init starts a
 * background handler thread and queues a fetch. Each fetch tries the app-internal cache, the
 * external-storage cache and the sticky broadcast, then, in the main process only, the server. All
 * fetching runs serially on that thread, while the result is read from any thread. init must run
 * before getUdidAsync, because the handler is created there.
 */
package com.zennora.open.sec.rdid.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.sec.rdid.WKUdidCallback;
import com.zennora.open.udid.core.NetworkChangeMonitor;
import com.zennora.open.sec.rdid.internal.util.Utils;
import com.zennora.open.sec.rdid.internal.wifi.WkServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class UdidManager {

	/**
	 * Written on the handler thread and read from caller threads; null or empty means no
	 * identifier yet.
	 */
	public AtomicReference<String> udid = new AtomicReference<String>(null);
	public Context context;
	public HandlerThread handlerThread = null;
	public UdidHandler handler = null;
	public AtomicBoolean init = new AtomicBoolean(false);
	public boolean debug;
	
	public final static int MSG_GET_UDID = 1;
	public final static int MSG_CALLBACK = 2;
	public final static int MSG_NETWORK_CONNECTED = 3;

	public class UdidHandler extends Handler {

		public static final int MAX_GET_UDID_TIMES = 3;
		public static final int DELAY_TIME = 10000;
		public int currentTimes = 0;

		public UdidHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			WKLog.v("#RDID# handleMessage = " + msg.what);
			switch (msg.what) {
			// A network reconnection starts a fetch outside the retry count, so a device that
			// stayed offline past the last retry can still get an identifier.
			case MSG_NETWORK_CONNECTED:
				getUdidInternal(context);
				break;
			// Messages are handled in order, so the callback runs on the handler thread after any
			// fetch queued before it. It may still receive null if that fetch failed.
			case MSG_CALLBACK:
				if (msg.obj != null) {
					((WKUdidCallback) msg.obj).callback(udid.get());
				}
				break;
			case MSG_GET_UDID:
				// Allows three attempts ten seconds apart, at 0 s, 10 s and 20 s. A third failure
				// still schedules a message, but its count of 4 exceeds the limit, so it does
				// nothing.
				if (++currentTimes <= MAX_GET_UDID_TIMES) {
					if (TextUtils.isEmpty(getUdidInternal(context))) {
						sendEmptyMessageDelayed(MSG_GET_UDID, DELAY_TIME);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	private UdidManager() {
		handlerThread = new HandlerThread("udid thread");
	}

	public static UdidManager getInstance() {
		return SingletonHolder.sInstance;
	}

	public static class SingletonHolder {
		public static UdidManager sInstance = new UdidManager();
	}

	private String getUdidInternal(Context context) {
		// Once an identifier is held, no cache or network source is consulted again.
		if (!TextUtils.isEmpty(udid.get())) {
    		return udid.get();
    	}
    	
		if (context == null) {
			throw new IllegalArgumentException("#RDID# context is null");
		}
		context = context.getApplicationContext();
        List<Interceptor> interceptors = new ArrayList<Interceptor>();
        interceptors.add(new AppInternalCacheInterceptor(context));
        interceptors.add(new SdcardCacheInterceptor(context));
        interceptors.add(new StickyBroadcastInterceptor(context));

        // 联网 仅在主进程获取UDID
        boolean isInMainProcess = Utils.isMainProcess(context);
        if (isInMainProcess) {
            interceptors.add(new CallServerInterceptor(context));
        }

        // Each interceptor either answers from its store or proceeds to the next. The
        // external-storage and sticky-broadcast interceptors write a successful result back on the
        // way out.
        Response finalResponse = new RealInterceptorChain(interceptors, 0).proceed();
        if (finalResponse != null) {
        	udid.set(finalResponse.udid);
        }
        udid.get();
    	return udid.get();
	}
	
	/**
	 * Reads only the two storage caches, on the caller's thread, and returns the encrypted form
	 * rather than the decrypted identifier.
	 */
	public final String getEncryptUdidFromCache(Context context) {
		context = context.getApplicationContext();
        List<Interceptor> interceptors = new ArrayList<Interceptor>();
        interceptors.add(new AppInternalCacheInterceptor(context));
        interceptors.add(new SdcardCacheInterceptor(context));
        Response finalResponse = new RealInterceptorChain(interceptors, 0).proceed();
        if (finalResponse != null) {
        	return finalResponse.encryptData;
        }
    	return null;
	}
    
    public final String getUdid() {
    	return udid.get();
    }
    
    public final void getUdidAsync(WKUdidCallback callback) {
    	String dhid = udid.get();
        
        if (!TextUtils.isEmpty(dhid)) {
        	if (callback != null) {
        		callback.callback(dhid);
        	}
            return;
        }
        
        Message msg = new Message();
        msg.what = MSG_CALLBACK;
        msg.obj = callback;
        handler.sendMessage(msg);
    }

    public final void init(Application application, String appId,
			String appKey, String channel, String appName, String appVersion) {
		// getAndSet lets only the first call proceed; later calls return even when their arguments
		// differ.
		if (init.getAndSet(true)) {
			return;
		}

		context = application.getApplicationContext();
		
        initLog(this.debug);
		
		WkServer.getInstance().init(context, appId, appKey, channel,
				appName, appVersion);
		// The thread must be started before getLooper is called; the handler exists only from here
		// on.
		handlerThread.start();
		handler = new UdidHandler(handlerThread.getLooper());
		handler.sendEmptyMessage(MSG_GET_UDID);

		// 如果在其进程中调用, 则不需要初始化以下内容
		if (Utils.isMainProcess(context)) {
			// NEWORK监听
			new NetworkChangeMonitor(context, new NetworkChangeMonitor.NetworkListener() {
				@Override
				public void onDisconnected() {
				}

				@Override
				public void onConnected() {
					handler.sendEmptyMessage(MSG_NETWORK_CONNECTED);
				}
			});

		}
	}
    
    private void initLog(boolean debuggable) {
    }
    
    public final void setDebuggable(boolean debuggable) {
    	this.debug = debuggable;
    	initLog(debuggable);
    }
}
