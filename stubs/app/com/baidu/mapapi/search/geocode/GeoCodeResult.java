// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** The answer to an address lookup (the app asks none). */
public class GeoCodeResult extends SearchResult {
}
