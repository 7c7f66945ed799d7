/*
 * Covers viewing and submitting a site's details. The presenter shows a site and its delivery
 * area, lists launch types and submits the edited fields. The view renders the name, code, text,
 * images, areas and attributes, and it also exposes its current count and attribute list back
 * through getters. Because getCount and getAttributes read from the view, the presenter can
 * collect form state from it before it submits.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.config.LaunchSiteType;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.DeliveryArea;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteDetailPresenter extends ActivityResultHandler {
    void cancel();

    void refresh();

    void showAreaList(List<String> series, boolean editable);

    void onActivityResultData(int requestCode, int resultCode, Intent data);

    void submitSite(String name, List<String> images, String address, int flag, String phone,
        String userName);

    /**
     * Returns the list directly rather than through a view callback, so the caller gets the types
     * in the same call.
     */
    List<LaunchSiteType> loadLaunchTypes();

    void showSite(SiteItem siteItem);

    /**
     * Takes two doubles, a from/to int pair and a list of LatLng points from the AMap map SDK.
     */
    void showArea(double x, double y, int from, int to, List<LatLng> rect);

    interface SiteDetailView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        /**
         * The boxed Integer can be null, so unboxing it without a check throws
         * NullPointerException.
         */
        Integer getCount();

        List<SiteItemAttribute> getAttributes();

        void showName(String tag);

        void showCode(String code);

        void showText(String text);

        void setIndex(int index);

        void setLoading(boolean value);

        void setCount(int count);

        void setMode(int position);

        void showImages(List<ImageItem> images);

        void showArea(DeliveryArea deliveryArea);

        void showAreas(List<DeliveryArea> list);

        void showAttributes(List<SiteItemAttribute> list);
    }
}
