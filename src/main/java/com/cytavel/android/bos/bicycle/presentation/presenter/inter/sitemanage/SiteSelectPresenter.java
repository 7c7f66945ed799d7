/*
 * Site-selection contract. The presenter refreshes, shows a site, an area, a title and a loading
 * state. The view shows a detail remark and an address message and toggles its visibility.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteSelectPresenter extends ActivityResultHandler {
    void refresh();

    void showSite(SiteItem siteItem);

    /**
     * Has the same signature as SiteDetailPresenter.showArea: two doubles, an int range and LatLng
     * points.
     */
    void showArea(double x, double y, int from, int to, List<LatLng> rect);

    void showTitle(String title);

    void setLoading(boolean value);

    interface SiteSelectView extends ActivityView, LoadingStateView, MessageView {
        void showDetail(String remark);

        void setVisible(boolean visible);

        /**
         * Takes a parameter named message but shows it as the address.
         */
        void showAddress(String message);
    }
}
