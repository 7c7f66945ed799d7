/*
 * Extends the map view model with a search keyword and map control handlers. The keyword lives in
 * an observable field that setKeyword and clearKeyword update, and the search hint comes from a
 * string resource. A search click opens the park point search route. The first and second action
 * handlers zoom the map in and out, and the button handler recenters on the current location at
 * the present zoom; each map handler gets the map from the parent and does nothing when it is
 * null.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.cytavel.evehicle.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 带搜索功能的MapViewModel
 */
public class SearchableMapManagerViewModel extends MapManagerViewModel {

    /**
     * Final and created in the constructor, so getKeyword always returns the same field object and
     * bindings that hold it see every later update.
     */
    private final ObservableField<String> keyword;

    public SearchableMapManagerViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(126657);
        keyword = new ObservableField<>();
        AppMethodBeat.o(126657);
    }

    public ObservableField<String> getKeyword() {
        return keyword;
    }

    public void onContextReady(Context context) {
        //nothing to do
    }

    public boolean isSearchable() {
        return true;
    }

    public String getSearchHint() {
        AppMethodBeat.i(126660);
        String hint = getApplication().getString(R.string.evehicle_park_point_map_control_search_for_park_point);
        AppMethodBeat.o(126660);
        return hint;
    }

    public void setKeyword(String keyword) {
        AppMethodBeat.i(126658);
        this.keyword.set(keyword);
        AppMethodBeat.o(126658);
    }

    public void clearKeyword() {
        AppMethodBeat.i(126659);
        // Clearing stores null rather than an empty string, so observers of the keyword receive
        // null.
        setKeyword(null);
        AppMethodBeat.o(126659);
    }

    /**
     * Opens the park point search.
     */
    public void onSearchClick(Context context) {
        // Navigation starts from the caller's context rather than the Application.
        HelloRouter.buildRequest(context, "/rent/park_point/search").start();
    }

    public void onFirstActionClick() {
        AMap map = getAMap();
        if (map != null) {
            // Animates one zoom step in; the null check skips the action while the map is not
            // available.
            map.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    public void onSecondActionClick() {
        AMap map = getAMap();
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Moves the map to the current location at the present zoom.
     */
    public void onButtonClick() {
        AMap map = getAMap();
        if (map != null) {
            // Passes the current camera zoom so the map recenters without changing its scale.
            moveToCurrentLocation(map.getCameraPosition().zoom);
        }
    }
}
