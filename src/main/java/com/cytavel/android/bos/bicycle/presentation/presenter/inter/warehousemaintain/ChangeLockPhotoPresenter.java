/*
 * Lock-photo change contract keyed by ChangeLockPhotoType. The presenter selects a type, takes a
 * photo for a type from an Activity it is given, and reloads. The view shows a URL for a given
 * type, plus a loading flag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

public interface ChangeLockPhotoPresenter extends ActivityResultHandler {
    void selectType(@NonNull ChangeLockPhotoType changeLockPhotoType);
    void takePhoto(@NonNull ChangeLockPhotoType changeLockPhotoType, @NonNull Activity context);

    void reload();

    interface ChangeLockPhotoView extends ActivityView, ErrorView, LoadingStateView {
        /**
         * The type comes with the URL, so the view can place the photo in the slot for that type.
         */
        void showPhotoUrl(@NonNull ChangeLockPhotoType changeLockPhotoType, @NonNull String url);

        void setLoading(boolean loading);
    }
}
