/*
 * Backs the park point query screen with two trigger-driven streams. Posting a RefreshFlag to
 * refreshTrigger reloads the recent park points for the last city. Posting a SearchRequest to
 * queryTrigger runs a keyword search by area codes. Each trigger value swaps in a fresh repository
 * LiveData through switchMap, mapped from the library Resource type to the UI Resource type.
 * showLoading, hideLoading and clearKeyword feed the refresh stream, and search feeds the query
 * stream.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointDataSource;
import com.cytavel.android.bos.evehicle.repository.parkpoint.ParkPointRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;

import java.util.List;

/**
 * 停车点查询界面
 */
public class EVehicleParkPointQueryViewModel extends AndroidViewModel {
    protected ParkPointRepository repository;
    private final ObservableField<String> keyword = new ObservableField<>();

    private final MutableLiveData<SearchRequest> queryTrigger = new MutableLiveData<>();
    private final MutableLiveData<RefreshFlag> refreshTrigger = new MutableLiveData<>();
    private final LiveData<Resource<List<ParkPointDataSource>>> refreshResult;
    private final LiveData<Resource<List<ParkPointDataSource>>> queryResult;
    /**
     * Stored by setLocation; not read anywhere in this class.
     */
    private LatLng location;

    public EVehicleParkPointQueryViewModel(@NonNull Application application, ParkPointRepository repository) {
        super(application);
        this.repository = repository;
        this.location = null;

        // switchMap runs only while refreshResult has an active observer, and each new flag drops
        // the previous repository source, so only the latest reload is delivered.
        refreshResult = Transformations.switchMap(refreshTrigger, new Function<RefreshFlag, LiveData<Resource<List<ParkPointDataSource>>>>() {
            @Override
            public LiveData<Resource<List<ParkPointDataSource>>> apply(RefreshFlag flag) {
                // A true flag clears the stored recent points before fetching, so the list is
                // rebuilt from an empty store rather than merged.
                if (flag.refresh) {
                    reload();
                }

                return Transformations.map(fetchParkPoints(), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>>, Resource<List<ParkPointDataSource>>>() {
                    @Override
                    public Resource<List<ParkPointDataSource>> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>> resource) {
                        return Resource.fromResult(resource);
                    }
                });
            }
        });

        queryResult = Transformations.switchMap(queryTrigger, new Function<SearchRequest, LiveData<Resource<List<ParkPointDataSource>>>>() {
            @Override
            public LiveData<Resource<List<ParkPointDataSource>>> apply(SearchRequest request) {
                // The repository takes adCode, cityCode, districtCode, keyword in that order,
                // which differs from the SearchRequest constructor order of keyword, cityCode,
                // districtCode, adCode.
                return Transformations.map(EVehicleParkPointQueryViewModel.this.repository.searchParkPointsByCode(request.adCode,
                        request.cityCode,
                        request.districtCode,
                        request.keyword), new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>>, Resource<List<ParkPointDataSource>>>() {
                    @Override
                    public Resource<List<ParkPointDataSource>> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>> resource) {
                        return Resource.fromResult(resource);
                    }
                });
            }
        });
    }

    public void finishIfActivity(Context context) {
        // Contexts that are not an Activity are ignored.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }


    public void setLocation(LatLng target) {
        this.location = target;
    }

    public void selectPark(ParkPointDataSource pointDataSource) {
        repository.saveRecentParkPoint(pointDataSource);
    }

    /**
     * Protected so subclasses can change what a true RefreshFlag does before the fetch.
     */
    protected void reload() {
        repository.clearRecentParkPoints();
    }

    protected LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<List<ParkPointDataSource>>> fetchParkPoints() {
        // The city code comes from EvehicleUtils here, while search reads the "last_city_code"
        // preference directly.
        String lastCity = EvehicleUtils.getLastCityCode(getApplication());
        return repository.queryRecentParkPoints(lastCity);
    }

    public LiveData<Resource<List<ParkPointDataSource>>> getRefreshResult() {
        return refreshResult;
    }

    public ObservableField<String> getKeyword() {
        return keyword;
    }

    public LiveData<Resource<List<ParkPointDataSource>>> getQueryResult() {
        return queryResult;
    }

    /**
     * 重新加载列表，不先清空
     */
    public void hideLoading() {
        // postValue may be called off the main thread; if several values are posted before
        // delivery, only the last one reaches the switchMap.
        refreshTrigger.postValue(new RefreshFlag(false));
    }

    /**
     * 执行搜索
     */
    public void search() {
        String key = keyword.get();
        // A null or empty keyword posts nothing, so the previous query result stays on screen.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String lastCityCode = PreferencesHelper.getPreferences(getApplication())
                .getString("last_city_code", "");
        // The last city code fills both the city and ad code slots, and the district code is left
        // blank.
        SearchRequest request = new SearchRequest(key, lastCityCode, "", lastCityCode);
        queryTrigger.postValue(request);
    }

    public void clearKeyword() {
        // After clearing the text, the list reloads without the prior clear, so the recent points
        // show again.
        keyword.set("");
        hideLoading();
    }

    /**
     * 先清空再重新加载列表
     */
    public void showLoading() {
        refreshTrigger.postValue(new RefreshFlag(true));
    }

    /**
     * An immutable holder; a new instance is posted each time so every call reaches the switchMap
     * as a fresh value.
     */
    static class RefreshFlag {
        private boolean refresh;

        public RefreshFlag(boolean reload) {
            this.refresh = reload;
        }
    }

    static class SearchRequest {
        private String adCode;
        private String keyword;
        private String districtCode;
        private String cityCode;

        public SearchRequest(String keyword, String cityCode, String districtCode, String adCode) {
            this.keyword = keyword;
            this.cityCode = cityCode;
            this.districtCode = districtCode;
            this.adCode = adCode;
        }
    }
}
