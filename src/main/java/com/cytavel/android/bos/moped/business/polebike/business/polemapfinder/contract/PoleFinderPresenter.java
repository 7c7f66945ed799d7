/*
 * Contract for a pole finder screen. The presenter follows lifecycle callbacks, loads poles,
 * selects or clears a MapPointBike and refreshes the filter. The view gets the resulting bike
 * list, an empty-state flag, a load-finished signal and bottom text, along with shared loading,
 * error and message displays.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PoleFinderPresenter extends LifecycleCallbacks {

    void loadPoles();

    void selectBike(MapPointBike bike);

    void refreshFilter();

    void clearSelection();

    interface PoleFinderView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void onDataListRefresh(List<MapPointBike> list);

        void onListEmptyStateChange(boolean isEmpty);

        void onLoadFinish();

        void setBottomText(String text);

    }

}
