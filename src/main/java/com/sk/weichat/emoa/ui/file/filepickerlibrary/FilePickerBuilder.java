/*
 * Collects picker options and launches the selection screen. Each setter writes straight into the
 * PickerConfig created for this builder and returns this, so calls can be chained. start() takes
 * the host from FilePicker and the request code from the config and sends an Intent with no
 * extras. The selection screen reads its settings from PickerConfig.getInstance(), not from the
 * Intent.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.ui.file.filepickerlibrary.activity.SelectFileByScanActivity;

public final class FilePickerBuilder {

    private final FilePicker picker;
    /**
     * Created through createInstance() when the builder is made; every setter changes this object
     * directly.
     */
    private final PickerConfig config = PickerConfig.createInstance();
    /**
     * Compared in start() against the three strings FilePicker passes in; any other value makes
     * start() do nothing.
     */
    private String type;

    public FilePickerBuilder(final FilePicker picker,String type) {
        this.type = type;
        this.picker = picker;
    }

    /**
     * 设置要显示的文件格式.比如:setTypes(".text", ".txt");
     */
    public FilePickerBuilder setTypes(String... types) {
        config.fileTypes = types;
        return this;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        // Values of 1 or less mean single choice: setMaxCount(0) or setMaxCount(-3) leaves
        // maxCount 1 with singleChoice true, while setMaxCount(5) keeps 5 and turns singleChoice
        // off.
        config.maxCount = maxCount;
        if (maxCount <= 1) {
            config.singleChoice = true;
            config.maxCount = 1;
        } else {
            config.singleChoice = false;
        }
        return this;
    }

    /**
     * 启动选择界面
     */
    public void start() {
        final Activity activity = picker.getActivity();
        // The host was collected, or the fragment wasn't attached when the picker was built, so
        // the launch is skipped without error.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();

        if (type.equals("choose_type_browser")) {
            // The scan screen is the one picker there is; it serves every type.
            intent.setClass(activity, SelectFileByScanActivity.class);
        }else if(type.equals("choose_type_scan"))
        {
            intent.setClass(activity, SelectFileByScanActivity.class);
        }else if(type.equals("choose_type_media"))
        {
            intent.setClass(activity, SelectFileByScanActivity.class);
        }
        else
            return;
        Fragment fragment=picker.getFragment();
        // Launched from the fragment when there is one, so the fragment's own onActivityResult
        // gets the result under config.requestCode.
        if (fragment!= null) {
            fragment.startActivityForResult(intent,config.requestCode);
        } else {
            activity.startActivityForResult(intent,config.requestCode);
        }
    }

    /**
     * 设置文件选择时的icon
     */
    public FilePickerBuilder setIcon(final Drawable icon) {
        config.icon = icon;
        return this;
    }


    /**
     * 设置文件选择界面标题
     */
    public FilePickerBuilder setTitle(String title) {
        config.title = title;
        return this;
    }

    public FilePickerBuilder setTheme(@StyleRes int themeResId) {
        config.theme = themeResId;
        return this;
    }

    public FilePickerBuilder enableSelectAll() {
        config.selectAll = true;
        return this;
    }

    /**
     * Has the same effect as setMaxCount(1). Whichever of the two is called last wins:
     * singleChoice() followed by setMaxCount(3) ends as multiple choice with 3.
     */
    public FilePickerBuilder singleChoice() {
        config.singleChoice = true;
        config.maxCount = 1;
        return this;
    }

    public FilePickerBuilder setShowHidden(boolean showHidden) {
        config.showHidden = showHidden;
        return this;
    }

    public FilePickerBuilder setCheckable(boolean enable){
        config.checkable = enable;
        return this;
    }

    public FilePickerBuilder setEmptyText(String text){
        config.emptyText = text;
        return this;
    }

    public FilePickerBuilder setRequestCode(int requestCode)
    {
        config.requestCode = requestCode;
        return this;
    }

    public FilePickerBuilder setMultiple()
    {
        config.multiple = true;
        return this;
    }
}
