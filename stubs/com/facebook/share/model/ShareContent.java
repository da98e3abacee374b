// Stand-in for Facebook's share content: the photos to share.
package com.facebook.share.model;

import java.util.List;

public abstract class ShareContent {
    public abstract List<SharePhoto> getMedia();
}
