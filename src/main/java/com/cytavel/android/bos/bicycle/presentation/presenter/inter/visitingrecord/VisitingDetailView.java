/*
 * Contract for a visiting detail screen built around a sliding-up panel: it shows one
 * VisitingRecordBean, sets loading, and shows empty, hidden or expanded panel states. The nested
 * callback receives site and record details and record lists, sets the panel state, and fills
 * title, subtitle, address, time and note text.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.inspectrecord.GetInspectSiteDetailResult;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public interface VisitingDetailView extends ActivityResultHandler {

    void showVisitingRecord(VisitingRecordBean bean);

    void setDetailLoading(boolean isLoading);

    void showDetailEmpty();

    void hideDetailPanel();

    void expandDetailPanel();

    /**
     * The largest callback in this group; a screen implementing it must supply all of these
     * methods plus the three inherited contracts.
     */
    interface VisitingDetailCallback extends ActivityView, LoadingStateView, MessageView{

        void onDetailRefresh();

        /**
         * Takes the raw GetInspectSiteDetailResult as returned by the API model.
         */
        void showSiteDetail(GetInspectSiteDetailResult data);

        void showRecordDetail(VisitingRecordBean visitingRecordBean);

        /**
         * Uses SlidingUpPanelLayout.PanelState directly, tying this contract to that panel widget.
         */
        void setPanelState(SlidingUpPanelLayout.PanelState state);

        /**
         * Title, subtitle, address, time and note each take one String, all named tip.
         */
        void showDetailTitle(String tip);

        void showRecordList(List<VisitingRecordBean> recordBeans);

        void setDetailVisible(boolean isVisible);

        void showDetailSubtitle(String tip);

        void setDetailRefreshing(boolean isRefreshing);

        void showDetailAddress(String tip);

        void setDetailEditable(boolean isEditable);

        void showDetailTime(String tip);

        void setDetailEnabled(boolean isEnabled);

        void showDetailNote(String tip);
    }

}
