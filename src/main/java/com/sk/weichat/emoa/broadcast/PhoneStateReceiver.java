/*
 * Shows a floating card with a caller's name, company and department when the call's number
 * matches a stored contact and the current user has the card turned on. onReceive records the
 * outgoing number and the per-user setting, then registers callStateListener. The listener sends
 * ringing and off-hook states to handleCallState, which checks the contact and overlay permission
 * before showFloatView adds the card; the idle state removes it. A non-null windowManager marks an
 * attached card, and showing stops a second card within one call.
 */
package com.sk.weichat.emoa.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.session.ContactsUserDao;
import com.sk.weichat.emoa.data.vo.UserInfo;

public class PhoneStateReceiver extends BroadcastReceiver {

    private View floatView;
    private TextView tipView;
    private WindowManager windowManager;
    private boolean showing = false;
    private String outgoingNumber;
    private boolean indentEnabled;
    private Context appContext;

    @Override
    public void onReceive(final Context context, Intent intent) {

        //电话拨出
        appContext = context;
        // Only the outgoing-call broadcast carries the dialled number; it is kept because the
        // listener may be told of a call with an empty number.
        if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            outgoingNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        String mobile = "";
        UserInfo currentUser = AppGlobals.currentUser;
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getPersonMobile())) {
            mobile = AppGlobals.currentUser.getPersonMobile();
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(AppGlobals.getApp());
        // The key ends with the current user's mobile, so each account has its own switch; with no
        // user or no mobile the key is the bare prefix. The default of false keeps the card off
        // until the setting is saved.
        indentEnabled = sp.getBoolean("INDENT_CALL" + mobile, false);
    }

    //以下是电话状态监听器
    PhoneStateListener callStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // A null or empty number falls back to the recorded outgoing number, so outgoing calls
            // can still be matched to a contact.
            if (phoneNumber == null || "".equals(phoneNumber)) {
                phoneNumber = outgoingNumber;
            }
            switch (state) {
                // Idle ends the call: the card is detached and showing is cleared so the next call
                // can show a card again.
                case TelephonyManager.CALL_STATE_IDLE: //挂断
                    showing = false;
                    if (null != windowManager) {
                        windowManager.removeView(floatView);
                        windowManager = null;
                    }
                    break;
                // Ringing and off-hook take the same path; the showing flag keeps an answered call
                // from adding a second card.
                case TelephonyManager.CALL_STATE_RINGING: //呼叫
                    handleCallState(phoneNumber, appContext);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:// 接听
                    handleCallState(phoneNumber, appContext);
                    break;
                default:
                    break;
            }
        }

    };

    private void handleCallState(String phoneNumber, final Context context) {

        // A number with no stored contact yields null, which sends the call to the removal branch
        // below.
        ContactsUser contactsUser = new ContactsUserDao().getByMobile(phoneNumber);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Without overlay permission on Android 6.0 and later, nothing is shown or removed.
            if (!Settings.canDrawOverlays(context)) {
                return;
            }
        }
        if (contactsUser != null && indentEnabled) {
            if (!showing) {
                showFloatView(context, contactsUser);
            }
        } else {
            if (null != windowManager && null != floatView) {
                windowManager.removeView(floatView);
                windowManager = null;
            }
        }
    }

    public void showFloatView(final Context context, ContactsUser contactsUser) {
        showing = true;
        if (null != windowManager) {
            windowManager.removeView(floatView);
            windowManager = null;
        }
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(context.WINDOW_SERVICE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Android 8.0 and later accept only the application-overlay window type for such cards;
        // older versions use the phone type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //解决Android 8.0系统不能显示悬浮窗问题
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.gravity = Gravity.CENTER;//居中
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//获取触摸事件
        // Not focusable plus not touch-modal lets key input and touches outside the card reach the
        // call screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;//悬浮窗宽度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//悬浮窗高度
        layoutParams.format = 1;
        layoutParams.alpha = 1.0f;

        floatView = LayoutInflater.from(context).inflate(R.layout.dialog_phone_detail, null);
        TextView tvName = floatView.findViewById(R.id.tv_name);
        TextView tvDepartName = floatView.findViewById(R.id.tv_department);
        TextView tvOrgName = floatView.findViewById(R.id.tv_company);

        tipView = new TextView(context);
        tvName.setText(contactsUser.getName());
        String departName = "";

        // The full organisation name is split on hyphens: the first part is the company and the
        // last the department, so A-B-C shows A and C. Without a hyphen both fields keep their
        // layout text.
        if (contactsUser.getOrgFullName().contains("-")) {
            String[] orgName1 = contactsUser.getOrgFullName().split("-");
            int length = orgName1.length;

            departName = orgName1[0];
            tvOrgName.setText(departName);
            tvDepartName.setText(orgName1[length - 1]);
        }
        windowManager.addView(floatView, layoutParams);
    }
}
