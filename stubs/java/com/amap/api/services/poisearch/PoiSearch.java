/*
 * Stand-in for AMap search (com.amap.api.services.poisearch.PoiSearch, not served). The settings
 * location screens implement its listener; the points they show come from the app's own
 * LocationSearchTask, so only the listener and the query type stand here.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {

    /** A keyword search in a city, one page at a time. */
    public static class Query {
        private final String mKeyword;
        private final String mCity;

        public Query(String keyword, String type, String city) {
            mKeyword = keyword;
            mCity = city;
        }

        public String getQueryString() {
            return mKeyword;
        }

        public String getCity() {
            return mCity;
        }
    }

    /** Receives search results; rcode 1000 means success. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rcode);

        void onPoiItemSearched(PoiItem item, int rcode);
    }
}
