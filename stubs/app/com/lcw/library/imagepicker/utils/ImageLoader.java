// Stand-in for the lcw ImagePicker (com.lcw.library.imagepicker), which no registry here serves:
// only what the app calls, written from its callers.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/** How the picker loads its thumbnails and previews; the app hands in its own. */
public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
