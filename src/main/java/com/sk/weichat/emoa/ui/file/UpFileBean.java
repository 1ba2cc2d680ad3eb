/*
 * A leaf tree node for one picked file that holds the File, an integer type id and a selected
 * flag, and parcels them in that order.
 */
package com.sk.weichat.emoa.ui.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

public class UpFileBean extends BaseExpandNode implements Parcelable {
    public File file;
    public int typeId;
    public boolean selected = false;

    public UpFileBean(){}

    /**
     * Reads the three fields in the order writeToParcel writes them; changing one order without
     * the other corrupts every later read.
     */
    public void readFromParcel(Parcel in){
        file = (File) in.readSerializable();
        typeId = in.readInt();
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The File is written as a Serializable, so the reading side casts readSerializable back
        // to File.
        dest.writeSerializable(this.file);
        dest.writeInt(this.typeId);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }


    protected UpFileBean(Parcel in) {
        this.file = (File) in.readSerializable();
        this.typeId = in.readInt();
        this.selected = in.readByte() != 0;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Null children make each bean a leaf in the node adapter.
        return null;
    }

    public static final Creator<UpFileBean> CREATOR = new Creator<UpFileBean>() {
        @Override
        public UpFileBean createFromParcel(Parcel source) {
            return new UpFileBean(source);
        }

        @Override
        public UpFileBean[] newArray(int size) {
            return new UpFileBean[size];
        }
    };
}
