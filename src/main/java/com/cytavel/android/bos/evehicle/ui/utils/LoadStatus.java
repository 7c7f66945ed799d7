package com.cytavel.android.bos.evehicle.ui.utils;

/**
 * Load state of a detail page; its loading view shows the page, the failure text or the progress.
 */
public enum LoadStatus {
    LOADING,
    SUCCUESS,
    FAIL
}
