/*
 * Connects a ThreeLineListAdapter row holder to its three text views, and later breaks that
 * connection. The constructor looks up each view by id in the row's root view and stores it in the
 * holder's fields. unbind clears those fields, and it can succeed only once for each binding.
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

/**
 * ButterKnife.bind finds this class by the holder's binary name with "_ViewBinding" added, and
 * then calls its two-argument constructor, so the class name and the constructor signature have to
 * stay as they are.
 */
public class ThreeLineListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ThreeLineListAdapter.ViewHolder target;

    @UiThread
    public ThreeLineListAdapter$ViewHolder_ViewBinding(ThreeLineListAdapter.ViewHolder target, View source) {
        AppMethodBeat.i(94864);
        this.target = target;
        // This lookup is required: a missing id, or a view of another type, fails here, and the
        // failure message quotes the field name given in the string.
        target.listItemTV_1 = Utils.findRequiredViewAsType(source, R.id.list_item_1, "field 'listItemTV_1'", TextView.class);
        target.listItemTV_2 = Utils.findRequiredViewAsType(source, R.id.list_item_2, "field 'listItemTV_2'", TextView.class);
        target.listItemTV_3 = Utils.findRequiredViewAsType(source, R.id.list_item_3, "field 'listItemTV_3'", TextView.class);
        AppMethodBeat.o(94864);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94865);
        ThreeLineListAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws. It first closes the trace
        // section opened above, so every entry mark has a matching exit mark.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94865);
            throw illegalStateException;
        } else {
            // Setting the target to null before clearing the fields is what lets a later call
            // detect the repeat.
            this.target = null;
            target.listItemTV_1 = null;
            target.listItemTV_2 = null;
            target.listItemTV_3 = null;
            AppMethodBeat.o(94865);
            return;
        }
    }
}
