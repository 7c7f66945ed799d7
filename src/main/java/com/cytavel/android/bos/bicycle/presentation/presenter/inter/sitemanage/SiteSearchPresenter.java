/*
 * Search contract. The presenter, bound to an Activity, submits a search by name, code list, town
 * and street, and searches places by a value and a type. It also shows an area, refreshes, clears
 * results and maps an int key to a label. The view shows city, district, street, keyword, images,
 * a range and a progress flag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.app.Activity;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteSearchPresenter extends ActivityResultHandler {
    void bindActivity(Activity activity);

    void submitSearch(String name, List<String> codes, String town, String street);

    /**
     * Same argument shape as the showArea methods of the detail and select presenters, with
     * parameters named lat, lng, zoom and tilt.
     */
    void showArea(double lat, double lng, int zoom, int tilt, List<LatLng> points);

    void searchPlace(String value, String type, boolean value1);

    void setLoading(boolean value);

    void refresh();

    void clearResults();

    /**
     * Returns the label directly rather than through a view callback.
     */
    String getLabel(int key);

    interface SiteSearchView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void showCity(String city);

        void showDistrict(String county);

        void showStreet(String street);

        void showKeyword(String keyword);

        void setProgress(boolean visible);

        void showImages(List<ImageItem> images);

        /**
         * The visibility flag travels with the range, so both are set in one call.
         */
        void showRange(int from, int to, boolean visible);
    }
}
