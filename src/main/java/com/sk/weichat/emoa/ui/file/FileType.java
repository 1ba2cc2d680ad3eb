package com.sk.weichat.emoa.ui.file;

import java.util.ArrayList;
import java.util.Map;

/**
 * One file suffix of the picker's MediaStore scan: where its files go (folder name to files), the
 * type id they get, and the size in bytes a file must exceed.
 */
public class FileType {
    public final String suffix;
    public final Map<String, ArrayList> dataMap;
    public final int typeId;
    public final int limitSize;

    public FileType(String suffix, Map<String, ArrayList> dataMap, int typeId, int limitSize) {
        this.suffix = suffix;
        this.dataMap = dataMap;
        this.typeId = typeId;
        this.limitSize = limitSize;
    }

    @Override
    public String toString() {
        return suffix;
    }
}
