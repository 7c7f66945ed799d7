/*
 * Wraps one data object for a selection list. Subclasses map it to a title and a GUID. The two
 * display flags, showSpaceView and showRightArrow, start as false unless a setter is called.
 */
package com.cytavel.android.bos.scenicspot.select.model.bean;

import lombok.Getter;
import lombok.Setter;

public abstract class SelectItem<T> {

    protected T data;
    @Getter
    private boolean showSpaceView;

    public SelectItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public abstract String getTitle();

    public abstract String getGuid();

    @Getter
    @Setter
    private boolean showRightArrow;

    public void setShowSpaceView(boolean showSpaceView) {
        this.showSpaceView = showSpaceView;
    }
}
