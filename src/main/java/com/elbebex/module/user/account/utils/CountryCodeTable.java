/*
 * Loads a tab-separated country table from a raw resource into two lists of CountryItem, held by a
 * lazily created singleton. Each line gives one item in countryList that uses its fourth column as
 * the index letter. It also gives a twin in enCountryList whose index letter comes from the
 * English name instead. CountryComparator orders either list with "+" entries ahead of all others
 * and the rest by English name.
 */
package com.elbebex.module.user.account.utils;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import com.elbebex.module.user.R;
import java.util.Comparator;

public class CountryCodeTable {
    /**
     * Volatile so the double-checked test in getInstance sees a fully built table from any thread.
     */
    public volatile static CountryCodeTable instance;

    public ArrayList<CountryItem> countryList;
    public ArrayList<CountryItem> enCountryList;

    public CountryCodeTable() {
        countryList = new ArrayList<CountryItem>();
        enCountryList = new ArrayList<CountryItem>();
        InputStream in;
        try {
            in = BaseApplication.getAppContext().getResources()
                    .openRawResource(R.raw.countries_sina);
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    in, "UTF-8"));
            countryList.clear();
            enCountryList.clear();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs at least four tab-separated columns: original name, dialling
                // code, English name and index letter. A shorter line throws here, and the catch
                // ends the load with only the items read before it.
                String values[] = line.split("\\t");
                CountryItem countryItem = new CountryItem();
                countryItem.originalName = values[0];
                countryItem.code = values[1];
                countryItem.englishName = values[2];
                countryItem.firstPinyin = values[3];
                countryList.add(countryItem);

                CountryItem enCountryItem = new CountryItem();
                enCountryItem.originalName = values[0];
                enCountryItem.code = values[1];
                enCountryItem.englishName = values[2];
                // A "+" index letter is kept so these entries still sort first in the English
                // list; otherwise the first character of the English name is used, e.g. "China"
                // gives "C".
                if (countryItem.firstPinyin.equalsIgnoreCase(String.valueOf('+'))) {
                    enCountryItem.firstPinyin = String.valueOf('+');
                } else {
                    enCountryItem.firstPinyin = enCountryItem.englishName.substring(0, 1);
                }
                enCountryList.add(enCountryItem);
            }
            in.close();
        } catch (Exception e) {
            WtLog.e(e);
        }
    }

    public class CountryComparator implements Comparator<CountryItem> {
        @Override
        public int compare(CountryItem object1, CountryItem object2) {
            if (object1.firstPinyin.equalsIgnoreCase(String.valueOf('+'))
                    && !object2.firstPinyin.equalsIgnoreCase(String.valueOf('+'))) {
                return -1;
            } else if (!object1.firstPinyin.equalsIgnoreCase(String.valueOf('+'))
                    && object2.firstPinyin.equalsIgnoreCase(String.valueOf('+'))) {
                return 1;
            }
            // Items with the same "+" status are ordered by English name, case-sensitively.
            return object1.englishName.compareTo(object2.englishName);
        }
    }

    public static CountryCodeTable getInstance() {
        // The outer check skips locking once the table exists; the inner check stops two threads
        // that both saw null from building it twice.
        if (null == instance) {
            synchronized (CountryCodeTable.class) {
                if (null == instance) {
                    instance = new CountryCodeTable();
                }
            }
        }
        return instance;
    }

    public static class CountryItem {
        /**
         * 国家的原始名称
         */
        public String originalName;
        /**
         * 国家区号
         */
        public String code;
        /**
         * 国家英文名称
         */
        public String englishName;
        /**
         * 国家名称的首字母拼音
         */
        public String firstPinyin;

    }
}
