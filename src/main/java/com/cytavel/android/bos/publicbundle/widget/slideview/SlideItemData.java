/*
 * Pairs an item's data with the SlideView that shows it, so SlideListView can reach the row's view
 * from the adapter item at a touched position. Equality and hashing cover both fields, with nulls
 * allowed.
 */
package com.cytavel.android.bos.publicbundle.widget.slideview;

import lombok.Getter;
import lombok.Setter;

public class SlideItemData<T> {

    @Setter
    @Getter
    private T data;

    @Setter
    @Getter
    private SlideView slideView;

    /**
     * Lets a subclass refuse equality with a plain instance; equals checks it from the other side.
     */
    public boolean canEqual(Object other) {
        return other instanceof SlideItemData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SlideItemData)) {
            return false;
        }
        SlideItemData<?> other = (SlideItemData<?>) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisData = getData();
        Object otherData = other.getData();
        // Two null data values count as equal; otherwise the data's own equals decides.
        if (thisData == null ? otherData != null : !thisData.equals(otherData)) {
            return false;
        }
        SlideView thisView = getSlideView();
        SlideView otherView = other.getSlideView();
        if (thisView == null ? otherView != null : !thisView.equals(otherView)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object thisData = getData();
        // With both fields null the result is 59 * 59 = 3481.
        int result = (thisData == null ? 0 : thisData.hashCode()) + 59;
        SlideView thisView = getSlideView();
        result = result * 59 + (thisView != null ? thisView.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SlideViewItemData(data=" + getData() + ", slideView=" + getSlideView() + ")";
    }
}
