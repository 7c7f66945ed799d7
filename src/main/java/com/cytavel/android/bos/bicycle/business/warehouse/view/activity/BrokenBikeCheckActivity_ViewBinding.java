/*
 * Connects a BrokenBikeCheckActivity to the views in its layout. The two-argument constructor
 * looks up each required view by id, stores it in the activity's fields, and attaches debounced
 * click listeners that all call the activity's onViewClicked(View). The one-argument constructor
 * searches from the activity window's decor view. The binding keeps its own references to the four
 * clickable views so that unbind can detach their listeners later. unbind clears everything once
 * and throws if it is called again.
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

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BrokenBikeCheckActivity_ViewBinding implements Unbinder {
    private BrokenBikeCheckActivity target;
    /**
     * The clickable views are held here, not only in the activity, because the container view has
     * no activity field and unbind needs all four to remove their listeners.
     */
    private View addAccessoryView;
    private View addPartView;
    private View submitView;
    private View consContainerView;

    @UiThread
    public BrokenBikeCheckActivity_ViewBinding(BrokenBikeCheckActivity brokenBikeCheckActivity) {
        // Java requires the delegating this(...) call to come first, so the trace markers after it
        // bracket only the empty remainder and none of the lookups.
        this(brokenBikeCheckActivity, brokenBikeCheckActivity.getWindow().getDecorView());
        AppMethodBeat.i(86426);
        AppMethodBeat.o(86426);
    }

    @UiThread
    public BrokenBikeCheckActivity_ViewBinding(final BrokenBikeCheckActivity brokenBikeCheckActivity, View view) {
        AppMethodBeat.i(86427);
        this.target = brokenBikeCheckActivity;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. The quoted description names the field in that error message.
        brokenBikeCheckActivity.mTvBikeNo = Utils.findRequiredViewAsType(view, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
        brokenBikeCheckActivity.mTabFlowLayout = Utils.findRequiredViewAsType(view, R.id.view_bike_tag_flt, "field 'mTabFlowLayout'", TagFlowLayout.class);
        brokenBikeCheckActivity.mViewBikePart = Utils.findRequiredViewAsType(view, R.id.view_bike_part, "field 'mViewBikePart'", RecyclerView.class);
        // The view is looked up untyped first so the same View can be cast into the field and also
        // kept for its listener.
        View addAccessory = Utils.findRequiredView(view, R.id.tv_add_accessory, "field 'mTvAddAccessory' and method 'onViewClicked'");
        brokenBikeCheckActivity.mTvAddAccessory = Utils.castView(addAccessory, R.id.tv_add_accessory, "field 'mTvAddAccessory'", TextView.class);
        this.addAccessoryView = addAccessory;
        addAccessory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86422);
                // All four click targets share one handler, so onViewClicked must tell them apart
                // by the View it receives.
                brokenBikeCheckActivity.onViewClicked(view);
                AppMethodBeat.o(86422);
            }
        });
        View addPart = Utils.findRequiredView(view, R.id.tv_add_part, "field 'mTvAddPart' and method 'onViewClicked'");
        brokenBikeCheckActivity.mTvAddPart = Utils.castView(addPart, R.id.tv_add_part, "field 'mTvAddPart'", TextView.class);
        this.addPartView = addPart;
        addPart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86423);
                brokenBikeCheckActivity.onViewClicked(view);
                AppMethodBeat.o(86423);
            }
        });
        brokenBikeCheckActivity.mRecycleView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        brokenBikeCheckActivity.mIbivImage = Utils.findRequiredViewAsType(view, R.id.ibiv_image, "field 'mIbivImage'", ImageBatchView.class);
        View submit = Utils.findRequiredView(view, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        brokenBikeCheckActivity.mSubmit = Utils.castView(submit, R.id.submit, "field 'mSubmit'", TextView.class);
        this.submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86424);
                brokenBikeCheckActivity.onViewClicked(view);
                AppMethodBeat.o(86424);
            }
        });
        // This container is bound only for clicks; no activity field receives it.
        View consContainer = Utils.findRequiredView(view, R.id.cons_container, "method 'onViewClicked'");
        this.consContainerView = consContainer;
        consContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(86425);
                brokenBikeCheckActivity.onViewClicked(view);
                AppMethodBeat.o(86425);
            }
        });
        AppMethodBeat.o(86427);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86428);
        BrokenBikeCheckActivity brokenBikeCheckActivity = this.target;
        // A null target means unbind already ran, and the fields and listeners were cleared then.
        if (brokenBikeCheckActivity != null) {
            this.target = null;
            brokenBikeCheckActivity.mTvBikeNo = null;
            brokenBikeCheckActivity.mTabFlowLayout = null;
            brokenBikeCheckActivity.mViewBikePart = null;
            brokenBikeCheckActivity.mTvAddAccessory = null;
            brokenBikeCheckActivity.mTvAddPart = null;
            brokenBikeCheckActivity.mRecycleView = null;
            brokenBikeCheckActivity.mIbivImage = null;
            brokenBikeCheckActivity.mSubmit = null;
            // Removing the listeners means the views no longer hold the anonymous listeners, which
            // capture the activity.
            this.addAccessoryView.setOnClickListener(null);
            this.addAccessoryView = null;
            this.addPartView.setOnClickListener(null);
            this.addPartView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.consContainerView.setOnClickListener(null);
            this.consContainerView = null;
            AppMethodBeat.o(86428);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // The exit marker is written before throwing so every i call in this method is matched by
        // an o call on both paths.
        AppMethodBeat.o(86428);
        throw illegalStateException;
    }
}
