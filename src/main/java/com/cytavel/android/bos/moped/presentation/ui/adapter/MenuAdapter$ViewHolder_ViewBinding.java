/*
 * Wires the three views of a menu cell into a MenuAdapter.ViewHolder and later releases them,
 * following ButterKnife's Unbinder contract. ButterKnife.bind(holder, view) in
 * MenuAdapter.inflateViewHolder reaches the constructor, which must finish before bindViewHolder
 * reads the fields.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MenuAdapter.ViewHolder target;

    @UiThread
    public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53766);
        this.target = target;
        // Each lookup finds the id in source and casts the view to the given type; the quoted
        // field text only names the field in the error raised when a required view is missing.
        target.menuIconIV = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'menuIconIV'", ImageView.class);
        target.menuTV = Utils.findRequiredViewAsType(source, R.id.menu_txt, "field 'menuTV'", TextView.class);
        target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
        AppMethodBeat.o(53766);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53767);
        MenuAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws; the trace exit call runs before
        // the throw so every entry call keeps its matching exit.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53767);
            throw localIllegalStateException;
        }
        this.target = null;
        target.menuIconIV = null;
        target.menuTV = null;
        target.redPoint = null;
        AppMethodBeat.o(53767);
    }
}
