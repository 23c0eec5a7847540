/*
 * Runs the device id check on a background thread and reports 1 to a callback when it succeeds, or
 * 0 otherwise.
 */
package com.elbebex.module.core.common.task;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseAsyncTask;

/**
 * 探测DHID。
 */
public class GetDhidTask extends BaseAsyncTask<Void, Void, Integer> {
	
	/**
	 * 回调
	 */
	public ICallback mCallback;

	public GetDhidTask(ICallback callback) {
		this.mCallback = callback;
	}

	@Override
	public Integer doInBackground(Void... p) {
	    
	    // Any Throwable from the check, errors included, is swallowed and becomes 0.
	    try {
	        return (ContentJobSchedulerHelper.ensureDHID() ? Integer.valueOf(1) : Integer.valueOf(0));
	    } catch (Throwable th) {
	        // ignore
	    }
	    
	    return Integer.valueOf(0);
	}

	@Override
	public void onPostExecute(Integer result) {
		if (mCallback != null)
			mCallback.run(result == null ? 0 : result, null, null);
	}

}
