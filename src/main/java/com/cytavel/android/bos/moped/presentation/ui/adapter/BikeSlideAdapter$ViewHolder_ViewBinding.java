/*
 * Fills a BikeSlideAdapter.ViewHolder with its clickable container, bike number text, sub text and
 * more-icon views, each found by id and checked for type, and clears them on unbind. The container
 * is looked up as a plain ViewGroup, so any layout type under that id passes. unbind may run only
 * once.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeSlideAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BikeSlideAdapter.ViewHolder target;

    @UiThread
    public BikeSlideAdapter$ViewHolder_ViewBinding(BikeSlideAdapter.ViewHolder target, View view) {
        AppMethodBeat.i(53675);
        this.target = target;
        target.holderVG = Utils.findRequiredViewAsType(view, R.id.holder, "field 'holderVG'", ViewGroup.class);
        target.bikeNoTV = Utils.findRequiredViewAsType(view, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.subTextTV = Utils.findRequiredViewAsType(view, R.id.sub_text, "field 'subTextTV'", TextView.class);
        target.moreIv = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'moreIv'", ImageView.class);
        AppMethodBeat.o(53675);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53676);
        BikeSlideAdapter.ViewHolder target = this.target;
        // The exit trace is recorded before throwing so enter and exit marks stay paired.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53676);
            throw illegalStateException;
        }
        this.target = null;
        target.holderVG = null;
        target.bikeNoTV = null;
        target.subTextTV = null;
        target.moreIv = null;
        AppMethodBeat.o(53676);
    }
}
