/*
 * Maps this module's four layout resource ids, and the tags on their root views, to binding
 * classes for the data binding library. getDataBinder turns an R.layout id into a private index
 * from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before it builds the binding. getLayoutId runs the reverse
 * path, from tag to R.layout id, and convertBrIdToString gives names to binding variable ids. All
 * three tables are filled once in static initializers and are only read after that.
 */
package com.elbebex.module.core;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.core.databinding.LayoutListEmptyBindingImpl;
import com.elbebex.module.core.databinding.LayoutRechargeDialogBindingImpl;
import com.elbebex.module.core.databinding.LayoutVoiceFirstRechargeDialogBindingImpl;
import com.elbebex.module.core.databinding.LayoutVoiceRechargeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the private indices start at 1 and a result
   * of 0 means the layout does not belong to this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_empty, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge_dialog, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_first_recharge_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_recharge_dialog, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists a single dependency, the base adapters mapper from the data binding library, next to
    // this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_recharge_dialog gives 2 and goes to case 2, while a layout id from
    // another module gives 0 and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, so a root view tagged with any other string, even for the
          // right layout id, throws an IllegalArgumentException naming the layout and the tag it
          // received.
          if("layout/layout_list_empty_0".equals(tag)) {
            return new LayoutListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_empty is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/layout_recharge_dialog_0".equals(tag)) {
            return new LayoutRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_voice_first_recharge_dialog_0".equals(tag)) {
            return new LayoutVoiceFirstRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_first_recharge_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/layout_voice_recharge_dialog_0".equals(tag)) {
            return new LayoutVoiceRechargeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_recharge_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only checks that the first view has a tag, and it then
    // still returns null.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0, which keeps the unboxing below from failing on null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that have no name, such as 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all", and ids 1 to 4 name the binding variables in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "gender");
      sKeys.put(2, "headUrl");
      sKeys.put(3, "name");
      sKeys.put(4, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, and the values are R.layout
     * ids, so this table is the inverse of that check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/layout_list_empty_0", R.layout.layout_list_empty);
      sKeys.put("layout/layout_recharge_dialog_0", R.layout.layout_recharge_dialog);
      sKeys.put("layout/layout_voice_first_recharge_dialog_0", R.layout.layout_voice_first_recharge_dialog);
      sKeys.put("layout/layout_voice_recharge_dialog_0", R.layout.layout_voice_recharge_dialog);
    }
  }
}
