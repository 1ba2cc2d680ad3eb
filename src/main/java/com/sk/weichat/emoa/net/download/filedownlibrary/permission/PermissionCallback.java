/*
 * Callback contract that supplies the permissions and request code to ask for, and receives the
 * grant or denial outcome.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary.permission;

public interface PermissionCallback {

    /**
     * 调用requestPermissions时传入的requestCode
     */
    int getRequestCode();

    /**
     * 获取权限
     */
    void onPermissionsGranted();

    /**
     * 拒绝权限
     */
    void onPermissionsDenied();

    /**
     * 需申请的权限列表
     */
    String[] getPermissions();
}
