/*
 * Lets the activity ask a list fragment to load an order's assets and receive that fragment's
 * photo selection through a listener.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.photo;

import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

public interface PhotoSelectContract {

    public interface PhotoSelectListener{
        void onPhotosSelected(boolean isComplete, List<ImageItem> photos);
    }

    void setPhotoSelectListener(PhotoSelectListener photoSelectListener);

    void loadAssertList(String guid);
}
