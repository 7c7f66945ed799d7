/*
 * Keeps an insertion-ordered set of scanned bike numbers and publishes its size through countData
 * whenever an add grows the set or the set is cleared. Separately, each string given to postQuery
 * goes into queryData, and switchMap turns it into the LiveData returned by the subclass's
 * loadResults, exposed as resultData. addItem goes through addByBikeNo to addBikeNo, so overriding
 * addByBikeNo changes which key is stored.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseScanViewModel<V extends BikeCode> extends BaseViewModel implements ScanViewModelContract<V> {
    /**
     * The LinkedHashSet drops duplicates and keeps scan order. It is public, so changes made to it
     * directly post no count; refreshCount can publish the size afterwards.
     */
    public Set<String> scannedCodes = new LinkedHashSet<>();
    private MutableLiveData<Integer> countData = new MutableLiveData<>();
    private MutableLiveData<String> queryData = new MutableLiveData<>();
    // Each posted query triggers a fresh load whose result replaces the previous source
    private LiveData<Resource<V>> resultData = Transformations.switchMap(queryData, new Function<String, LiveData<Resource<V>>>() {
        @Override
        public LiveData<Resource<V>> apply(String str) {
            AppMethodBeat.i(101028);
            LiveData<Resource<V>> loadResults = BaseScanViewModel.this.loadResults(str);
            AppMethodBeat.o(101028);
            return loadResults;
        }
    });

    /**
     * Called on the main thread for each query value delivered by switchMap.
     */
    protected abstract LiveData<Resource<V>> loadResults(String str);

    public BaseScanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * By default the item is keyed by getBikeNo(). Subclasses may override this to store a
     * different key.
     */
    protected boolean addByBikeNo(V v) {
        return addBikeNo(v.getBikeNo());
    }

    @Override
    public boolean addItem(V v) {
        return addByBikeNo(v);
    }

    @Override
    public boolean isEmpty() {
        return this.scannedCodes.size() == 0;
    }

    /**
     * A duplicate returns false and posts nothing. For example, adding "A", "B", "A" posts 1, then
     * 2, and the third add returns false with the count still 2.
     */
    protected boolean addBikeNo(String str) {
        if (this.scannedCodes.add(str)) {
            // postValue delivers on the main thread later, and several posts before delivery
            // collapse into the latest one.
            this.countData.postValue(Integer.valueOf(this.scannedCodes.size()));
            return true;
        }
        return false;
    }

    @Override
    public MutableLiveData<Integer> getCountData() {
        return this.countData;
    }

    @Override
    public void postQuery(String str) {
        // Posting lets this be called from any thread; loadResults runs once the value is
        // delivered.
        this.queryData.postValue(str);
    }

    /**
     * Reads the set directly, so it can be ahead of countData while a post is still pending.
     */
    public int getScannedCount() {
        return this.scannedCodes.size();
    }

    public void clearScanned() {
        this.scannedCodes.clear();
        this.countData.postValue(Integer.valueOf(this.scannedCodes.size()));
    }

    public List<String> getScannedList() {
        // Returns a copy in scan order, so changing the list leaves the set untouched.
        return new ArrayList<>(this.scannedCodes);
    }

    @Override
    public LiveData<Resource<V>> getResultData() {
        return this.resultData;
    }

    public void refreshCount() {
        // setValue must run on the main thread and notifies observers at once.
        this.countData.setValue(Integer.valueOf(this.scannedCodes.size()));
    }
}
