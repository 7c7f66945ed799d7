/*
 * Defines the contract between the inspection list screen and InspectionListPresenter. The
 * presenter drives the view's date labels, empty state and data display, and the screen calls the
 * three outer methods to query or open the date pickers.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.MyInspectionBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.Date;

public interface InspectionContract extends LifecycleCallbacks {
    interface InspectionView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        void updateInspectionData(MyInspectionBean myInspectionBean);

        /**
         * InspectionListPresenter calls this once, from its constructor, with the initial
         * seven-day range.
         */
        void showTextTime(Date startDate, Date endDate);

        void setEndText(String endText);

        void setStartText(String startText);

        /**
         * InspectionListPresenter passes true when the patrol count is zero and false before it
         * sends the data to updateInspectionData.
         */
        void onListEmptyStateChange(boolean isEmpty);
    }

    void queryInspections();

    void showStartDatePicker();

    void showEndDatePicker();
}
