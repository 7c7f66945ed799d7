/*
 * Defines the contract for a bike information screen. The presenter scans a bike number, loads,
 * saves or resets the bike, sets a status by position, opens the camera and uploads images. The
 * view receives the bike number with a date, the marks, the parts, the accessories and image URLs
 * to show.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BikePart;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface BikeInfoPresenter extends ActivityResultHandler{

    interface BikeInfoView extends ActivityView,LoadingStateView,MessageView{

        void onBikeNoRefresh(String bikeNo,String date);

        void onBikeMarkRefresh(List<BikeMarkType> bikeMarkTypes);

        void onBikePartRefresh(List<BikePart> bikePartList);

        void onBikeAccessoryRefresh(List<AccessoryDetail> accessoryDetailList);

        /**
         * Takes a single URL per call, while the other callbacks here take whole lists.
         */
        void addImageShowUrl(String url);
    }

    void uploadImages(List<String> images);

    void setBikeStatus(int position);

    void loadBikeInfo();

    void scanBikeNo();

    void saveBike();

    void resetBike();

    /**
     * Takes the Activity explicitly rather than reaching it through the view.
     */
    void openCamera(Activity activity);
}
