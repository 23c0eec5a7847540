/*
 * Maps this module's four data-binding layouts to their binding classes and back. A layout
 * resource id is first turned into a small local constant, then the root view's tag is checked
 * against the expected "layout/<name>_0" string before the matching binding is built; layouts not
 * in the table give null. getLayoutId and convertBrIdToString are reverse lookups from tag strings
 * and from bindable property ids, held in nested classes that load on first use.
 */
package com.elbebex.module.topic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.topic.databinding.FragmentMakeFriendsBindingImpl;
import com.elbebex.module.topic.databinding.FragmentRewardedGoldCoinBindingImpl;
import com.elbebex.module.topic.databinding.FragmentTodayRecommendationBindingImpl;
import com.elbebex.module.topic.databinding.ItemMakeFriendsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * is what marks a layout as not belonging to this module.
   */
  private static final int LAYOUT_FRAGMENTMAKEFRIENDS = 1;

  private static final int LAYOUT_FRAGMENTREWARDEDGOLDCOIN = 2;

  private static final int LAYOUT_FRAGMENTTODAYRECOMMENDATION = 3;

  private static final int LAYOUT_ITEMMAKEFRIENDS = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_friends, LAYOUT_FRAGMENTMAKEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewarded_gold_coin, LAYOUT_FRAGMENTREWARDEDGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_recommendation, LAYOUT_FRAGMENTTODAYRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_make_friends, LAYOUT_ITEMMAKEFRIENDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_make_friends maps to 4, so a root tagged "layout/item_make_friends_0"
    // yields an ItemMakeFriendsBindingImpl, while the same layout with any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAKEFRIENDS: {
          if ("layout/fragment_make_friends_0".equals(tag)) {
            return new FragmentMakeFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_make_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDEDGOLDCOIN: {
          if ("layout/fragment_rewarded_gold_coin_0".equals(tag)) {
            return new FragmentRewardedGoldCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewarded_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYRECOMMENDATION: {
          if ("layout/fragment_today_recommendation_0".equals(tag)) {
            return new FragmentTodayRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAKEFRIENDS: {
          if ("layout/item_make_friends_0".equals(tag)) {
            return new ItemMakeFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_make_friends is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // None of the four layouts has a case in this multi-view variant, so every call ends in null,
    // though it still throws first if a known layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags map to 0, the same not-found value the layout lookup above uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances for the base adapters library and the core and
    // settings modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elbebex.module.core.DataBinderMapperImpl());
    result.add(new com.elbebex.module.settings.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // ID 0, "_all", stands for all bindable properties; the other IDs are the app-wide ones the
      // binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(2, "friendInfo");
      sKeys.put(3, "gender");
      sKeys.put(6, "greet");
      sKeys.put(7, "headUrl");
      sKeys.put(11, "name");
      sKeys.put(12, "rewardedGoldCoinViewModel");
      sKeys.put(16, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so a tag accepted there resolves
     * here to the layout id that produced it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_make_friends_0", com.elbebex.module.topic.R.layout.fragment_make_friends);
      sKeys.put("layout/fragment_rewarded_gold_coin_0", com.elbebex.module.topic.R.layout.fragment_rewarded_gold_coin);
      sKeys.put("layout/fragment_today_recommendation_0", com.elbebex.module.topic.R.layout.fragment_today_recommendation);
      sKeys.put("layout/item_make_friends_0", com.elbebex.module.topic.R.layout.item_make_friends);
    }
  }
}
