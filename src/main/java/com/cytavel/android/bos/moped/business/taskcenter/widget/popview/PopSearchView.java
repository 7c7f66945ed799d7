/*
 * Extends the content panel with a search box that sets the keyword and has search and reset
 * callbacks.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

interface PopSearchView extends PopContentView {

    void setSearchListener(OnSearchListener listener);

    void setResetListener(PopConfirmCallback resetCallback);

    void setKeyword(String searchKey);
}
