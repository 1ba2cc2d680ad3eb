/*
 * Data Binding adapters that turn custom layout attributes into view updates. They load avatars
 * and web-app icons through Glide and show a group name's short form on a name-derived colour.
 * They also show parts of dash-separated names, tab icons, head counts, a two-state colour theme
 * and file-type icons. File icons use two numbering schemes: showFileTypeIcon takes an upload
 * bean's typeId, while showFileTypeIconByPath takes a chat message type and, for type 9, the file
 * extension. The Glide loads here skip both memory and disk caches, so every bind fetches the
 * image again.
 */
package com.sk.weichat.app.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.emoa.ui.file.UpFileBean;
import com.sk.weichat.emoa.ui.main.webApps.WebAppsBean;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.helper.FileImageLoader;
import com.sk.weichat.util.FileUtil2;
import com.sk.weichat.util.NameUtils;

import java.io.File;

public class BindingAdapters {

    /**
     * The userId attribute arrives as url. Null shows the given placeholder drawable. Otherwise
     * ImageLoadUtils.getPhotoGlideUrl wraps the value and Glide loads it uncached, with the
     * default user image shown while loading and on error.
     */
    @BindingAdapter({"userId", "placeHolder"})
    public static void loadUserAvatar(ImageView view, String url, Drawable drawable) {
        if(url == null) {
            view.setImageDrawable(drawable);
        } else {
            Glide.with(view.getContext())
                    .load(ImageLoadUtils.getPhotoGlideUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_user_default_image)
                    .placeholder(R.drawable.ic_user_default_image)
                    .into(view);
        }
    }

    @BindingAdapter("groupName")
    public static void setGroupName(TextView textView, String groupName) {
        // Unlike setImageName, there is no null or empty guard here; text and colour are derived
        // from the name exactly as passed.
        textView.setText(NameUtils.getShortName(groupName));
        textView.setBackgroundColor(ImageLoadUtils.getLetterColor(groupName));
    }

    @BindingAdapter("imageName")
    public static void setImageName(TextView textView, String groupName) {
        // Null or empty names return without touching the view, so a reused view keeps its
        // previous text and colour.
        if (groupName == null || TextUtils.isEmpty(groupName)) {
            return;
        }
        textView.setText(NameUtils.getShortName(groupName));
        textView.setBackgroundColor(ImageLoadUtils.getLetterColor(groupName));
    }

    @BindingAdapter("orgName")
    public static void setOrgName(TextView textView, String groupName) {
        // Shows the last dash-separated segment: "A-B-C" gives "C", and a name without a dash is
        // shown whole. Trailing empty parts are dropped by split, so "A-B-" gives "B".
        textView.setText(groupName.split("-")[groupName.split("-").length-1]);
    }

    @BindingAdapter("bottomIcon")
    public static void setBottomIcon(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }
    @BindingAdapter("companyName")
    public static void setCompanyName(TextView textView, String groupName) {
        // Shows the part before the first dash: "A-B-C" gives "A".
        textView.setText(groupName.split("-")[0]);
    }
    @BindingAdapter("personNum")
    public static void setPersonNum(TextView textView, int num) {
        // Appends the measure word for people, so 12 shows as "12人".
        textView.setText(num+"人");
    }
    @BindingAdapter("textColor")
    public static void setTextColorTheme(AppCompatTextView textView, boolean toos) {
        // true gives white text on blue, and false gives grey text on white. The hex values are
        // ARGB ints with full alpha.
        if (toos) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(0xff00a0f9);
        } else {
            textView.setTextColor(0xff9b9b9b);
            textView.setBackgroundColor(Color.WHITE);
        }
    }

    @BindingAdapter("fileImg")
    public static void setFileImage(ImageView imageView, UpFileBean fileBean) {
        showFileTypeIcon(fileBean.typeId, imageView, fileBean.file, imageView.getContext());
    }

    /**
     * typeId 1 loads a thumbnail of the file itself through FileImageLoader, and 2–8, 10 and 11
     * map to fixed drawables. Any other value, 9 included, leaves the ImageView's current image
     * unchanged.
     */
    public static void showFileTypeIcon(int type, ImageView imageView, File file, Context context) {
        switch (type) {
            case 1:
                FileImageLoader.loadImage(context, file, imageView);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_y);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_v);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_p);
                break;
            case 5:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_x);
                break;
            case 6:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_w);
                break;
            case 7:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_z);
                break;
            case 8:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_t);
                break;
            case 10:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_f);
                break;
            case 11:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_a);
            default:
                break;

        }
    }

    @BindingAdapter("appImg")
    public static void setAppImage(AppCompatImageView imageView, WebAppsBean webAppsBean) {
        // A non-null resId selects the network logo path, which loads getLogoUrl. Otherwise the
        // bean supplies its own drawable through loadIcon.
        if (webAppsBean.getResId() != null) {
            loadAppIcon(webAppsBean, imageView);
        } else {
            imageView.setImageDrawable(webAppsBean.loadIcon(imageView.getContext()));
        }
    }

    private static void loadAppIcon(WebAppsBean application, AppCompatImageView defaultIconView) {
        // Adds a Cookie header holding AppGlobals.sessionCookie so the logo request carries the
        // current session. The value is captured when this GlideUrl is built, so a session change
        // shows only on the next bind.
        GlideUrl file = new GlideUrl(
                application.getLogoUrl(),
                new LazyHeaders.Builder().addHeader("Cookie", AppGlobals.sessionCookie).build()
        );

        Glide.with(defaultIconView.getContext())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(defaultIconView);
    }

    @BindingAdapter("fileAssistantImg")
    public static void setFileAssistantImage(ImageView imageView, ChatMessage message) {
        showFileTypeIconByPath(message.getType(), imageView, message.getFilePath(), imageView.getContext());
    }

    /**
     * Message type 2 loads a thumbnail from the path, and types 6 and 7 use fixed icons. Type 9
     * picks an icon by extension, and any other type shows the generic unknown icon. Unlike
     * showFileTypeIcon, this method never leaves the view unchanged.
     */
    public static void showFileTypeIconByPath(int type, ImageView imageView, String filePath, Context mContext) {
        switch (type) {
            case 2:
                FileImageLoader.loadImage(mContext, new File(filePath), imageView);
                break;
            case 6:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_v);
                break;
            case 7:
                imageView.setImageResource(R.drawable.ic_muc_flie_type_y);
                break;
            case 9:
                //文件
                String fileType = FileUtil2.getFileExtension(filePath);
                if (fileType.equals("xls") || fileType.equals("xlsx")) {
                    //excel
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_x);
                } else if (fileType.equals("docx") || fileType.equals("doc")) {
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_w);
                } else if (fileType.equals("ppt") || fileType.equals("pptx")) {
                    // ppt
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_p);
                } else if (fileType.equals("pdf")) {
                    // pdf
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_f);
                } else if (fileType.equals("apk")) {
                    //apk
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_a);
                } else if (fileType.equals("txt")) {
                    //txt
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_t);
                } else if (fileType.equals("zip") || fileType.equals("rar")) {
                    //zip
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_z);
                } else {
                    //未知类型
                    imageView.setImageResource(R.drawable.ic_muc_flie_type_what);
                }
                break;
            default:
                imageView.setImageResource(R.drawable.unkonw);
                break;
        }
    }

}
