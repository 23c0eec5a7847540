package com.elbebex.module.chat.adpter;

import android.content.Context;

import com.elbebex.module.chat.adpter.model.SayHelloNewAdapterModel;

/**
 * The greeting rows of SayHelloView: SayHelloAdapter's rows over SayHelloNewAdapterModel (which
 * merges a null list as empty).
 */
public class SayHelloMessageAdapter extends SayHelloAdapter {

    public SayHelloMessageAdapter(Context context, SayHelloNewAdapterModel adapterModel) {
        super(context, adapterModel);
    }
}
