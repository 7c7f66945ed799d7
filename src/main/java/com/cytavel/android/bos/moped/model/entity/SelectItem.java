/*
 * Base for selectable list entries: the constructor stores one data value of type T beside two
 * display flags, and subclasses derive a guid and title from that data.
 */
package com.cytavel.android.bos.moped.model.entity;

import lombok.Getter;
import lombok.Setter;

public abstract class SelectItem<T> {
    public SelectItem(T data) {
        this.data = data;
    }

    @Getter
    protected T data;
    @Getter
    @Setter
    private boolean showRightArrow;
    @Getter
    @Setter
    private boolean showSpaceView;

    public abstract String getGuid();

    public abstract String getTitle();
}
