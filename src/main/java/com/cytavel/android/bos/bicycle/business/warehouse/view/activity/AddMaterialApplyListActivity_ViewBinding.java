/*
 * ButterKnife binding for AddMaterialApplyListActivity. It looks up the list and the confirm
 * button under a root view and stores them in the activity's fields. A debounced click listener on
 * the button calls onViewClicked. unbind reverses all of this once.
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

public class AddMaterialApplyListActivity_ViewBinding implements Unbinder {
    private AddMaterialApplyListActivity target;
    private View tvConfirmView;


    @UiThread
    public AddMaterialApplyListActivity_ViewBinding(AddMaterialApplyListActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());

        AppMethodBeat.i(86393);

        AppMethodBeat.o(86393);
    }

    @UiThread
    public AddMaterialApplyListActivity_ViewBinding(final AddMaterialApplyListActivity target, View source) {
        AppMethodBeat.i(86394);
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The description string names the field and the method so that a missing view produces a
        // readable error from ButterKnife.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // The button view is kept so that unbind can detach its click listener.
        tvConfirmView = view;
        // DebouncingOnClickListener filters out rapid repeated taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86392);
                target.onViewClicked();
                AppMethodBeat.o(86392);
            }
        });
        AppMethodBeat.o(86394);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86395);
        AddMaterialApplyListActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86395);
            throw e;
        }
        this.target = null;

        target.rvList = null;
        target.tvConfirm = null;

        // Removing the listener drops its reference to the activity held through target.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        AppMethodBeat.o(86395);
    }
}
