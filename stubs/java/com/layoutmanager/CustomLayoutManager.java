// Stand-in for com.layoutmanager.CustomLayoutManager (outside library with no Maven artifact):
// a vertical LinearLayoutManager for the chat, close-friends and friends lists.
package com.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context) {
        super(context);
    }
}
