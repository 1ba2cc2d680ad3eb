/*
 * Requests Android runtime permissions through XXPermissions: camera with storage, fine location,
 * or storage alone. Each method starts a request on the activity and reacts in a callback. On
 * denial, it shows a message through DialogUtils, and if the user chose never to be asked again it
 * also opens the settings screen. A captured local flag becomes true only when every requested
 * permission is granted, and the method returns that flag as it stands once request returns.
 */
package com.sk.weichat.emoa.utils

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sk.weichat.R
import com.sk.weichat.emoa.widget.dialog.DialogUtils

object XXPermissionsUtil{

    /** Java callers reach the object through this name. */
    @JvmField
    val instance = this

    /**
     * 获取相机权限
     */
    fun requestCamera(activity:FragmentActivity):Boolean{
        // The callback writes this captured flag, and the value returned below is whatever it
        // holds when request returns, so it is true only if onGranted ran with allGranted before
        // then.
        var isGranted = false
        // Camera and the STORAGE group go into one request, so allGranted in onGranted needs both
        // to be granted.
        XXPermissions.with(activity).permission(
            Permission.CAMERA
        ).permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                    // When neverAskAgain is set, a message is shown and the denied list goes to
                    // XXPermissions.startPermissionActivity so the permissions can be granted by
                    // hand; otherwise only a failure message appears.
                    if (neverAskAgain) {
                        DialogUtils.showMessage("相机权限被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        DialogUtils.showMessage("获取相机权限失败")
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // allGranted false means some requested permissions were granted and others
                    // not; the flag then stays false.
                    if (allGranted) {
                        isGranted = true
                    } else {
                        DialogUtils.showMessage(activity.getString(R.string.refuse_some_permission))
                    }
                }
            })
        return isGranted
    }

    /**
     * 获取位置权限
     */
    fun requestLocation(activity: FragmentActivity):Boolean{
        var isGranted = false
        // Same flow as requestCamera, but only ACCESS_FINE_LOCATION is requested and the
        // partial-grant message is a literal string instead of a resource.
        XXPermissions.with(activity).permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                    if (neverAskAgain) {
                        DialogUtils.showMessage("定位权限被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        DialogUtils.showMessage("获取定位权限失败")
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        isGranted = true
                    } else {
                        DialogUtils.showMessage("获取部分权限成功，但部分权限未正常授予")
                    }
                }
            })
        return isGranted
    }

    /**
     * 获取读写权限
     */
    fun requestReadAndWrite(activity:FragmentActivity):Boolean{
        var hasRequest = false
        XXPermissions.with(activity).permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
                    if (neverAskAgain) {
                        DialogUtils.showMessage("读写权限被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } else {
                        DialogUtils.showMessage("获取读写权限失败")
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                       hasRequest = true
                    } else {
                        DialogUtils.showMessage(activity.getString(R.string.refuse_some_permission))
                    }
                }
            })
        return hasRequest
    }

}
