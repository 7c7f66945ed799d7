/*
 * Contract for recording maintenance on a bike. The presenter loads fix types and judgement items,
 * and tracks the selected tab, child faults, remark and submit state. It also starts the repair
 * flow from an Activity, with or without a preselected fix type. Results flow back to
 * MaintainFaultView as TagItem-wrapped fix types and child fault lists, along with show and hide
 * switches for the judgement and maintenance sections, next-button state changes, and a commit
 * outcome.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import android.app.Activity;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.MaintainFaultFixTypeItem;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.util.List;

public interface MaintainFaultPresenter extends LifecycleCallbacks {
    void selectTab(int positon);

    void loadFaultTypes();

    void startRepairFlow(Activity activity);

    void startRepairWithType(Activity activity, MaintainFaultFixTypeItem maintainFaultFixTypeItem);

    void selectChildFault(MaintainChildFaultItem maintainChildFaultItem);

    /**
     * Takes the same item argument as selectChildFault, plus the position of that item.
     */
    void selectChildFaultAt(MaintainChildFaultItem maintainChildFaultItem, int position);

    /**
     * Hands the presenter AlertView's confirm and cancel listener types, which it keeps separately
     * from the view.
     */
    void bindDialogCallbacks(AlertView.ConfirmListener confirmListener, AlertView.CancelListener cancelListener);

    void setRemark(String remark);

    /**
     * Submission receives everything the record needs as arguments rather than reading it from the
     * presenter: image info, repair location, the selected fix types and child faults, and the
     * fromJudgement flag.
     */
    void submitMaintainRecord(List<String> faultReportImageShowInfo, String faultRepairLocation,
                              List<MaintainFaultFixTypeItem> maintainFaultFixTypeItemList,
                              List<MaintainChildFaultItem> maintainChildFaultItemList,
                              boolean fromJudgement);

    /**
     * Answers a membership question about a fix type with a boolean, without going through a view
     * callback.
     */
    boolean isFixTypeSelected(MaintainFaultFixTypeItem maintainFaultFixTypeItem);

    void setSubmitEnabled(boolean mSubmitMaintain);

    /**
     * 加载诊断项
     */
    void loadJudgementItems();

    /**
     * 重置页面状态
     */
    void reset();

    /**
     * UI接口
     */
    interface MaintainFaultView extends MessageView, CancelableLoadingView, AlertView, ErrorMessageView, ActivityView {
        /**
         * Fix types arrive wrapped in TagItem, so the view gets tag items, not bare
         * MaintainFaultFixTypeItem objects.
         */
        void onLoadMaintainFaultFixTypesSuccess(List<TagItem<MaintainFaultFixTypeItem>> maintainFaultFixTypeItemList);

        void refreshFaultListAdapter(
                List<MaintainChildFaultItem> maintainChildFaultItemList);

        void showJudgementFaultItems(boolean show);

        void showMaintainFaultItems(boolean show);

        void selectedMaintainFaultItem(MaintainFaultFixTypeItem maintainFaultFixTypeItem);

        /**
         * The next button is switched between its finish state and its next-step state by these
         * two separate calls, not by one flag.
         */
        void notifyNextButtonToFinish();

        void notifyNextButtonToNextStep();

        /**
         * Reports the outcome of a submission as a single success flag.
         */
        void commit(boolean success);

        void onLoadJudgementFaultItemSuccess(List<MaintainChildFaultItem> faultItems);

        void refreshBikeTagList(List<BikeMarkType> list);

        void addImageShowUrl(String faultReportImageShowInfo);

        void startRepairPage();
    }

}
