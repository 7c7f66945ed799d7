/*
 * Connects BikeScrapApplyDetailActivity's @BindView fields and its two @OnClick methods to views
 * found in the given source view, and undoes this in unbind(). The constructor looks each view up
 * by id through ButterKnife's Utils, which fails with the quoted field description if a view is
 * missing or has the wrong type. It keeps the two clickable views so unbind() can detach their
 * listeners. unbind() is allowed once; afterwards the activity's view fields are null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.ScrapApplyDetailHeadView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeScrapApplyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), and also serves as the marker that unbinding has already happened.
     */
    private BikeScrapApplyDetailActivity target;
    /**
     * Kept only so unbind() can remove its click listener; the activity holds its own reference in
     * mSubmitApply.
     */
    private View viewSubmitApply;
    private View viewAddBikeAgain;

    @UiThread
    public BikeScrapApplyDetailActivity_ViewBinding(final BikeScrapApplyDetailActivity target, View source) {
        AppMethodBeat.i(92385);
        this.target = target;

        View view;
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", ScrapApplyDetailHeadView.class);
        target.mApproveResult = Utils.findRequiredViewAsType(source, R.id.approve_result, "field 'mApproveResult'", TextView.class);
        // One lookup serves both the mSubmitApply field and the submitApplyClick handler, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.submit_apply, "field 'mSubmitApply' and method 'submitApplyClick'");
        target.mSubmitApply = Utils.castView(view, R.id.submit_apply, "field 'mSubmitApply'", TextView.class);
        viewSubmitApply = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
        // runs submitApplyClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92383);
                target.submitApplyClick();
                AppMethodBeat.o(92383);
            }
        });
        // Same pattern as submit_apply: the view becomes mAddBikeAgain and its debounced click
        // calls addBikeClick().
        view = Utils.findRequiredView(source, R.id.add_bike_again, "field 'mAddBikeAgain' and method 'addBikeClick'");
        target.mAddBikeAgain = Utils.castView(view, R.id.add_bike_again, "field 'mAddBikeAgain'", TextView.class);
        viewAddBikeAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92384);
                target.addBikeClick();
                AppMethodBeat.o(92384);
            }
        });
        target.mBottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'mBottomLay'", LinearLayout.class);
        AppMethodBeat.o(92385);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92386);
        BikeScrapApplyDetailActivity target = this.target;
        // A second unbind() throws; o() runs first so the trace's enter/exit pair stays balanced
        // even on this path.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92386);
            throw illegalStateException;
        }
        this.target = null;

        target.mRvList = null;
        target.mTopBar = null;
        target.mHeadView = null;
        target.mApproveResult = null;
        target.mSubmitApply = null;
        target.mAddBikeAgain = null;
        target.mBottomLay = null;

        // The listeners are removed so the views no longer hold the activity through the anonymous
        // classes.
        viewSubmitApply.setOnClickListener(null);
        viewSubmitApply = null;
        viewAddBikeAgain.setOnClickListener(null);
        viewAddBikeAgain = null;
        AppMethodBeat.o(92386);
    }
}
