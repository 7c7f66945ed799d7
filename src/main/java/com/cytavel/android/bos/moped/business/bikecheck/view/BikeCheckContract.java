/*
 * Defines the contract between a bike check screen and its presenter. BikeCheckView lists what the
 * presenter can ask the screen to show: photos, station lists, detail pages, fault and
 * confirmation dialogs, toasts, and whether the submit button is enabled. The outer methods are
 * the actions the screen can ask of the presenter, such as taking and clearing photos, choosing a
 * station, loading fault details and submitting the check.
 */
package com.cytavel.android.bos.moped.business.bikecheck.view;

import android.app.Activity;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DataBean;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DetailResult;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.ParkListResult;
import com.cytavel.android.bos.moped.business.bikecheck.model.bean.PhotoBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.SimpleAlertView;

import java.util.ArrayList;
import java.util.List;

public interface BikeCheckContract extends LifecycleCallbacks {

    /**
     * Anyone who implements this view must also implement SimpleAlertView, ActivityView and
     * ErrorMessageView.
     */
    interface BikeCheckView extends SimpleAlertView, ActivityView, ErrorMessageView {

        void addImageShowUrl(PhotoBean bean, int type);

        void refreshStationResultList(List<ParkListResult> result);

        /**
         * 设置上传按钮可用状态
         */
        void setSubmitBtnEnable(boolean enable);

        void showStaticPage(DetailResult result);

        /**
         * Receives the same DataBean type that BikeCheckSubmitResult carries as its data list.
         */
        void showFaultDialog(ArrayList<DataBean> result);

        void showToast(String s);

        void showConfirmDialog(String managerGuid);

        void showPhotoJudgeDialog(String drawbackPhotoUrl, String driftPhotoUrl, String drawbackPhotoText, String driftPhotoText, String tip);
    }

    /**
     * Takes the Activity along with the type value, so the presenter can start the photo step from
     * that screen.
     */
    void takePhoto(Activity activity, int type);

    void selectParkStation(ParkListResult result);

    void loadFaultDetail(String s);

    void setPhotoUrl(String url, int type);

    PhotoBean getFrontPhoto();

    PhotoBean getBackPhoto();
    void clearPhotos();
    /**
     * 更新图片列表
     */
    void refreshPhotos();

    //提交数据
    void submitCheck();

    void showFaultSelector();
}
