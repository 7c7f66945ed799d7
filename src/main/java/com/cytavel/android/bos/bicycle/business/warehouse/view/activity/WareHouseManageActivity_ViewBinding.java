/*
 * Fills the manage activity's three bound view fields and wires tv_city's click to onViewClicked.
 * The city view is kept in viewTvCity so that unbind can remove its listener later. unbind also
 * nulls the fields and the target, so a second call throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WareHouseManageActivity_ViewBinding implements Unbinder {
    private WareHouseManageActivity target;

    /**
     * Holds the tv_city view only so that unbind can detach the click listener set in the
     * constructor.
     */
    private View viewTvCity;

    @UiThread
    public WareHouseManageActivity_ViewBinding(WareHouseManageActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86732);
        AppMethodBeat.o(86732);
    }

    @UiThread
    public WareHouseManageActivity_ViewBinding(final WareHouseManageActivity target, View source) {
        AppMethodBeat.i(86733);
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        View view;
        // findRequiredView is followed by castView, not findRequiredViewAsType, because the raw
        // View is needed for the listener. The message names both the field and the method, for
        // the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
        target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
        viewTvCity = view;
        // DebouncingOnClickListener ignores repeated taps that come in quick succession, so a
        // burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86731);
                target.onViewClicked();
                AppMethodBeat.o(86731);
            }
        });
        target.mRvCityWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_city_warehouse, "field 'mRvCityWarehouse'", RecyclerView.class);
        AppMethodBeat.o(86733);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86734);
        WareHouseManageActivity target = this.target;
        // A null target means unbind already ran. o is called before throwing so the trace entry
        // is still closed.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86734);
            throw exception;
        }
        this.target = null;

        target.titleTV = null;
        target.mTvCity = null;
        target.mRvCityWarehouse = null;

        // The listener is removed before the reference is cleared, so the view no longer holds the
        // anonymous listener, which keeps a reference to the activity.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        AppMethodBeat.o(86734);
    }
}
