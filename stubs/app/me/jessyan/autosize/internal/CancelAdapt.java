// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: the marker
// the app puts on screens that keep the system's density (no scaling is done here at all).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
