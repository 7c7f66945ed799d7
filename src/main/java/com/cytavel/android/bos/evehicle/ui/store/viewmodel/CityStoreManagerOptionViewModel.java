/*
 * Backs the store management options screen with three separate lookups: the bike count, the
 * pending-handle number and the inventory SKU list. Each setter posts a query string into its own
 * MutableLiveData. A switchMap turns that string into the matching StoreRepository call, and the
 * paired getter exposes the resulting LiveData. count is a bindable value that starts at 0 and is
 * not changed here.
 */
package com.cytavel.android.bos.evehicle.ui.store.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.InventorySku;
import com.cytavel.android.bos.evehicle.repository.y.StoreRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CityStoreManagerOptionViewModel extends BaseViewModel {
    /**
     * Assigned at the end of the constructor, after the switchMaps are built. Their functions read
     * it only when a query is delivered, which happens later.
     */
    private StoreRepository repository;
    private MutableLiveData<String> firstQuery;
    private LiveData<Resource<Integer>> firstCount;
    private MutableLiveData<String> secondQuery;
    private LiveData<Resource<Integer>> secondCount;
    private MutableLiveData<String> skuQuery;
    private LiveData<Resource<InventorySku>> skuResult;
    private ObservableField<Integer> count;

    @Inject
    public CityStoreManagerOptionViewModel(@NonNull Application paramApplication, StoreRepository paramStoreRepository) {
        super(paramApplication);
        AppMethodBeat.i(128107);
        firstQuery = new MutableLiveData();
        secondQuery = new MutableLiveData();
        skuQuery = new MutableLiveData();
        // Starts at 0 rather than null, so a binding that reads it gets a number from the start.
        count = new ObservableField(Integer.valueOf(0));
        firstCount = Transformations.switchMap(firstQuery, new Function<String, LiveData<Resource<Integer>>>() {
            @Override
            public LiveData<Resource<Integer>> apply(String paramAnonymousString) {
                AppMethodBeat.i(128101);
                // A new query string replaces the previous source, so only the newest bike count
                // request feeds firstCount.
                LiveData<Resource<Integer>> data = repository.getBikeCount(paramAnonymousString);
                AppMethodBeat.o(128101);
                return data;
            }
        });
        secondCount = Transformations.switchMap(secondQuery, new Function<String, LiveData<Resource<Integer>>>() {
            @Override
            public LiveData<Resource<Integer>> apply(String paramAnonymousString) {
                AppMethodBeat.i(128103);
                // The pending-handle number follows secondQuery the same way, apart from the other
                // two chains.
                LiveData<Resource<Integer>> data = repository.getPendingHandleNum(paramAnonymousString);
                AppMethodBeat.o(128103);
                return data;
            }
        });
        skuResult = Transformations.switchMap(skuQuery, new Function<String, LiveData<Resource<InventorySku>>>() {
            @Override
            public LiveData<Resource<InventorySku>> apply(String paramAnonymousString) {
                AppMethodBeat.i(128105);
                // The newest skuQuery value decides which repository LiveData skuResult follows.
                LiveData<Resource<InventorySku>> data = repository.getInventorySkuList(paramAnonymousString);
                AppMethodBeat.o(128105);
                return data;
            }
        });
        repository = paramStoreRepository;
        AppMethodBeat.o(128107);
    }

    public void setFirstQuery(String paramString)
    {
        AppMethodBeat.i(128108);
        // postValue delivers on the main thread later, so queries posted in quick succession
        // collapse to the last one. Nothing is fetched until firstCount has an active observer.
        firstQuery.postValue(paramString);
        AppMethodBeat.o(128108);
    }

    public LiveData<Resource<Integer>> getFirstCount() {
        return firstCount;
    }

    public void setSecondQuery(String paramString) {
        AppMethodBeat.i(128109);
        secondQuery.postValue(paramString);
        AppMethodBeat.o(128109);
    }

    public LiveData<Resource<Integer>> getSecondCount() {
        return secondCount;
    }

    public void setSkuQuery(String paramString) {
        AppMethodBeat.i(128110);
        skuQuery.postValue(paramString);
        AppMethodBeat.o(128110);
    }

    public LiveData<Resource<InventorySku>> getSkuResult() {
        return skuResult;
    }

    public ObservableField<Integer> getCount() {
        return count;
    }
}
