/*
 * Stand-in for AMap search (com.amap.api.services.poisearch.PoiResult, not served): one page of
 * points of interest and the query that asked for it.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final PoiSearch.Query mQuery;
    private final List<PoiItem> mPois;

    public PoiResult(PoiSearch.Query query, List<PoiItem> pois) {
        mQuery = query;
        mPois = pois == null ? new ArrayList<PoiItem>() : pois;
    }

    public PoiSearch.Query getQuery() {
        return mQuery;
    }

    public List<PoiItem> getPois() {
        return mPois;
    }
}
