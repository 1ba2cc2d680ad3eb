// Stand-in for OPPO's push SDK (com.heytap.msp), which no registry serves: a parsed push message.
package com.heytap.msp.push.mode;

public abstract class BaseMode {

    public abstract int getType();
}
