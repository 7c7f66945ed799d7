/*
 * Declares a host that exposes an observable query keyword string, can clear it, and can finish
 * given a Context.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.databinding.ObservableField;

public interface QueryKeywordHost {
    ObservableField<String> getQueryKeyword();

    void clearQueryKeyword();

    void finish(Context context);
}
