/*
 * Drives a pick-up order detail screen by turning trigger values into repository requests. Each
 * public trigger posts into a source LiveData, and Transformations.switchMap maps each new value
 * to a fresh repository LiveData. Image uploads, detail loads from a prepared object, and loads by
 * order number each have their own chain. Results of the order-number load and details pushed in
 * locally both feed one MediatorLiveData, and getDetail reads the current order from it. The page
 * index, item count and enabled flag are data-binding fields that start at 0, 0 and true.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.mapbundle.LocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;
import javax.inject.Provider;

public class EVehiclePickUpOrderDetailViewModel extends AndroidViewModel {
    private final MutableLiveData<String> imageQuery = new SingleLiveEvent<>();
    private ObservableInt itemCount;
    private final LiveData<Resource<EVehiclePickUpOrderDetail>> detailResult;

    private final MutableLiveData<String> orderNoSource = new SingleLiveEvent<>();
    private final MutableLiveData<EVehiclePickUpOrderDetail> detailSource = new SingleLiveEvent<>();

    private final LiveData<Resource<ImageItem>> imageResult;
    private final LiveData<Resource<EVehiclePickUpOrderDetail>> orderResult;
    /**
     * Receives details supplied directly by updateDetail, so they can reach mergedDetail without a
     * repository call.
     */
    private final MutableLiveData<Resource<EVehiclePickUpOrderDetail>> localDetail = new MutableLiveData<>();
    /**
     * Emits whichever of its two sources changed most recently. It watches those sources only
     * while it has an active observer itself.
     */
    private final MediatorLiveData<Resource<EVehiclePickUpOrderDetail>> mergedDetail = new MediatorLiveData<>();

    private ObservableInt pageIndex;
    private ObservableBoolean enabledFlag;
    private final PickUpRepository repository;

    @Inject
    public EVehiclePickUpOrderDetailViewModel(@NonNull Application application, Provider<PickUpRepository> repositoryProvider) {
        super(application);
        AppMethodBeat.i(127059);
        this.pageIndex = new ObservableInt(0);
        this.itemCount = new ObservableInt(0);
        this.enabledFlag = new ObservableBoolean(true);
        // The repository is taken from the Provider once, here. All three switchMap functions
        // below share this single instance.
        this.repository = repositoryProvider.get();

        // When a new URL arrives, switchMap stops following the previous upload's LiveData, so
        // only the latest upload's result reaches imageResult. The mapping runs only while
        // imageResult is observed.
        imageResult = Transformations.switchMap(imageQuery, new Function() {
            public LiveData<Resource<ImageItem>> uploadImage(String input) {
                AppMethodBeat.i(127051);
                LiveData<Resource<ImageItem>> data = repository.uploadImage2(input);
                AppMethodBeat.o(127051);
                return data;
            }

            // The raw Function hands over an Object that is cast to String here. A value of
            // another type would fail with a ClassCastException.
            @Override
            public Object apply(Object obj) {
                AppMethodBeat.i(127052);
                LiveData uploadImage;
                uploadImage = uploadImage((String) obj);
                AppMethodBeat.o(127052);
                return uploadImage;
            }
        });
        // Fed by prepareDetail, which posts the detail object only after filling in its location
        // codes.
        detailResult = Transformations.switchMap(detailSource, new Function() {
            public LiveData<Resource<EVehiclePickUpOrderDetail>> loadDetail(EVehiclePickUpOrderDetail input) {
                AppMethodBeat.i(127053);
                LiveData<Resource<EVehiclePickUpOrderDetail>> data = repository.loadPickUpDetail(input);
                AppMethodBeat.o(127053);
                return data;
            }

            @Override
            public Object apply(Object obj) {
                AppMethodBeat.i(127054);
                LiveData loadDetail;
                loadDetail = loadDetail((EVehiclePickUpOrderDetail) obj);
                AppMethodBeat.o(127054);
                return loadDetail;
            }
        });
        // Fed by loadOrder. Its results go to mergedDetail through the shared observer.
        orderResult = Transformations.switchMap(orderNoSource, new Function() {
            public LiveData<Resource<EVehiclePickUpOrderDetail>> loadOrderDetail(String input) {
                AppMethodBeat.i(127055);
                LiveData<Resource<EVehiclePickUpOrderDetail>> data = repository.loadPickUpDetailById(input);
                AppMethodBeat.o(127055);
                return data;
            }

            @Override
            public Object apply(Object obj) {
                AppMethodBeat.i(127056);
                LiveData loadOrderDetail;
                loadOrderDetail = loadOrderDetail((String) obj);
                AppMethodBeat.o(127056);
                return loadOrderDetail;
            }
        });
        // Forwards every emission from either source to mergedDetail unchanged, including nulls.
        Observer observer = new Observer() {
            public void setResult(@Nullable Resource<EVehiclePickUpOrderDetail> result) {
                AppMethodBeat.i(127057);
                mergedDetail.setValue(result);
                AppMethodBeat.o(127057);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(127058);
                setResult((Resource) obj);
                AppMethodBeat.o(127058);
            }
        };
        // Both sources use the same observer, so a later local update overrides an earlier fetched
        // result and the other way round.
        mergedDetail.addSource(orderResult, observer);
        mergedDetail.addSource(localDetail, observer);
        AppMethodBeat.o(127059);
    }

    public void updateDetail(EVehiclePickUpOrderDetail data) {
        AppMethodBeat.i(127060);
        // Wraps the data as a loading Resource. postValue can be called from any thread but
        // applies the value later on the main thread, so getDetail called right after this may
        // still return the previous detail.
        localDetail.postValue(Resource.loading(data));
        AppMethodBeat.o(127060);
    }

    public void loadOrder(String orderNo) {
        AppMethodBeat.i(127061);
        // postValue applies later on the main thread. If several numbers are posted before it
        // runs, only the last one starts a request.
        orderNoSource.postValue(orderNo);
        AppMethodBeat.o(127061);
    }

    public ObservableInt getItemCount() {
        return this.itemCount;
    }

    public void loadImage(String url) {
        AppMethodBeat.i(127064);
        this.imageQuery.postValue(url);
        AppMethodBeat.o(127064);
    }

    /**
     * A null detail is ignored and starts no request. Otherwise the passed object itself is
     * changed: its city and ad codes come from the current LocationManager state, and its tab city
     * code is the last stored city code.
     */
    public void prepareDetail(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(127062);
        if (detail == null) {
            AppMethodBeat.o(127062);
            return;
        }
        LocationManager manager = LocationManager.getInstance();
        detail.setCityCode(manager.getCityCode());
        detail.setAdCode(manager.getAdCode());
        detail.setTabCityCode(EvehicleUtils.getLastCityCode(getApplication()));
        this.detailSource.postValue(detail);
        AppMethodBeat.o(127062);
    }

    public ObservableInt getPageIndex() {
        return this.pageIndex;
    }

    public ObservableBoolean getEnabledFlag() {
        return this.enabledFlag;
    }

    public LiveData<Resource<ImageItem>> getImageResult() {
        return imageResult;
    }

    public LiveData<Resource<EVehiclePickUpOrderDetail>> getMergedDetail() {
        return this.mergedDetail;
    }

    public LiveData<Resource<EVehiclePickUpOrderDetail>> getDetailResult() {
        return this.detailResult;
    }

    /**
     * Returns the data of mergedDetail's last value, or null if nothing has been emitted yet. No
     * value arrives while mergedDetail is unobserved, because its sources are not followed then.
     */
    @Nullable
    public EVehiclePickUpOrderDetail getDetail() {
        AppMethodBeat.i(127063);
        Resource<EVehiclePickUpOrderDetail> detail = (Resource) getMergedDetail().getValue();
        EVehiclePickUpOrderDetail data = detail == null ? null : detail.getData();
        AppMethodBeat.o(127063);
        return data;
    }
}
