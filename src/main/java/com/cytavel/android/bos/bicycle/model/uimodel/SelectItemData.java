/*
 * Selectable list entry with text, a selected flag, a tag object, a title type and a fault-tag
 * flag.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash cover every instance field, selected included, so toggling selection changes
 * the hash of an item kept in a hash-based set.
 */
@ToString
@EqualsAndHashCode
public class SelectItemData implements Cloneable {
    private static final String TAG = "SelectItemData";
    @Getter
    @Setter
    private String text;
    @Setter
    @Getter
    private boolean selected = false;
    @Getter
    @Setter
    private Object tag;
    @Setter
    @Getter
    private int titleType = 0;
    @Setter
    @Getter
    private boolean showFaultTag;

    public SelectItemData() {
    }

    public SelectItemData(String text) {
        this.text = text;
    }

    public SelectItemData(String text, Object tag) {
        this.text = text;
        this.tag = tag;
    }

    /**
     * Arguments come as text, tag, selected, which differs from the field order.
     */
    public SelectItemData(String text, Object tag, boolean selected) {
        this.text = text;
        this.selected = selected;
        this.tag = tag;
    }

    public SelectItemData(String text, Object tag, int titleType, boolean selected) {
        this.text = text;
        this.tag = tag;
        this.titleType = titleType;
        this.selected = selected;
    }

}
