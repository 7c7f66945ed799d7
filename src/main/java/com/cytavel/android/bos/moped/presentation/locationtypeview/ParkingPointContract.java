/*
 * Declares the presenter and view for a list of parking points. The presenter queries points by
 * latitude and longitude, loads further points, and opens the detail for one point together with
 * its parking info result and the total count. The view either replaces its list with
 * showParkingPoints or extends it with appendParkingPoints. Each of these receives a point list, a
 * second list of parking info results and the total count. The view also shows the page index and
 * sets the filter's visibility and enabled state.
 */
package com.cytavel.android.bos.moped.presentation.locationtypeview;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface ParkingPointContract extends LifecycleCallbacks {

    interface ParkingPointView extends ActivityView, ErrorMessageView, CancelableLoadingView, MessageView {

        void appendParkingPoints(List<MapPointBike> mapPointElectricBikeList, List<ElectricBikeParkingInfoResult> electricBikeParkingInfoResultList, int totalCount);

        void showErrorMessage(String message);

        void showParkingPoints(List<MapPointBike> mapPointElectricBikeList, List<ElectricBikeParkingInfoResult> electricBikeParkingInfoList, int totalCount);

        void showPageIndex(int pageIndex);

        void showMessage23(String mMessage23);

        void setFilterVisible(boolean visible, int messageId);

        void setFilterEnabled(boolean enabled, int pageIndex);
    }

    void showParkingDetail(MapPointBike mapPointBike, ElectricBikeParkingInfoResult parkingBikeInfo, int totalCount);

    void queryParkingPoints(double lat, double lng);

    void loadParkingPoints();

    void setParkingVisible(boolean visible, int count);

    void setPointSelectable(boolean selectable, int visiblePoints);
}
