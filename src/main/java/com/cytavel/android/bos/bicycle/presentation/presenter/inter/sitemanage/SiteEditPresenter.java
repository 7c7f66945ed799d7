/*
 * Edit-site contract. The presenter loads details, saves, cancels, submits photo paths with a
 * title, address and phone, and opens the camera from an Activity it is given. The view toggles
 * editability and visibility, and shows the title, name, code, tip, status and photos.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteEditPresenter extends ActivityResultHandler {
    void loadDetail();

    void save();

    void cancel();

    void submitEdit(List<String> picPaths, String enterTitle, String address, String phone);

    void showError(String message);

    void setBusy(boolean busy);

    /**
     * The Activity is passed in on each call rather than held by the contract.
     */
    void openCamera(Activity activity);

    interface SiteEditView extends ActivityView, AlertView, ErrorView, LoadingStateView, MessageView {
        void setEditable(boolean editable);

        void showTitle(String title);

        void showName(String name);

        void showCode(String address);

        void showTip(String remark);

        void showStatus(String series);

        void showPhotos(List<String> picPaths);

        void setVisible(boolean visible);

        /**
         * Images and albums come as two separate string lists rather than one merged list.
         */
        void showPhotoLists(List<String> images, List<String> albums);
    }
}
