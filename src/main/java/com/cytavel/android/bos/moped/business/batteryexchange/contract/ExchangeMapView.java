/*
 * Declares the contract for an exchange map screen built on the AMap SDK. The outer interface,
 * with lifecycle callbacks, binds an AMap, places bike and range markers, toggles traffic,
 * compass, location and refresh, and reports the zoom. The nested interface joins the
 * dialog-related views and shows areas, area loading, area names, a selected area and a focused
 * bike.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.contract;

import com.amap.api.maps.AMap;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.SelectAreaBean;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface ExchangeMapView extends LifecycleCallbacks {

    void showLoading();

    /**
     * Takes an AMap from the SDK; none of the other map calls here takes a map argument.
     */
    void bindAMap(AMap aMap);

    void showBikeMarker(MapPointBike info);

    /**
     * Requires an ArrayList rather than any List, unlike the type list in showRangeMarkers.
     */
    void showSelectedIds(ArrayList<String> selectedIds);

    /**
     * min and max are boxed Integers, so null can be passed, and the contract fixes no order
     * between them.
     */
    void showRangeMarkers(List<Integer> type, Integer min, Integer max);

    void clearMarkers();

    void moveToCurrent();

    void zoomIn();

    void zoomOut();

    /**
     * Traffic, compass and location each come as a paired on/off call: show/hide or
     * enable/disable.
     */
    void showTraffic();

    void hideTraffic();

    void showCompass();

    void hideCompass();

    void enableLocation();

    void disableLocation();

    void startRefresh();

    void stopRefresh();

    /**
     * The only method in the outer interface that returns a value.
     */
    float getZoom();

    interface ExchangeMapPresenter extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * The loading flag is passed along with the areas, while showAreaLoading is a separate
         * call.
         */
        void showAreas(ArrayList<SelectAreaBean> areas, boolean showLoading);

        void hideAreas();

        /**
         * draggable is passed on each call, so the same bike can be focused as either fixed or
         * movable.
         */
        void showBikeFocus(MapPointBike info, boolean draggable);

        void showAreaLoading();

        void showAreaName(String areaName);

        void showSelectedArea(SelectAreaBean areas);
    }
}
