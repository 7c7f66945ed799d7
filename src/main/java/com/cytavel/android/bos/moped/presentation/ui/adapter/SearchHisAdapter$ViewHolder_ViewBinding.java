/*
 * Attaches the search-history row holder to its row view. The constructor finds the title and
 * message TextViews and stores them on the holder, throwing if either id is absent. unbind clears
 * both fields and the target link, so a second unbind finds target null and throws.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchHisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchHisAdapter.ViewHolder target;

    @UiThread
    public SearchHisAdapter$ViewHolder_ViewBinding(SearchHisAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53842);
        this.target = target;

        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxtView'", TextView.class);
        target.msgTxtView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'msgTxtView'", TextView.class);
        AppMethodBeat.o(53842);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53843);
        SearchHisAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing, so the i/o pair stays balanced on the
            // failure path too.
            AppMethodBeat.o(53843);
            throw exception;
        }
        this.target = null;

        target.titleTxtView = null;
        target.msgTxtView = null;
        AppMethodBeat.o(53843);
    }
}
