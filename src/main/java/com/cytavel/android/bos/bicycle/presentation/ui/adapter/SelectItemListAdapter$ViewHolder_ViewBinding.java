/*
 * Binds the four row views of a SelectItemListAdapter.ViewHolder to their widgets in an inflated
 * row, and releases them later. The constructor fills the holder's fields at once, so the adapter
 * can use them as soon as ButterKnife.bind returns. unbind clears them and may succeed only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectItemListAdapter.ViewHolder target;

    @UiThread
    public SelectItemListAdapter$ViewHolder_ViewBinding(SelectItemListAdapter.ViewHolder viewHolder, View view) {
        AppMethodBeat.i(94831);
        this.target = viewHolder;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in the message. A layout missing any of these ids therefore
        // fails here rather than later, when the row is filled.
        viewHolder.titleTV = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTV'", TextView.class);
        // splitV is kept as a plain View, so any widget type with this id is accepted.
        viewHolder.splitV = Utils.findRequiredView(view, R.id.split, "field 'splitV'");
        viewHolder.rightRowImageView = Utils.findRequiredViewAsType(view, R.id.right_row, "field 'rightRowImageView'", ImageView.class);
        viewHolder.spaceView = Utils.findRequiredViewAsType(view, R.id.space_view, "field 'spaceView'", Space.class);
        AppMethodBeat.o(94831);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94832);
        SelectItemListAdapter.ViewHolder viewHolder = this.target;
        // target is nulled before the fields are cleared. A second call then finds null and throws
        // below instead of clearing twice.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.titleTV = null;
            viewHolder.splitV = null;
            viewHolder.rightRowImageView = null;
            viewHolder.spaceView = null;
            AppMethodBeat.o(94832);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The trace exit mark is recorded before the throw, so entry and exit stay paired.
        AppMethodBeat.o(94832);
        throw illegalStateException;
    }
}
