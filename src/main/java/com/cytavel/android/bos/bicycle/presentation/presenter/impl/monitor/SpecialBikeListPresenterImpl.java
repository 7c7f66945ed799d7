/*
 * Loads paged lists of bikes around a site for a map point list view. reloadList restarts at page
 * 1 and clearList fetches whatever page pageNum has reached; each request is built from the site's
 * city, position, shape and radius with a page size of 10. Replies first get alias numbers from
 * BikeAliasCache. Then showBikeList replaces or extends the shown points, drops bikes already
 * shown and advances pageNum.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.monitor.SpecialBikeListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.monitor.SpecialBikeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.MapPointListView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SpecialBikeListPresenterImpl extends AbstractMustLoginPresenterImpl implements MapPointListView
{
    private MapPointListView.MapPointListListener view;
    private SiteItem site;
    /**
     * Stays at zero until reloadList runs, so reloadList must be called before clearList for
     * paging to start at page 1.
     */
    private int pageNum;
    /**
     * Every bike shown since the last page-1 load, used to drop duplicates on later pages.
     */
    private List<MapPointBike> bikes = new ArrayList<>();

    public SpecialBikeListPresenterImpl(Context context, SiteItem site, MapPointListView.MapPointListListener view) {
        super(context, view);
        this.view = view;
        this.site = site;
    }

    /**
     * Collects the ids of the non-null entries and asks the alias cache for them. The list is
     * shown only once the alias map is ready, and a null or empty list is shown at once without
     * asking.
     */
    private void fillAliasAndShow(final List<MapPointBike> infoList) {
        List<String> bikeNos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(infoList)) {
            for (MapPointBike info : infoList) {
                if (info != null) {
                    bikeNos.add(info.getBikeId());
                }
            }
            BikeAliasCache.getInstance().prefetchAliases(bikeNos, new BikeAliasCache.AliasMapCallback() {
                @Override
                public void onAliasMapReady(HashMap<String, String> aliasMap) {
                    for (MapPointBike info : infoList) {
                        if (info != null) {
                            // A bike that has no entry in the map gets a null alias.
                            info.setAliasNo(aliasMap.get(info.getBikeId()));
                        }
                    }
                    showBikeList(infoList);
                }
            });
        } else {
            showBikeList(infoList);
        }
    }

    private void showBikeList(List<MapPointBike> result) {
        view.hideLoading();
        view.refreshPoints();
        // Counted before duplicates are removed, so a page of 10 that contains repeats still
        // leaves more loading on.
        int recordCount = 0;
        if (result != null) {
            recordCount = result.size();
        }
        if (pageNum == 1) {
            bikes.clear();
            if (CollectionUtils.isEmpty(result)) {
                view.setEmptyView(true);
            } else {
                view.setEmptyView(false);
                view.showPointList(result);
                bikes.addAll(result);
            }
        } else {
            view.setEmptyView(false);
            if (CollectionUtils.isEmpty(result)) {
                view.showMessage(getStringById(R.string.no_more));
            } else {
                // drop bikes that are already shown
                if (!CollectionUtils.isEmpty(bikes)) {
                    // For example, page 1 showed bikes 1 to 10 and page 2 returns 10 and 11. Bike
                    // 10 is removed, only bike 11 is appended, and the count of 2 turns more
                    // loading off.
                    for (MapPointBike addedBike : bikes) {
                        Iterator<MapPointBike> iterator = result.iterator();
                        while (iterator.hasNext()) {
                            MapPointBike localBike = iterator.next();
                            if (TextUtils.equals(addedBike.getBikeId(), localBike.getBikeId())) {
                                iterator.remove();
                            }
                        }
                    }
                }
                bikes.addAll(result);
                view.appendPoints(result);
            }
        }
        // a full page means more may follow
        view.setListLoading(recordCount >= 10);
        pageNum++;
    }

    private void requestBikeList() {
        // The page size of 10 must match the 10 that showBikeList uses to decide whether another
        // page may exist. site must be non-null here, and only reloadList checks for that.
        new SpecialBikeListRequest().setCityGuid(site.getCityGuid()).setLat(site.getLat()).setLng(site.getLng()).setLocationType(
                site.getLocationType()).setMultiPorint(site.getMultiPorint()).setPageIndex(pageNum).setPageSize(10).setRadius(
                site.getRadius()).setShapeType(site.getShapeType()).buildCmd(context, new PresenterCallback<SpecialBikeListResponse>(this) {
            @Override
            public void onSuccess(SpecialBikeListResponse specialBikeViewModelResult) {
                // A null data list goes to the empty branch of fillAliasAndShow and appears as an
                // empty first page or as a no-more message.
                List<MapPointBike> list = specialBikeViewModelResult.getData();
                fillAliasAndShow(list);
            }
        }).execute();
    }

    @Override
    public void selectPoint(MapPointBike mapPointBike) {
        if (mapPointBike != null) {
            // Casts context to Activity, so the presenter needs an Activity context to open the
            // detail screen.
            BikeDetailActivity2.start((Activity) context, mapPointBike.getBikeId(), false);
        }
    }

    @Override
    public void reloadList() {
        if (site == null) {
            return;
        }
        pageNum = 1;
        view.showLoading();
        requestBikeList();
    }

    @Override
    public void clearList() {
        requestBikeList();
    }
}
