/*
 * The builder gathers a URL, a target view and a placeholder resource, and build passes them to
 * the private constructor, whose final fields the loader reads back through getters.
 */
package ren.solid.library.http.request;

import android.widget.ImageView;

/**
 * One image to load: its URL, the ImageView it goes into and the placeholder shown meanwhile.
 */
public class ImageRequest {

    private final String url;
    private final ImageView target;
    private final int placeholder;

    private ImageRequest(ImageRequestBuilder builder) {
        this.url = builder.url;
        this.target = builder.target;
        this.placeholder = builder.placeholder;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getTarget() {
        return target;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public static class ImageRequestBuilder {
        private String url;
        private ImageView target;
        /**
         * Used when placeholder is never called; url and target stay null unless they are set.
         */
        private int placeholder = android.R.color.darker_gray;

        public ImageRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public ImageRequestBuilder target(ImageView target) {
            this.target = target;
            return this;
        }

        public ImageRequestBuilder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * yield several requests.
         */
        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
