package com.elbebex.module.settings;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.settings.databinding.ActivityAccountAndSecurityBindingImpl;
import com.elbebex.module.settings.databinding.ActivityAccountCancellationBindingImpl;
import com.elbebex.module.settings.databinding.FragmentDisclosureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYACCOUNTANDSECURITY = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_FRAGMENTDISCLOSURE = 3;

  /**
   * Maps R.layout ids to the local ids 1 to 3; 0 is the not-found result of SparseIntArray.get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_and_security, LAYOUT_ACTIVITYACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disclosure, LAYOUT_FRAGMENTDISCLOSURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTANDSECURITY: {
          if ("layout/activity_account_and_security_0".equals(tag)) {
            return new ActivityAccountAndSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCLOSURE: {
          if ("layout/fragment_disclosure_0".equals(tag)) {
            return new FragmentDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disclosure is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here binds from several root views: after the tag check this returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The core module's mapper is not listed: the app-level mapper merges it with the others by
    // name, and it is still out of the build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The settings bindings take the view model as BR id 16 (the app-wide numbering), so the ids
     * run 0 to 16 as in the app mapper.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_account_and_security_0", R.layout.activity_account_and_security);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/fragment_disclosure_0", R.layout.fragment_disclosure);
    }
  }
}
