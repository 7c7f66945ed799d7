/*
 * Fills the seven bound fields of a ManualLabelHistoryView from its inflated layout and clears
 * them again on unbind. Each field is looked up by id with ButterKnife's findRequiredViewAsType,
 * which throws an exception naming the field if the view is absent or of the wrong type. The
 * binding holds its target until unbind, which can succeed only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ManualLabelHistoryView_ViewBinding implements Unbinder {
    private ManualLabelHistoryView target;

    @UiThread
    public ManualLabelHistoryView_ViewBinding(ManualLabelHistoryView target) {
        // Uses the target itself as the search root, since its layout is inflated directly into
        // it.
        this(target, target);
    }

    @UiThread
    public ManualLabelHistoryView_ViewBinding(ManualLabelHistoryView target, View source) {
        AppMethodBeat.i(95728);
        this.target = target;
        // Each field is set independently from source, so the lookup order does not matter.
        target.mBikeNo = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'mBikeNo'", TextView.class);
        target.mLabelTime = Utils.findRequiredViewAsType(source, R.id.label_time, "field 'mLabelTime'", TextView.class);
        target.mLabelName = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'mLabelName'", TextView.class);
        target.mLabelOperateNum = Utils.findRequiredViewAsType(source, R.id.label_operate_num, "field 'mLabelOperateNum'", TextView.class);
        target.mLabelAddress = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'mLabelAddress'", TextView.class);
        target.mIbvImages = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'mIbvImages'", ImageBatchView.class);
        target.mLabelDesc = Utils.findRequiredViewAsType(source, R.id.label_desc, "field 'mLabelDesc'", TextView.class);
        AppMethodBeat.o(95728);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95729);
        ManualLabelHistoryView manualLabelHistoryView = this.target;
        // A second unbind finds target already null and throws; AppMethodBeat.o is called first so
        // the exit mark still pairs with the entry mark.
        if (manualLabelHistoryView == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95729);
            throw illegalStateException;
        }
        // Clearing target first makes any later unbind hit the check above; the view fields are
        // then nulled so the target no longer holds its children through them.
        this.target = null;
        manualLabelHistoryView.mBikeNo = null;
        manualLabelHistoryView.mLabelTime = null;
        manualLabelHistoryView.mLabelName = null;
        manualLabelHistoryView.mLabelOperateNum = null;
        manualLabelHistoryView.mLabelAddress = null;
        manualLabelHistoryView.mIbvImages = null;
        manualLabelHistoryView.mLabelDesc = null;
        AppMethodBeat.o(95729);
    }
}
