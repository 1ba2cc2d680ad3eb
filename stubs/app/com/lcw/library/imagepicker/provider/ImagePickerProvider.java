// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker), which no registry here serves:
// only what the app calls, written from its callers. The app's manifest declares it as a
// FileProvider under the authority below.
package com.lcw.library.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".imagePickerProvider";
    }
}
