// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.map;

/** A labelled place on the base map; this stand-in's map shows none. */
public class MapPoi {
}
