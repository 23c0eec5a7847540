/*
 * Shows a country list and returns the chosen dialing code to the caller. If the default locale's
 * language contains "en", it uses the table's English list, sorted in place with the table's
 * comparator; otherwise it uses the table's default list. The adapter's list feeds the side letter
 * index, and touching a letter scrolls the list. Tapping a row returns the code as the
 * "country_code" extra with RESULT_OK and closes the screen.
 */
package com.elbebex.module.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.account.adapter.CountryCodeAdapter;
import com.elbebex.module.user.account.utils.CountryCodeTable;
import com.elbebex.module.user.contacts.widget.ContactsLetterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class CountryCodeActivity extends BaseTitleBarActivity {

    public ListView mCountryList;
    public ContactsLetterView mCountryLetter;
    public CountryCodeAdapter mCodeAdapter;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_user_country_list_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wtuser_country_code_layout);

        mCountryList = (ListView) findViewById(R.id.country_code_list);
        mCountryLetter = (ContactsLetterView) findViewById(R.id.country_code_letter);

        // Any language code containing "en" takes this branch, whatever the region.
        if (Locale.getDefault().getLanguage().contains("en")) {
            CountryCodeTable countryCodeTable = CountryCodeTable.getInstance();
            if (countryCodeTable.enCountryList != null && countryCodeTable.enCountryList.size() > 0) {
                CountryCodeTable.CountryComparator comparator = countryCodeTable.new CountryComparator();
                // Collections.sort reorders the singleton's own list, so later readers of
                // enCountryList also see this order. It is skipped for a null or empty list.
                Collections.sort(countryCodeTable.enCountryList, comparator);
            }
            ArrayList<CountryCodeTable.CountryItem> mCountryList = countryCodeTable.enCountryList;

            mCodeAdapter = new CountryCodeAdapter(this, mCountryList, true);
        } else {
            ArrayList<CountryCodeTable.CountryItem> mCountryList = CountryCodeTable.getInstance().countryList;

            mCodeAdapter = new CountryCodeAdapter(this, mCountryList, false);
        }
        mCountryList.setAdapter(mCodeAdapter);

        mCountryList.setOnItemClickListener(new ListItemClickListener());

        mCountryLetter = (ContactsLetterView) findViewById(R.id.country_code_letter);

        ArrayList<String> letterData = new ArrayList<>();
        // Adds one letter per row, duplicates included. It reads the adapter's list, so the index
        // follows whichever list was chosen above.
        for (int i = 0; i < mCodeAdapter.mCountryList.size(); i++) {
            letterData.add(mCodeAdapter.mCountryList.get(i).firstPinyin);
        }

        mCountryLetter.setLetters(letterData);

        mCountryLetter.setOnTouchingLetterChangedListener(new TouchingLetterListener());
    }

    public class ListItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            EventUtil.onEventExtra("st_login_areacode_choose", null);

            Intent intent = new Intent();
            // Parsing to Integer and back drops leading zeros and a plus sign, so "086" becomes
            // "86". A code that is not a plain integer makes Integer.valueOf throw
            // NumberFormatException.
            intent.putExtra("country_code", String.valueOf(Integer.valueOf(mCodeAdapter.mCountryList.get(i).code)));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public class TouchingLetterListener implements ContactsLetterView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s, int selection) {
            // Finds the first row whose firstPinyin equals the touched letter, ignoring case. If
            // no row matches, the list position stays unchanged.
            for (int i = 0; i < mCodeAdapter.mCountryList.size(); i++) {
                if (mCodeAdapter.mCountryList.get(i).firstPinyin.equalsIgnoreCase(s)) {
                    mCountryList.setSelection(i);
                    return;
                }
            }
        }
    }
}
