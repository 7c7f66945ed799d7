/*
 * Binds the four views of a select-item row to its holder: the title TextView, the divider view,
 * the right-arrow ImageView and the Space view. Each is looked up by id in the row and stored on
 * the holder. unbind sets all four back to null and clears its own target, so it may run only
 * once.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectItemListAdapter.ViewHolder target;

    @UiThread
    public SelectItemListAdapter$ViewHolder_ViewBinding(SelectItemListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(53848);
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        // The divider is kept as a plain View, so it is found with findRequiredView and no type
        // check; the other three are cast to their declared classes.
        target.splitV = Utils.findRequiredView(source, R.id.split, "field 'splitV'");
        target.rightRowImageView = Utils.findRequiredViewAsType(source, R.id.right_row, "field 'rightRowImageView'", ImageView.class);
        target.spaceView = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'spaceView'", Space.class);
        AppMethodBeat.o(53848);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53849);
        SelectItemListAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53849);
            throw exception;
        }
        this.target = null;

        target.titleTV = null;
        target.splitV = null;
        target.rightRowImageView = null;
        target.spaceView = null;
        AppMethodBeat.o(53849);
    }
}
