/*
 * Handles marker taps on a preview-mode map of dispenses points; drawing the points is delegated
 * to AbstractDispensesMarkerPresenterImpl. A tap on a point's marker highlights it, restores the
 * previous selection's icon and shows the point's detail. A point with no address is
 * reverse-geocoded first, and the result is stored on the point so later taps skip the lookup. The
 * selected marker and its point are kept in fields so the next selection can undo the highlight.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispensesPointPresenter;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.List;

public class PutTaskBigMapPresenterImpl extends AbstractDispensesMarkerPresenterImpl implements DispensesPointPresenter {
    private String taskGuid;

    private DispensesPointView view;

    public PutTaskBigMapPresenterImpl(Context context, MapController mapController,
                                      DispensesPointView view, String taskGuid) {
        super(context, mapController, view);
        this.view = view;
        this.taskGuid = taskGuid;
    }

    @Override
    public void loadPoints(List<DispensesPointInfo> points) {
        // Drawing is handed to the base class unchanged.
        showDispensesPoints(points);
    }

    /**
     * The currently highlighted marker and its point; both are null before the first selection.
     */
    private Marker marker;
    private DispensesPointInfo pointInfo;

    @Override
    boolean isPreviewMode() {
        // Fixed at true; the base class decides what preview mode changes.
        return true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }

        // Markers whose attached object is not a point are left unhandled, and false goes back to
        // the map.
        if (!(marker.getObject() instanceof DispensesPointInfo)) {
            return false;
        }

        selectMarker(marker, (DispensesPointInfo) marker.getObject());

        return true;
    }

    private void selectMarker(Marker marker, DispensesPointInfo pointInfo) {
        // The previous selection is unhighlighted first. Tapping the same marker again
        // unhighlights it and then highlights it again.
        if (this.marker != null) {
            refreshMarkerIcon(this.marker, false, this.pointInfo);
        }

        refreshMarkerIcon(marker, true, pointInfo);

        this.marker = marker;
        this.pointInfo = pointInfo;

        // The address is fetched only once per point; after loadAddress stores it, this branch
        // shows the detail directly.
        if (TextUtils.isEmpty(pointInfo.getAddress())) {
            loadAddress(pointInfo);
        } else {
            view.showPointDetail(pointInfo, taskGuid);
        }
    }

    private void loadAddress(final DispensesPointInfo pointInfo) {
        view.showLoading();

        LatLonPoint latlonPoint = new LatLonPoint(pointInfo.getCenterPoint().getLat(),
                pointInfo.getCenterPoint().getLng());
        LocationManagerImpl.getInstance().reverseGeocode(context, latlonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                // Loading is hidden before the checks so a failed lookup does not leave it
                // showing; in that case no detail appears.
                view.hideLoading();

                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                        || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String address = regeocodeAddress.getFormatAddress();
                // Strips city and province text, so province+city+district+street becomes
                // district+street.
                address = address.replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getProvince(), "");

                pointInfo.setAddress(address);
                view.showPointDetail(pointInfo, taskGuid);
            }
        });
    }
}
