// Stand-in for NineGridView's com.lzy.ninegrid.ImageInfo (library not served): written from the
// app's adapters, which fill one per image.
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * One image of a nine-grid: the URL shown in the grid and the URL shown in the preview.
 */
public class ImageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    @Override
    public String toString() {
        return "ImageInfo{thumbnailUrl='" + thumbnailUrl + "', bigImageUrl='" + bigImageUrl + "'}";
    }
}
