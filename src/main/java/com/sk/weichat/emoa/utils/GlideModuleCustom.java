/*
 * Points Glide's disk cache at the app's image cache directory with a size limit and logs that
 * path; it registers no extra components.
 */
package com.sk.weichat.emoa.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

public class GlideModuleCustom implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        File localCacheDir = new File(StorageConfig.getInstance().getImageCachePath());
        if (!localCacheDir.exists()) {
            // mkdir creates only the last directory level, so the parent path must already exist
            // for it to succeed.
            localCacheDir.mkdir();
        }
        // The limit passed below is 200 * 1024 * 1024 = 209,715,200 bytes.
        String directoryPath = StorageConfig.getInstance().getImageCachePath();
        // 指定磁盘缓存大小为200M
        builder.setDiskCache(new DiskLruCacheFactory(directoryPath, 200 * 1024 * 1024));

        LogUtils2.log("GlideModuleCustom", "downloadDirectoryPath = " + directoryPath);

    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }

}
