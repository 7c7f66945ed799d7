/*
 * Plain mutable holder for one banner entry: a guid, a title, an image URL and a URL to forward
 * to. It has only the default constructor, so each field stays null until its setter is called.
 */
package com.cytavel.bos.portal.model;

public class BannerItem {

    private String forwardUrl;

    private String guid;

    private String imageUrl;

    private String title;

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getGuid() {
        return guid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
