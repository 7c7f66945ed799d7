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
 * Presenter for scenic parking. The presenter and the view each declare changePointNum(int), one
 * on each side.
 */
public interface ScenicParkingContract extends ActivityResultHandler {

    void changePointNum(int pointNum);

    /**
     * Coordinates are passed as two separate doubles, latitude first and longitude second.
     */
    void getLocationAndItBikesNum(double lat, double longt);

    List<ScenicParkingType> getRuleList();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onHeaderClear();

    void refreshParking();

    void selectPoint(ScenicPointItem selectScenicPointItem);

    /**
     * All form values arrive in one call rather than being read back from the view.
     */
    void submit(String pointName, String ruleName, List<String> pointList, int pointNum);

    interface ScenicParkingView extends ActivityView, ErrorView,
        LoadingStateView {

        void changeParkingType(int typeIndex);

        void changePointAreaName(String pointAreaName);

        void changePointNum(int pointNum);

        void changeRuleName(String ruleName);

        /**
         * Display names and values arrive as two separate lists, not as pairs.
         */
        void setParkingPoints(List<String> names, List<String> values);

        void setSubmitEnabled(boolean enabled);
    }

}
