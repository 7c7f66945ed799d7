/*
 * Defines the two sides of the parking-site edit screen. The outer interface holds the calls the
 * screen makes into its presenter, plus the lifecycle callbacks it inherits. The nested View holds
 * what the presenter calls back to display site data, loading state, messages and errors.
 * EditPresenter implements the outer interface and drives View from network results and from the
 * results of the screens it opens.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.edit.presenter;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.EBikePointTagWithParkTagInfo;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricBikeParkingSiteDetail;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.NearByParkTagItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfo;
import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;

import java.util.List;

public interface EditContract extends LifecycleCallbacks {

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * In EditPresenter the argument is a site guid. A non-empty guid loads that site's detail and
     * heat data; an empty one only records it, leaving the presenter in creating mode.
     */
    void showAddress(String guid);

    void initNewSite(String largeAreaNumber, String smallAreaGuid, String smallAreaNumber, double lat, double lng,
                     List<LatLng> polygonPoints, int capacity, int shapeType);

    void submitSite(String name, List<NearByParkTagItem> nearByParkTags, List<TagItem<EBikePointTagWithParkTagInfo>> ParkTags);

    /**
     * EditPresenter stores this value as the park type, not as the capacity; the capacity sent on
     * save comes only from setCapacity.
     */
    void showCapacity(int capacity);

    void setCapacity(int capacity);

    void openHistory();

    void openMap();

    void openUserPicker();

    void toggleParkingStatus();

    interface View extends ActivityView, AlertView, ErrorMessageView, LoadingView, MessageView {

        void showCapacity(int capacity);

        void showSite(ElectricBikeParkingSiteDetail data);

        void showAddress(String address);

        void showDeleteState(boolean delete);

        void showName(String name);

        void showParkingShape(int shapeType, String parkingExtension, int capacity);

        void showNearByTags(List<TagItem<NearByParkTagItem>> items);

        void showHeatServices(ServiceHeatBean services);

        void showControlPersonName(String name);

        void showTemporary(boolean temporary);

        void showParkTags(List<ParkTagInfo> tags);
    }
}
