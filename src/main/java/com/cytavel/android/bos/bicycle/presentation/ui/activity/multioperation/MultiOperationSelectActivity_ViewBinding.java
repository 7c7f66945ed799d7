/*
 * Connects MultiOperationSelectActivity to its inflated layout, following the ButterKnife Unbinder
 * pattern. The constructor finds each required view by id, stores the ones the activity declares
 * as fields, and attaches debounced click listeners that call the matching activity method. unbind
 * releases everything in reverse. It nulls the seven activity fields and detaches the six
 * listeners, using the views kept in this class. That works even though two of those views, stock
 * in and multi deprecated, have no field in the activity at all.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.multioperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiOperationSelectActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind can be detected.
     */
    private MultiOperationSelectActivity target;

    /**
     * Each view that gets a listener is kept, whether or not the activity stores it, so unbind can
     * detach the listener later.
     */
    private View scrapApplyView;
    private View scrapApproveView;
    private View stockOutRedBlueView;
    private View stockOutView;
    private View stockInView;
    private View multiDeprecatedView;

    @UiThread
    public MultiOperationSelectActivity_ViewBinding(final MultiOperationSelectActivity target, View source) {
        AppMethodBeat.i(93278);
        this.target = target;

        // A missing id makes findRequiredView throw, and the message names both the field and the
        // click method bound to that view.
        View view = Utils.findRequiredView(source, R.id.tv_bike_scrap_apply_lay, "field 'bikeScrapApplyLay' and method 'bikeScrapClick'");
        target.bikeScrapApplyLay = Utils.castView(view, R.id.tv_bike_scrap_apply_lay, "field 'bikeScrapApplyLay'", LinearLayout.class);
        scrapApplyView = view;
        // Every click listener here is a DebouncingOnClickListener, so rapid repeat taps do not
        // call the activity method again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93272);
                target.bikeScrapClick();
                AppMethodBeat.o(93272);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bike_scrap_approve_lay, "field 'bikeScrapApproveLay' and method 'bikeScrapApproveClick'");
        target.bikeScrapApproveLay = Utils.castView(view, R.id.tv_bike_scrap_approve_lay, "field 'bikeScrapApproveLay'", LinearLayout.class);
        scrapApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93273);
                target.bikeScrapApproveClick();
                AppMethodBeat.o(93273);
            }
        });
        // The red points are bound as fields only, with no listener, so no View is kept here for
        // them.
        target.scrapApplyRedpoint = Utils.findRequiredViewAsType(source, R.id.scrap_apply_red_point, "field 'scrapApplyRedpoint'", ImageView.class);
        target.scrapApproveRedPoint = Utils.findRequiredViewAsType(source, R.id.scrap_approve_red_point, "field 'scrapApproveRedPoint'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_stock_out_rb, "field 'mLinearRedBlue' and method 'stockOutClickRedBlue'");
        target.mLinearRedBlue = Utils.castView(view, R.id.ll_stock_out_rb, "field 'mLinearRedBlue'", LinearLayout.class);
        stockOutRedBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93274);
                target.stockOutClickRedBlue();
                AppMethodBeat.o(93274);
            }
        });
        // The split line is a plain View field with no click handler.
        target.mViewStockOutSplit = Utils.findRequiredView(source, R.id.view_stock_out_split, "field 'mViewStockOutSplit'");
        view = Utils.findRequiredView(source, R.id.tv_stock_out, "field 'mTvStockOut' and method 'stockOutClick'");
        target.mTvStockOut = Utils.castView(view, R.id.tv_stock_out, "field 'mTvStockOut'", TextView.class);
        stockOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93275);
                target.stockOutClick();
                AppMethodBeat.o(93275);
            }
        });
        // Only a click method is bound to this view, with no activity field, so the View stored
        // here is the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.tv_stock_in, "method 'stockInClick'");
        stockInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93276);
                target.stockInClick();
                AppMethodBeat.o(93276);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_multi_deprecated, "method 'multiDeprecatedClick'");
        multiDeprecatedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(93277);
                target.multiDeprecatedClick();
                AppMethodBeat.o(93277);
            }
        });
        AppMethodBeat.o(93278);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93279);
        MultiOperationSelectActivity target = this.target;
        // Once bindings are cleared, a repeat call throws rather than touching a released
        // activity.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93279);
            throw illegalStateException;
        }
        this.target = null;

        // Fields are nulled before listeners are removed; the two steps are independent because
        // the listener views are stored here.
        target.bikeScrapApplyLay = null;
        target.bikeScrapApproveLay = null;
        target.scrapApplyRedpoint = null;
        target.scrapApproveRedPoint = null;
        target.mLinearRedBlue = null;
        target.mViewStockOutSplit = null;
        target.mTvStockOut = null;

        // Each of the six listeners is removed and its View reference dropped, so the views no
        // longer reach the activity.
        scrapApplyView.setOnClickListener(null);
        scrapApplyView = null;
        scrapApproveView.setOnClickListener(null);
        scrapApproveView = null;
        stockOutRedBlueView.setOnClickListener(null);
        stockOutRedBlueView = null;
        stockOutView.setOnClickListener(null);
        stockOutView = null;
        stockInView.setOnClickListener(null);
        stockInView = null;
        multiDeprecatedView.setOnClickListener(null);
        multiDeprecatedView = null;
        AppMethodBeat.o(93279);
    }
}
