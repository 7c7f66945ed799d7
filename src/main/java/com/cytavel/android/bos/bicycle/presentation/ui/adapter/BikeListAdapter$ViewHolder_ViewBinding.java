/*
 * Attaches the bike-number and bike-status text views of a row to a BikeListAdapter.ViewHolder and
 * releases them in unbind, which works once per binding; a repeated call throws
 * IllegalStateException.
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

public class BikeListAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    private BikeListAdapter.ViewHolder target;

    @UiThread
    public BikeListAdapter$ViewHolder_ViewBinding(BikeListAdapter.ViewHolder target, View source)
    {
        AppMethodBeat.i(94609);
        this.target = target;
        // Throws if the id is missing from source or is not a TextView, so the layout and the
        // holder fields must stay in step.
        target.bikeNoTV = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTV'", TextView.class);
        target.bikeStatusTV = Utils.findRequiredViewAsType(source, R.id.bike_status, "field 'bikeStatusTV'", TextView.class);
        AppMethodBeat.o(94609);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(94610);
        BikeListAdapter.ViewHolder target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94610);
            throw exception;
        }
        // target is cleared before the fields, so any later unbind hits the already-cleared check
        // above.
        this.target = null;
        target.bikeNoTV = null;
        target.bikeStatusTV = null;
        AppMethodBeat.o(94610);
    }
}
