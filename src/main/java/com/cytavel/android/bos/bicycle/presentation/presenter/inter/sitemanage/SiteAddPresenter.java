/*
 * Describes adding a site. The presenter loads a site, takes a location, handles activity results
 * and submits a name, an image list and a phone number. The view shows the name, address, phone,
 * images and a loading flag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteAddPresenter extends ActivityResultHandler {
    void loadSite();

    /**
     * Latitude comes first, then longitude, both as plain doubles.
     */
    void setLocation(double latitude, double longitude);

    void onActivityResultData(int requestCode, int resultCode, Intent data);

    void showSite(SiteItem siteItem);

    /**
     * Images are submitted as strings, while showImages on the view takes ImageItem objects, so a
     * conversion sits between the two.
     */
    void submitSite(String name, List<String> images, String phone);

    void refresh();

    void cancel();

    interface SiteAddView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void setLoading(boolean value);

        void showName(String tag);

        void showAddress(String address);

        void showPhone(String text);

        void showImages(List<ImageItem> imageItems);
    }
}
