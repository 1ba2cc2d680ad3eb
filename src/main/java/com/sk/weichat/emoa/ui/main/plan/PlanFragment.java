/*
 * Hosts the plan calendar: the month, week and day child fragments share one container, and
 * switchFragment hides the current one and shows the chosen one, adding it first if needed, so
 * each keeps its state while hidden. A toolbar popup switches views or opens search, and a second
 * popup built in toggleCreatePopup offers to create a plan or a task while dimming the window.
 * Creating a plan takes the selected date from the month or day view and sets the time to now plus
 * ten minutes. currentFragment is state that startCreatePlan, refresh and switchFragment all read,
 * and onViewCreated has to set up the children before any of these run.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sk.weichat.R;
import com.sk.weichat.databinding.FragmentPlanBinding;
import com.sk.weichat.databinding.PlanChangeViewBinding;
import com.sk.weichat.databinding.WindowPlanCreateViewBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.main.task.TaskCreateActivity;
import com.sk.weichat.emoa.utils.DateUtils2;
import com.sk.weichat.emoa.utils.ScreenUtils2;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.Calendar;

public class PlanFragment extends BaseFragment {

    FragmentPlanBinding binding;
    /**
     * 日历月视图
     */
    PlanViewOfMonthFragment monthFragment;

    /**
     * 日历周视图
     */
    PlanViewOfWeekFragment weekFragment;

    /**
     * 日历日视图
     */
    PlanViewOfDayFragment dayFragment;

    /**
     * 月日周切换弹框
     */
    PopupWindow morePopup;

    /**
     * 创建日程或任务弹框
     */
    PopupWindow createPopup;

    /**
     * 当前 Fragment 主要用于月周日切换
     */
    private Fragment currentFragment = new Fragment();

    private FragmentManager fragmentManager;

    private boolean isFirstLoad = true;

    /**
     * Builds the view-switch popup on the first call and reuses it afterwards; each item dismisses
     * the popup before acting. Each later call toggles between showing and dismissing it.
     */
    private void toggleViewPopup() {
        if (morePopup == null) {
            PlanChangeViewBinding binding = PlanChangeViewBinding.inflate(LayoutInflater.from(getContext()));
            morePopup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            morePopup.setTouchable(true);
            morePopup.setFocusable(true);
            // Being both focusable and outside-touchable lets a tap outside the popup or the Back
            // key close it.
            morePopup.setOutsideTouchable(true);
            morePopup.setAnimationStyle(R.style.topPopwindow_anim_style);
            morePopup.getContentView().findViewById(R.id.window_plan_month).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    morePopup.dismiss();
                    switchFragment(monthFragment);
                }
            });
            morePopup.getContentView().findViewById(R.id.window_plan_week).setOnClickListener(v -> {
                morePopup.dismiss();
                switchFragment(weekFragment);
            });
            morePopup.getContentView().findViewById(R.id.window_plan_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    morePopup.dismiss();
                    switchFragment(dayFragment);
                }
            });
            morePopup.getContentView().findViewById(R.id.window_plan_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    morePopup.dismiss();
                    startActivity(PlanSearchActivity.getIntent(getActivity()));
                }
            });
        }
        if (morePopup.isShowing()) {
            morePopup.dismiss();
        } else {
            showViewPopup();
        }
    }

    /**
     * Unlike the view popup, the first call both builds and shows this popup. The activity window
     * is dimmed to half alpha while it is shown, and every dismiss path restores alpha 1.
     */
    private void toggleCreatePopup() {
        if (createPopup == null) {
            WindowPlanCreateViewBinding windowBinding = WindowPlanCreateViewBinding.inflate(LayoutInflater.from(getContext()));
            windowBinding.setClickListener(view -> {
                createPopup.dismiss();
                setWindowAlpha(1.0f);
                switch (view.getId()) {
                    case R.id.window_plan_create_plan:
                        startCreatePlan();
                        break;
                    case R.id.window_plan_create_task:
                        // 创建任务
                        startActivity(TaskCreateActivity.getIntent(getContext()));
                        break;
                }
            });
            createPopup = new PopupWindow(windowBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final View pop = createPopup.getContentView();
            // Measures the content in advance so its height is known before the first show;
            // because the popup was created with WRAP_CONTENT, toMeasureSpec turns both sizes into
            // UNSPECIFIED specs.
            pop.measure(toMeasureSpec(createPopup.getWidth()), toMeasureSpec(createPopup.getHeight()));
            createPopup.setTouchable(true);
            createPopup.setFocusable(true);
            createPopup.setOutsideTouchable(true);
            createPopup.setAnimationStyle(R.style.topPopwindow_anim_style);
            setWindowAlpha(0.5f);
            int x = 16;
            // The upward offset is content height plus 16 plus the icon height, which places the
            // popup above binding.icon instead of below it; for example a 300 px content and a 48
            // px icon give y = -364.
            int y = -(createPopup.getContentView().getMeasuredHeight() + x + binding.icon.getHeight());
            createPopup.showAsDropDown(binding.icon, x, y, Gravity.END);
            createPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                    createPopup.dismiss();
                }
            });
        } else {
            if (createPopup.isShowing()) {
                setWindowAlpha(1.0f);
                createPopup.dismiss();
            } else {
                setWindowAlpha(0.5f);
                int x = 16;
                int y = -(createPopup.getContentView().getMeasuredHeight() + x + binding.icon.getHeight());
                createPopup.showAsDropDown(binding.icon, x, y, Gravity.END);
            }
        }
    }

    private void showViewPopup() {
        if (morePopup != null) {
            // Anchored to the activity's toolbar, shifted 16 dp left and 10 dp up, and aligned to
            // its end edge.
            morePopup.showAsDropDown(getActivity().findViewById(R.id.toolbar), -ScreenUtils2.dp2px(getActivity(), 16), -ScreenUtils2.dp2px(getActivity(), 10), Gravity.END);
        }
    }

    /**
     * Converts a layout size to a MeasureSpec: -2 (WRAP_CONTENT) becomes UNSPECIFIED, and any
     * other value becomes EXACTLY with that size.
     */
    private static int toMeasureSpec(int i) {
        int spec;
        spec = View.MeasureSpec.UNSPECIFIED;
        if (i != -2) {
            spec = View.MeasureSpec.EXACTLY;
        }

        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i), spec);
    }

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    private void startCreatePlan() {
        // 创建日程时取选中日期，带上当前时分并延后 10 分钟
        String currentSelectDate;
        // Any view other than the month view, including the week view, takes the day view's
        // selected date.
        if (currentFragment == monthFragment) {
            currentSelectDate = monthFragment.getSelectDate();
        } else {
            currentSelectDate = dayFragment.getSelectDate();
        }
        if (!TextUtils.isEmpty(currentSelectDate)) {
            // 当前时分
            Calendar calendar = Calendar.getInstance();
            // 选择的年月日
            Calendar createCalendar = DateUtils2.toCalendar(currentSelectDate);
            createCalendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            createCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
            // For example, with a selected date and a current time of 09:55, the result is 10:05
            // on that date; at 23:55, add() rolls over to the next day.
            createCalendar.add(Calendar.MINUTE, 10);
            startActivity(CreatePlanActivity.createIntent(getContext(), createCalendar));
        } else {
            // An empty selected date opens the plain create screen with no preset time.
            startActivity(CreatePlanActivity.getIntent(getContext()));
        }
    }

    /**
     * Resizes the header only when the new height exceeds both 48 dp and the height that
     * ScreenUtils2.measureView reports for the header; any smaller value is ignored.
     */
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams layoutParams = binding.header.getLayoutParams();
        int topBarHeight = ScreenUtils2.measureView(binding.header)[1];

        if (height > ScreenUtils2.dp2px(getActivity(), 48) && height > topBarHeight) {
            layoutParams.height = height;
            binding.header.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 已有 Fragment 时不再重复创建
        if (savedInstanceState != null && monthFragment != null && fragmentManager != null) {
            // The children are not rebuilt when this is a restore and the fields still hold them.
            LogUtils2.log("PlanFragment", "savedInstanceState != null");
        } else {
            LogUtils2.log("PlanFragment", "savedInstanceState == null");

            // Uses this fragment's child manager, so the children are nested in this fragment.
            // Children left from an earlier view or restored after recreation are removed first.
            fragmentManager = getChildFragmentManager();
            FragmentTransaction clearTransaction = fragmentManager.beginTransaction();
            for (Fragment old : fragmentManager.getFragments()) {
                clearTransaction.remove(old);
            }
            // commitNow finishes the removals before switchFragment adds the new children with its
            // asynchronous commit.
            clearTransaction.commitNow();
            // The placeholder is reset so that switchFragment does not try to hide a child that
            // was just removed.
            currentFragment = new Fragment();

            // Only the month view is given a reference back to this fragment.
            monthFragment = PlanViewOfMonthFragment.newInstance(this);
            weekFragment = PlanViewOfWeekFragment.newInstance();
            dayFragment = PlanViewOfDayFragment.newInstance();
            switchFragment(monthFragment);
        }

        binding.setClickListener(v -> {
            switch (v.getId()) {
                case R.id.plan_add:
                    startCreatePlan();
                    break;
                case R.id.plan_change_today:
                    // Always acts on the month view, even when another view is shown.
                    monthFragment.changeToToday();
                    break;
                case R.id.plan_change_view:
                    toggleViewPopup();
                    break;
            }
        });

        ((MainActivity) getActivity()).setRightImageListener(v -> {
            // The host's right toolbar image toggles the same view popup; the cast above requires
            // the host to be a MainActivity.
            toggleViewPopup();
        });
    }

    /**
     * Calls onResume directly on the month or day child when one of them is current; the week view
     * and the placeholder are left untouched.
     */
    public void refresh() {
        // 当前为月视图或日视图时刷新
        if (currentFragment != null) {
            if (currentFragment instanceof PlanViewOfMonthFragment) {
                currentFragment.onResume();
                return;
            }

            if (currentFragment instanceof PlanViewOfDayFragment) {
                currentFragment.onResume();
                return;
            }
        }
    }


    /**
     * Switching to the view already shown does nothing. currentFragment is updated before the
     * commit, and the target is added to binding.frame on first use and only shown afterwards;
     * commit() is asynchronous, so the change appears on a later frame.
     */
    private void switchFragment(Fragment targetFragment) {
        if (this.currentFragment != targetFragment) {
            if (fragmentManager == null) {
                fragmentManager = getChildFragmentManager();
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(this.currentFragment);
            this.currentFragment = targetFragment;
            if (!targetFragment.isAdded()) {
                transaction.add(binding.frame.getId(), targetFragment).show(targetFragment).commit();
            } else {
                transaction.show(targetFragment).commit();
            }
        }
    }

    /**
     * Changes the alpha of the whole activity window, so the dimming covers everything behind the
     * create popup, and callers have to set 1.0f again to undo it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }
}
