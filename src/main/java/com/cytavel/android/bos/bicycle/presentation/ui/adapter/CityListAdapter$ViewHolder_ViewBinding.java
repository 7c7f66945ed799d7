/*
 * Connects a CityListAdapter.ViewHolder to its row view. The constructor looks up the title text
 * view and the divider view by id and stores them in the holder, and unbind clears them again.
 * unbind works once per binding: a second call finds target already null and throws.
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

public class CityListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CityListAdapter.ViewHolder target;

    @UiThread
    public CityListAdapter$ViewHolder_ViewBinding(CityListAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94659);
        this.target = viewHolder;
        // findRequiredViewAsType throws if the id is missing or the view is of another class, and
        // the quoted field name goes into that error message.
        viewHolder.titleTV = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTV'", TextView.class);
        viewHolder.splitV = Utils.findRequiredView(view, R.id.split, "field 'splitV'");
        AppMethodBeat.o(94659);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94660);
        CityListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.titleTV = null;
            viewHolder.splitV = null;
            AppMethodBeat.o(94660);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94660);
        throw illegalStateException;
    }
}
