/*
 * Runs RequestTasks on a shared cached thread pool and tracks each one by a random id in a map.
 * Whichever comes first, the task's completion or a delayed timeout message on the handler,
 * removes the entry and fires the caller's callback, so each callback runs at most once. All map
 * access is synchronized on the singleton instance.
 */
package com.elbebex.auth.http;

import android.os.Handler;
import android.os.Message;

import com.elbebex.auth.core.BLCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RequestManager2 {
	public static RequestManager2 instance = new RequestManager2();
	
	public static class PendingRequest {
		public RequestTask task;
		public BLCallback callback;

		private PendingRequest() {
		}
	}
	
	public Executor executor;
	public Map<Integer, PendingRequest> map;
	
	public RequestManager2() {
		this.executor = Executors.newCachedThreadPool();
		this.map = new HashMap<Integer, PendingRequest>();
	}

	public synchronized static void init() {
		// Calling this loads the class, which creates the shared handler.
	}

	/**
	 * On an id collision it retries recursively with a fresh Random until it finds an unused id.
	 */
	public static int generateRequestId() {
		int rid = new Random().nextInt();
		if (instance.map.containsKey(rid)) return generateRequestId();
		else return rid;
	}
	
	public static Executor getExecutor() {
		return instance.executor;
	}

	public static RequestManager2 getInstance() {
		return instance;
	}
	
	/**
	 * Built without a Looper argument, the Handler binds to the looper of the thread that loads
	 * the class.
	 */
	public static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			synchronized (RequestManager2.getInstance())
			{
				// The timeout path reports code 13 and cancels the task without interrupting it.
				if (RequestManager2.getInstance().map.containsKey(msg.what)) {
					PendingRequest pendingRequest = RequestManager2.getInstance().map.remove(msg.what);
					pendingRequest.callback.run(13, null, null);
					pendingRequest.task.cancel(false);
				}
			}
		}
	};
	
	public static Handler getHandler() {
		return handler;
	}
	
	public synchronized static void sendRequest(Map<String, String> params,BLCallback callback,String host) {
		sendRequestWithTimeout(params,callback,host, 5 * 1000);
	}
	
	public synchronized static void sendRequestWithTimeout(Map<String, String> params, 
			final BLCallback callback,String host, long timeout) {
		// The copy keeps the caller's later map changes from reaching the running task.
		params = new HashMap<String, String>(params);
		synchronized (instance) {
		final int rid = generateRequestId();
		PendingRequest pendingRequest = new PendingRequest();
		pendingRequest.task = new RequestTask(rid, new BLCallback() {
					@Override
					public void run(int retState, String retMsg, Object data) {
						synchronized (RequestManager2.getInstance())
						{
							// A null result leaves the entry in the map until the timeout fires.
							if (data == null) return;
							CallbackResult result = (CallbackResult) data;
							if (instance.map.containsKey(result.requestId)) {
								PendingRequest pendingRequest = instance.map.remove(result.requestId);
								pendingRequest.callback.run(retState, retMsg, result.data);
								// Removing messages whose what equals the id cancels the pending
								// timeout.
								handler.removeMessages(result.requestId);
							}
						}
					}
				}, host, params);
		pendingRequest.callback = callback;
		instance.map.put(rid, pendingRequest);
		pendingRequest.task.executeOnExecutor(instance.executor);
		// With a timeout of zero or less, nothing is scheduled, and only completion removes the
		// entry.
		if (timeout > 0) {
			handler.sendEmptyMessageDelayed(rid, timeout);
		}
		}
	}
	
}
