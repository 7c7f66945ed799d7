/*
 * Connects a MenuAdapter.ViewHolder to its inflated menu button. The constructor stores the holder
 * and assigns its icon ImageView, label TextView and red point ImageView by id. unbind nulls those
 * three fields and the stored holder; a second call finds no holder and throws
 * IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.ViewHolder target;

    @UiThread
    public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94717);
        this.target = viewHolder;
        viewHolder.menuIconIV = Utils.findRequiredViewAsType(view, R.id.menu_icon, "field 'menuIconIV'", ImageView.class);
        viewHolder.menuTV = Utils.findRequiredViewAsType(view, R.id.menu_txt, "field 'menuTV'", TextView.class);
        // Each lookup throws if its id is missing or the found view has another type, so the
        // layout must carry all three ids.
        viewHolder.redPoint = Utils.findRequiredViewAsType(view, R.id.red_point, "field 'redPoint'", ImageView.class);
        AppMethodBeat.o(94717);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94718);
        MenuAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.menuIconIV = null;
            viewHolder.menuTV = null;
            viewHolder.redPoint = null;
            AppMethodBeat.o(94718);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(94718);
        throw illegalStateException;
    }
}
