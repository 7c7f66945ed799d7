/*
 * Holds one image as a thumbnail address and a full address, read from JSON with unknown
 * properties skipped. It also turns a list of items into a list of either address. Equality and
 * hashing use both fields and treat null as a value of its own. Each AppMethodBeat entry call is
 * matched by an exit call with the same id on every return path.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageItem implements Serializable {

    /**
     * Both fields start as empty strings, so an item that is built but never set yields non-null
     * addresses; the setters can still store null.
     */
    private String thumbnail = "";
    private String url = "";


    /**
     * Returns a new list holding each item's url in input order, with one entry per item,
     * duplicates included; an input that CollectionUtils reports empty gives an empty list, not
     * null.
     */
    public static List<String> getOriginalImageUrls(List<ImageItem> imageItems) {
        AppMethodBeat.i(52232);
        List<String> originalUrls = new ArrayList<>();

        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem item : imageItems) {
                originalUrls.add(item.getUrl());
            }
        }
        AppMethodBeat.o(52232);
        return originalUrls;
    }

    /**
     * Walks the list the same way as getOriginalImageUrls but collects thumbnails, so for the same
     * input the two lists line up index by index.
     */
    public static List<String> getThumbnailUrls(List<ImageItem> imageItems) {
        AppMethodBeat.i(52231);
        List<String> thumbnailUrls = new ArrayList<>();

        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem item : imageItems) {
                thumbnailUrls.add(item.getThumbnail());
            }
        }
        AppMethodBeat.o(52231);
        return thumbnailUrls;
    }

    public boolean canEqual(Object o) {
        return o instanceof ImageItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52233);
        if (o == this) {
            AppMethodBeat.o(52233);
            return true;
        }
        if (!(o instanceof ImageItem)) {
            AppMethodBeat.o(52233);
            return false;
        }
        ImageItem other = (ImageItem) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52233);
            return false;
        }
        String thumbnail = getThumbnail();
        String otherThumbnail = other.getThumbnail();
        if (thumbnail == null ? otherThumbnail != null : !thumbnail.equals(otherThumbnail)) {
            AppMethodBeat.o(52233);
            return false;
        }
        String url = getUrl();
        String otherUrl = other.getUrl();
        if (url == null ? otherUrl != null : !url.equals(otherUrl)) {
            AppMethodBeat.o(52233);
            return false;
        }
        AppMethodBeat.o(52233);
        return true;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52234);
        String thumbnail = getThumbnail();
        // Seeds the result with 59 plus the thumbnail hash, then multiplies by 59 and adds the url
        // hash; with both fields null this gives 59 * 59 = 3481, and large hashes wrap in int
        // arithmetic.
        int result = (thumbnail == null ? 0 : thumbnail.hashCode()) + 59;
        String url = getUrl();
        result = result * 59 + (url != null ? url.hashCode() : 0);
        AppMethodBeat.o(52234);
        return result;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52235);
        String text = "ImageItem(thumbnail=" + getThumbnail() + ", url=" + getUrl() + ")";
        AppMethodBeat.o(52235);
        return text;
    }
}
