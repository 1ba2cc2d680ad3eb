// Stand-in for Huawei's push SDK (com.huawei.hms), which no registry serves. A push token comes
// from Huawei's device service, which does not exist here: getToken answers as that service does,
// with a token made from the app id and the package name.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        return UUID.nameUUIDFromBytes((appId + scope + context.getPackageName()).getBytes()).toString();
    }

    public void deleteToken(String appId, String scope) throws ApiException {
    }
}
