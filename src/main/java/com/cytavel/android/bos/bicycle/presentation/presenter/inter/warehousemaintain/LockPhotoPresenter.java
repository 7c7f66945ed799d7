/*
 * Lock-photo submission contract. The presenter receives a map from ChangeLockPhotoType to
 * ImageItem together with a lock status result and an optional bike frame, and it also declares
 * submit. The view declares no methods of its own beyond activity, alert, error and loading
 * behaviour.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.bicycle.model.entity.BikeFrame;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.HashMap;

public interface LockPhotoPresenter extends ActivityResultHandler {
    /**
     * The map is typed as HashMap rather than Map, so callers must pass that class or a subclass.
     * checkLockStatusResult must not be null, while bikeFrame may be null.
     */
    void showLockPhotos(HashMap<ChangeLockPhotoType, ImageItem> imageItemHashMap, @NonNull CheckLockStatusResult checkLockStatusResult, @Nullable BikeFrame bikeFrame);
    void submit();
    interface LockPhotoView extends ActivityView, AlertView, ErrorView, LoadingStateView {

    }
}
