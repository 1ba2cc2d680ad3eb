// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** One page of places found; null and RESULT_NOT_FOUND when the page is empty. */
public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> page) {
        allPoi = page.isEmpty() ? null : page;
        if (allPoi == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
