/*
 * Connects the fields of a MaintainHistoryView to views looked up by resource id, and later
 * detaches them. The two-argument constructor runs every lookup at once and stores the target.
 * unbind then clears the stored target and sets each of the same fields back to null, so the two
 * methods must list the same fields. Construction has to happen after the layout holding these ids
 * exists under the source view. unbind may be called only once per binding object.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Ties one MaintainHistoryView to the Unbinder contract, so callers can release its view
 * references through unbind without knowing the field list.
 */
public class MaintainHistoryView_ViewBinding implements Unbinder {
    /**
     * The view whose fields were filled. It is non-null from construction until the first unbind
     * and null afterwards, which is how a second unbind is detected.
     */
    private MaintainHistoryView target;

    /**
     * Searches the target's own view tree, since the target is itself the source View. This works
     * only once the target has inflated or attached the layout that holds all the ids below.
     */
    @UiThread
    public MaintainHistoryView_ViewBinding(MaintainHistoryView maintainHistoryView) {
        this(maintainHistoryView, maintainHistoryView);
    }

    /**
     * Looks up every required view under source and writes it into the matching target field, in
     * one pass on the UI thread. The lookup root can be any View that contains these ids, not only
     * the target.
     */
    @UiThread
    public MaintainHistoryView_ViewBinding(MaintainHistoryView maintainHistoryView, View view) {
        // Marks method entry for the Matrix trace. The exit call at the end uses the same
        // argument, so the pair brackets this constructor.
        AppMethodBeat.i(54219);
        this.target = maintainHistoryView;
        // Each lookup finds the view by id and casts it to the given class. If the id is absent
        // under source, or the view has another type, the call throws and names the field through
        // the quoted description string. A layout change that drops or retypes one of these ids
        // therefore fails here rather than later with a null field.
        maintainHistoryView.maintainStatusTimeLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_status_time, "field 'maintainStatusTimeLayout'", LinearLayout.class);
        maintainHistoryView.maintainStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_status, "field 'maintainStatusTv'", TextView.class);
        maintainHistoryView.maintainTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_time, "field 'maintainTimeTv'", TextView.class);
        maintainHistoryView.llRepairItems = Utils.findRequiredViewAsType(view, R.id.ll_repair_items, "field 'llRepairItems'", LinearLayout.class);
        maintainHistoryView.tvRepairTitle = Utils.findRequiredViewAsType(view, R.id.tv_repair_title, "field 'tvRepairTitle'", TextView.class);
        maintainHistoryView.tvRepairTime = Utils.findRequiredViewAsType(view, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
        maintainHistoryView.maintainAddressLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_address, "field 'maintainAddressLayout'", LinearLayout.class);
        maintainHistoryView.maintainAddressTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_address, "field 'maintainAddressTv'", TextView.class);
        maintainHistoryView.bikeTagLayout = Utils.findRequiredViewAsType(view, R.id.ll_bike_tag, "field 'bikeTagLayout'", LinearLayout.class);
        // The bike tag field is typed as BikeFaultTagView, unlike the other tfl_ ids, which bind
        // as TagFlowLayout. The class passed here must match both the field's declared type and
        // the view class in the layout.
        maintainHistoryView.bikeTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_bike_tag, "field 'bikeTagFlowLayout'", BikeFaultTagView.class);
        maintainHistoryView.maintainImagesLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_images, "field 'maintainImagesLayout'", LinearLayout.class);
        // Image grids bind as ImageBatchView, and there are three of them: ibv_maintain_images,
        // ibv_qrcode_images and ibv_after_fix_images.
        maintainHistoryView.maintainImageBatchView = Utils.findRequiredViewAsType(view, R.id.ibv_maintain_images, "field 'maintainImageBatchView'", ImageBatchView.class);
        maintainHistoryView.userFaultLayout = Utils.findRequiredViewAsType(view, R.id.ll_user_fault, "field 'userFaultLayout'", LinearLayout.class);
        // The user, verification, false-positives and maintain-items groups each bind a
        // LinearLayout followed by a TagFlowLayout.
        maintainHistoryView.userFaultTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_user_fault, "field 'userFaultTagFlowLayout'", TagFlowLayout.class);
        maintainHistoryView.verificationFaultLayout = Utils.findRequiredViewAsType(view, R.id.ll_verification_fault, "field 'verificationFaultLayout'", LinearLayout.class);
        maintainHistoryView.verificationFaultTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_verification_fault, "field 'verificationFaultTagFlowLayout'", TagFlowLayout.class);
        maintainHistoryView.falsePositivesFaultLayout = Utils.findRequiredViewAsType(view, R.id.ll_false_positives_fault, "field 'falsePositivesFaultLayout'", LinearLayout.class);
        maintainHistoryView.falsePositivesFaultTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_false_positives_fault, "field 'falsePositivesFaultTagFlowLayout'", TagFlowLayout.class);
        maintainHistoryView.maintainItemsLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_items, "field 'maintainItemsLayout'", LinearLayout.class);
        maintainHistoryView.maintainItemsTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_maintain_items, "field 'maintainItemsTagFlowLayout'", TagFlowLayout.class);
        maintainHistoryView.bikeStatusLayout = Utils.findRequiredViewAsType(view, R.id.ll_bike_status, "field 'bikeStatusLayout'", LinearLayout.class);
        maintainHistoryView.bikeStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_bike_status, "field 'bikeStatusTv'", TextView.class);
        maintainHistoryView.bikeOldNoLayout = Utils.findRequiredViewAsType(view, R.id.ll_bike_old_no, "field 'bikeOldNoLayout'", LinearLayout.class);
        maintainHistoryView.bikeOldNoTv = Utils.findRequiredViewAsType(view, R.id.tv_bike_old_no, "field 'bikeOldNoTv'", TextView.class);
        maintainHistoryView.maintainNoteLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_note, "field 'maintainNoteLayout'", LinearLayout.class);
        maintainHistoryView.maintainNoteTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_note, "field 'maintainNoteTv'", TextView.class);
        maintainHistoryView.entryTypeLayout = Utils.findRequiredViewAsType(view, R.id.ll_entry_type, "field 'entryTypeLayout'", LinearLayout.class);
        maintainHistoryView.entryTypeTv = Utils.findRequiredViewAsType(view, R.id.tv_entry_type, "field 'entryTypeTv'", TextView.class);
        maintainHistoryView.operatorsLayout = Utils.findRequiredViewAsType(view, R.id.ll_operators, "field 'operatorsLayout'", LinearLayout.class);
        maintainHistoryView.operatorsTv = Utils.findRequiredViewAsType(view, R.id.tv_operators, "field 'operatorsTv'", TextView.class);
        maintainHistoryView.llBuildFactory = Utils.findRequiredViewAsType(view, R.id.ll_build_factory, "field 'llBuildFactory'", LinearLayout.class);
        maintainHistoryView.tvBuildFactory = Utils.findRequiredViewAsType(view, R.id.tv_build_factory, "field 'tvBuildFactory'", TextView.class);
        maintainHistoryView.idleTimeLayout = Utils.findRequiredViewAsType(view, R.id.ll_idle_time, "field 'idleTimeLayout'", LinearLayout.class);
        maintainHistoryView.idleTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_idle_time, "field 'idleTimeTv'", TextView.class);
        maintainHistoryView.storageTimeLayout = Utils.findRequiredViewAsType(view, R.id.ll_storage_time, "field 'storageTimeLayout'", LinearLayout.class);
        maintainHistoryView.storageTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_storage_time, "field 'storageTimeTv'", TextView.class);
        maintainHistoryView.markedLayout = Utils.findRequiredViewAsType(view, R.id.ll_marked, "field 'markedLayout'", LinearLayout.class);
        maintainHistoryView.markedTv = Utils.findRequiredViewAsType(view, R.id.tv_marked, "field 'markedTv'", TextView.class);
        // tvProjectTitle, tvDetailTitle, tvPhotoItem and manualLabelLay are bound on their own,
        // with no layout-and-text partner like the entries around them.
        maintainHistoryView.tvProjectTitle = Utils.findRequiredViewAsType(view, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
        maintainHistoryView.tvDetailTitle = Utils.findRequiredViewAsType(view, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
        maintainHistoryView.tvPhotoItem = Utils.findRequiredViewAsType(view, R.id.tv_photo_item, "field 'tvPhotoItem'", TextView.class);
        maintainHistoryView.manualLabelLay = Utils.findRequiredViewAsType(view, R.id.ll_manual_label_lay, "field 'manualLabelLay'", LinearLayout.class);
        // Validity uses two separate groups: ll_validity with tv_validity, and ll_unvalidity with
        // tv_unvalidity_result.
        maintainHistoryView.llValidity = Utils.findRequiredViewAsType(view, R.id.ll_validity, "field 'llValidity'", LinearLayout.class);
        maintainHistoryView.tvValidity = Utils.findRequiredViewAsType(view, R.id.tv_validity, "field 'tvValidity'", TextView.class);
        maintainHistoryView.llUnvalidity = Utils.findRequiredViewAsType(view, R.id.ll_unvalidity, "field 'llUnvalidity'", LinearLayout.class);
        maintainHistoryView.tvUnvalidityResult = Utils.findRequiredViewAsType(view, R.id.tv_unvalidity_result, "field 'tvUnvalidityResult'", TextView.class);
        // For the QR code and after-fix image groups the order is text, then image grid, then
        // layout, the reverse of the layout-first order above. The order has no effect, since each
        // lookup is independent.
        maintainHistoryView.tvQrcodeImages = Utils.findRequiredViewAsType(view, R.id.tv_qrcode_images, "field 'tvQrcodeImages'", TextView.class);
        maintainHistoryView.ibvQrcodeImages = Utils.findRequiredViewAsType(view, R.id.ibv_qrcode_images, "field 'ibvQrcodeImages'", ImageBatchView.class);
        maintainHistoryView.llQrcodeImages = Utils.findRequiredViewAsType(view, R.id.ll_qrcode_images, "field 'llQrcodeImages'", LinearLayout.class);
        maintainHistoryView.tvAfterFixImages = Utils.findRequiredViewAsType(view, R.id.tv_after_fix_images, "field 'tvAfterFixImages'", TextView.class);
        maintainHistoryView.ibvAfterFixImages = Utils.findRequiredViewAsType(view, R.id.ibv_after_fix_images, "field 'ibvAfterFixImages'", ImageBatchView.class);
        maintainHistoryView.llAfterFixImages = Utils.findRequiredViewAsType(view, R.id.ll_after_fix_images, "field 'llAfterFixImages'", LinearLayout.class);
        maintainHistoryView.tvIncludeStore = Utils.findRequiredViewAsType(view, R.id.tv_include_store, "field 'tvIncludeStore'", TextView.class);
        maintainHistoryView.llIncludeStore = Utils.findRequiredViewAsType(view, R.id.ll_include_store, "field 'llIncludeStore'", LinearLayout.class);
        // Exit mark for the trace. It is reached only if every lookup above succeeded, since a
        // failed lookup throws before it.
        AppMethodBeat.o(54219);
    }

    /**
     * Releases the view references so the MaintainHistoryView stops holding them through these
     * fields. It can be called once, and it runs in this order: check, clear target, then clear
     * the fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(54220);
        MaintainHistoryView maintainHistoryView = this.target;
        // A null target means unbind already ran on this binding object, so a second call throws
        // instead of silently doing nothing.
        if (maintainHistoryView == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing, so the entry mark at the top of the
            // method still gets its matching exit.
            AppMethodBeat.o(54220);
            throw illegalStateException;
        }
        // Clearing target before the fields means any later unbind call hits the check above. The
        // fields are still reachable through the local copy.
        this.target = null;
        // Every field set in the constructor is set back to null here, in the same order. A field
        // added to one list and not the other would either stay referenced after unbind or never
        // be filled.
        maintainHistoryView.maintainStatusTimeLayout = null;
        maintainHistoryView.maintainStatusTv = null;
        maintainHistoryView.maintainTimeTv = null;
        maintainHistoryView.llRepairItems = null;
        maintainHistoryView.tvRepairTitle = null;
        maintainHistoryView.tvRepairTime = null;
        maintainHistoryView.maintainAddressLayout = null;
        maintainHistoryView.maintainAddressTv = null;
        maintainHistoryView.bikeTagLayout = null;
        maintainHistoryView.bikeTagFlowLayout = null;
        maintainHistoryView.maintainImagesLayout = null;
        maintainHistoryView.maintainImageBatchView = null;
        maintainHistoryView.userFaultLayout = null;
        maintainHistoryView.userFaultTagFlowLayout = null;
        maintainHistoryView.verificationFaultLayout = null;
        maintainHistoryView.verificationFaultTagFlowLayout = null;
        maintainHistoryView.falsePositivesFaultLayout = null;
        maintainHistoryView.falsePositivesFaultTagFlowLayout = null;
        maintainHistoryView.maintainItemsLayout = null;
        maintainHistoryView.maintainItemsTagFlowLayout = null;
        maintainHistoryView.bikeStatusLayout = null;
        maintainHistoryView.bikeStatusTv = null;
        maintainHistoryView.bikeOldNoLayout = null;
        maintainHistoryView.bikeOldNoTv = null;
        maintainHistoryView.maintainNoteLayout = null;
        maintainHistoryView.maintainNoteTv = null;
        maintainHistoryView.entryTypeLayout = null;
        maintainHistoryView.entryTypeTv = null;
        maintainHistoryView.operatorsLayout = null;
        maintainHistoryView.operatorsTv = null;
        maintainHistoryView.llBuildFactory = null;
        maintainHistoryView.tvBuildFactory = null;
        maintainHistoryView.idleTimeLayout = null;
        maintainHistoryView.idleTimeTv = null;
        maintainHistoryView.storageTimeLayout = null;
        maintainHistoryView.storageTimeTv = null;
        maintainHistoryView.markedLayout = null;
        maintainHistoryView.markedTv = null;
        maintainHistoryView.tvProjectTitle = null;
        maintainHistoryView.tvDetailTitle = null;
        maintainHistoryView.tvPhotoItem = null;
        maintainHistoryView.manualLabelLay = null;
        maintainHistoryView.llValidity = null;
        maintainHistoryView.tvValidity = null;
        maintainHistoryView.llUnvalidity = null;
        maintainHistoryView.tvUnvalidityResult = null;
        maintainHistoryView.tvQrcodeImages = null;
        maintainHistoryView.ibvQrcodeImages = null;
        maintainHistoryView.llQrcodeImages = null;
        maintainHistoryView.tvAfterFixImages = null;
        maintainHistoryView.ibvAfterFixImages = null;
        maintainHistoryView.llAfterFixImages = null;
        maintainHistoryView.tvIncludeStore = null;
        maintainHistoryView.llIncludeStore = null;
        // Exit mark for the normal path. From here on the view's fields are null, so code in
        // MaintainHistoryView that touches them after unbind meets null.
        AppMethodBeat.o(54220);
    }
}
