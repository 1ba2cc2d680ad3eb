// Stand-in for Huawei's push SDK (com.huawei.hms): a failed call to the device service.
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
