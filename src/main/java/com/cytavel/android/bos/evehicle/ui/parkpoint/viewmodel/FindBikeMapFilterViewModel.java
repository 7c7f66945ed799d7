/*
 * Supplies the bike-finding map filter options from the repository and keeps the chosen filter in
 * an observable field for data binding. The LiveDataProvider built in the constructor loads
 * through repository.getFilterInfo, and resetFilter fires its request trigger with null to start a
 * load. The result getter uses the ui.common Resource, while the data source returns the
 * lib.common Resource; these are two classes with the same simple name.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeFindMapFliterInfo;
import com.cytavel.android.bos.evehicle.repository.findbike.FindBikeRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.utils.LiveDataProvider;
import com.cytavel.android.bos.evehicle.ui.utils.RequestTrigger;

public class FindBikeMapFilterViewModel extends AndroidViewModel {

    private FindBikeRepository repository;
    private final LiveDataProvider filterBuilder;
    private final RequestTrigger filterController;

    private ObservableField<BikeFindMapFliterInfo> filterInfo = new ObservableField<>();

    public FindBikeMapFilterViewModel(@NonNull Application application, FindBikeRepository repository) {
        super(application);

        this.repository = repository;

        filterBuilder = new LiveDataProvider.Builder<Object, BikeFindMapFliterInfo>()
                .setDataSource(new LiveDataProvider.DataSource<Object, BikeFindMapFliterInfo>() {
                    @Override
                    public LiveData<com.cytavel.android.bos.evehicle.lib.common.util.Resource<BikeFindMapFliterInfo>> load(Object trigger) {
                        // The trigger value is ignored, so every trigger loads the same filter
                        // info.
                        return repository.getFilterInfo();
                    }
                }).build();

        filterController = filterBuilder.createRequestTrigger();
    }

    public void setFilterInfo(BikeFindMapFliterInfo filterInfo) {
        // Only updates the bound field; no request is sent.
        this.filterInfo.set(filterInfo);
    }

    public LiveData<Resource<BikeFindMapFliterInfo>> getFilterResult() {
        return filterBuilder.getResultLiveData();
    }

    public void resetFilter() {
        // Starts a new filter load; the null trigger is never read by the data source.
        filterController.trigger(null);
    }

    public ObservableField<BikeFindMapFliterInfo> getFilterInfo() {
        return filterInfo;
    }
}
