/*
 * Hosts the repeat-setting fragment in a single-fragment activity and hands the edited
 * RepeatSettingBean back to the caller. Callers build the launch intent with createIntent, which
 * stores the bean under the "repeat" key. onCreateFragment reads that bean back and passes it,
 * along with this activity, to the fragment, which registers itself through setPresenter. Pressing
 * the toolbar navigation button reads the current setting from that registered object. If the
 * setting passes the check, it is returned as an OK result under the same "repeat" key and the
 * activity finishes.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.Map;

public class RepeatSettingActivity extends SingleFragmentActivity implements RepeatSettingContract.RepeatSettingPresenter {
    private RepeatSettingContract.RepeatSettingView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setNavigationOnClickListener(v -> {
            LogUtils2.logDebug(TAG, "mToolbar.setNavigationOnClickListener");
            // The fragment must have called setPresenter before the button is pressed, because the
            // setting is read from that object.
            RepeatSettingBean setting = presenter.getRepeatSetting();
            // With real origin type 6, custom type 2 and an empty week value, the activity stays
            // open and shows the toast instead of returning a result.
            if (setting.getRealOriginType() == 6
                    && setting.getCustomType() == 2 && TextUtils.isEmpty(setting.getWeekValue())) {
                showToast("周重复时请选择具体的周");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("repeat", setting);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    protected Fragment onCreateFragment() {
        setTextTitle("重复");
        // The same bean that createIntent stored is passed to the fragment, so what is edited
        // starts from the caller's setting.
        return RepeatSettingFragment.newInstance((RepeatSettingBean) getIntent().getSerializableExtra("repeat"), this);
    }

    @Override
    public void showToast(String msg) {
        DialogUtils.showToast(msg);
    }

    @Override
    public void applySettings(Map<String, String> repeat) {

    }

    public static Intent createIntent(Context context, RepeatSettingBean repeat) {
        Intent intent = new Intent(context, RepeatSettingActivity.class);
        intent.putExtra("repeat", repeat);
        return intent;
    }

    @Override
    public void setPresenter(RepeatSettingContract.RepeatSettingView presenter) {
        this.presenter = presenter;
    }
}
