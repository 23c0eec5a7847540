/*
 * Maps this module's layout resource ids to their generated data binding classes, plus the reverse
 * lookups the data binding library asks for. getDataBinder turns a layout id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from a
 * tag string to a layout id, through InnerLayoutIdLookup. convertBrIdToString names bindable
 * properties through InnerBrLookup. collectDependencies lists the mappers of the modules this one
 * depends on, so that the library can also resolve layouts this mapper returns null for.
 */
package com.elbebex.module.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.user.databinding.ActivitySecretaryMessageBindingImpl;
import com.elbebex.module.user.databinding.ChatItemSecretaryBindingImpl;
import com.elbebex.module.user.databinding.DialogGiftBindingImpl;
import com.elbebex.module.user.databinding.DialogGiftPageBindingImpl;
import com.elbebex.module.user.databinding.DialogItemGiftBindingImpl;
import com.elbebex.module.user.databinding.FragmentCloseFriendsBindingImpl;
import com.elbebex.module.user.databinding.ItemListBindingImpl;
import com.elbebex.module.user.databinding.LayoutShowSendGiftBindingImpl;
import com.elbebex.module.user.databinding.LayoutVoiceDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 9 and never include 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads any value of 0 or less as "not this module's
   * layout".
   */
  private static final int LAYOUT_ACTIVITYSECRETARYMESSAGE = 1;

  private static final int LAYOUT_CHATITEMSECRETARY = 2;

  private static final int LAYOUT_DIALOGGIFT = 3;

  private static final int LAYOUT_DIALOGGIFTPAGE = 4;

  private static final int LAYOUT_DIALOGITEMGIFT = 5;

  private static final int LAYOUT_FRAGMENTCLOSEFRIENDS = 6;

  private static final int LAYOUT_ITEMLIST = 7;

  private static final int LAYOUT_LAYOUTSHOWSENDGIFT = 8;

  private static final int LAYOUT_LAYOUTVOICEDIALOG = 9;

  /**
   * Filled once in the static block below, with nine entries to match the capacity of 9. Each
   * R.layout id gets the local constant used by the switch in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secretary_message, LAYOUT_ACTIVITYSECRETARYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_secretary, LAYOUT_CHATITEMSECRETARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_page, LAYOUT_DIALOGGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_gift, LAYOUT_DIALOGITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_close_friends, LAYOUT_FRAGMENTCLOSEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_send_gift, LAYOUT_LAYOUTSHOWSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voice_dialog, LAYOUT_LAYOUTVOICEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_gift gives 3 and takes the LAYOUT_DIALOGGIFT case. A layout id
    // from another module gives 0, skips the block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view was inflated from. A null tag throws a
      // RuntimeException instead of returning null, because the layout id was already recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSECRETARYMESSAGE: {
          // The tag must match exactly. A view whose tag names a different layout or variant
          // throws IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/activity_secretary_message_0".equals(tag)) {
            return new ActivitySecretaryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secretary_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSECRETARY: {
          if ("layout/chat_item_secretary_0".equals(tag)) {
            return new ChatItemSecretaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_secretary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFT: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new DialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTPAGE: {
          if ("layout/dialog_gift_page_0".equals(tag)) {
            return new DialogGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGITEMGIFT: {
          if ("layout/dialog_item_gift_0".equals(tag)) {
            return new DialogItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOSEFRIENDS: {
          if ("layout/fragment_close_friends_0".equals(tag)) {
            return new FragmentCloseFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIST: {
          if ("layout/item_list_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOWSENDGIFT: {
          if ("layout/layout_show_send_gift_0".equals(tag)) {
            return new LayoutShowSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICEDIALOG: {
          if ("layout/layout_voice_dialog_0".equals(tag)) {
            return new LayoutVoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, which leaves the result
    // to the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a null tag throws. Every path
    // after that returns null, because no layout here is built from several root views.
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
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The null check stops a missing key from being unboxed into a NullPointerException. For
    // example, "layout/item_list_0" gives R.layout.item_list and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. For example, 3 gives "gift" and 14
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added: the library's base adapters, then core,
    // settings and topic.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elbebex.module.core.DataBinderMapperImpl());
    result.add(new com.elbebex.module.settings.DataBinderMapperImpl());
    result.add(new com.elbebex.module.topic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each bindable property id to its name. Id 0 is "_all", and ids 1 to 13 are the properties
   * in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "friendInfo");
      sKeys.put(2, "gender");
      sKeys.put(3, "gift");
      sKeys.put(4, "giftList");
      sKeys.put(5, "greet");
      sKeys.put(6, "headUrl");
      sKeys.put(7, "info");
      sKeys.put(8, "message");
      sKeys.put(9, "messageIndex");
      sKeys.put(10, "name");
      sKeys.put(11, "rewardedGoldCoinViewModel");
      sKeys.put(12, "url");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its keys must stay identical to
   * the tag strings that getDataBinder compares against, or getLayoutId and getDataBinder will
   * disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_secretary_message_0", R.layout.activity_secretary_message);
      sKeys.put("layout/chat_item_secretary_0", R.layout.chat_item_secretary);
      sKeys.put("layout/dialog_gift_0", R.layout.dialog_gift);
      sKeys.put("layout/dialog_gift_page_0", R.layout.dialog_gift_page);
      sKeys.put("layout/dialog_item_gift_0", R.layout.dialog_item_gift);
      sKeys.put("layout/fragment_close_friends_0", R.layout.fragment_close_friends);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/layout_show_send_gift_0", R.layout.layout_show_send_gift);
      sKeys.put("layout/layout_voice_dialog_0", R.layout.layout_voice_dialog);
    }
  }
}
