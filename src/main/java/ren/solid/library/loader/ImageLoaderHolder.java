/*
 * Lazily creates one shared PicassoImageLoader, with double-checked locking over a volatile field.
 */
package ren.solid.library.loader;

import ren.solid.library.loader.api.ImageLoader2;
import ren.solid.library.loader.impl.PicassoImageLoader;

/**
 * 图片加载器持有者
 */
public class ImageLoaderHolder {
    private static volatile ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHolder.class) {
                if (instance == null) {
                    instance = new PicassoImageLoader();
                }
            }
        }
        return instance;
    }
}
