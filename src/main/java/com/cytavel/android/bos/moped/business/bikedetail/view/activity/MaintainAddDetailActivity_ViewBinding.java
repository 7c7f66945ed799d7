/*
 * Connects a maintenance detail screen's views to the fields of a MaintainAddDetailActivity and
 * later releases them. The constructor looks up every view by resource id, stores each in the
 * activity, and attaches click listeners to the two reload text views that call back into the
 * activity. unbind reverses this once: it nulls the same fields and detaches both listeners. Each
 * method body is bracketed by AppMethodBeat entry and exit calls.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MaintainAddDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null here to detect a second
     * call.
     */
    private MaintainAddDetailActivity target;
    /**
     * Kept only so unbind can remove the listener, because the activity field holding this view is
     * nulled first.
     */
    private View maintainItemReloadView;
    private View judgementFaultItemReloadView;

    @UiThread
    public MaintainAddDetailActivity_ViewBinding(MaintainAddDetailActivity activity) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout can be found.
        this(activity, activity.getWindow().getDecorView());
        // The trace pair is recorded after the delegated constructor has already done all the
        // binding.
        AppMethodBeat.i(42502);
        AppMethodBeat.o(42502);
    }

    @UiThread
    public MaintainAddDetailActivity_ViewBinding(final MaintainAddDetailActivity target, View source) {
        AppMethodBeat.i(42503);
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.dealResultTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_deal_result, "field 'dealResultTv'", TextView.class);
        target.bikeTagTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", BikeFaultTagView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.judgmentCoverageLayout = Utils.findRequiredViewAsType(source, R.id.ll_judgment_coverage, "field 'judgmentCoverageLayout'", LinearLayout.class);
        target.judgmentCoverageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_judgment_coverage_list, "field 'judgmentCoverageRecyclerView'", RecyclerView.class);
        View view;
        // Looked up as a plain View first because the same view is needed both as a typed field
        // and as the listener host.
        view = Utils.findRequiredView(source, R.id.tv_judgement_fault_item_reload, "field 'judgementFaultItemReloadTv' and method 'reloadJudgementFaultItem'");
        target.judgementFaultItemReloadTv = Utils.castView(view, R.id.tv_judgement_fault_item_reload, "field 'judgementFaultItemReloadTv'", TextView.class);
        // Stored apart from the activity field so the listener can still be cleared after that
        // field is nulled.
        judgementFaultItemReloadView = view;
        // DebouncingOnClickListener drops a second tap arriving before the first one is handled, so
        // a double tap triggers only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(42500);
                // Runs the activity's reload with the captured target, so this listener keeps the
                // activity reachable until unbind clears it.
                target.reloadJudgementFaultItem();
                AppMethodBeat.o(42500);
            }
        });
        target.maintainItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_items, "field 'maintainItemsLayout'", LinearLayout.class);
        target.maintainItemTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_item, "field 'maintainItemTfl'", TagFlowLayout.class);
        View view2;
        // Same pattern as the fault item reload view: typed field, saved view reference, and a
        // debounced click that calls reloadMaintainItem.
        view2 = Utils.findRequiredView(source, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv' and method 'reloadMaintainItem'");
        target.maintainItemReloadTv = Utils.castView(view2, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv'", TextView.class);
        maintainItemReloadView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(42501);
                target.reloadMaintainItem();
                AppMethodBeat.o(42501);
            }
        });
        target.noteEt = Utils.findRequiredViewAsType(source, R.id.et_maintain_note, "field 'noteEt'", CompatibleScrollEditText.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        target.imageBatchViewBottom = Utils.findRequiredViewAsType(source, R.id.ibiv_image_bottom, "field 'imageBatchViewBottom'", ImageBatchView.class);
        target.imageBatchViewTop = Utils.findRequiredViewAsType(source, R.id.ibiv_image_top, "field 'imageBatchViewTop'", ImageBatchView.class);
        target.tvImageDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc_image, "field 'tvImageDesc'", TextView.class);
        target.faultImgLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'faultImgLayout'", LinearLayout.class);
        AppMethodBeat.o(42503);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(42504);
        MaintainAddDetailActivity target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The exit trace call comes before the throw so the entry and exit calls stay paired
            // on this path too.
            AppMethodBeat.o(42504);
            throw illegalStateException;
        } else {
            // Cleared before the field resets, so the binding is marked finished even though the
            // local copy is still used below.
            this.target = null;

            target.dealResultTv = null;
            target.bikeTagTfl = null;
            target.imageBatchView = null;
            target.judgmentCoverageLayout = null;
            target.judgmentCoverageRecyclerView = null;
            target.judgementFaultItemReloadTv = null;
            target.maintainItemsLayout = null;
            target.maintainItemTfl = null;
            target.maintainItemReloadTv = null;
            target.noteEt = null;
            target.finishBtn = null;
            target.imageBatchViewBottom = null;
            target.imageBatchViewTop = null;
            target.tvImageDesc = null;
            target.faultImgLayout = null;

            // Removing the listeners drops the anonymous callbacks, which hold the captured
            // activity, so the views no longer keep it alive.
            judgementFaultItemReloadView.setOnClickListener(null);
            judgementFaultItemReloadView = null;
            maintainItemReloadView.setOnClickListener(null);
            maintainItemReloadView = null;
            AppMethodBeat.o(42504);
            return;
        }
    }
}
