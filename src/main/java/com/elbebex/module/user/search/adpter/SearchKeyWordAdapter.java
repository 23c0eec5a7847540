/*
 * Backs the keyword drop-down of a search box by rendering a mixed list: SearchKeyWordModel
 * entries become keyword rows, and every other entry is read as an Integer button code and becomes
 * an operation row. A keyword row shows a history icon or a search icon, the keyword text with its
 * first case-insensitive match of the query painted red, and an optional delete icon. Clicks on
 * the delete icon come back through onViewClick to the registered OnKeywordDeleteListener. Rows
 * are recycled through a Viewholder kept in each view's tag, so each bind resets every property it
 * sets.
 */
package com.elbebex.module.user.search.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.common.adapter.BaseAdapter;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.SearchKeyWordModel;
import com.elbebex.module.user.R;

import java.util.List;

/**
 * 下拉选择框功能的实现类
 */
public class SearchKeyWordAdapter extends BaseAdapter {

	/**
	 * Cached child views of one row; keyword rows fill icon, text, deleteIcon and divider, while
	 * operation rows fill only operationText and divider.
	 */
	public class Viewholder {
		public ImageView icon;

		public TextView text;

		public TextView operationText;

		public View deleteIcon;
		public View divider;
	}

	public LayoutInflater mLayoutInflater;
	/**
	 * Holds SearchKeyWordModel items and Integer button codes side by side; the constructor stores
	 * the caller's list itself, not a copy.
	 */
	public List<Object> mDataList;
	/**
	 * Button code that makes an operation row show the clear-history text; getView matches the
	 * literal 1, so the two must stay equal.
	 */
	public static int LAST_BUTTON_TYPE_DELETE_HISTORY = 1;
	public int DefaultDeviderColor = 0xFFDBDBDB;
	/**
	 * Lighter, semi-transparent divider colour, used under the final row and under every operation
	 * row.
	 */
	public int LastDeviderColor = 0x88DBDBDB;

	/**
	 * Receives the row position and its model when a keyword row's delete icon is clicked.
	 */
	public interface OnKeywordDeleteListener {
		void onKeywordDelete(int position, SearchKeyWordModel searchKeyWordModel);
	}

	public OnKeywordDeleteListener mOnKeywordDeleteListener;

	/**
	 * A single red span, created once, is attached to the highlighted range of every keyword row.
	 */
	public ForegroundColorSpan mForegroundColorSpan;

	/**
	 * 初始化，
	 */
	public SearchKeyWordAdapter(Context context, List<Object> dataList) {
		mLayoutInflater = LayoutInflater.from(context);
		mDataList = dataList;
		mForegroundColorSpan = new ForegroundColorSpan(Color.RED);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before any data arrives.
		return mDataList != null ? mDataList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null, which getItemViewType then treats as an
		// operation row.
		if (position < getCount()) {
			return mDataList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		// Two layouts are recycled separately; this count must match the codes getItemViewType
		// returns, which are 0 and 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		Object obj = getItem(position);
		if (obj instanceof SearchKeyWordModel) {
			return 0;
		}
		return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int viewType = getItemViewType(position);
		Viewholder holder = null;
		// A recycled view always comes from the same view type, so its tagged holder already has
		// the fields this type needs.
		if (convertView == null) {
			if (viewType == 0) {
				convertView = mLayoutInflater.inflate(R.layout.wtuser_search_keyword_list_item_text,
						null);
				holder = new Viewholder();
				holder.icon = (ImageView) convertView.findViewById(R.id.searchItemIcon);
				holder.text = (TextView) convertView.findViewById(R.id.searchKeyWord);
				holder.deleteIcon = convertView.findViewById(R.id.deleteableIcon);
                holder.divider = convertView.findViewById(R.id.divider);
            } else if (viewType == 1) {
                convertView = mLayoutInflater.inflate(R.layout.wtuser_search_keyword_list_item_operation,
                        null);
                holder = new Viewholder();
                holder.operationText = (TextView) convertView.findViewById(R.id.operationText);
                holder.divider = convertView.findViewById(R.id.divider);
            }

            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        Object obj = getItem(position);
        if (obj instanceof SearchKeyWordModel) {
            SearchKeyWordModel model = (SearchKeyWordModel) obj;
            if (model.isHistory()) {
                holder.icon.setImageResource(R.drawable.wtuser_searchlist_history_icon);
            } else {
                holder.icon.setImageResource(R.drawable.wtcore_search_icon);
            }

            String keyWordCase = model.getQueryKeyword();
            String text = model.getText();
            // A null text renders as an empty row and skips highlighting.
            SpannableString span = new SpannableString(text != null ? text : "");
            if (text != null && keyWordCase != null) {
                // The match is found in lower case, but the span length comes from the query as
                // typed; for example, text "Hello World" with query "wor" gives index 6 and a red
                // span over 6..9.
                int index = text.toLowerCase().indexOf(model.getQueryKeywordLowerCase());
                if (index >= 0) {
                    span.setSpan(mForegroundColorSpan, index, index + keyWordCase.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            holder.text.setText(span);

            if (model.isDeleteable()) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }

            // For example, with 5 rows, position 4 is the last and gets the lighter divider.
            if (position + 1 == getCount()) {
                holder.divider.setBackgroundColor(LastDeviderColor);
            } else {
                holder.divider.setBackgroundColor(DefaultDeviderColor);
            }

            // A new listener on each bind carries the current position, so a recycled row never
            // reports the position it held before.
            ClickListener listener = new ClickListener(position);
            holder.deleteIcon.setOnClickListener(listener);
        } else {
            // Non-model items must be Integers; only code 1 sets a label, and any other code keeps
            // the text the recycled view already had.
            int btnType = (Integer) obj;
            switch (btnType) {
                case 1:
                    holder.operationText.setText(R.string.wtcore_clear_search_history);
                    break;
            }
            holder.divider.setBackgroundColor(LastDeviderColor);
        }
        return convertView;
    }

    @Override
    public void onViewClick(View view, int position) {
        // Only delete-icon clicks are handled, and only when a listener is set and the row still
        // holds a keyword model.
        if (view.getId() == R.id.deleteableIcon) {
            if (mOnKeywordDeleteListener == null) {
                return;
            }
            Object obj = getItem(position);
            if (obj instanceof SearchKeyWordModel) {
                mOnKeywordDeleteListener.onKeywordDelete(position, (SearchKeyWordModel) obj);
            }
        }
    }
}
