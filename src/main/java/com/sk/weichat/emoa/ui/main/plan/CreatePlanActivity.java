package com.sk.weichat.emoa.ui.main.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.entity.RepeatSettingBean;
import com.sk.weichat.emoa.data.vo.PlanDetailResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Set;

/**
 * Hosts CreatePlanFragment, for a new plan (optionally at a given time) or to edit one, and hands
 * the results of the screens it opens to the fragment's ResultListener.
 */
public class CreatePlanActivity extends SingleFragmentActivity {

    /**
     * What the create screen receives from the pickers it opens.
     */
    public interface ResultListener {
        void onPhotosSelected(ArrayList<Uri> photoPaths);

        void onSelectListSet(Set<String> set);

        void onRemindSet(String remind, int remindType, String remindText);

        void onRepeatSet(RepeatSettingBean repeatSettingBean);

        void onLocationSet(String name, String latLng);
    }

    private ResultListener listener;

    /**
     * A new plan starting at the calendar's time.
     */
    public static Intent createIntent(Context context, Calendar calendar) {
        Intent intent = new Intent(context, CreatePlanActivity.class);
        intent.putExtra("calendar", calendar);
        return intent;
    }

    /**
     * A new plan starting 10 minutes from now.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, CreatePlanActivity.class);
    }

    /**
     * Edits a plan. isCurrent is "1" for this occurrence only, "0" for the whole series and "2"
     * for a plan that does not repeat; acrossDayNum and startDate name the occurrence.
     */
    public static Intent createDetailIntent(Context context, PlanDetailResponse detail, String isCurrent,
                                            int acrossDayNum, String startDate) {
        Intent intent = new Intent(context, CreatePlanActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("isCurrent", isCurrent);
        intent.putExtra("acrossDayNum", acrossDayNum);
        intent.putExtra("startDate", startDate);
        return intent;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Fragment onCreateFragment() {
        Intent intent = getIntent();
        PlanDetailResponse detail = (PlanDetailResponse) intent.getSerializableExtra("detail");
        setTextTitle(detail == null ? "新建日程" : "编辑日程");
        return CreatePlanFragment.newInstance(detail, (Calendar) intent.getSerializableExtra("calendar"),
                intent.getStringExtra("isCurrent"), intent.getIntExtra("acrossDayNum", 0),
                intent.getStringExtra("startDate"));
    }

    @Override
    protected void setUpPresenters() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10011 photos, 10029 participants, 10040 place, 10050 reminder, 10051 repeat.
        if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        if (requestCode == 10011) {
            ArrayList<Uri> photos = new ArrayList<>();
            // A multi-select picker returns ClipData, a single pick comes through getData.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    photos.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                photos.add(data.getData());
            }
            listener.onPhotosSelected(photos);
        } else if (requestCode == 10029) {
            listener.onSelectListSet((Set<String>) data.getSerializableExtra("selectList"));
        } else if (requestCode == 10040) {
            listener.onLocationSet(data.getStringExtra("name"), data.getStringExtra("latLng"));
        } else if (requestCode == 10050) {
            listener.onRemindSet(data.getStringExtra("remind"), data.getIntExtra("remindType", 0),
                    data.getStringExtra("remindText"));
        } else if (requestCode == 10051) {
            listener.onRepeatSet((RepeatSettingBean) data.getSerializableExtra("repeat"));
        }
    }
}
