/*
 * Wires AccessoryIncomeSearchActivity's views and clicks. The constructor finds the input text,
 * cancel text, tab indicator and pager and stores them in the activity's fields. It also attaches
 * debouncing listeners to the input, cancel and scan views, and all three call onViewClicked,
 * which tells them apart by view id. The clicked views are also kept here so that unbind can
 * detach their listeners. unbind clears every field and works only once.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryIncomeSearchActivity_ViewBinding implements Unbinder {
    private AccessoryIncomeSearchActivity target;

    /**
     * These are held only so that unbind can remove the listeners. The scan view has no field in
     * the activity, so viewIvScan is its only stored reference.
     */
    private View viewEtInput;
    private View viewTvCancel;
    private View viewIvScan;

    @UiThread
    public AccessoryIncomeSearchActivity_ViewBinding(AccessoryIncomeSearchActivity target) {
        // The decor view spans the whole window, so every id in the content layout is found under
        // it.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86310);
        AppMethodBeat.o(86310);
    }

    @UiThread
    public AccessoryIncomeSearchActivity_ViewBinding(final AccessoryIncomeSearchActivity target, View source) {
        AppMethodBeat.i(86311);
        this.target = target;
        View view;
        // If the id is missing, the description text goes into the thrown exception and names both
        // the field and the click method that need the view.
        view = Utils.findRequiredView(source, R.id.et_input, "field 'mEtInput' and method 'onViewClicked'");
        // Throws if the found view is not a TextView.
        target.mEtInput = Utils.castView(view, R.id.et_input, "field 'mEtInput'", TextView.class);
        viewEtInput = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely,
        // so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86307);
                target.onViewClicked(v);
                AppMethodBeat.o(86307);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86308);
                target.onViewClicked(v);
                AppMethodBeat.o(86308);
            }
        });
        target.mTpiTabs = Utils.findRequiredViewAsType(source, R.id.tpi_tabs, "field 'mTpiTabs'", TabPageIndicator.class);
        target.mVmpBikeParts = Utils.findRequiredViewAsType(source, R.id.vp_bike_parts, "field 'mVmpBikeParts'", ViewPager.class);
        // Only a listener is bound for the scan icon; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        viewIvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86309);
                target.onViewClicked(v);
                AppMethodBeat.o(86309);
            }
        });
        AppMethodBeat.o(86311);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86312);
        AccessoryIncomeSearchActivity target = this.target;
        // A second unbind throws, and o runs first so the trace stays balanced.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86312);
            throw illegalStateException;
        }
        this.target = null;

        target.mEtInput = null;
        target.mTvCancel = null;
        target.mTpiTabs = null;
        target.mVmpBikeParts = null;

        // Each listener captures target, so detaching it stops the views from reaching the
        // activity and stops a late click from calling onViewClicked after the fields are null.
        viewEtInput.setOnClickListener(null);
        viewEtInput = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewIvScan.setOnClickListener(null);
        viewIvScan = null;
        AppMethodBeat.o(86312);
    }
}
