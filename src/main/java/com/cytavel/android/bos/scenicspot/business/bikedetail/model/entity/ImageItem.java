/*
 * Holds a picture as a thumbnail URL and a full-size URL, serializable and read from JSON with
 * unknown properties ignored. Both fields start as empty strings, so a freshly built item never
 * returns null unless a setter is given null. Two static helpers turn a list of items into a
 * parallel list of one of the two URL kinds. equals and hashCode compare thumbnail and then url.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageItem implements Serializable {
    private String thumbnail = "";
    private String url = "";

    /**
     * Builds a new list with one url per item, in the input order. When CollectionUtils reports
     * the input empty, the method returns a new empty list rather than null. A null url set on an
     * item is copied through as a null entry.
     */
    public static List<String> getOriginalImageUrls(List<ImageItem> list) {
        AppMethodBeat.i(1438);
        List<String> arrayList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (ImageItem item : list) {
                arrayList.add(item.getUrl());
            }
        }
        AppMethodBeat.o(1438);
        return arrayList;
    }

    /**
     * Works like the full-size helper but collects thumbnails. The two helpers can be called on
     * the same input to get index-aligned lists, where position i in each belongs to the same
     * item.
     */
    public static List<String> getThumbnailUrls(List<ImageItem> list) {
        AppMethodBeat.i(1437);
        List<String> arrayList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (ImageItem item : list) {
                arrayList.add(item.getThumbnail());
            }
        }
        AppMethodBeat.o(1437);
        return arrayList;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof ImageItem;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(1439);
        if (obj == this) {
            AppMethodBeat.o(1439);
            return true;
        }
        if (!(obj instanceof ImageItem)) {
            AppMethodBeat.o(1439);
            return false;
        }
        ImageItem item = (ImageItem) obj;
        // The other object's canEqual must accept this one before fields are compared, which keeps
        // equality symmetric across subclasses.
        if (!item.canEqual(this)) {
            AppMethodBeat.o(1439);
            return false;
        }
        String thumbnail = getThumbnail();
        String thumbnail2 = item.getThumbnail();
        // Comparison is null-safe, so an empty string and null are different values here even
        // though they hash the same (see below).
        if (thumbnail != null) {
            if (!thumbnail.equals(thumbnail2)) {
                AppMethodBeat.o(1439);
                return false;
            }
        } else if (thumbnail2 != null) {
            AppMethodBeat.o(1439);
            return false;
        }
        String url = getUrl();
        String url2 = item.getUrl();
        if (url != null) {
            if (!url.equals(url2)) {
                AppMethodBeat.o(1439);
                return false;
            }
        } else if (url2 != null) {
            AppMethodBeat.o(1439);
            return false;
        }
        AppMethodBeat.o(1439);
        return true;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1440);
        String thumbnail = getThumbnail();
        // Both "" and null contribute 0, so a default item hashes to (0 + 59) * 59 + 0 = 3481. An
        // item whose fields were set to null gets the same hash yet is not equal under equals.
        int hashCode = ((thumbnail == null ? 0 : thumbnail.hashCode()) + 59) * 59;
        String url = getUrl();
        int hashCode2 = hashCode + (url != null ? url.hashCode() : 0);
        AppMethodBeat.o(1440);
        return hashCode2;
    }

    public void setThumbnail(String str) {
        this.thumbnail = str;
    }

    public void setUrl(final String str) {
        this.url = str;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1441);
        String str = "ImageItem(thumbnail=" + getThumbnail() + ", url=" + getUrl() + ")";
        AppMethodBeat.o(1441);
        return str;
    }
}
