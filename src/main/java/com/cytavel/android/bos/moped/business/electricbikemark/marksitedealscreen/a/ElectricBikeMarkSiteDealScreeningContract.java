/*
 * Defines the two sides of the deal filter screen. The outer interface is what the view calls on
 * user actions, and ScreeningView is what the presenter calls to redraw. The presenter keeps the
 * filter, and the view only reports input and shows positions.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedealscreen.a;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.HideLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ElectricBikeMarkSiteDealScreeningContract
        extends LifecycleCallbacks
{
    void loadOptions();

    void selectMarkType(int type);

    void selectVehicleCount(int count);

    void reset();

    void submit();

    interface ScreeningView
            extends ActivityView, ErrorMessageView, MessageView, CancelableLoadingView, HideLoadingView
    {
        /**
         * The implementation treats the last two arguments as positions in the two lists, with -1
         * meaning no mark type, and not as codes.
         */
        void showFilterOptions(List<SelectItemData> markTypeItems, List<SelectItemData> vehicleCountItems,
                               int vehicleCount, int markType, int vehicleCountType);

        /**
         * The presenter passes a list position here, or -1 to clear the selection.
         */
        void selectMarkSiteType(int markType);

        void selectVehicleCount(int index, int count);

    }
}
