/*
 * Drives a paged bike list for a map point view. Each request goes out through
 * MonitorListBikeCommand with the stored filter, city guid, two corner points, biz type, the
 * current page number and a page size of 10, and the reply comes back to onMapPointsLoaded. That
 * callback either replaces or extends the shown points, keeps every bike shown so far in bikes,
 * and advances pageNum. setVisible restarts from page 1, while clearMap asks for whatever page
 * pageNum has reached, so it acts as a load-more call.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.monitor.MonitorListBikeCommand;
import com.cytavel.android.bos.bicycle.command.callback.monitor.MapPointsView;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.filter.ScreeningFilter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.MapPointView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BikeMonitorListPresenterImpl extends AbstractMustLoginPresenterImpl implements MapPointsView.MapPointsCallback, MapPointView
{
    private MapPointView.MapPointListener view;
    private PosLatLng startPoint;
    private PosLatLng endPoint;
    private ScreeningFilter filter = new ScreeningFilter();
    
    /**
     * Read once from app preferences in the constructor, so a later change of the stored city is
     * not seen by this presenter.
     */
    private String lastCityGuid;
    /**
     * Page to request next. setVisible sets it to 1 and each loaded page increments it, while a
     * failed request leaves it unchanged.
     */
    private int pageNum;
    /**
     * Every bike shown since the last page-1 load, used to drop duplicates from later pages.
     */
    private List<MapPointBike> bikes = new ArrayList<>();
    private boolean detailFlag;
    private int bizType;
    
    public BikeMonitorListPresenterImpl(Context context, boolean isFromFault, ScreeningFilter filter, PosLatLng startPoint, PosLatLng endPoint, int bizType, MapPointView.MapPointListener view) {
        super(context, view);
        this.view = view;
        this.lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.bizType = bizType;
        this.filter = filter;
        this.detailFlag = isFromFault;
    }
    
    @Override
    public void setVisible(boolean visible) {
        pageNum = 1;
        
        if (visible) {
            view.showLoading();
        }
        requestBikeList();
    }
    
    @Override
    public void clearMap() {
        requestBikeList();
    }
    
    @Override
    public void onFailed(int requestCode, String msg) {
        super.onFailed(requestCode, msg);
        
        view.reloadPoints();
    }
    
    /**
     * The page size of 10 here must match the 10 that onMapPointsLoaded uses to decide whether
     * more pages may follow.
     */
    private void requestBikeList() {
        new MonitorListBikeCommand(context, filter, lastCityGuid, startPoint, endPoint, bizType, pageNum, 10, this).execute();
    }
    
    @Override
    public void selectMapPoint(MapPointBike mapPointBike) {
        if (mapPointBike == null)
        {
            return;
        }
        // Casts context to Activity, so this presenter must be built with an Activity context; the
        // detail screen is opened for result with request code 1004.
        BikeDetailActivity2.startForResult((Activity) context, mapPointBike.getBikeId(), detailFlag, 1004, 0);
    }

    @Override
    public void onMapPointsLoaded(List<MapPointBike> bikeList) {
        view.hideLoading();
        view.reloadPoints();
        
        // The size is taken before duplicates are removed, so the load-more decision below uses
        // the raw page size, not the number of bikes added.
        int bikeListCount = 0;
        if (bikeList != null) {
            bikeListCount = bikeList.size();
        }
        
        if (pageNum == 1) {
            bikes.clear();
            if (CollectionUtils.isEmpty(bikeList)) {
                view.setPointsVisible(true);
            } else {
                view.setPointsVisible(false);
                view.showPoints(bikeList);
                bikes.addAll(bikeList);
            }
        } else {
            view.setPointsVisible(false);
            if (CollectionUtils.isEmpty(bikeList)) {
                view.showMessage(getStringById(R.string.no_more));
            } else {
                // drop bikes that are already shown
                if (!CollectionUtils.isEmpty(bikes)) {
                    // For example, page 1 showed bikes A to J and page 2 returns J, K and L, so J
                    // is removed and only K and L are stored and added. Each stored bike scans the
                    // whole new page, so the cost grows with the shown count times the page size.
                    for (MapPointBike addedBike : bikes) {
                        Iterator<MapPointBike> iterator = bikeList.iterator();
                        while (iterator.hasNext()) {
                            MapPointBike localBike = iterator.next();
                            if (TextUtils.equals(addedBike.getBikeId(), localBike.getBikeId())) {
                                iterator.remove();
                            }
                        }
                    }
                }
                bikes.addAll(bikeList);
                view.addPoints(bikeList);
            }
        }
        
        // a full page means more may follow
        view.setEnabled(bikeListCount >= 10);
        pageNum++;
    }
}
