/*
 * Answers data-binding lookups for the app module and lists the mappers of the other binding
 * modules it depends on. Variable ids turn into names through a fixed table of seventeen entries.
 * Layout tags turn into ids through a map that starts empty. Both getDataBinder overloads return
 * null in every case. They only check that the root view of a registered layout carries a tag, and
 * that check cannot fire while the internal layout table stays empty.
 */
package com.elbebex.wtopic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for the six dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elbebex.module.chat.DataBinderMapperImpl());
        result.add(new com.elbebex.module.core.DataBinderMapperImpl());
        result.add(new com.elbebex.module.settings.DataBinderMapperImpl());
        result.add(new com.elbebex.module.topic.DataBinderMapperImpl());
        result.add(new com.elbebex.module.user.DataBinderMapperImpl());
        return result;
    }
    
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry, so ids outside 0 to 16 yield null;
        // for example, id 9 yields "message".
        return InnerBrLookup.sKeys.get(localId);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        
        // SparseIntArray.get returns 0 for a missing key, so any layoutId absent from the table
        // gives a tag of 0 and skips the tag check.
        int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(tag > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag maps to 0 instead of a null Integer, so a missing value is never unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(tag > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(17);
        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "conversation");
            sKeys.put(2, "friendInfo");
            sKeys.put(3, "gender");
            sKeys.put(4, "gift");
            sKeys.put(5, "giftList");
            sKeys.put(6, "greet");
            sKeys.put(7, "headUrl");
            sKeys.put(8, "info");
            sKeys.put(9, "message");
            sKeys.put(10, "messageIndex");
            sKeys.put(11, "name");
            sKeys.put(12, "rewardedGoldCoinViewModel");
            sKeys.put(13, "unlockAudioMessage");
            sKeys.put(14, "unlockTextMessage");
            sKeys.put(15, "url");
            sKeys.put(16, "viewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
