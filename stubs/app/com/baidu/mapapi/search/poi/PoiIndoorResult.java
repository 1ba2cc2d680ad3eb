// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** An answer kind the listener declares; the app asks for none of them. */
public class PoiIndoorResult extends SearchResult {
}
