/*
 * Describes one web app as a Parcelable so lists of it can travel in intents and fragment
 * arguments. It carries identity (resId, code, appCode), the launch url, display name, grouping
 * and ordering fields, and a checked flag that the selection screens toggle; getLogoUrl derives
 * the logo address from resId.
 */
package com.sk.weichat.emoa.ui.main.webApps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.res.ResourcesCompat;

import com.sk.weichat.app.common.AppConfig;

public class WebAppsBean implements Parcelable{
    private String resId;
    private String url;
    private String name;
    private String code;
    private String appCode;
    private String orderNo;
    //获取的分组Key
    public String groupKey;
    /**
     * Public like groupKey and checked, so callers may set it directly as well as through the
     * setter.
     */
    public int sortNo;

    private int iconRes;
    /**
     * 1 means checked; every other value reads as unchecked.
     */
    public int checked = 0;

    public WebAppsBean() {
    }

    public String getAppCode() {
        return appCode;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Needs setIconRes first: the default iconRes of 0 is not a valid resource id, and getDrawable
     * throws for it.
     */
    public Drawable loadIcon(Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), iconRes, null);
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * For resId "42" this yields apiBaseUrl +
     * "mpp/h5app/download?dataField=appLogo&id=42&nameField=fileName"; a null resId is
     * concatenated as the text "null".
     */
    public String getLogoUrl() {
        return AppConfig.apiBaseUrl + "mpp/h5app/download?dataField=appLogo&id=" +
                resId + "&nameField=fileName";
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return checked == 1;
    }

    public void toggleChecked() {
        // Maps 1 to 0 and any other value, for example 2, to 1.
        this.checked = checked == 1 ? 0 : 1;
    }

    /**
     * Field order here must match the Parcel constructor and readFromParcel exactly, since a
     * Parcel has no field names; a new field has to go in at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resId);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeInt(this.iconRes);
        dest.writeString(this.code);
        dest.writeString(this.appCode);
        dest.writeString(this.orderNo);
        dest.writeInt(this.sortNo);
        dest.writeString(this.groupKey);
        dest.writeInt(this.checked);
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSortNo() {
        return sortNo;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResId() {
        return resId;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Used by CREATOR; reads fields in the order writeToParcel wrote them.
     */
    protected WebAppsBean(Parcel in) {
        this.resId = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.iconRes = in.readInt();
        this.code = in.readString();
        this.appCode = in.readString();
        this.orderNo = in.readString();
        this.sortNo = in.readInt();
        this.groupKey = in.readString();
        this.checked = in.readInt();
    }

    public static final Creator<WebAppsBean> CREATOR = new Creator<WebAppsBean>() {
        @Override
        public WebAppsBean createFromParcel(Parcel source) {
            return new WebAppsBean(source);
        }

        @Override
        public WebAppsBean[] newArray(int size) {
            return new WebAppsBean[size];
        }
    };

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getCode() {
        return code;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.resId = source.readString();
        this.url = source.readString();
        this.name = source.readString();
        this.iconRes = source.readInt();
        this.code = source.readString();
        this.appCode = source.readString();
        this.orderNo = source.readString();
        this.sortNo = source.readInt();
        this.groupKey = source.readString();
        this.checked = source.readInt();
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
