/*
 * Holds one image slot's state: a url, a local path and a thumbnail url. ObservableBoolean flags
 * track whether the url and the local path are empty, so layouts can bind to them. The url and
 * local-path setters keep their flags in step, the thumbnail has no flag, and every setter returns
 * the same instance for chaining.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * View model of one image slot in {@link ImgAdderView}.
 */
public class ObservableImageItem extends BaseObservable {
    private String url;
    private String localPath;
    private String thumbnailUrl;
    private ObservableBoolean localPathEmpty;
    /**
     * Both flags start true to match the null fields of a new item. They change only through the
     * setters, so a field set any other way would leave its flag stale.
     */
    private ObservableBoolean urlEmpty;

    public ObservableImageItem() {
        AppMethodBeat.i(102754);
        localPathEmpty = new ObservableBoolean(true);
        urlEmpty = new ObservableBoolean(true);
        AppMethodBeat.o(102754);
    }

    public ObservableImageItem setUrl(String url) {
        AppMethodBeat.i(102755);
        this.url = url;
        urlEmpty.set(TextUtils.isEmpty(url));
        AppMethodBeat.o(102755);
        return ObservableImageItem.this;
    }

    public String getUrl() {
        return url;
    }

    public ObservableImageItem setLocalPath(String localPath) {
        AppMethodBeat.i(102756);
        this.localPath = localPath;
        localPathEmpty.set(TextUtils.isEmpty(localPath));
        AppMethodBeat.o(102756);
        return ObservableImageItem.this;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Changing only the thumbnail notifies no observer; ImgAdderView follows it with
     * notifyItemChanged.
     */
    public ObservableImageItem setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
        return ObservableImageItem.this;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public ObservableBoolean getLocalPathEmpty() {
        return localPathEmpty;
    }

    public ObservableBoolean getUrlEmpty() {
        return urlEmpty;
    }
}
