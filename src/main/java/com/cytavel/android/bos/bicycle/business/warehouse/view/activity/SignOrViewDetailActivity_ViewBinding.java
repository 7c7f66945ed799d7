/*
 * Binds the detail screen's list, sign button and button area by id and routes the button's clicks
 * to onViewClicked, then undoes all of this on unbind. The button view is kept in its own field so
 * unbind can detach its listener after the target link is gone. Each method is wrapped in
 * AppMethodBeat.i and AppMethodBeat.o calls sharing one id.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SignOrViewDetailActivity_ViewBinding implements Unbinder {
    private SignOrViewDetailActivity target;

    /**
     * Held apart from the target so the click listener can be removed in unbind.
     */
    private View tvBtnSignView;

    @UiThread
    public SignOrViewDetailActivity_ViewBinding(SignOrViewDetailActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86634);
        AppMethodBeat.o(86634);
    }

    @UiThread
    public SignOrViewDetailActivity_ViewBinding(final SignOrViewDetailActivity target, View source) {
        AppMethodBeat.i(86635);
        this.target = target;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        // One lookup serves both the field and the click binding; castView then checks the type.
        View view = Utils.findRequiredView(source, R.id.tv_btn_sign, "field 'tvBtnSign' and method 'onViewClicked'");
        target.tvBtnSign = Utils.castView(view, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
        tvBtnSignView = view;
        // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                AppMethodBeat.i(86633);
                target.onViewClicked();
                AppMethodBeat.o(86633);
            }
        });
        target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        AppMethodBeat.o(86635);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(86636);
        SignOrViewDetailActivity target = this.target;
        // A second unbind throws, after closing the trace call.
        if (target == null) {
            IllegalStateException exc = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86636);
            throw exc;
        } else {
            this.target = null;

            target.recycleView = null;
            target.tvBtnSign = null;
            target.llSign = null;


            // Removing the listener drops the anonymous class's hold on the target, then the view
            // reference is cleared.
            tvBtnSignView.setOnClickListener(null);
            tvBtnSignView = null;
            AppMethodBeat.o(86636);
        }
    }
}
