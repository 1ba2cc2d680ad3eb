/*
 * Shows a drop-down filter panel and reports the user's choices to a FilterListener. The
 * constructor fixes the starting type, the starting status and whether the status group is shown.
 * onCreate looks up the rows, highlights the ones matching those starting values, and then
 * attaches the click handler. Each tap repeats the same highlight swap for its group and then
 * calls the listener. A status tap also sends the type currently held in the panel, so the
 * listener gets both filters together. Without a listener, taps only change the highlight.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sk.weichat.R;

/**
 * Drop-down filter panel with two groups. Type is "3" for the recently created row and "1" for the
 * recent (closing) row, the codes of the task list's other filter. Status is "" for all, "0" for incomplete and "1" for complete. The selected row
 * gets blue text and a visible icon; the other rows get grey text and their icons set to GONE.
 */
public class TaskScreenPopup extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Used only to resolve the highlight and grey colours from resources.
     */
    private Context context;
    private RelativeLayout recentLayout;
    private RelativeLayout recentCreateLayout;
    private AppCompatImageView recentIcon;
    private AppCompatImageView recentCreateIcon;
    private AppCompatTextView recentText;
    private AppCompatTextView recentCreateText;
    /**
     * When true, onCreate makes the sort title and the status group visible; when false, they keep
     * whatever visibility the layout gives them.
     */
    private boolean showSortBar;

    private AppCompatTextView sortTitle;
    private LinearLayoutCompat statusScreenLayout;
    private RelativeLayout allStatusLayout;
    private RelativeLayout incompleteStatusLayout;
    private RelativeLayout completeStatusLayout;
    private AppCompatImageView allStatusIcon;
    private AppCompatImageView incompleteStatusIcon;
    private AppCompatImageView completeStatusIcon;
    private AppCompatTextView allStatusText;
    private AppCompatTextView incompleteStatusText;
    private AppCompatTextView completeStatusText;

    private FilterListener listener;

    /**
     * Current type code, set by the constructor and by either type row tap, and read by status
     * taps so they report the latest type; e.g. tapping the recent row and then the incomplete row
     * sends ("1", "0"). It must be non-null because onCreate calls equals on it, and the
     * constructor always overwrites this initial value.
     */
    private String type = "3";
    /**
     * Starting status, read only in onCreate to pick which status row is highlighted; it must be
     * non-null for the same reason, and status taps do not write it.
     */
    private String status = "";

    public TaskScreenPopup(@NonNull Context context,boolean showSortBar,String type,String status) {
        super(context);
        this.context = context;
        this.showSortBar = showSortBar;
        this.type = type;
        this.status = status;
    }
    @Override
    public void onClick(View v) {
        // Dispatches on the tapped row's id, which is one of the five rows registered at the end
        // of onCreate; any other id falls through with no effect. The view fields used here are
        // filled in onCreate, and taps can only arrive after it has attached this handler.
        switch (v.getId()){
            case R.id.recent:
                // The field is updated before the listener call so that later status taps carry
                // this type; tapping the row that is already selected still fires the callback.
                type = "1";
                recentText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
                recentIcon.setVisibility(View.VISIBLE);
                recentCreateText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                recentCreateIcon.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
                break;
            case R.id.recent_create:
                type = "3";
                recentCreateText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
                recentCreateIcon.setVisibility(View.VISIBLE);
                recentText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                recentIcon.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
                break;
            // Status taps send the status as a literal code next to the current type, so the
            // listener always receives the pair.
            case R.id.status_all:
                allStatusText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
                allStatusIcon.setVisibility(View.VISIBLE);
                incompleteStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                incompleteStatusIcon.setVisibility(View.GONE);
                completeStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                completeStatusIcon.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onStatusSelected(type,"");
                }
                break;
            case R.id.status_incomplete:
                incompleteStatusText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
                incompleteStatusIcon.setVisibility(View.VISIBLE);
                allStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                allStatusIcon.setVisibility(View.GONE);
                completeStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                completeStatusIcon.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onStatusSelected(type,"0");
                }
                break;
            case R.id.status_complete:
                completeStatusText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
                completeStatusIcon.setVisibility(View.VISIBLE);
                allStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                allStatusIcon.setVisibility(View.GONE);
                incompleteStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
                incompleteStatusIcon.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onStatusSelected(type,"1");
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; with null, taps still move the highlight but report nothing.
     */
    public void setListener(FilterListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The layout from getImplLayoutId must contain every id looked up here, otherwise
        // findViewById returns null and the first use of that field below fails.
        recentLayout = findViewById(R.id.recent);
        recentCreateLayout = findViewById(R.id.recent_create);
        recentText = findViewById(R.id.recent_text);
        recentCreateText = findViewById(R.id.recent_create_text);
        recentIcon = findViewById(R.id.recnet_iv);
        recentCreateIcon = findViewById(R.id.recent_create_iv);
        sortTitle = findViewById(R.id.sort_title);
        allStatusLayout = findViewById(R.id.status_all);
        incompleteStatusLayout = findViewById(R.id.status_incomplete);
        completeStatusLayout = findViewById(R.id.status_complete);
        allStatusText = findViewById(R.id.status_all_tv);
        incompleteStatusText = findViewById(R.id.status_incomplete_tv);
        completeStatusText = findViewById(R.id.status_complete_tv);
        allStatusIcon = findViewById(R.id.status_all_iv);
        incompleteStatusIcon = findViewById(R.id.status_incomplete_iv);
        completeStatusIcon = findViewById(R.id.status_complete_iv);
        statusScreenLayout = findViewById(R.id.task_status_screen);

        // Both the title and the status group depend on this single flag; the type rows are shown
        // either way.
        if (showSortBar) {
            sortTitle.setVisibility(View.VISIBLE);
            statusScreenLayout.setVisibility(View.VISIBLE);
        }

        // Any type other than "3" highlights the recent row, for example "1".
        if (!type.equals("3")) {
            recentText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
            recentIcon.setVisibility(View.VISIBLE);
            recentCreateText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            recentCreateIcon.setVisibility(View.GONE);
        } else {
            recentCreateText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
            recentCreateIcon.setVisibility(View.VISIBLE);
            recentText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            recentIcon.setVisibility(View.GONE);
        }

        // Only "" and "0" are matched exactly; any other status, such as "1", highlights the
        // complete row.
        if (status.equals("")) {
            allStatusText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
            allStatusIcon.setVisibility(View.VISIBLE);
            incompleteStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            incompleteStatusIcon.setVisibility(View.GONE);
            completeStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            completeStatusIcon.setVisibility(View.GONE);
        }  else if (status.equals("0")) {
            incompleteStatusText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
            incompleteStatusIcon.setVisibility(View.VISIBLE);
            allStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            allStatusIcon.setVisibility(View.GONE);
            completeStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            completeStatusIcon.setVisibility(View.GONE);
        } else {
            completeStatusText.setTextColor(context.getResources().getColor(R.color.color_blue_53A8ff));
            completeStatusIcon.setVisibility(View.VISIBLE);
            allStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            allStatusIcon.setVisibility(View.GONE);
            incompleteStatusText.setTextColor(context.getResources().getColor(R.color.fen_tian_lan));
            incompleteStatusIcon.setVisibility(View.GONE);
        }

        // All five rows share this object as their click handler, and onClick tells them apart by
        // view id.
        recentLayout.setOnClickListener(this);
        recentCreateLayout.setOnClickListener(this);
        allStatusLayout.setOnClickListener(this);
        incompleteStatusLayout.setOnClickListener(this);
        completeStatusLayout.setOnClickListener(this);

    }

    /**
     * Names the content layout of the popup; it has to hold every id that onCreate looks up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.task_screen_popup;
    }

    /**
     * Callback for panel selections; each method fires once per tap on its group, after the
     * highlight has been updated.
     */
    public interface FilterListener {
        void onTypeSelected(String type);

        void onStatusSelected(String type,String status);
    }
}
