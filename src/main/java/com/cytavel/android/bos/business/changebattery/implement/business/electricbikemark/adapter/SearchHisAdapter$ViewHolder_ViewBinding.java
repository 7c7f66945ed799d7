/*
 * Binds a search history row holder's title and message TextViews by id, and clears them once in
 * unbind.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchHisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchHisAdapter.ViewHolder target;

    @UiThread
    public SearchHisAdapter$ViewHolder_ViewBinding(SearchHisAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(105733);
        this.target = target;
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxtView'", TextView.class);
        // Both views are required; a missing id or non-TextView view throws, naming the field in
        // the message.
        target.msgTxtView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'msgTxtView'", TextView.class);
        AppMethodBeat.o(105733);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105734);
        SearchHisAdapter.ViewHolder target = this.target;
        // Calling unbind again after the target is cleared throws rather than clearing twice.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105734);
            throw exception;
        }
        this.target = null;
        target.titleTxtView = null;
        target.msgTxtView = null;
        AppMethodBeat.o(105734);
    }
}
