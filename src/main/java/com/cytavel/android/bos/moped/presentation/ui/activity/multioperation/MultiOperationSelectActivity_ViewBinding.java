/*
 * Binds MultiOperationSelectActivity's fields and click handlers to its layout, and removes them
 * again in unbind. The two scrap rows serve both as fields and as click sources, and the two
 * red-dot images are fields only. The stock in, stock out and multi-deprecated views are click
 * sources only, so they are kept here but never stored on the activity. Every click goes through a
 * DebouncingOnClickListener that calls the matching activity method. unbind nulls the four
 * activity fields, detaches all five listeners and refuses a second call.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.multioperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiOperationSelectActivity_ViewBinding implements Unbinder {
    private MultiOperationSelectActivity target;

    /**
     * These five references exist so unbind can detach the listeners; three of them have no
     * matching activity field.
     */
    private View bikeScrapApplyView;
    private View bikeScrapApproveView;
    private View stockInView;
    private View stockOutView;
    private View multiDeprecatedView;

    @UiThread
    public MultiOperationSelectActivity_ViewBinding(MultiOperationSelectActivity target, View source) {
        AppMethodBeat.i(53425);
        this.target = target;

        // Throws an error naming both the field and the method if the layout lacks this id.
        View scrapApply = Utils.findRequiredView(source, R.id.tv_bike_scrap_apply_lay, "field 'bikeScrapApplyLay' and method 'bikeScrapClick'");
        target.bikeScrapApplyLay = Utils.castView(scrapApply, R.id.tv_bike_scrap_apply_lay, "field 'bikeScrapApplyLay'", LinearLayout.class);
        bikeScrapApplyView = scrapApply;
        // The debouncing listener ignores a rapid second tap, so one press gives one
        // bikeScrapClick.
        scrapApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53420);
                target.bikeScrapClick();
                AppMethodBeat.o(53420);
            }
        });
        View scrapApprove = Utils.findRequiredView(source, R.id.tv_bike_scrap_approve_lay, "field 'bikeScrapApproveLay' and method 'bikeScrapApproveClick'");
        target.bikeScrapApproveLay = Utils.castView(scrapApprove, R.id.tv_bike_scrap_approve_lay, "field 'bikeScrapApproveLay'", LinearLayout.class);
        bikeScrapApproveView = scrapApprove;
        scrapApprove.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53421);
                target.bikeScrapApproveClick();
                AppMethodBeat.o(53421);
            }
        });
        // The red dots are looked up with a type check only, and no listener is attached to them.
        target.scrapApplyRedpoint = Utils.findRequiredViewAsType(source, R.id.scrap_apply_red_point, "field 'scrapApplyRedpoint'", ImageView.class);
        target.scrapApproveRedPoint = Utils.findRequiredViewAsType(source, R.id.scrap_approve_red_point, "field 'scrapApproveRedPoint'", ImageView.class);
        // Looked up only for its click; the activity keeps no field for this view.
        View stockIn = Utils.findRequiredView(source, R.id.tv_stock_in, "method 'stockInClick'");
        stockInView = stockIn;
        stockIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53422);
                target.stockInClick();
                AppMethodBeat.o(53422);
            }
        });
        View stockOut = Utils.findRequiredView(source, R.id.tv_stock_out, "method 'stockOutClick'");
        stockOutView = stockOut;
        stockOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53423);
                target.stockOutClick();
                AppMethodBeat.o(53423);
            }
        });
        View multiDeprecated = Utils.findRequiredView(source, R.id.tv_multi_deprecated, "method 'multiDeprecatedClick'");
        multiDeprecatedView = multiDeprecated;
        multiDeprecated.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53424);
                target.multiDeprecatedClick();
                AppMethodBeat.o(53424);
            }
        });
        AppMethodBeat.o(53425);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53426);
        MultiOperationSelectActivity target = this.target;
        // target is cleared before the fields are, so a repeat call fails here instead of nulling
        // twice; the exit mark is recorded before throwing to keep the tracer paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53426);
            throw exception;
        }
        this.target = null;

        target.bikeScrapApplyLay = null;
        target.bikeScrapApproveLay = null;
        target.scrapApplyRedpoint = null;
        target.scrapApproveRedPoint = null;

        // Each anonymous listener holds the activity, so removing them stops the views from
        // keeping it reachable.
        bikeScrapApplyView.setOnClickListener(null);
        bikeScrapApplyView = null;
        bikeScrapApproveView.setOnClickListener(null);
        bikeScrapApproveView = null;
        stockInView.setOnClickListener(null);
        stockInView = null;
        stockOutView.setOnClickListener(null);
        stockOutView = null;
        multiDeprecatedView.setOnClickListener(null);
        multiDeprecatedView = null;
        AppMethodBeat.o(53426);
    }
}
