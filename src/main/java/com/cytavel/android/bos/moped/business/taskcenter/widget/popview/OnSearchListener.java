/*
 * Callback receiving a search keyword together with the popup type it came from.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

public interface OnSearchListener {
    void onSearch(PopViewGroup.Type type, String key);
}
