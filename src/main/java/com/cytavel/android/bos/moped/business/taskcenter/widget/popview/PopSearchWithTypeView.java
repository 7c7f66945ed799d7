/*
 * Adds a listener for keyword searches that carry a type, and sets the offered SearchTypes with a
 * callback on each switch.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

/**
 * 带切换类型的搜索视图
 */
interface PopSearchWithTypeView extends PopSearchView {

    void setSearchWithTypeListener(OnSearchWithTypeListener listener);

    void setSearchTypes(OnSwitchListener switchListener, SearchType... searchTypes);
}
