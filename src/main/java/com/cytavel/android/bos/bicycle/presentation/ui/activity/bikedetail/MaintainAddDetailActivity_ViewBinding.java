/*
 * Binds the maintenance detail screen's layout views into MaintainAddDetailActivity's fields, and
 * routes taps on its two reload texts to the activity's reload methods. The constructor does all
 * lookups at once, and a required view that is missing makes binding fail at that point. unbind
 * reverses the work: it nulls the same eleven fields, detaches both click listeners and refuses to
 * run a second time. The i/o trace calls bracket each method body and are kept paired on every
 * exit path.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MaintainAddDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared, which makes a second unbind throw.
     */
    private MaintainAddDetailActivity target;
    /**
     * Plain View references kept only so unbind can detach the click listeners set on the two
     * reload texts. The activity's own fields hold the same views typed as TextView.
     */
    private View judgementFaultItemReloadView;
    private View maintainItemReloadView;

    @UiThread
    public MaintainAddDetailActivity_ViewBinding(final MaintainAddDetailActivity target, View source) {
        AppMethodBeat.i(92285);
        this.target = target;
        target.dealResultTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_deal_result, "field 'dealResultTv'", TextView.class);
        target.bikeTagTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", TagFlowLayout.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.judgmentCoverageLayout = Utils.findRequiredViewAsType(source, R.id.ll_judgment_coverage, "field 'judgmentCoverageLayout'", LinearLayout.class);
        target.judgmentCoverageRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_judgment_coverage_list, "field 'judgmentCoverageRecyclerView'", RecyclerView.class);
        // Looked up once as a plain View because it serves two bindings: the cast to TextView for
        // the field, and the click listener that calls reloadJudgementFaultItem. The description
        // names both, so a failed lookup reports which bindings broke.
        View faultReloadView = Utils.findRequiredView(source, R.id.tv_judgement_fault_item_reload, "field 'judgementFaultItemReloadTv' and method 'reloadJudgementFaultItem'");
        target.judgementFaultItemReloadTv = Utils.castView(faultReloadView, R.id.tv_judgement_fault_item_reload, "field 'judgementFaultItemReloadTv'", TextView.class);
        this.judgementFaultItemReloadView = faultReloadView;
        // ButterKnife's debouncing listener ignores further clicks for a short moment after
        // handling one, so a double tap starts a single reload.
        faultReloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92283);
                target.reloadJudgementFaultItem();
                AppMethodBeat.o(92283);
            }
        });
        target.maintainItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_items, "field 'maintainItemsLayout'", LinearLayout.class);
        target.maintainItemTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_item, "field 'maintainItemTfl'", TagFlowLayout.class);
        // Same pattern as the fault reload: one lookup feeds both the typed field and the
        // reloadMaintainItem click handler.
        View itemReloadView = Utils.findRequiredView(source, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv' and method 'reloadMaintainItem'");
        target.maintainItemReloadTv = Utils.castView(itemReloadView, R.id.tv_maintain_item_reload, "field 'maintainItemReloadTv'", TextView.class);
        this.maintainItemReloadView = itemReloadView;
        itemReloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(92284);
                target.reloadMaintainItem();
                AppMethodBeat.o(92284);
            }
        });
        target.noteEt = Utils.findRequiredViewAsType(source, R.id.et_maintain_note, "field 'noteEt'", CompatibleScrollEditText.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        AppMethodBeat.o(92285);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92286);
        MaintainAddDetailActivity target = this.target;
        // Calling unbind twice is an error, because the first call leaves target null. The trace
        // exit is recorded before the throw so that entry and exit stay paired.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92286);
            throw exception;
        } else {
            // Nulling the activity's view fields means it holds no views once unbinding is done.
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
            // Listeners are removed before the references are dropped. The anonymous listeners
            // capture the activity, so while attached they keep it reachable from the views.
            this.judgementFaultItemReloadView.setOnClickListener(null);
            this.judgementFaultItemReloadView = null;
            this.maintainItemReloadView.setOnClickListener(null);
            this.maintainItemReloadView = null;
            AppMethodBeat.o(92286);
        }
    }
}
