/*
 * Connects a MaintainHistoryView to the views in its inflated layout and later disconnects them.
 * The constructor looks up each view by resource id under the given source view, casts it to the
 * declared type and writes it into a package-visible field of the target. unbind writes null back
 * into the same fields. ButterKnife finds this class by the target's class name plus the
 * _ViewBinding suffix, so renaming either class breaks the lookup. The constructor runs once on an
 * inflated tree and unbind at most once after that, and the id list in both methods must stay in
 * step with the target's bound fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds exactly one target for its whole life, because no method assigns a different target. A
 * second unbind throws, so each new view tree needs a new binding object.
 */
public class MaintainHistoryView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind takes a null value here as the sign that the
     * bindings were already cleared.
     */
    private MaintainHistoryView target;

    @UiThread
    public MaintainHistoryView_ViewBinding(MaintainHistoryView target, View source) {
        AppMethodBeat.i(105485);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the found view is not of the given class, and it uses the quoted field description in
        // the message. A failure at any line leaves the fields above it assigned and the rest
        // untouched, and AppMethodBeat.o is then never reached.
        target.maintainStatusTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_status_time, "field 'maintainStatusTimeLayout'", LinearLayout.class);
        target.maintainStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_status, "field 'maintainStatusTv'", TextView.class);
        target.maintainTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_time, "field 'maintainTimeTv'", TextView.class);
        target.llRepairItems = Utils.findRequiredViewAsType(source,R.id.ll_repair_items,"field 'llRepairItems'",LinearLayout.class);
        target.tvRepairTitle = Utils.findRequiredViewAsType(source,R.id.tv_repair_title,"field 'tvRepairTitle'",TextView.class);
        target.tvRepairTime = Utils.findRequiredViewAsType(source,R.id.tv_repair_time,"field 'tvRepairTime'",TextView.class);
        target.maintainAddressLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_address, "field 'maintainAddressLayout'", LinearLayout.class);
        target.maintainAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_address, "field 'maintainAddressTv'", TextView.class);
        target.bikeTagLayout = Utils.findRequiredViewAsType(source, R.id.ll_bike_tag, "field 'bikeTagLayout'", LinearLayout.class);
        target.bikeTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_bike_tag, "field 'bikeTagFlowLayout'", TagFlowLayout.class);
        target.maintainImagesLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_images, "field 'maintainImagesLayout'", LinearLayout.class);
        target.maintainImageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_maintain_images, "field 'maintainImageBatchView'", ImageBatchView.class);
        target.userFaultLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_fault, "field 'userFaultLayout'", LinearLayout.class);
        target.userFaultTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_user_fault, "field 'userFaultTagFlowLayout'", TagFlowLayout.class);
        target.verificationFaultLayout = Utils.findRequiredViewAsType(source, R.id.ll_verification_fault, "field 'verificationFaultLayout'", LinearLayout.class);
        target.verificationFaultTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_verification_fault, "field 'verificationFaultTagFlowLayout'", TagFlowLayout.class);
        target.falsePositivesFaultLayout = Utils.findRequiredViewAsType(source, R.id.ll_false_positives_fault, "field 'falsePositivesFaultLayout'", LinearLayout.class);
        target.falsePositivesFaultTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_false_positives_fault, "field 'falsePositivesFaultTagFlowLayout'", TagFlowLayout.class);
        target.maintainItemsLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_items, "field 'maintainItemsLayout'", LinearLayout.class);
        target.maintainItemsTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tfl_maintain_items, "field 'maintainItemsTagFlowLayout'", TagFlowLayout.class);
        target.bikeStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_bike_status, "field 'bikeStatusLayout'", LinearLayout.class);
        target.bikeStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_bike_status, "field 'bikeStatusTv'", TextView.class);
        target.bikeOldNoLayout = Utils.findRequiredViewAsType(source, R.id.ll_bike_old_no, "field 'bikeOldNoLayout'", LinearLayout.class);
        target.bikeOldNoTv = Utils.findRequiredViewAsType(source, R.id.tv_bike_old_no, "field 'bikeOldNoTv'", TextView.class);
        target.maintainNoteLayout = Utils.findRequiredViewAsType(source, R.id.ll_maintain_note, "field 'maintainNoteLayout'", LinearLayout.class);
        target.maintainNoteTv = Utils.findRequiredViewAsType(source, R.id.tv_maintain_note, "field 'maintainNoteTv'", TextView.class);
        target.entryTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_entry_type, "field 'entryTypeLayout'", LinearLayout.class);
        target.entryTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_entry_type, "field 'entryTypeTv'", TextView.class);
        target.operatorsLayout = Utils.findRequiredViewAsType(source, R.id.ll_operators, "field 'operatorsLayout'", LinearLayout.class);
        target.operatorsTv = Utils.findRequiredViewAsType(source, R.id.tv_operators, "field 'operatorsTv'", TextView.class);
        target.llBuildFactory = Utils.findRequiredViewAsType(source,R.id.ll_build_factory,"field 'llBuildFactory'",LinearLayout.class);
        target.tvBuildFactory = Utils.findRequiredViewAsType(source,R.id.tv_build_factory,"field 'tvBuildFactory'",TextView.class);
        target.idleTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_idle_time, "field 'idleTimeLayout'", LinearLayout.class);
        target.idleTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_idle_time, "field 'idleTimeTv'", TextView.class);
        target.storageTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_storage_time, "field 'storageTimeLayout'", LinearLayout.class);
        target.storageTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_storage_time, "field 'storageTimeTv'", TextView.class);
        target.markedLayout = Utils.findRequiredViewAsType(source, R.id.ll_marked, "field 'markedLayout'", LinearLayout.class);
        target.markedTv = Utils.findRequiredViewAsType(source, R.id.tv_marked, "field 'markedTv'", TextView.class);
        target.tvProjectTitle = Utils.findRequiredViewAsType(source,R.id.tv_project_title,"field 'tvProjectTitle'",TextView.class);
        target.tvDetailTitle = Utils.findRequiredViewAsType(source,R.id.tv_detail_title,"field 'tvDetailTitle'",TextView.class);
        target.tvPhotoItem = Utils.findRequiredViewAsType(source,R.id.tv_photo_item,"field 'tvPhotoItem'",TextView.class);

        // This second group is cleared by a matching group in unbind. Adding a field here without
        // a matching null assignment there leaves that view referenced by the target after unbind.
        target.manualLabelLay = Utils.findRequiredViewAsType(source,R.id.ll_manual_label_lay,"field 'manualLabelLay'",LinearLayout.class);
        target.llValidity = Utils.findRequiredViewAsType(source,R.id.ll_validity,"field 'llValidity'",LinearLayout.class);
        target.tvValidity = Utils.findRequiredViewAsType(source,R.id.tv_validity,"field 'tvValidity'",TextView.class);
        target.llUnvalidity = Utils.findRequiredViewAsType(source,R.id.ll_unvalidity,"field 'llUnvalidity'",LinearLayout.class);
        target.tvUnvalidityResult = Utils.findRequiredViewAsType(source,R.id.tv_unvalidity_result,"field 'tvUnvalidityResult'",TextView.class);
        target.tvQrcodeImages = Utils.findRequiredViewAsType(source,R.id.tv_qrcode_images,"field 'tvQrcodeImages'",TextView.class);
        // This field and the other two ImageBatchView fields are cast to that widget class, so the
        // layout must declare that class or a subclass at these ids, or the constructor throws.
        target.ibvQrcodeImages = Utils.findRequiredViewAsType(source,R.id.ibv_qrcode_images,"field 'ibvQrcodeImages'",ImageBatchView.class);
        target.llQrcodeImages = Utils.findRequiredViewAsType(source,R.id.ll_qrcode_images,"field 'llQrcodeImages'",LinearLayout.class);
        target.tvAfterFixImages = Utils.findRequiredViewAsType(source,R.id.tv_after_fix_images,"field 'tvAfterFixImages'",TextView.class);
        target.ibvAfterFixImages = Utils.findRequiredViewAsType(source,R.id.ibv_after_fix_images,"field 'ibvAfterFixImages'",ImageBatchView.class);
        target.llAfterFixImages = Utils.findRequiredViewAsType(source,R.id.ll_after_fix_images,"field 'llAfterFixImages'",LinearLayout.class);
        target.tvIncludeStore = Utils.findRequiredViewAsType(source,R.id.tv_include_store,"field 'tvIncludeStore'",TextView.class);
        target.llIncludeStore = Utils.findRequiredViewAsType(source,R.id.ll_include_store,"field 'llIncludeStore'",LinearLayout.class);
        AppMethodBeat.o(105485);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105486);
        MaintainHistoryView target = this.target;
        // A second call finds target already null and throws. AppMethodBeat.o runs before the
        // throw so the trace pair stays matched on this exit path as well.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105486);
            throw illegalStateException;
        }
        // Cleared before the fields so that any later call fails the check above. The local copy
        // keeps the target reachable for the assignments below.
        this.target = null;

        // Each field set in the constructor is set back to null here in the same order. After this
        // the target's bound fields must not be read until a new binding assigns them again.
        target.maintainStatusTimeLayout = null;
        target.maintainStatusTv = null;
        target.maintainTimeTv = null;
        target.llRepairItems = null;
        target.tvRepairTitle = null;
        target.tvRepairTime = null;
        target.maintainAddressLayout = null;
        target.maintainAddressTv = null;
        target.bikeTagLayout = null;
        target.bikeTagFlowLayout = null;
        target.maintainImagesLayout = null;
        target.maintainImageBatchView = null;
        target.userFaultLayout = null;
        target.userFaultTagFlowLayout = null;
        target.verificationFaultLayout = null;
        target.verificationFaultTagFlowLayout = null;
        target.falsePositivesFaultLayout = null;
        target.falsePositivesFaultTagFlowLayout = null;
        target.maintainItemsLayout = null;
        target.maintainItemsTagFlowLayout = null;
        target.bikeStatusLayout = null;
        target.bikeStatusTv = null;
        target.bikeOldNoLayout = null;
        target.bikeOldNoTv = null;
        target.maintainNoteLayout = null;
        target.maintainNoteTv = null;
        target.entryTypeLayout = null;
        target.entryTypeTv = null;
        target.operatorsLayout = null;
        target.operatorsTv = null;
        target.llBuildFactory = null;
        target.tvBuildFactory = null;
        target.idleTimeLayout = null;
        target.idleTimeTv = null;
        target.storageTimeLayout = null;
        target.storageTimeTv = null;
        target.markedLayout = null;
        target.markedTv = null;
        target.tvProjectTitle = null;
        target.tvDetailTitle = null;
        target.tvPhotoItem = null;

        target.manualLabelLay = null;
        target.llValidity = null;
        target.tvValidity = null;
        target.llUnvalidity = null;
        target.tvUnvalidityResult = null;
        target.tvQrcodeImages = null;
        target.ibvQrcodeImages = null;
        target.llQrcodeImages = null;
        target.tvAfterFixImages = null;
        target.ibvAfterFixImages = null;
        target.llAfterFixImages = null;
        target.tvIncludeStore = null;
        target.llIncludeStore = null;
        AppMethodBeat.o(105486);
    }
}
