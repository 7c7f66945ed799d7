/*
 * Looks up NewAccessoryPickActivity's views under a root view, stores them in the activity's
 * fields, and routes clicks on et_input, tv_cancel, tv_btn_save and iv_scan to
 * onViewClicked(View), which branches on the view id. The binding keeps its own references to
 * those four views so unbind can remove their listeners; unbind also nulls the activity's fields.
 * Each instance is meant to be bound once and unbound once, since a second unbind throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.NoScrollViewPager;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewAccessoryPickActivity_ViewBinding implements Unbinder {
    private NewAccessoryPickActivity target;
    /**
     * Held only so unbind can clear the click listeners; iv_scan has no counterpart field in the
     * activity.
     */
    private View et_input;
    private View iv_scan;
    private View tv_btn_save;
    private View tv_cancel;

    @UiThread
    public NewAccessoryPickActivity_ViewBinding(NewAccessoryPickActivity target) {
        // The decor view is the lookup root, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86513);
        AppMethodBeat.o(86513);
    }

    @UiThread
    public NewAccessoryPickActivity_ViewBinding(final NewAccessoryPickActivity target, View view) {
        AppMethodBeat.i(86514);
        this.target = target;
        // One lookup serves as both field and click source; castView throws with the quoted
        // description if the view is not a TextView.
        View localView = Utils.findRequiredView(view, R.id.et_input, "field 'mEtInput' and method 'onViewClicked'");
        target.mEtInput = Utils.castView(localView, R.id.et_input, "field 'mEtInput'", TextView.class);
        this.et_input = localView;
        // The clicked view is passed through so onViewClicked can dispatch on its id; repeated
        // clicks before the first is handled are dropped.
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86509);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(86509);
            }
        });
        localView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(localView, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        this.tv_cancel = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86510);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(86510);
            }
        });
        // The tabs, pager and bottom line get fields but no click handlers.
        target.mTpiTabs = Utils.findRequiredViewAsType(view, R.id.tpi_tabs, "field 'mTpiTabs'", TabPageIndicator.class);
        target.mVmpBikeParts = Utils.findRequiredViewAsType(view, R.id.vp_bike_parts, "field 'mVmpBikeParts'", NoScrollViewPager.class);
        target.viewBottomLine = Utils.findRequiredView(view, R.id.view_bottom_line, "field 'viewBottomLine'");
        localView = Utils.findRequiredView(view, R.id.tv_btn_save, "field 'tvBtnSave' and method 'onViewClicked'");
        target.tvBtnSave = Utils.castView(localView, R.id.tv_btn_save, "field 'tvBtnSave'", TextView.class);
        this.tv_btn_save = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86511);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(86511);
            }
        });
        // Bound for clicks only; it has no field in the activity.
        localView = Utils.findRequiredView(view, R.id.iv_scan, "method 'onViewClicked'");
        this.iv_scan = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86512);
                target.onViewClicked(clickedView);
                AppMethodBeat.o(86512);
            }
        });
        AppMethodBeat.o(86514);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86515);
        NewAccessoryPickActivity target = this.target;
        // A second unbind sees the cleared target and throws, closing the trace entry first.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86515);
            throw exception;
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;
        target.mEtInput = null;
        target.mTvCancel = null;
        target.mTpiTabs = null;
        target.mVmpBikeParts = null;
        target.viewBottomLine = null;
        target.tvBtnSave = null;
        // Each listener is removed before its reference is dropped, so the views no longer hold
        // listeners that capture the activity.
        this.et_input.setOnClickListener(null);
        this.et_input = null;
        this.tv_cancel.setOnClickListener(null);
        this.tv_cancel = null;
        this.tv_btn_save.setOnClickListener(null);
        this.tv_btn_save = null;
        this.iv_scan.setOnClickListener(null);
        this.iv_scan = null;
        AppMethodBeat.o(86515);
    }
}
