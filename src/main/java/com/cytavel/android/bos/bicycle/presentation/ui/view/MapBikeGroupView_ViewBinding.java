/*
 * Binds and clears the single groupTV field of a MapBikeGroupView. The lookup by id throws if the
 * view is missing or is not a TextView. unbind can succeed once; a second call throws
 * IllegalStateException.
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

public class MapBikeGroupView_ViewBinding implements Unbinder {
    private MapBikeGroupView target;

    @UiThread
    public MapBikeGroupView_ViewBinding(MapBikeGroupView target) {
        // The target also serves as the view searched for its children.
        this(target, target);
    }

    @UiThread
    public MapBikeGroupView_ViewBinding(MapBikeGroupView target, View source) {
        AppMethodBeat.i(95736);
        this.target = target;
        target.groupTV = Utils.findRequiredViewAsType(source, R.id.group, "field 'groupTV'", TextView.class);
        AppMethodBeat.o(95736);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95737);
        MapBikeGroupView mapBikeGroupView = this.target;
        // The exit is marked before the exception so the entry and exit marks stay paired.
        if (mapBikeGroupView == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95737);
            throw illegalStateException;
        }
        this.target = null;
        mapBikeGroupView.groupTV = null;
        AppMethodBeat.o(95737);
    }
}
