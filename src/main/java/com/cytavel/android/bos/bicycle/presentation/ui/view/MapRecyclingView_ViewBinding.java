/*
 * Binds recyclingItemTV of a MapRecyclingView by id and nulls it on unbind. The required lookup
 * throws if the view is missing or is not a TextView. unbind works once; after target is cleared,
 * a second call throws IllegalStateException.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MapRecyclingView_ViewBinding implements Unbinder {
    private MapRecyclingView target;

    @UiThread
    public MapRecyclingView_ViewBinding(MapRecyclingView target) {
        // The source is the target itself, since init inflates the layout into it.
        this(target, target);
    }

    @UiThread
    public MapRecyclingView_ViewBinding(MapRecyclingView target, View source) {
        AppMethodBeat.i(95745);
        this.target = target;
        target.recyclingItemTV = Utils.findRequiredViewAsType(source, R.id.recycling_item, "field 'recyclingItemTV'", TextView.class);
        AppMethodBeat.o(95745);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95746);
        MapRecyclingView mapRecyclingView = this.target;
        // The exit is marked before throwing so it pairs with the entry mark.
        if (mapRecyclingView == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95746);
            throw illegalStateException;
        }
        this.target = null;
        mapRecyclingView.recyclingItemTV = null;
        AppMethodBeat.o(95746);
    }
}
