/*
 * Contract for repair statistics over a depot and a date range. setDepot and setDateRange set the
 * query, getStartDate and getEndDate read the range back, and refreshStatics fetches results that
 * RepairStaticsView shows as a StaticsBean header and a list of RepairRecordBean.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RepairRecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StaticsBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.Date;
import java.util.List;

public interface RepairStaticsContract extends LifecycleCallbacks {

    interface RepairStaticsView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshHeaderIndex(StaticsBean bean);

        void refreshRecordsItems(List<RepairRecordBean> list);
    }

    Date getEndDate();

    Date getStartDate();

    void refreshStatics();

    void setDateRange(Date startDate, Date endDate);

    void setDepot(DepotBean depot);

    /**
     * Takes both dates as arguments instead of reading the stored range, so a candidate pair can
     * be checked before it is passed to setDateRange.
     */
    boolean isDateRangeValid(Date startDate, Date endDate);
}
