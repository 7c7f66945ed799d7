/*
 * Finds the title, arrow and fault-tag views of one group header in ScreeningExpandableAdapter by
 * resource id and stores them in a GroupViewHolder. unbind clears them again. unbind is allowed
 * once per instance; a second call throws IllegalStateException because target is already null.
 * The entry and exit trace calls are paired on every path, including the throw.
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

public class ScreeningExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being filled. Null after unbind.
     */
    private ScreeningExpandableAdapter.GroupViewHolder target;

    @UiThread
    public ScreeningExpandableAdapter$GroupViewHolder_ViewBinding(ScreeningExpandableAdapter.GroupViewHolder target, View source) {
        AppMethodBeat.i(94806);
        this.target = target;
        // Each lookup fails if the id is missing from source or the found view has another class.
        // The quoted field name appears in that error.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
        target.faultTag = Utils.findRequiredViewAsType(source, R.id.fault_tag, "field 'faultTag'", TextView.class);
        AppMethodBeat.o(94806);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(94807);
        ScreeningExpandableAdapter.GroupViewHolder target = this.target;
        // If unbind has already run, target is null, and a repeated call throws here.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94807);
            throw illegalStateException;
        }
        // Clearing target blocks a second unbind. Clearing the fields drops the holder's
        // references to the header's views.
        this.target = null;
        target.titleTV = null;
        target.rightArrow = null;
        target.faultTag = null;
        AppMethodBeat.o(94807);
    }
}
