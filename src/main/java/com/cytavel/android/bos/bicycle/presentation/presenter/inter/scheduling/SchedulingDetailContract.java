/*
 * Declares the scheduling detail contract: the outer interface loads and refreshes details,
 * selects one SchedulingDetailItem and submits three guid strings. The nested view shows the
 * detail list and toggles its visibility, with error, loading-state and message support.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling;

import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Presenter for scheduling details. submitDetail takes the mover, city and move-date keys, all as
 * strings.
 */
public interface SchedulingDetailContract extends ActivityResultHandler {

    void loadDetail();

    void refreshDetail();

    void selectDetail(SchedulingDetailItem schedulingDetailItem);

    /**
     * All three identifiers are plain strings, so the compiler cannot catch them being passed in
     * the wrong order.
     */
    void submitDetail(String moveUserGuid, String cityGuid, String moveDateGuid);

    interface SchedulingDetailView extends ActivityView, ErrorView,
        LoadingStateView, MessageView {
        void showDetailList(List<SchedulingDetailItem> schedulingDetailItemList);

        void setDetailVisible(boolean visible);
    }

}
