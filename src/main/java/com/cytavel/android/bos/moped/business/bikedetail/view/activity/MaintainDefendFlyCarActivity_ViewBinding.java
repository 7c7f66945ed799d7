/*
 * Binds MaintainDefendFlyCarActivity's six @BindView fields to views under a root and sends
 * debounced clicks on tv_bike_detail to startBikeDetail. The one-argument constructor uses the
 * activity window's decor view as that root. A missing or mistyped view makes the constructor
 * throw IllegalStateException naming the field. unbind nulls those fields, detaches the click
 * listener and may run only once per binding.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainDefendFlyCarActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which makes a second unbind throw.
     */
    private MaintainDefendFlyCarActivity target;
    /**
     * tv_bike_detail has no activity field, so this is the only reference unbind has for clearing
     * its listener.
     */
    private View viewBikeDetail;

    @UiThread
    public MaintainDefendFlyCarActivity_ViewBinding(MaintainDefendFlyCarActivity maintainDefendFlyCarActivity) {
        // The delegated constructor does all binding; the trace pair below runs afterwards because
        // this() must come first.
        this(maintainDefendFlyCarActivity, maintainDefendFlyCarActivity.getWindow().getDecorView());
        AppMethodBeat.i(42570);
        AppMethodBeat.o(42570);
    }

    @UiThread
    public MaintainDefendFlyCarActivity_ViewBinding(final MaintainDefendFlyCarActivity maintainDefendFlyCarActivity, View view) {
        AppMethodBeat.i(42571);
        this.target = maintainDefendFlyCarActivity;
        maintainDefendFlyCarActivity.bikeTagTfl = Utils.findRequiredViewAsType(view, R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", BikeFaultTagView.class);
        maintainDefendFlyCarActivity.finishBtn = Utils.findRequiredViewAsType(view, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        maintainDefendFlyCarActivity.tvBikeNo = Utils.findRequiredViewAsType(view, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
        maintainDefendFlyCarActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        maintainDefendFlyCarActivity.imageBatchViewQRCode = Utils.findRequiredViewAsType(view, R.id.ibiv_image_qr_code, "field 'imageBatchViewQRCode'", ImageBatchView.class);
        maintainDefendFlyCarActivity.imageBatchViewCar = Utils.findRequiredViewAsType(view, R.id.ibiv_image_car, "field 'imageBatchViewCar'", ImageBatchView.class);
        // Looked up without a type because only its click listener is needed.
        View bikeDetailView = Utils.findRequiredView(view, R.id.tv_bike_detail, "method 'startBikeDetail'");
        this.viewBikeDetail = bikeDetailView;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so
        // rapid taps call startBikeDetail once.
        bikeDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(42569);
                maintainDefendFlyCarActivity.startBikeDetail();
                AppMethodBeat.o(42569);
            }
        });
        AppMethodBeat.o(42571);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42572);
        MaintainDefendFlyCarActivity maintainDefendFlyCarActivity = this.target;
        // Non-null target means the bindings are live; a null target falls through to the
        // exception.
        if (maintainDefendFlyCarActivity != null) {
            this.target = null;
            maintainDefendFlyCarActivity.bikeTagTfl = null;
            maintainDefendFlyCarActivity.finishBtn = null;
            maintainDefendFlyCarActivity.tvBikeNo = null;
            maintainDefendFlyCarActivity.tvAddress = null;
            maintainDefendFlyCarActivity.imageBatchViewQRCode = null;
            maintainDefendFlyCarActivity.imageBatchViewCar = null;
            // Clearing the listener stops the view from holding the anonymous listener, which
            // captures the activity.
            this.viewBikeDetail.setOnClickListener(null);
            this.viewBikeDetail = null;
            AppMethodBeat.o(42572);
            return;
        }
        // Reached only on an unbind after bindings were already cleared.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(42572);
        throw illegalStateException;
    }
}
