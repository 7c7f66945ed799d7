/*
 * Holds one image as a thumbnail URL and a full URL, and is serializable and read from JSON with
 * unknown fields skipped. Two static helpers turn a list of items into a list of one URL kind, in
 * the same order.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 图片对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageItem implements Serializable {
    /**
     * Both fields start as an empty string, so they read as "" rather than null unless a setter or
     * JSON stores null.
     */
    private String thumbnail = "";
    private String url = "";

    /**
     * Always returns a new list. It is empty when CollectionUtils reports the input empty, and
     * otherwise holds one url per item.
     */
    public static List<String> getOriginalImageUrls(List<ImageItem> imageItems) {
        List<String> urls = new ArrayList<>();
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem item : imageItems) {
                urls.add(item.getUrl());
            }
        }
        return urls;
    }

    /**
     * Works like getOriginalImageUrls but collects thumbnails, so index i in both results refers
     * to the same item.
     */
    public static List<String> getThumbnailUrls(List<ImageItem> imageItems) {
        List<String> urls = new ArrayList<>();
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem item : imageItems) {
                urls.add(item.getThumbnail());
            }
        }
        return urls;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
