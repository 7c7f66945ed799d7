/*
 * Binds the activity's views for ButterKnife: the constructor looks up each view by id and stores
 * it in the activity's fields, and the lookup throws if a view is missing or has the wrong type.
 * It also connects the bottom operating button to doOperating through a debouncing listener.
 * unbind reverses all of this and may run only once. Each method body is bracketed by
 * AppMethodBeat.i/o calls for method tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMarkSiteDetailActivity_ViewBinding implements Unbinder {
    private ElectricBikeMarkSiteDetailActivity target;
    /**
     * Kept so that unbind can detach the click listener after the activity field has been cleared.
     */
    private View operatingBtnView;

    @UiThread
    public ElectricBikeMarkSiteDetailActivity_ViewBinding(ElectricBikeMarkSiteDetailActivity
    target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(106043);
        AppMethodBeat.o(106043);
    }

    @UiThread
    public ElectricBikeMarkSiteDetailActivity_ViewBinding(final ElectricBikeMarkSiteDetailActivity target, View source) {
        AppMethodBeat.i(106044);
        this.target = target;
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
        target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'navigationBtn'", TextView.class);
        target.itemOperatorTitleView = Utils.findRequiredViewAsType(source, R.id.tv_item_operator_title, "field 'itemOperatorTitleView'", TextView.class);
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
        // The error text names both the field and the method, because this one view serves both
        // bindings.
        View view = Utils.findRequiredView(source, R.id.tv_operating_btn, "field 'operatingBtn' and method 'doOperating'");
        target.operatingBtn = Utils.castView(view, R.id.tv_operating_btn, "field 'operatingBtn'", TextView.class);
        this.operatingBtnView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so doOperating runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(106042);
                target.doOperating();
                AppMethodBeat.o(106042);
            }
        });
        AppMethodBeat.o(106044);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106045);
        ElectricBikeMarkSiteDetailActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tv1 = null;
            target.imageBatchView = null;
            target.tv2 = null;
            target.tv3 = null;
            target.tv4 = null;
            target.tv5 = null;
            target.tv6 = null;
            target.tv7 = null;
            target.navigationBtn = null;
            target.itemOperatorTitleView = null;
            target.listRecyclerView = null;
            target.operatingBtn = null;
            // Removes the listener so the view no longer holds on to the activity through
            // doOperating.
            this.operatingBtnView.setOnClickListener(null);
            this.operatingBtnView = null;
            AppMethodBeat.o(106045);
        } else {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before the throw, so every AppMethodBeat.i still has its
            // matching o.
            AppMethodBeat.o(106045);
            throw illegalStateException;
        }
    }
}
