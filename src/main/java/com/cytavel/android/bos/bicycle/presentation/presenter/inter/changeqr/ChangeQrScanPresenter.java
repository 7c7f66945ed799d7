/*
 * Contract for the scan step of a QR change: the presenter starts a scan from a given Activity,
 * takes photo lists, refreshes, submits and finishes. ViewCallback shows the old and new codes, an
 * image URL and the available BikeMarkType options.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ChangeQrScanPresenter extends ActivityResultHandler {
    void startScan(Activity activity);

    void showPhotos(List<String> photoList);

    void refresh();

    void submit();

    void finish();

    interface ViewCallback extends ActivityView,
            LoadingStateView,
            MessageView {
        /**
         * Both codes arrive together as strings in one call.
         */
        void showResult(String oldCode,String newCode);

        void showImage(String url);

        void showMarkTypes(List<BikeMarkType> markTypeList);
    }
}
