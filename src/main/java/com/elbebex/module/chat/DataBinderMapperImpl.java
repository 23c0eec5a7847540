package com.elbebex.module.chat;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.elbebex.module.chat.databinding.ActivityComplaintBindingImpl;
import com.elbebex.module.chat.databinding.ActivityNewChatBindingImpl;
import com.elbebex.module.chat.databinding.ActivityNewChatSettingBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemGiftReceiveBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemGiftSendBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemNotSupportBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemReceiveBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemSendBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemSystemNoticeBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemSystemReceiveBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemSystemSendBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemVoiceCallReceiveBindingImpl;
import com.elbebex.module.chat.databinding.ChatItemVoiceCallSendBindingImpl;
import com.elbebex.module.chat.databinding.DialogRelationshipPromptBindingImpl;
import com.elbebex.module.chat.databinding.FragmentConversationListBindingImpl;
import com.elbebex.module.chat.databinding.ItemConversationBindingImpl;
import com.elbebex.module.chat.databinding.ItemGiftBindingImpl;
import com.elbebex.module.chat.databinding.ItemImageProofBindingImpl;
import com.elbebex.module.chat.databinding.LayoutChatGiftBindingImpl;
import com.elbebex.module.chat.databinding.LayoutComplaint1BindingImpl;
import com.elbebex.module.chat.databinding.LayoutComplaint2BindingImpl;
import com.elbebex.module.chat.databinding.LayoutComplaint3BindingImpl;
import com.elbebex.module.chat.databinding.LayoutGiftPageBindingImpl;
import com.elbebex.module.chat.databinding.LayoutPurchaseDialogBindingImpl;
import com.elbebex.module.chat.databinding.LayoutSelectedGiftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and binding tags to binding classes. Layouts from other
 * modules are left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 1;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 2;

  private static final int LAYOUT_ACTIVITYNEWCHATSETTING = 3;

  private static final int LAYOUT_CHATITEMGIFTRECEIVE = 4;

  private static final int LAYOUT_CHATITEMGIFTSEND = 5;

  private static final int LAYOUT_CHATITEMNOTSUPPORT = 6;

  private static final int LAYOUT_CHATITEMRECEIVE = 7;

  private static final int LAYOUT_CHATITEMSEND = 8;

  private static final int LAYOUT_CHATITEMSYSTEMNOTICE = 9;

  private static final int LAYOUT_CHATITEMSYSTEMRECEIVE = 10;

  private static final int LAYOUT_CHATITEMSYSTEMSEND = 11;

  private static final int LAYOUT_CHATITEMVOICECALLRECEIVE = 12;

  private static final int LAYOUT_CHATITEMVOICECALLSEND = 13;

  private static final int LAYOUT_DIALOGRELATIONSHIPPROMPT = 14;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 15;

  private static final int LAYOUT_ITEMCONVERSATION = 16;

  private static final int LAYOUT_ITEMGIFT = 17;

  private static final int LAYOUT_ITEMIMAGEPROOF = 18;

  private static final int LAYOUT_LAYOUTCHATGIFT = 19;

  private static final int LAYOUT_LAYOUTCOMPLAINT1 = 20;

  private static final int LAYOUT_LAYOUTCOMPLAINT2 = 21;

  private static final int LAYOUT_LAYOUTCOMPLAINT3 = 22;

  private static final int LAYOUT_LAYOUTGIFTPAGE = 23;

  private static final int LAYOUT_LAYOUTPURCHASEDIALOG = 24;

  private static final int LAYOUT_LAYOUTSELECTEDGIFT = 25;

  /**
   * Sized for the 25 layouts below. Adding a layout needs a new LAYOUT_ constant, an entry here, a
   * case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are resource ids with no fixed order. Values are the local ids 1 to 25 used by the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat_setting, LAYOUT_ACTIVITYNEWCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_gift_receive, LAYOUT_CHATITEMGIFTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_gift_send, LAYOUT_CHATITEMGIFTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_not_support, LAYOUT_CHATITEMNOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_receive, LAYOUT_CHATITEMRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_send, LAYOUT_CHATITEMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_system_notice, LAYOUT_CHATITEMSYSTEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_system_receive, LAYOUT_CHATITEMSYSTEMRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_system_send, LAYOUT_CHATITEMSYSTEMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_voice_call_receive, LAYOUT_CHATITEMVOICECALLRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_voice_call_send, LAYOUT_CHATITEMVOICECALLSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relationship_prompt, LAYOUT_DIALOGRELATIONSHIPPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_proof, LAYOUT_ITEMIMAGEPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_gift, LAYOUT_LAYOUTCHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complaint_1, LAYOUT_LAYOUTCOMPLAINT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complaint_2, LAYOUT_LAYOUTCOMPLAINT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_complaint_3, LAYOUT_LAYOUTCOMPLAINT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_page, LAYOUT_LAYOUTGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase_dialog, LAYOUT_LAYOUTPURCHASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selected_gift, LAYOUT_LAYOUTSELECTEDGIFT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. It is checked against the
      // expected string before a binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          // A tag for another layout or variant fails here, with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCHATSETTING: {
          if ("layout/activity_new_chat_setting_0".equals(tag)) {
            return new ActivityNewChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMGIFTRECEIVE: {
          if ("layout/chat_item_gift_receive_0".equals(tag)) {
            return new ChatItemGiftReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_gift_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMGIFTSEND: {
          if ("layout/chat_item_gift_send_0".equals(tag)) {
            return new ChatItemGiftSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_gift_send is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMNOTSUPPORT: {
          if ("layout/chat_item_not_support_0".equals(tag)) {
            return new ChatItemNotSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_not_support is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMRECEIVE: {
          if ("layout/chat_item_receive_0".equals(tag)) {
            return new ChatItemReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSEND: {
          if ("layout/chat_item_send_0".equals(tag)) {
            return new ChatItemSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_send is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSYSTEMNOTICE: {
          if ("layout/chat_item_system_notice_0".equals(tag)) {
            return new ChatItemSystemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_system_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSYSTEMRECEIVE: {
          if ("layout/chat_item_system_receive_0".equals(tag)) {
            return new ChatItemSystemReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_system_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMSYSTEMSEND: {
          if ("layout/chat_item_system_send_0".equals(tag)) {
            return new ChatItemSystemSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_system_send is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMVOICECALLRECEIVE: {
          if ("layout/chat_item_voice_call_receive_0".equals(tag)) {
            return new ChatItemVoiceCallReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_voice_call_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATITEMVOICECALLSEND: {
          if ("layout/chat_item_voice_call_send_0".equals(tag)) {
            return new ChatItemVoiceCallSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item_voice_call_send is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELATIONSHIPPROMPT: {
          if ("layout/dialog_relationship_prompt_0".equals(tag)) {
            return new DialogRelationshipPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relationship_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPROOF: {
          if ("layout/item_image_proof_0".equals(tag)) {
            return new ItemImageProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATGIFT: {
          if ("layout/layout_chat_gift_0".equals(tag)) {
            return new LayoutChatGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINT1: {
          if ("layout/layout_complaint_1_0".equals(tag)) {
            return new LayoutComplaint1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complaint_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINT2: {
          if ("layout/layout_complaint_2_0".equals(tag)) {
            return new LayoutComplaint2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complaint_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPLAINT3: {
          if ("layout/layout_complaint_3_0".equals(tag)) {
            return new LayoutComplaint3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_complaint_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTPAGE: {
          if ("layout/layout_gift_page_0".equals(tag)) {
            return new LayoutGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPURCHASEDIALOG: {
          if ("layout/layout_purchase_dialog_0".equals(tag)) {
            return new LayoutPurchaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_purchase_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELECTEDGIFT: {
          if ("layout/layout_selected_gift_0".equals(tag)) {
            return new LayoutSelectedGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_selected_gift is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant. None of this module's layouts have a case here, so every path returns
   * null. Its only effect is the exception when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Keeps views[0] below from being read on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check. It maps a tag such as "layout/item_gift_0" to its layout resource
   * id, or to 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a null Integer, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for any id outside 0 to 16.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Further mappers consulted for layouts and ids not handled here. The capacity of 4 matches the
   * four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elbebex.module.core.DataBinderMapperImpl());
    result.add(new com.elbebex.module.settings.DataBinderMapperImpl());
    result.add(new com.elbebex.module.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to property name. Id 0 is "_all"; the other names follow in alphabetical order with
   * consecutive ids, 17 entries in all.
   */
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

  /**
   * Tag to layout resource id. Each key must be exactly the string compared in the matching
   * getDataBinder case, or lookup by tag and binding creation disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_new_chat_0", R.layout.activity_new_chat);
      sKeys.put("layout/activity_new_chat_setting_0", R.layout.activity_new_chat_setting);
      sKeys.put("layout/chat_item_gift_receive_0", R.layout.chat_item_gift_receive);
      sKeys.put("layout/chat_item_gift_send_0", R.layout.chat_item_gift_send);
      sKeys.put("layout/chat_item_not_support_0", R.layout.chat_item_not_support);
      sKeys.put("layout/chat_item_receive_0", R.layout.chat_item_receive);
      sKeys.put("layout/chat_item_send_0", R.layout.chat_item_send);
      sKeys.put("layout/chat_item_system_notice_0", R.layout.chat_item_system_notice);
      sKeys.put("layout/chat_item_system_receive_0", R.layout.chat_item_system_receive);
      sKeys.put("layout/chat_item_system_send_0", R.layout.chat_item_system_send);
      sKeys.put("layout/chat_item_voice_call_receive_0", R.layout.chat_item_voice_call_receive);
      sKeys.put("layout/chat_item_voice_call_send_0", R.layout.chat_item_voice_call_send);
      sKeys.put("layout/dialog_relationship_prompt_0", R.layout.dialog_relationship_prompt);
      sKeys.put("layout/fragment_conversation_list_0", R.layout.fragment_conversation_list);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_image_proof_0", R.layout.item_image_proof);
      sKeys.put("layout/layout_chat_gift_0", R.layout.layout_chat_gift);
      sKeys.put("layout/layout_complaint_1_0", R.layout.layout_complaint_1);
      sKeys.put("layout/layout_complaint_2_0", R.layout.layout_complaint_2);
      sKeys.put("layout/layout_complaint_3_0", R.layout.layout_complaint_3);
      sKeys.put("layout/layout_gift_page_0", R.layout.layout_gift_page);
      sKeys.put("layout/layout_purchase_dialog_0", R.layout.layout_purchase_dialog);
      sKeys.put("layout/layout_selected_gift_0", R.layout.layout_selected_gift);
    }
  }
}
