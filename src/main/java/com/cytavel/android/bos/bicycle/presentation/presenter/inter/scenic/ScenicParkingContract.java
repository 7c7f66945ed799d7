/*
 * Declares the scenic parking contract. The outer interface loads parking types and returns them
 * as a list, locates by latitude and longitude, selects a point, handles activity results,
 * refreshes, and submits a named point with its rule name, point list and point count. The nested
 * ScenicParkingView sets the type index, point name, count and type name, lists points as separate
 * name and value lists, and enables or disables point entry.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.scenic;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.config.ScenicParkingType;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

/**
 * Presenter for scenic parking: the point's radius (selectParkingType), type, location and
 * submission; the view shows the point's count, name, type and nearby points.
 */
public interface ScenicParkingContract extends ActivityResultHandler {

    void selectParkingType(int pointNum);

    void locateParking(double lat, double longt);

    List<ScenicParkingType> getParkingTypes();

    void handleParkingResult(int requestCode, int resultCode, Intent data);

    void loadParkingTypes();

    void refreshParking();

    void selectPoint(ScenicPointItem selectScenicPointItem);

    void submitParking(String pointName, String ruleName, List<String> pointList, int pointNum);

    interface ScenicParkingView extends ActivityView, ErrorView,
        LoadingStateView {

        void setTypeIndex(int typeIndex);

        void setPointName(String pointAreaName);

        void setPointCount(int pointNum);

        void setTypeName(String ruleName);

        /**
         * Names and values come as two separate lists, so entries pair up by position.
         */
        void showPoints(List<String> names, List<String> values);

        void setPointEnabled(boolean enabled);
    }

}
