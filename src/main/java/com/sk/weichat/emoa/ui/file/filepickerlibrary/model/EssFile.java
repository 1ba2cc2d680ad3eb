/*
 * Holds one file path and reads the file's name and size from disk on each call. Equality and hash
 * come from the path alone, so a HashSet keeps one entry per path. Parceling writes only the path,
 * and the Parcel constructor reads it back, so the two must stay in step.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * A file of the picker, handed back to the caller under "ResultPickFILE". Two EssFiles are equal
 * when their paths are.
 */
public class EssFile implements Parcelable {
    private final String path;

    public EssFile(String path) {
        this.path = path;
    }

    protected EssFile(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return new File(path).getName();
    }

    public long getSize() {
        // File.length() returns 0 when the file no longer exists, so a deleted file shows a size
        // of 0.
        return new File(path).length();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EssFile && path.equals(((EssFile) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<EssFile> CREATOR = new Creator<EssFile>() {
        @Override
        public EssFile createFromParcel(Parcel in) {
            return new EssFile(in);
        }

        @Override
        public EssFile[] newArray(int size) {
            return new EssFile[size];
        }
    };
}
