/*
 * Binds the layout views of MaintainAddByStorageActivity into its fields through ButterKnife and
 * wires two reload text views to the activity's reload methods. The constructor looks up each view
 * by resource id in the given source view, fails when a required view is absent, and keeps the two
 * clickable views in its own fields. unbind reverses this: it nulls every field it set on the
 * activity and detaches both click listeners, and it can run only once per binding.
 * AppMethodBeat.i and AppMethodBeat.o calls bracket each method body for the Matrix trace library.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MaintainAddByStorageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MaintainAddByStorageActivity target;
    /**
     * Kept apart from the activity's field so unbind can still reach this view and remove its
     * click listener after the activity fields are nulled.
     */
    private View skillReloadView;
    private View replaceReloadView;

    @UiThread
    public MaintainAddByStorageActivity_ViewBinding(MaintainAddByStorageActivity target, View source) {
        AppMethodBeat.i(92256);
        this.target = target;

        target.dealResultTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_deal_result, "field 'dealResultTv'", TextView.class);
        target.bikeTagTfl = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_bike_tag, "field 'bikeTagTfl'", TagFlowLayout.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.skillMaintainItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_skill_maintain_items, "field 'skillMaintainItemsLayout'", LinearLayout.class);
        target.skillMaintainItemTfl = Utils.findRequiredViewAsType(source, R.id.tfl_skill_maintain_item, "field 'skillMaintainItemTfl'", TagFlowLayout.class);
        View view;
        // The view is first looked up untyped because it serves two roles: it is cast into the
        // activity field and it also receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_skill_maintain_item_reload, "field 'skillMaintainItemReloadTv' and method 'reloadSkillMaintainItem'");
        target.skillMaintainItemReloadTv = Utils.castView(view, R.id.tv_skill_maintain_item_reload, "field 'skillMaintainItemReloadTv'", TextView.class);
        skillReloadView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick
        // double tap triggers a single reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(92254);
                target.reloadSkillMaintainItem();
                AppMethodBeat.o(92254);
            }
        });
        target.replaceMaintainItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_replace_maintain_items, "field 'replaceMaintainItemsLayout'", LinearLayout.class);
        target.replaceMaintainItemTfl = Utils.findRequiredViewAsType(source, R.id.tfl_replace_maintain_item, "field 'replaceMaintainItemTfl'", TagFlowLayout.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_replace_maintain_item_reload, "field 'replaceMaintainItemReloadTv' and method 'reloadReplaceMaintainItem'");
        target.replaceMaintainItemReloadTv = Utils.castView(view1, R.id.tv_replace_maintain_item_reload, "field 'replaceMaintainItemReloadTv'", TextView.class);
        replaceReloadView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(92255);
                target.reloadReplaceMaintainItem();
                AppMethodBeat.o(92255);
            }
        });
        target.noteEt = Utils.findRequiredViewAsType(source, R.id.et_maintain_note, "field 'noteEt'", CompatibleScrollEditText.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        AppMethodBeat.o(92256);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(92257);
        MaintainAddByStorageActivity target = this.target;
        if (target == null) {
            // AppMethodBeat.o runs before the throw so the trace bracket opened above is closed on
            // this failure path too.
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(92257);
            throw exception;
        }
        this.target = null;

        target.dealResultTv = null;
        target.bikeTagTfl = null;
        target.imageBatchView = null;
        target.skillMaintainItemsLayout = null;
        target.skillMaintainItemTfl = null;
        target.skillMaintainItemReloadTv = null;
        target.replaceMaintainItemsLayout = null;
        target.replaceMaintainItemTfl = null;
        target.replaceMaintainItemReloadTv = null;
        target.noteEt = null;
        target.finishBtn = null;

        // The listeners hold the activity through their anonymous classes, so they are removed
        // here and the view references dropped.
        skillReloadView.setOnClickListener(null);
        skillReloadView = null;
        replaceReloadView.setOnClickListener(null);
        replaceReloadView = null;
        AppMethodBeat.o(92257);
    }
}
