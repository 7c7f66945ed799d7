/*
 * Looks up the child widgets that MaintainHistoryView shows and stores each one in the matching
 * field of that view, using ButterKnife's Utils helper, then clears those fields again on unbind.
 * The two-argument constructor does all the work: it walks a fixed list of resource ids under a
 * source view, checks each found widget against its expected class, and assigns it to one target
 * field. The one-argument constructor searches the target's own hierarchy instead. The binding's
 * only state is the target reference, which unbind also uses as a once-only flag: the first call
 * nulls every widget field and the target, and any later call throws. Every lookup is required, so
 * any layout this view is bound against must contain all of these ids.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * One instance serves one target. It keeps no widget references of its own, because each found
 * widget is written straight into a field of the target. The Unbinder interface lets whoever holds
 * this object release those references with a single unbind call.
 */
public class MaintainHistoryView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor before any lookup and left non-null until the first unbind, then null
     * afterwards. That null is how unbind tells a repeat call apart, which is why the field cannot
     * be final.
     */
    private MaintainHistoryView target;

    @UiThread
    public MaintainHistoryView_ViewBinding(MaintainHistoryView maintainHistoryView) {
        // Passes the target as both the object that receives the fields and the root to search, so
        // every id is looked up among the target's own descendants. This works only because
        // MaintainHistoryView is itself a View, as its use as the second argument shows.
        this(maintainHistoryView, maintainHistoryView);
    }

    /**
     * Use this form when the widgets live under a view other than the target. Ids are searched
     * under view, and the results are written into maintainHistoryView. Nothing here checks that
     * the two are related, so a wrong root surfaces as a missing-id exception on the first lookup.
     */
    @UiThread
    public MaintainHistoryView_ViewBinding(MaintainHistoryView maintainHistoryView, View view) {
        // AppMethodBeat.i here and AppMethodBeat.o at the end bracket the constructor for Matrix
        // method tracing. Both take the same id so the trace can pair entry with exit. If any
        // lookup below throws, the closing call is never reached.
        AppMethodBeat.i(95723);
        // The target is stored before any lookup runs. So if a lookup fails partway, this binding
        // still points at a target whose earlier fields were already filled and whose later fields
        // were not.
        this.target = maintainHistoryView;
        // findRequiredViewAsType finds the view with the given id under view and casts it to the
        // given class. It throws an IllegalStateException instead of returning null when the id is
        // missing or the widget has the wrong type, and the quoted field text goes into that
        // message. A field assigned here is therefore never null while the binding is live.
        maintainHistoryView.maintainStatusTimeLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_status_time, "field 'maintainStatusTimeLayout'", LinearLayout.class);
        // The status-time layout bound just above is the one layout here whose id covers two text
        // widgets: this status text and the time text on the next line.
        maintainHistoryView.maintainStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_status, "field 'maintainStatusTv'", TextView.class);
        maintainHistoryView.maintainTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_time, "field 'maintainTimeTv'", TextView.class);
        // From here on most entries come in pairs. A LinearLayout row is followed by the TextView,
        // TagFlowLayout or ImageBatchView that shares its id suffix, so the target can address a
        // whole row and its content widget separately.
        maintainHistoryView.maintainAddressLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_address, "field 'maintainAddressLayout'", LinearLayout.class);
        maintainHistoryView.maintainAddressTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_address, "field 'maintainAddressTv'", TextView.class);
        maintainHistoryView.maintainScenicLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_scenic, "field 'maintainScenicLayout'", LinearLayout.class);
        maintainHistoryView.maintainScenicTv = Utils.findRequiredViewAsType(view, R.id.tv_maintain_scenic, "field 'maintainScenicTv'", TextView.class);
        maintainHistoryView.bikeTagLayout = Utils.findRequiredViewAsType(view, R.id.ll_bike_tag, "field 'bikeTagLayout'", LinearLayout.class);
        // TagFlowLayout is the flow-layout library's container for wrapping tag lists. This
        // binding only stores the reference and sets no adapter or data on it.
        maintainHistoryView.bikeTagFlowLayout = Utils.findRequiredViewAsType(view, R.id.tfl_bike_tag, "field 'bikeTagFlowLayout'", TagFlowLayout.class);
        maintainHistoryView.maintainImagesLayout = Utils.findRequiredViewAsType(view, R.id.ll_maintain_images, "field 'maintainImagesLayout'", LinearLayout.class);
        // ImageBatchView comes from the app's shared widget package. As with every other entry,
        // only the reference is stored; no image loading happens during binding.
        maintainHistoryView.maintainImageBatchView = Utils.findRequiredViewAsType(view, R.id.ibv_maintain_images, "field 'maintainImageBatchView'", ImageBatchView.class);
        maintainHistoryView.userFaultLayout = Utils.findRequiredViewAsType(view, R.id.ll_user_fault, "field 'userFaultLayout'", LinearLayout.class);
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
        maintainHistoryView.idleTimeLayout = Utils.findRequiredViewAsType(view, R.id.ll_idle_time, "field 'idleTimeLayout'", LinearLayout.class);
        maintainHistoryView.idleTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_idle_time, "field 'idleTimeTv'", TextView.class);
        maintainHistoryView.storageTimeLayout = Utils.findRequiredViewAsType(view, R.id.ll_storage_time, "field 'storageTimeLayout'", LinearLayout.class);
        maintainHistoryView.storageTimeTv = Utils.findRequiredViewAsType(view, R.id.tv_storage_time, "field 'storageTimeTv'", TextView.class);
        maintainHistoryView.markedLayout = Utils.findRequiredViewAsType(view, R.id.ll_marked, "field 'markedLayout'", LinearLayout.class);
        maintainHistoryView.markedTv = Utils.findRequiredViewAsType(view, R.id.tv_marked, "field 'markedTv'", TextView.class);
        // The prefixes change from this point on (Lay, tfl, mLl, mTv, ll, tv), but every line
        // works the same way. The quoted text only feeds the error message, so keep it equal to
        // the field name or a failure will name the wrong field.
        maintainHistoryView.skillMaintainItemsLay = Utils.findRequiredViewAsType(view, R.id.ll_skill_maintain_items, "field 'skillMaintainItemsLay'", LinearLayout.class);
        maintainHistoryView.tflSkillMaintainItems = Utils.findRequiredViewAsType(view, R.id.tfl_skill_maintain_items, "field 'tflSkillMaintainItems'", TagFlowLayout.class);
        maintainHistoryView.replaceMaintainItemsLay = Utils.findRequiredViewAsType(view, R.id.ll_replace_maintain_items, "field 'replaceMaintainItemsLay'", LinearLayout.class);
        maintainHistoryView.tflReplaceMaintainItems = Utils.findRequiredViewAsType(view, R.id.tfl_replace_maintain_items, "field 'tflReplaceMaintainItems'", TagFlowLayout.class);
        maintainHistoryView.manualLabelLay = Utils.findRequiredViewAsType(view, R.id.ll_manual_label_lay, "field 'manualLabelLay'", LinearLayout.class);
        maintainHistoryView.tflManualLabel = Utils.findRequiredViewAsType(view, R.id.tfl_manual_label, "field 'tflManualLabel'", TagFlowLayout.class);
        // Unlike its neighbours, mTvScrapReason is bound with no row layout of its own, so there
        // is no wrapper field to toggle alongside it.
        maintainHistoryView.mTvScrapReason = Utils.findRequiredViewAsType(view, R.id.tv_scrap_reason, "field 'mTvScrapReason'", TextView.class);
        maintainHistoryView.mIbvScrapAllImages = Utils.findRequiredViewAsType(view, R.id.ibv_scrap_all_images, "field 'mIbvScrapAllImages'", ImageBatchView.class);
        maintainHistoryView.mLlScrapAllImages = Utils.findRequiredViewAsType(view, R.id.ll_scrap_all_images, "field 'mLlScrapAllImages'", LinearLayout.class);
        maintainHistoryView.mTvScrapAllRemark = Utils.findRequiredViewAsType(view, R.id.tv_scrap_all_remark, "field 'mTvScrapAllRemark'", TextView.class);
        maintainHistoryView.mLlScrapAllRemark = Utils.findRequiredViewAsType(view, R.id.ll_scrap_all_remark, "field 'mLlScrapAllRemark'", LinearLayout.class);
        maintainHistoryView.mIbvScrapPartImages = Utils.findRequiredViewAsType(view, R.id.ibv_scrap_part_images, "field 'mIbvScrapPartImages'", ImageBatchView.class);
        maintainHistoryView.mLlScrapPartImages = Utils.findRequiredViewAsType(view, R.id.ll_scrap_part_images, "field 'mLlScrapPartImages'", LinearLayout.class);
        maintainHistoryView.mTvScrapPartRemark = Utils.findRequiredViewAsType(view, R.id.tv_scrap_part_remark, "field 'mTvScrapPartRemark'", TextView.class);
        maintainHistoryView.mLlScrapPartRemark = Utils.findRequiredViewAsType(view, R.id.ll_scrap_part_remark, "field 'mLlScrapPartRemark'", LinearLayout.class);
        // This layout and mLlChangeAlias on the next line are bound with no content widget sharing
        // their suffix. After them, tvBikeNo, mTvReserveAlias and mTvPhoneLocation are text
        // widgets with no row layout.
        maintainHistoryView.mLlScrapApprove = Utils.findRequiredViewAsType(view, R.id.ll_scrap_approve, "field 'mLlScrapApprove'", LinearLayout.class);
        maintainHistoryView.mLlChangeAlias = Utils.findRequiredViewAsType(view, R.id.ll_change_alias, "field 'mLlChangeAlias'", LinearLayout.class);
        maintainHistoryView.tvBikeNo = Utils.findRequiredViewAsType(view, R.id.tv_bike_no, "field 'tvBikeNo'", TextView.class);
        maintainHistoryView.mTvReserveAlias = Utils.findRequiredViewAsType(view, R.id.tv_reserve_alias, "field 'mTvReserveAlias'", TextView.class);
        maintainHistoryView.mTvPhoneLocation = Utils.findRequiredViewAsType(view, R.id.tv_phone_location, "field 'mTvPhoneLocation'", TextView.class);
        // Bike location gets a row and text pair, while phone location on the line above has text
        // only.
        maintainHistoryView.llBikeLocation = Utils.findRequiredViewAsType(view, R.id.ll_bike_location, "field 'llBikeLocation'", LinearLayout.class);
        maintainHistoryView.mTvBikeLocation = Utils.findRequiredViewAsType(view, R.id.tv_bike_location, "field 'mTvBikeLocation'", TextView.class);
        maintainHistoryView.mIbvBeforePhoto = Utils.findRequiredViewAsType(view, R.id.ibv_before_photo, "field 'mIbvBeforePhoto'", ImageBatchView.class);
        maintainHistoryView.mLlBeforeChangePhoto = Utils.findRequiredViewAsType(view, R.id.ll_before_change_photo, "field 'mLlBeforeChangePhoto'", LinearLayout.class);
        maintainHistoryView.mIbvAfterPhoto = Utils.findRequiredViewAsType(view, R.id.ibv_after_photo, "field 'mIbvAfterPhoto'", ImageBatchView.class);
        maintainHistoryView.mLlAfterChangePhoto = Utils.findRequiredViewAsType(view, R.id.ll_after_change_photo, "field 'mLlAfterChangePhoto'", LinearLayout.class);
        maintainHistoryView.mLlBreakParts = Utils.findRequiredViewAsType(view, R.id.ll_break_parts, "field 'mLlBreakParts'", LinearLayout.class);
        maintainHistoryView.mTflBreakParts = Utils.findRequiredViewAsType(view, R.id.tfl_break_parts, "field 'mTflBreakParts'", TagFlowLayout.class);
        maintainHistoryView.mLlNeedsAccessory = Utils.findRequiredViewAsType(view, R.id.ll_needs_accessory, "field 'mLlNeedsAccessory'", LinearLayout.class);
        maintainHistoryView.mTflNeedsAccessory = Utils.findRequiredViewAsType(view, R.id.tfl_needs_accessory, "field 'mTflNeedsAccessory'", TagFlowLayout.class);
        maintainHistoryView.mLlFaultsPhotos = Utils.findRequiredViewAsType(view, R.id.ll_faults_photos, "field 'mLlFaultsPhotos'", LinearLayout.class);
        maintainHistoryView.mIbvFaultsPhotos = Utils.findRequiredViewAsType(view, R.id.ibv_faults_photos, "field 'mIbvFaultsPhotos'", ImageBatchView.class);
        // The find-feedback group binds an outer llFindFeedback and then one row and content pair
        // per item, not always in row-then-content order. Ids and field names here must match the
        // resource names character for character, because each R.id constant is resolved by name
        // at build time.
        maintainHistoryView.llFindFeedbackIsFound = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_isFound, "field 'llFindFeedbackIsFound'", LinearLayout.class);
        maintainHistoryView.llFindFeedback = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback, "field 'llFindFeedback'", LinearLayout.class);
        maintainHistoryView.tvFindFeedbackIsFound = Utils.findRequiredViewAsType(view, R.id.tv_find_feedback_isFound, "field 'tvFindFeedbackIsFound'", TextView.class);
        maintainHistoryView.tvFindFeedbackIsDestoryed = Utils.findRequiredViewAsType(view, R.id.tv_find_feedback_isDestoryed, "field 'tvFindFeedbackIsDestoryed'", TextView.class);
        maintainHistoryView.llFindFeedbackIsDestoryed = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_isDestoryed, "field 'llFindFeedbackIsDestoryed'", LinearLayout.class);
        maintainHistoryView.tvFindFeedbackAroundEnvironment = Utils.findRequiredViewAsType(view, R.id.tv_find_feedback_around_environment, "field 'tvFindFeedbackAroundEnvironment'", TextView.class);
        maintainHistoryView.llFindFeedbackAroundEnvironment = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_around_environment, "field 'llFindFeedbackAroundEnvironment'", LinearLayout.class);
        maintainHistoryView.ibvFindFeedbackAroundEnvironmentImg = Utils.findRequiredViewAsType(view, R.id.ibv_find_feedback_around_environment_img, "field 'ibvFindFeedbackAroundEnvironmentImg'", ImageBatchView.class);
        maintainHistoryView.llFindFeedbackAroundEnvironmentImg = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_around_environment_img, "field 'llFindFeedbackAroundEnvironmentImg'", LinearLayout.class);
        maintainHistoryView.tvFindFeedbackReporter = Utils.findRequiredViewAsType(view, R.id.tv_find_feedback_reporter, "field 'tvFindFeedbackReporter'", TextView.class);
        maintainHistoryView.llFindFeedbackReporter = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_reporter, "field 'llFindFeedbackReporter'", LinearLayout.class);
        maintainHistoryView.tvFindFeedbackReportAddress = Utils.findRequiredViewAsType(view, R.id.tv_find_feedback_report_address, "field 'tvFindFeedbackReportAddress'", TextView.class);
        maintainHistoryView.llFindFeedbackReportAddress = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_report_address, "field 'llFindFeedbackReportAddress'", LinearLayout.class);
        maintainHistoryView.tvFindFeedbackDesc = Utils.findRequiredViewAsType(view, R.id.tv_find_feedback_desc, "field 'tvFindFeedbackDesc'", TextView.class);
        maintainHistoryView.llFindFeedbackDesc = Utils.findRequiredViewAsType(view, R.id.ll_find_feedback_desc, "field 'llFindFeedbackDesc'", LinearLayout.class);
        // In the lock-five group the field names are shorter than their ids, which all include
        // lock_five. The id, not the field name, decides which widget is found.
        maintainHistoryView.llChangeLockFive = Utils.findRequiredViewAsType(view, R.id.ll_change_lock_five, "field 'llChangeLockFive'", LinearLayout.class);
        maintainHistoryView.llBikeFrom = Utils.findRequiredViewAsType(view, R.id.ll_bike_lock_five_from, "field 'llBikeFrom'", LinearLayout.class);
        maintainHistoryView.tvBikeFrom = Utils.findRequiredViewAsType(view, R.id.tv_bike_lock_five_from, "field 'tvBikeFrom'", TextView.class);
        maintainHistoryView.llBikePart = Utils.findRequiredViewAsType(view, R.id.ll_bike_lock_five_part, "field 'llBikePart'", LinearLayout.class);
        maintainHistoryView.tvBikePart = Utils.findRequiredViewAsType(view, R.id.tv_bike_lock_five_part, "field 'tvBikePart'", TextView.class);
        // Despite its similar name, this is a different id from the ll_bike_old_no used for
        // bikeOldNoLayout earlier. The two rows must keep separate ids, or both fields would
        // receive the same widget.
        maintainHistoryView.llBikeOld = Utils.findRequiredViewAsType(view, R.id.ll_bike_old_no_lock_five, "field 'llBikeOld'", LinearLayout.class);
        maintainHistoryView.tvBikeOld = Utils.findRequiredViewAsType(view, R.id.tv_bike_old_no_lock_five, "field 'tvBikeOld'", TextView.class);
        maintainHistoryView.llBikeNew = Utils.findRequiredViewAsType(view, R.id.ll_bike_no_lock_five, "field 'llBikeNew'", LinearLayout.class);
        maintainHistoryView.tvBikeNew = Utils.findRequiredViewAsType(view, R.id.tv_bike_no_lock_five, "field 'tvBikeNew'", TextView.class);
        // The new-city and old-city rows each come as a layout and text pair, bound new first,
        // then old.
        maintainHistoryView.llMaintainCityNew = Utils.findRequiredViewAsType(view, R.id.ll_maintain_city_new, "field 'llMaintainCityNew'", LinearLayout.class);
        maintainHistoryView.tvMaintainCityNew = Utils.findRequiredViewAsType(view, R.id.tv_maintain_city_new, "field 'tvMaintainCityNew'", TextView.class);
        maintainHistoryView.llMaintainCityOld = Utils.findRequiredViewAsType(view, R.id.ll_maintain_city_old, "field 'llMaintainCityOld'", LinearLayout.class);
        maintainHistoryView.tvMaintainCityOld = Utils.findRequiredViewAsType(view, R.id.tv_maintain_city_old, "field 'tvMaintainCityOld'", TextView.class);
        // This layout id has no ll_ prefix. tvTaskName and tvTaskResult below have no row layouts,
        // while the mark text and the description text each get one.
        maintainHistoryView.customizeTaskLay = Utils.findRequiredViewAsType(view, R.id.customize_task_lay, "field 'customizeTaskLay'", LinearLayout.class);
        maintainHistoryView.tvTaskName = Utils.findRequiredViewAsType(view, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        maintainHistoryView.tvTaskResult = Utils.findRequiredViewAsType(view, R.id.tv_task_result, "field 'tvTaskResult'", TextView.class);
        maintainHistoryView.tvTaskMark = Utils.findRequiredViewAsType(view, R.id.tv_task_mark, "field 'tvTaskMark'", TextView.class);
        // Bound from tv_opt_desc rather than a tv_task_ id, so a rename that follows the tv_task_
        // pattern would miss this line.
        maintainHistoryView.tvTaskOptDesc = Utils.findRequiredViewAsType(view, R.id.tv_opt_desc, "field 'tvTaskOptDesc'", TextView.class);
        maintainHistoryView.llTaskMark = Utils.findRequiredViewAsType(view, R.id.ll_task_mark, "field 'llTaskMark'", LinearLayout.class);
        maintainHistoryView.llOptDesc = Utils.findRequiredViewAsType(view, R.id.ll_opt_desc, "field 'llOptDesc'", LinearLayout.class);
        // Reached only if every lookup above succeeded, which closes the trace opened at the
        // start.
        AppMethodBeat.o(95723);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Opens a trace bracket with its own id. Both exit paths below close it.
        AppMethodBeat.i(95724);
        // Copied into a local so the field can be cleared first while the local still reaches the
        // target's widget fields.
        MaintainHistoryView maintainHistoryView = this.target;
        // The constructor always sets the target, so null here means unbind has already run, and
        // control falls through to the exception.
        if (maintainHistoryView != null) {
            // Clearing the target before the widget fields is what sends any second call down the
            // throwing path.
            this.target = null;
            // Dropping these references lets the widgets, and the Context each holds, be
            // garbage-collected once nothing else keeps them. The target object stays usable, but
            // these fields read null afterwards, so target code that touches them after unbind
            // would get a NullPointerException.
            maintainHistoryView.maintainStatusTimeLayout = null;
            maintainHistoryView.maintainStatusTv = null;
            maintainHistoryView.maintainTimeTv = null;
            maintainHistoryView.maintainAddressLayout = null;
            maintainHistoryView.maintainAddressTv = null;
            maintainHistoryView.maintainScenicLayout = null;
            maintainHistoryView.maintainScenicTv = null;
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
            maintainHistoryView.idleTimeLayout = null;
            maintainHistoryView.idleTimeTv = null;
            maintainHistoryView.storageTimeLayout = null;
            maintainHistoryView.storageTimeTv = null;
            maintainHistoryView.markedLayout = null;
            maintainHistoryView.markedTv = null;
            maintainHistoryView.skillMaintainItemsLay = null;
            maintainHistoryView.tflSkillMaintainItems = null;
            maintainHistoryView.replaceMaintainItemsLay = null;
            maintainHistoryView.tflReplaceMaintainItems = null;
            maintainHistoryView.manualLabelLay = null;
            maintainHistoryView.tflManualLabel = null;
            maintainHistoryView.mTvScrapReason = null;
            maintainHistoryView.mIbvScrapAllImages = null;
            maintainHistoryView.mLlScrapAllImages = null;
            maintainHistoryView.mTvScrapAllRemark = null;
            maintainHistoryView.mLlScrapAllRemark = null;
            maintainHistoryView.mIbvScrapPartImages = null;
            maintainHistoryView.mLlScrapPartImages = null;
            maintainHistoryView.mTvScrapPartRemark = null;
            maintainHistoryView.mLlScrapPartRemark = null;
            maintainHistoryView.mLlScrapApprove = null;
            maintainHistoryView.mLlChangeAlias = null;
            maintainHistoryView.tvBikeNo = null;
            maintainHistoryView.mTvReserveAlias = null;
            maintainHistoryView.mTvPhoneLocation = null;
            maintainHistoryView.llBikeLocation = null;
            maintainHistoryView.mTvBikeLocation = null;
            maintainHistoryView.mIbvBeforePhoto = null;
            maintainHistoryView.mLlBeforeChangePhoto = null;
            maintainHistoryView.mIbvAfterPhoto = null;
            maintainHistoryView.mLlAfterChangePhoto = null;
            maintainHistoryView.mLlBreakParts = null;
            maintainHistoryView.mTflBreakParts = null;
            maintainHistoryView.mLlNeedsAccessory = null;
            maintainHistoryView.mTflNeedsAccessory = null;
            maintainHistoryView.mLlFaultsPhotos = null;
            maintainHistoryView.mIbvFaultsPhotos = null;
            maintainHistoryView.llFindFeedbackIsFound = null;
            maintainHistoryView.llFindFeedback = null;
            maintainHistoryView.tvFindFeedbackIsFound = null;
            maintainHistoryView.tvFindFeedbackIsDestoryed = null;
            maintainHistoryView.llFindFeedbackIsDestoryed = null;
            maintainHistoryView.tvFindFeedbackAroundEnvironment = null;
            maintainHistoryView.llFindFeedbackAroundEnvironment = null;
            maintainHistoryView.ibvFindFeedbackAroundEnvironmentImg = null;
            maintainHistoryView.llFindFeedbackAroundEnvironmentImg = null;
            maintainHistoryView.tvFindFeedbackReporter = null;
            maintainHistoryView.llFindFeedbackReporter = null;
            maintainHistoryView.tvFindFeedbackReportAddress = null;
            maintainHistoryView.llFindFeedbackReportAddress = null;
            maintainHistoryView.tvFindFeedbackDesc = null;
            maintainHistoryView.llFindFeedbackDesc = null;
            maintainHistoryView.llChangeLockFive = null;
            maintainHistoryView.llBikeFrom = null;
            maintainHistoryView.tvBikeFrom = null;
            maintainHistoryView.llBikePart = null;
            maintainHistoryView.tvBikePart = null;
            maintainHistoryView.llBikeOld = null;
            maintainHistoryView.tvBikeOld = null;
            maintainHistoryView.llBikeNew = null;
            maintainHistoryView.tvBikeNew = null;
            maintainHistoryView.llMaintainCityNew = null;
            maintainHistoryView.tvMaintainCityNew = null;
            maintainHistoryView.llMaintainCityOld = null;
            maintainHistoryView.tvMaintainCityOld = null;
            maintainHistoryView.customizeTaskLay = null;
            maintainHistoryView.tvTaskName = null;
            maintainHistoryView.tvTaskResult = null;
            maintainHistoryView.tvTaskMark = null;
            maintainHistoryView.tvTaskOptDesc = null;
            maintainHistoryView.llTaskMark = null;
            maintainHistoryView.llOptDesc = null;
            // Closes the trace on the normal path. The early return keeps execution away from the
            // exception code below.
            AppMethodBeat.o(95724);
            return;
        }
        // Reached on a second or later call. It fails with an exception instead of doing nothing,
        // and the message names the cause.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        // Closes the trace before throwing, so the entry and exit records still pair up on this
        // path.
        AppMethodBeat.o(95724);
        // The exception reaches the caller of unbind, and the fields stay null from the first
        // call.
        throw illegalStateException;
    }
}
