package com.elbebex.sdk.upgrade.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A main-thread handler that waits for a set of upgrade message codes. UpgradeManager hands it
 * each dispatched message whose code it still waits for, and takes that code off the list first,
 * so getMsgArray holds the codes still pending.
 */
public class TfHandler extends Handler {
	private final List<Integer> mMsgArray = new ArrayList<Integer>();

	public TfHandler(int[] msgs) {
		super(Looper.getMainLooper());
		if (msgs != null) {
			for (int what : msgs) {
				mMsgArray.add(what);
			}
		}
	}

	public synchronized List<Integer> getMsgArray() {
		return new ArrayList<Integer>(mMsgArray);
	}

	/**
	 * Takes the code off the pending list; false when this handler does not wait for it.
	 */
	synchronized boolean takeMsg(int what) {
		return mMsgArray.remove(Integer.valueOf(what));
	}
}
