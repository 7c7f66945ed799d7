/*
 * Finds the title and message text views of one SearchHisAdapter row and stores them in its
 * ViewHolder. unbind clears them. unbind is allowed once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchHisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchHisAdapter.ViewHolder target;

    @UiThread
    public SearchHisAdapter$ViewHolder_ViewBinding(SearchHisAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94825);
        this.target = target;
        // Both lookups fail if the id is missing from source or the view is not a TextView.
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTxtView'", TextView.class);
        target.msgTxtView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'msgTxtView'", TextView.class);
        AppMethodBeat.o(94825);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94826);
        SearchHisAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94826);
            throw illegalStateException;
        }
        // Clearing target first blocks a repeated unbind.
        this.target = null;
        target.titleTxtView = null;
        target.msgTxtView = null;
        AppMethodBeat.o(94826);
    }
}
