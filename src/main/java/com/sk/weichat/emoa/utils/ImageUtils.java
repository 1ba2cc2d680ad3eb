/*
 * Static Android helpers for several jobs: logging long strings in chunks, showing bottom toasts,
 * reading the app version, converting values to int, building JSON request bodies, launching image
 * and document pickers, making shareable file URIs, decoding bitmaps from content URIs, indenting
 * text, requesting storage permissions, URL-encoding and picking a weather icon from a Chinese
 * weather label. The class keeps no state, so each call depends only on its arguments and the
 * platform. A few methods build on others: toJsonRequestBody uses createGson, getVersionName goes
 * through getPackageInfo2, and both image-picker methods first check isExternalStorageMounted and
 * report failures through showToast. openFilePicker returns without opening anything when the read
 * permission is missing, so the caller has to call it again once the permission is granted.
 */
package com.sk.weichat.emoa.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.permissions.OnPermission;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.sk.weichat.R;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.ui.base.BaseLoginActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no fields and every member is static, so callers use it without creating an instance.
 */
public class ImageUtils {


    /**
     * Log显示字符串（设置1000长度截取）
     */
    public static void logLongString(String tag, String string) {
        // Logcat cuts off very long entries, so the text is written in 1000-character slices, each
        // as its own Log.i entry under the same tag.
        int step = 1000;
        int start = 0;
        int end = start + step;

        // The loop only emits full slices that end before the string's end. For a 2500-character
        // string it logs [0,1000) and [1000,2000), then stops because end reaches 3000.
        while (end < string.length()) {
            String line = string.substring(start, end);
            Log.i(tag, line);

            start = end;
            end = start + step;
        }

        // Logs whatever is left after the loop: [2000,2500) in the 2500 example. For exactly 2000
        // characters, the loop logs [0,1000) and this line logs [1000,2000). An empty string logs
        // nothing, and a null string throws on length().
        if (start < string.length()) {
            Log.i(tag, string.substring(start));
        }
    }

    /**
     * Toast消息提示的调节
     * <p>
     * Toast.makeText(this,text,Toast.LENGTH_SHORT). show();
     * <p>
     * 一般情况下Toast提示会尽可能占用更多的屏幕
     * <p>
     * 使用 toast.setGravity(Gravity.CENTER,0,0)
     * <p>
     * 方法可以适当的调节Toast的位置
     * <p>
     * 第一个参数表示调节的方式，第二个参数叫 xOffset 表示X即水平方向，往右为正，往左为负
     * <p>
     * 第三个参数叫 yOffset 表示Y即垂直方向，往下为正，往上为负
     */
    public static void showToast(Context context, String str) {
        Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        // Places the toast at the bottom centre, raised from the bottom edge by a y offset of 60
        // pixels, with no horizontal shift.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 60);
        toast.show();
    }


    public static String getVersionName(Context context) {
        // Returns null instead of throwing when the package lookup failed, so callers must handle
        // a null version name.
        final PackageInfo pkgInfo = getPackageInfo2(context);
        return pkgInfo == null ? null : pkgInfo.versionName;
    }

    /**
     * 获取版本信息
     */
    private static PackageInfo getPackageInfo2(Context context) {
        try {
            final PackageManager pm = context.getPackageManager();
            // Looks up the app's own package with flags 0, so only the basic PackageInfo fields
            // such as versionName are filled in. A NameNotFoundException is printed and turned
            // into null.
            final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将所有类型数据转换为int
     */

    public static int toInt(Object input) {

        // Works through toString(), so both Number objects and numeric text are accepted. Empty
        // text gives 0, a null input throws, and text that Double.parseDouble rejects throws
        // NumberFormatException.
        if (input.toString().isEmpty()) {
            return 0;
        }

        Double dou = Double.parseDouble(input.toString());
        // Going through a double lets decimal text convert. The cast truncates toward zero, so
        // "3.9" gives 3 and "-2.7" gives -2, and values beyond the int range saturate at
        // Integer.MAX_VALUE or MIN_VALUE.
        return new Double(dou).intValue();
    }


    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();

        // Only the fully mounted state counts. A read-only mount or a missing card returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }

    }

    public static RequestBody toJsonRequestBody(Map<String, Object> params) {
        // Serialises through createGson so that null map values are kept, e.g. {"name": null} is
        // sent as "name":null instead of being dropped.
        String jsonString = ImageUtils.createGson().toJson(params);
        // Labels the body as UTF-8 JSON so the server parses it as JSON rather than form data.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        return body;
    }

    public static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Gson leaves out null fields by default; this setting writes them as explicit JSON nulls.
        builder.serializeNulls();
        Gson gson = builder.create();
        return gson;
    }

    /**
     * 选择图片
     */
    public static void pickImage(Activity activity, int maxImageNumber, int pickImageCode) {

        // Checks the storage state first so the picker never opens when storage can't be read; in
        // that case the user just sees a toast.
        if (isExternalStorageMounted()) {

            try {
                // Configures the picker's shared instance: camera tile and images on, videos
                // hidden, at most maxImageNumber selections, and Glide-backed thumbnails.
                // pickImageCode is passed to start so the caller can match the result it gets
                // back.
                ImagePicker.getInstance()
                        .setTitle("图片选择器")//设置标题
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(maxImageNumber)//设置最多选择的图片的数量
                        .setImageLoader(new GlideLoader())
                        .start(activity, pickImageCode);

            } catch (Exception e) {
                // Any exception from setting up or starting the picker is turned into a toast and
                // not rethrown, so callers get no error signal.
                showToast(activity, "获取图片失败");

            }
        } else {
            showToast(activity, "无法读取设备内存");
        }


    }

    /**
     * 选择图片
     */
    public static void pickImageList(Activity activity, ArrayList<String> images, int maxImageNumber, int pickImageCode) {

        if (isExternalStorageMounted()) {

            try {
                // Same setup as pickImage, plus setImagePaths so that the given paths show as
                // already selected when the picker opens.
                ImagePicker.getInstance()
                        .setTitle("图片选择器")//设置标题
                        .showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setMaxCount(maxImageNumber)//设置最多选择的图片的数量
                        .setImagePaths(images)//默认已选的图片
                        .setImageLoader(new GlideLoader())
                        .start(activity, pickImageCode);

            } catch (Exception e) {
                showToast(activity, "获取图片失败");

            }
        } else {
            showToast(activity, "无法读取设备内存");
        }


    }


    /**
     * 获取uri
     */
    public static Uri getUriForPath(Context context, String path) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, ImagePickerProvider.getFileProviderName(context), new File(path));
        } else {
            imageUri = Uri.fromFile(new File(path));
        }
        return imageUri;
    }

    /**
     * 获取文件的uri
     */
    public static Uri getUriForFile(Context context, File file) {
        // Applies the same version split as getUriForPath, but takes a File object instead of a
        // path string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, ImagePickerProvider.getFileProviderName(context), file);
        }
        return Uri.fromFile(file);
    }

    /**
     * get bitmap from uri
     */
    public static Bitmap decodeBitmapFromUri(Context context, Uri uri){
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // BitmapFactory returns null when the data is not a decodable image, so null can come
            // back even without an exception.
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (Exception e) {
            // Any failure (missing file, no permission, decode error) is printed and the method
            // returns null.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 创建带有缩进的富文本对象
     *
     * @param dpValue 缩进值（dp单位）
     * @param text    原始文本内容
     * @return 带缩进的 SpannableString 对象
     */
    public static SpannableString createIndentedText(float dpValue, String text) {
        // 创建 SpannableString 对象
        SpannableString spannableString = new SpannableString(text);

        // 将 dp 转换为像素
        int indentInPixels = DensityUtils.dp2px(dpValue);

        // 设置整个文本的缩进
        LeadingMarginSpan.Standard indentSpan = new LeadingMarginSpan.Standard(indentInPixels, 0);
        // Covers the whole text with one span. Because the second LeadingMarginSpan argument is 0,
        // only the first line of each paragraph is indented by the converted pixel amount, and
        // wrapped lines start at the margin.
        spannableString.setSpan(indentSpan, 0, text.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 从uri读取Bitmap
     */
    public static Bitmap decodeStreamFromUri(Uri uri, Context context){
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // 读取输入流并解码为Bitmap对象
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // A null bitmap (undecodable data) is not returned here; it falls through to the final
            // return null.
            if (bitmap != null) {
                return bitmap;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on every path, including the early return of a
            // decoded bitmap, so the caller never owns the stream.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * 请求存储权限
     */
    public static void requestStoragePermissions(BaseLoginActivity activity) {
        // Requests four permissions in one go: read and write external storage, camera, and
        // all-files access.
        String[] permissios = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE};


        // XXPermissions runs the request and reports through the two callbacks below; nothing is
        // returned to the caller.
        com.hjq.permissions.XXPermissions.with(activity)
                .permission(permissios)
                .request(new OnPermission() {
                    @Override
                    public void noPermission(List<String> list, boolean b) {
                        // When the callback's flag is true, a refusal message is shown and the
                        // library's permission settings page is opened for the denied list.
                        if (b) {
                            DialogUtils.showMessage(activity.getString(R.string.refuse_permission));
                            com.hjq.permissions.XXPermissions.startPermissionActivity(activity, list);
                        } else {
                            // When the flag is false, only a failure message is shown; no settings
                            // page is opened.
                            DialogUtils.showMessage(activity.getString(R.string.get_permission_faied));
                        }
                    }

                    @Override
                    public void hasPermission(List<String> list, boolean b) {
                        // hasPermission with a false flag means only part of the set was granted,
                        // so a partial-grant message is shown.
                        if (!b) {
                            DialogUtils.showMessage(activity.getString(R.string.refuse_some_permission));
                        }
                    }
                });
    }


    /**
     * 选择文件
     */
    public static void openFilePicker(Activity activity, int requestCode) {
        // Without the read-storage permission, no picker is launched; either an explanation dialog
        // or a permission request happens instead.
        if (!NotificationHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // When the system says a rationale should be shown, a dialog explains the need and
            // offers a way to the settings page instead of asking again directly.
            if (NotificationHelper.shouldShowRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 弹出提示，引导去设置
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("权限");
                builder.setMessage("需要文件访问权限用于选择文件");

                // 添加取消按钮
                builder.setNegativeButton("取消", (dialog, which) -> {
                    // 用户点击“取消”按钮后的操作，这里什么都不做，直接关闭对话框
                    dialog.dismiss();
                });

                // The positive button sends the user to this app's settings screen, where the
                // permission can be granted by hand.
                builder.setPositiveButton("去设置", (dialog, which) -> {
                    NotificationHelper.openAppSettings(activity);
                    dialog.dismiss();
                });
                builder.create().show();
            } else {
                //申请权限
                NotificationHelper.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 10012);
            }

            // Both permission branches end here, so the picker opens only on a later call made
            // after the permission is granted.
            return;
        }

        // 使用Intent.ACTION_OPEN_DOCUMENT来进行文件选择
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        // 过滤文件类型
        intent.setType("*/*"); // 允许选择所有类型文件

        // CATEGORY_OPENABLE limits results to documents that can be opened as a stream through the
        // content resolver.
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // 允许多选
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            // With EXTRA_ALLOW_MULTIPLE set, a result can hold several URIs, so the handler for
            // requestCode must accept more than one item.
            activity.startActivityForResult(Intent.createChooser(intent, "Choose File"), requestCode);
        } catch (ActivityNotFoundException ex) {
            // Shows a toast when no app can handle the document intent, so the method never throws
            // in that case.
            Toast.makeText(activity, "手机存储卡获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * urlEncode 要转成utf-8的格式 其他字节不要的
     */
    public static String urlEncode(String url) {
        try {
            // URLEncoder produces form encoding: spaces become '+', and ':' and '/' become %3A and
            // %2F.
            String formatUrl = URLEncoder.encode(url, "utf-8");
            // Changes the form encoding into path-style encoding. For "a b/c:d", encode gives
            // "a+b%2Fc%3Ad" and these replacements give "a%20b/c:d". The '+' is escaped because
            // replaceAll takes a regex.
            formatUrl = formatUrl.replaceAll("\\+", "%20").replaceAll("%3A", ":").replaceAll("%2F", "/");
            return formatUrl;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returns the input unchanged if UTF-8 is somehow unsupported, so callers always get a
        // non-null string for non-null input.
        return url;
    }


    /**
     * 设置天气图标
     */
    public static void setWeatherIcon(Context context, String weather, AppCompatImageView weatherImg) {

        // Matches the exact label, case and punctuation included, one branch at a time. A null
        // weather string throws on equals.
        if (weather.equals("晴")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qing));
        } else if (weather.equals("少云")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_shaoyun));
        } else if (weather.equals("晴间多云")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qingjianduoyun));
        } else if (weather.equals("多云")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_duoyun));
        } else if (weather.equals("阴")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_yin));
        } else if (weather.equals("有风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_youfeng));
        } else if (weather.equals("平静")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_pingjing));
        } else if (weather.equals("微风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_weifeng));
        } else if (weather.equals("和风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_hefeng));
        } else if (weather.equals("清风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qingfeng));
        } else if (weather.equals("强风/劲风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qiangfeng));
        } else if (weather.equals("疾风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_jifeng));
        } else if (weather.equals("大风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dafeng));
        } else if (weather.equals("烈风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_liefeng));
        } else if (weather.equals("风暴")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_fengbao));
        } else if (weather.equals("狂爆风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_kuangfengbao));
        } else if (weather.equals("飓风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_jufeng));
        } else if (weather.equals("热带风暴")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_redaifengbao));
        } else if (weather.equals("霾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_mai));
        } else if (weather.equals("中度霾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhongdumai));
        } else if (weather.equals("重度霾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhongdumaimax));
        } else if (weather.equals("严重霾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_yanzhongmai));
        } else if (weather.equals("阵雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhenyu));
        } else if (weather.equals("雷阵雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_leizhenyu));
        } else if (weather.equals("雷阵雨并伴有冰雹")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_leizhenyubingbanyoubingbao));
        } else if (weather.equals("小雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_xiaoyu));
        } else if (weather.equals("中雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhongyu));
        } else if (weather.equals("大雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dayu));
        } else if (weather.equals("暴雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_baoyu));
        } else if (weather.equals("大暴雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dabaoyu));
        } else if (weather.equals("特大暴雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_tedabaoyu));
        } else if (weather.equals("强阵雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qiangzhenyu));
        } else if (weather.equals("强雷阵雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qiangleiyu));
        } else if (weather.equals("极端降雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_jiduanjiangyu));
        } else if (weather.equals("毛毛雨/细雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_maomaoyu));
        } else if (weather.equals("雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_yu));
        } else if (weather.equals("小雨-中雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_xiaoyu_zhongyu));
        } else if (weather.equals("中雨-大雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhongyu_dayu));
        } else if (weather.equals("大雨-暴雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dayu_dabaoyu));
        } else if (weather.equals("暴雨-大暴雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dabaoyu_tedabaoyu));
        } else if (weather.equals("大暴雨-特大暴雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dabaoyu_tedabaoyu));
        } else if (weather.equals("雨雪天气")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_yuxuetianqi));
        } else if (weather.equals("雨夹雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_yujiaxue));
        } else if (weather.equals("阵雨夹雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhenyujiaxue));
        } else if (weather.equals("冻雨")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dongyu));
        } else if (weather.equals("雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_xue));
        } else if (weather.equals("阵雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhenxue));
        } else if (weather.equals("小雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_xiaoxue));
        } else if (weather.equals("中雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhongxue));
        } else if (weather.equals("大雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_daxue));
        } else if (weather.equals("暴雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_baoxue));
        } else if (weather.equals("小雪-中雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_xiaoxue_zhongxue));
        } else if (weather.equals("中雪-大雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_zhongxue_daxue));
        } else if (weather.equals("大雪-暴雪")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_daxue_baoxue));
        } else if (weather.equals("浮尘")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_fuchen));
        } else if (weather.equals("扬沙")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_yangsha));
        } else if (weather.equals("沙尘暴")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_shachenbao));
        } else if (weather.equals("强沙尘暴")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qiangshachenbao));
        } else if (weather.equals("龙卷风")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_longjuanfeng));
        } else if (weather.equals("雾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_wu));
        } else if (weather.equals("浓雾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_nongwu));
        } else if (weather.equals("强浓雾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qiangnongwu));
        } else if (weather.equals("轻雾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_qingwu));
        } else if (weather.equals("大雾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_dawu));
        } else if (weather.equals("特强浓雾")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_teqiangnongwu));
        } else if (weather.equals("热")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_re));
        } else if (weather.equals("冷")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_leng));
        } else if (weather.equals("未知")) {
            weatherImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_weather_weizhi));
        }

    }

}
