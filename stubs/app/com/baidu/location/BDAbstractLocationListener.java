// Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves: only what the
// app calls, written from its callers.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
