// Stand-in for Facebook's media share content.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class ShareMediaContent extends ShareContent {
    private final List<SharePhoto> media = new ArrayList<>();

    @Override
    public List<SharePhoto> getMedia() {
        return media;
    }

    public static class Builder {
        private final ShareMediaContent content = new ShareMediaContent();

        public Builder addMedium(SharePhoto photo) {
            content.media.add(photo);
            return this;
        }

        /**
         * Returns the one shared object, unlike Facebook's, which builds a new one.
         */
        public ShareMediaContent build() {
            return content;
        }
    }
}
