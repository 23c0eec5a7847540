/*
 * Supplies the rows of a country dialing-code list, each showing a country name, its code and a
 * section header letter. Rows are reused through a holder kept in the view's tag. The header is
 * shown only on the first row of each run of equal firstPinyin values, compared with the previous
 * row ignoring case, so the list must already be grouped by that value. The English or original
 * name is chosen once, by the flag given at construction.
 */
package com.elbebex.module.user.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbebex.module.user.R;
import com.elbebex.module.user.account.utils.CountryCodeTable;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends BaseAdapter {
    public List<CountryCodeTable.CountryItem>  mCountryList;
    public Context mContext;
    //是否为英文列表，显示英文名称
    public boolean mIsEnglishList;
    /**
     * The given list is stored by reference, not copied, so later changes to it show up on the
     * next redraw.
     */
    public CountryCodeAdapter(Context context, ArrayList<CountryCodeTable.CountryItem> countryList, boolean isEnglishList){
        mCountryList = countryList;
        mContext = context;
        mIsEnglishList = isEnglishList;
    }

    @Override
    public int getCount() {
        return mCountryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCountryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable if the list is reordered.
        return position;
    }

    /**
     * A recycled row keeps the header text and visibility of the item it last showed, which is why
     * both are set again on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryViewHolder viewHolder;
        if(convertView == null){
            viewHolder=new CountryViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.wtuser_country_code_item,null);
            viewHolder.countryName=(TextView)convertView.findViewById(R.id.country_name);
            viewHolder.countryCode=(TextView)convertView.findViewById(R.id.country_code);
            viewHolder.firstChar=(TextView)convertView.findViewById(R.id.first_char_section);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(CountryViewHolder)convertView.getTag();
        }

        CountryCodeTable.CountryItem item = mCountryList.get(position);
        if(mIsEnglishList){
            viewHolder.countryName.setText(item.englishName);
        }else{
            viewHolder.countryName.setText(item.originalName);
        }

        // The upper-cased letter is the default header text; the '+' group replaces it below.
        viewHolder.firstChar.setText(item.firstPinyin.toUpperCase());
        viewHolder.countryCode.setText(item.code);
        String currentCharSection = mCountryList.get(position).firstPinyin;
        // Example with firstPinyin "a", "A", "b": row 0 shows a header because it is first, row 1
        // hides it because "A" equals "a" ignoring case, and row 2 shows "B".
        boolean isFirstCharSection = (position == 0)
                || !currentCharSection.equalsIgnoreCase(mCountryList
                .get(position - 1).firstPinyin);
        if (isFirstCharSection ) {
            // '+' 分组显示为常用国家标题
            if(item.firstPinyin.equalsIgnoreCase(String.valueOf('+'))){
                viewHolder.firstChar.setText(R.string.wtuser_user_country_used);
            }
            viewHolder.firstChar.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so rows inside a group take no header space.
            viewHolder.firstChar.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class CountryViewHolder{
        public TextView countryName;
        public TextView countryCode;
        public TextView firstChar;
    }
}
