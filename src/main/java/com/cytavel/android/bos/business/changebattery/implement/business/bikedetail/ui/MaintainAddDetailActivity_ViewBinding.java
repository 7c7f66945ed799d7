/*
 * Looks up fifteen MaintainAddDetailActivity view fields by id and wires two reload texts through
 * debounced click listeners, one to reloadJudgementFaultItem() and one to reloadMaintainItem().
 * Each required lookup throws when its id is missing from the layout or the view has another type,
 * naming the field in the message. unbind() reverses everything: it refuses a second call, nulls
 * all fifteen fields and detaches both listeners.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MaintainAddDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); null means the bindings were already cleared.
     */
    private MaintainAddDetailActivity target;

    /**
     * Held only so unbind() can detach their click listeners.
     */
    private View judgementFaultItemReloadView;
    private View maintainItemReloadView;

    @UiThread
    public MaintainAddDetailActivity_ViewBinding(final MaintainAddDetailActivity target, View source) {
        AppMethodBeat.i(105257);
        this.target = target;

        View view;
        target.dealResultTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_deal_result, "field 'dealResultTv'", TextView.class);
        target.bikeTagTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", TagFlowLayout.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.judgmentCoverageLayout = Utils.findRequiredViewAsType(source, R.id.ll_judgment_coverage, "field 'judgmentCoverageLayout'", LinearLayout.class);
        target.judgmentCoverageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_judgment_coverage_list, "field 'judgmentCoverageRecyclerView'", RecyclerView.class);
        // A single lookup serves both the judgementFaultItemReloadTv field and the click target,
        // then the view is cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_judgement_fault_item_reload, "field 'judgementFaultItemReloadTv' and method 'reloadJudgementFaultItem'");
        target.judgementFaultItemReloadTv = Utils.castView(view, R.id.tv_judgement_fault_item_reload, "field 'judgementFaultItemReloadTv'", TextView.class);
        judgementFaultItemReloadView = view;
        // Debounced, so taps arriving before the main thread has handled the first one do not
        // reach reloadJudgementFaultItem() again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105255);
                target.reloadJudgementFaultItem();
                AppMethodBeat.o(105255);
            }
        });
        target.maintainItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_items, "field 'maintainItemsLayout'", LinearLayout.class);
        target.maintainItemTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_item, "field 'maintainItemTfl'", TagFlowLayout.class);
        // Same field-plus-click pattern as the judgement reload text, wired to
        // reloadMaintainItem().
        view = Utils.findRequiredView(source, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv' and method 'reloadMaintainItem'");
        target.maintainItemReloadTv = Utils.castView(view, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv'", TextView.class);
        maintainItemReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105256);
                target.reloadMaintainItem();
                AppMethodBeat.o(105256);
            }
        });
        // The layout must hold a CompatibleScrollEditText at this id; any other view type makes
        // the lookup throw.
        target.noteEt = Utils.findRequiredViewAsType(source, R.id.et_maintain_note, "field 'noteEt'", CompatibleScrollEditText.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        // Together with ibiv_image above, three separate ImageBatchView ids are required in the
        // layout.
        target.imageBatchViewBottom = Utils.findRequiredViewAsType(source, R.id.ibiv_image_bottom, "field 'imageBatchViewBottom'", ImageBatchView.class);
        target.imageBatchViewTop = Utils.findRequiredViewAsType(source, R.id.ibiv_image_top, "field 'imageBatchViewTop'", ImageBatchView.class);
        target.tvImageDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc_image, "field 'tvImageDesc'", TextView.class);
        target.faultImgLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'faultImgLayout'", LinearLayout.class);
        AppMethodBeat.o(105257);
    }

    /**
     * A second call throws IllegalStateException after AppMethodBeat.o, so the trace pair stays
     * balanced. Otherwise it nulls every bound field before detaching the listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105258);
        MaintainAddDetailActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105258);
            throw exception;
        }
        // Cleared before the fields, so a repeated call hits the guard above.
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

        // Listeners are removed before the held views are dropped, so neither reload view keeps
        // calling into the activity.
        judgementFaultItemReloadView.setOnClickListener(null);
        judgementFaultItemReloadView = null;
        maintainItemReloadView.setOnClickListener(null);
        maintainItemReloadView = null;
        AppMethodBeat.o(105258);
    }
}
