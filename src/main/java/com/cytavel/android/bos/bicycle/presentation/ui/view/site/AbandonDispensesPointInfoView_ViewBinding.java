/*
 * Connects an AbandonDispensesPointInfoView to its layout. It looks up each required view by id,
 * assigns it into the target's package-visible fields, and attaches debounced click listeners that
 * call the target's two handlers. unbind reverses this by clearing the fields and listeners; a
 * second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.site;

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

public class AbandonDispensesPointInfoView_ViewBinding implements Unbinder {
    private AbandonDispensesPointInfoView target;

    private View viewNotFitSpot;
    private View viewFitSpot;

    @UiThread
    public AbandonDispensesPointInfoView_ViewBinding(AbandonDispensesPointInfoView target) {
        // The view is its own layout root, so it serves as both target and lookup source.
        this(target, target);
    }

    @UiThread
    public AbandonDispensesPointInfoView_ViewBinding(final AbandonDispensesPointInfoView target, View source) {
        AppMethodBeat.i(96069);
        this.target = target;

        // Each lookup throws if the id is missing or of the wrong type. The quoted text names the
        // field in that error.
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.llFeedbackLay = Utils.findRequiredViewAsType(source, R.id.ll_feedback_lay, "field 'llFeedbackLay'", LinearLayout.class);
        target.tvFeedbackPerson = Utils.findRequiredViewAsType(source, R.id.tv_feedback_person, "field 'tvFeedbackPerson'", TextView.class);
        target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
        View view;
        // tv_not_fit_spot is wired to onFitClick. The view is kept so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_not_fit_spot, "method 'onFitClick'");
        viewNotFitSpot = view;
        // A debouncing listener drops rapid repeat clicks, so one tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(96067);
                target.onFitClick();
                AppMethodBeat.o(96067);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fit_spot, "method 'onNotFitClick'");
        viewFitSpot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(96068);
                target.onNotFitClick();
                AppMethodBeat.o(96068);
            }
        });
        AppMethodBeat.o(96069);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(96070);
        // A local copy lets the null check and the clearing act on the same reference.
        AbandonDispensesPointInfoView target = this.target;

        if (target == null) {
            // The trace exit is recorded before throwing so the entry and exit calls stay paired.
            AppMethodBeat.o(96070);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat unbind hit the exception above.
        this.target = null;
        target.mTvAddress = null;
        target.mRvList = null;
        target.llFeedbackLay = null;
        target.tvFeedbackPerson = null;
        target.tvFeedbackTime = null;

        // Removing the listeners means the views no longer hold the target through their click
        // handlers.
        viewNotFitSpot.setOnClickListener(null);
        viewNotFitSpot = null;
        viewFitSpot.setOnClickListener(null);
        viewFitSpot = null;

        AppMethodBeat.o(96070);
    }
}
