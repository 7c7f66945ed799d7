/*
 * Keeps the battery order filter state and turns it into an EVehicleBatteryOrderQueryArgs. Eight
 * observable fields are exposed through getters and setters. One FilterPropertyCallback is
 * registered on all of them and copies each change into queryArgsBuilder, so the builder follows
 * the fields with no separate sync step. fillFrom loads existing args, reset clears them, and
 * finishWithResult builds the args and hands them back to the calling Activity. Storage and store
 * lists are fetched through switchMap triggers fed with the last city code, using a lazily created
 * StorageStoreRepository.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs.EVehicleBatteryOrderQueryArgsBuilder;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderQueryArgs.QueryValue;
import com.cytavel.android.bos.evehicle.repository.battery.StorageStoreRepository;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class BatteryOrderFilterViewModel extends AndroidViewModel {
    private final LiveData<Resource<List<StorageInfo>>> storageList;
    private final LiveData<Resource<List<StoreInfo>>> storeList;
    /**
     * Changed only by FilterPropertyCallback, fillFrom and reset; finishWithResult reads it
     * through build().
     */
    private final EVehicleBatteryOrderQueryArgsBuilder queryArgsBuilder;
    /**
     * dagger Lazy: the repository is created on the first get(), which only happens once
     * loadStorages or loadStores fires a trigger while the matching list is observed.
     */
    private final Lazy<StorageStoreRepository> repositoryProvider;
    private final ObservableLong beginTime = new ObservableLong();
    private final ObservableLong endTime = new ObservableLong();
    private final ObservableField<String> bikeNo = new ObservableField();
    private final ObservableField<QueryValue> operator = new ObservableField();
    /**
     * The user, park point, storage and store fields stay exclusive only when changed through
     * their setters; fillFrom and direct set calls on the observables returned by the getters
     * bypass that rule.
     */
    private final ObservableBoolean belongingToUser = new ObservableBoolean();
    private final ObservableField<QueryValue> belongingToParkPoint = new ObservableField();
    private final ObservableField<QueryValue> belongingToStorage = new ObservableField();
    private final ObservableField<QueryValue> belongingToStore = new ObservableField();
    private MutableLiveData<String> storageTrigger = new MutableLiveData();
    private MutableLiveData<String> storeTrigger = new MutableLiveData();

    // Copies every change of a filter field into the query args builder
    private static class FilterPropertyCallback extends Observable.OnPropertyChangedCallback {
        /**
         * Weak, because the observables can be held by code that got them through the getters; the
         * callback then does not keep the view model reachable, and once it is collected, changes
         * are ignored.
         */
        private final WeakReference<BatteryOrderFilterViewModel> viewModelRef;

        FilterPropertyCallback(BatteryOrderFilterViewModel viewModel) {
            AppMethodBeat.i(128342);
            this.viewModelRef = new WeakReference<>(viewModel);
            AppMethodBeat.o(128342);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            AppMethodBeat.i(128343);
            BatteryOrderFilterViewModel viewModel = this.viewModelRef.get();
            if (viewModel == null) {
                AppMethodBeat.o(128343);
                return;
            }
            // Senders are matched by identity, which works because every field is a separate
            // instance; a new filter field needs both a branch here and an
            // addOnPropertyChangedCallback call in the constructor.
            if (sender == viewModel.beginTime) {
                viewModel.queryArgsBuilder.beginTime(viewModel.beginTime.get());
            } else if (sender == viewModel.endTime) {
                viewModel.queryArgsBuilder.endTime(viewModel.endTime.get());
            } else if (sender == viewModel.bikeNo) {
                viewModel.queryArgsBuilder.bikeNo(viewModel.bikeNo.get());
            } else if (sender == viewModel.operator) {
                viewModel.queryArgsBuilder.operator(viewModel.operator.get());
            } else if (sender == viewModel.belongingToUser) {
                viewModel.queryArgsBuilder.belongingToUser(viewModel.belongingToUser.get());
            } else if (sender == viewModel.belongingToParkPoint) {
                viewModel.queryArgsBuilder.belongingToParkPoint(viewModel.belongingToParkPoint.get());
            } else if (sender == viewModel.belongingToStorage) {
                viewModel.queryArgsBuilder.belongingToStorage(viewModel.belongingToStorage.get());
            } else if (sender == viewModel.belongingToStore) {
                viewModel.queryArgsBuilder.belongingToStore(viewModel.belongingToStore.get());
            }
            AppMethodBeat.o(128343);
        }
    }

    @Inject
    public BatteryOrderFilterViewModel(@NonNull Application application, Lazy<StorageStoreRepository> repositoryProvider) {
        super(application);
        AppMethodBeat.i(128344);
        this.storageList = Transformations.switchMap(this.storageTrigger, new Function<String, LiveData<Resource<List<StorageInfo>>>>() {
            public LiveData<Resource<List<StorageInfo>>> fetchStorages(String cityCode) {
                AppMethodBeat.i(128338);
                // The field is read when the trigger fires, not when the function is built, so
                // assigning it after this switchMap in the constructor is enough.
                LiveData storageList = BatteryOrderFilterViewModel.this.repositoryProvider.get().getStorageList();
                AppMethodBeat.o(128338);
                return storageList;
            }

            @Override
            public LiveData<Resource<List<StorageInfo>>> apply(String input) {
                AppMethodBeat.i(128339);
                LiveData fetchStorages = fetchStorages(input);
                AppMethodBeat.o(128339);
                return fetchStorages;
            }
        });
        this.storeList = Transformations.switchMap(this.storeTrigger, new Function<String, LiveData<Resource<List<StoreInfo>>>>() {
            public LiveData<Resource<List<StoreInfo>>> fetchStores(String cityCode) {
                AppMethodBeat.i(128340);
                LiveData storeList = BatteryOrderFilterViewModel.this.repositoryProvider.get().getStoreList();
                AppMethodBeat.o(128340);
                return storeList;
            }

            @Override
            public LiveData<Resource<List<StoreInfo>>> apply(String input) {
                AppMethodBeat.i(128341);
                LiveData fetchStores = fetchStores(input);
                AppMethodBeat.o(128341);
                return fetchStores;
            }
        });
        this.queryArgsBuilder = new EVehicleBatteryOrderQueryArgsBuilder();
        this.repositoryProvider = repositoryProvider;
        // One callback serves all eight fields. ObservableLong, ObservableBoolean and
        // ObservableField notify only when the new value differs (by reference for
        // ObservableField), so setting an equal value writes nothing to the builder.
        FilterPropertyCallback callback = new FilterPropertyCallback(this);
        this.beginTime.addOnPropertyChangedCallback(callback);
        this.endTime.addOnPropertyChangedCallback(callback);
        this.bikeNo.addOnPropertyChangedCallback(callback);
        this.operator.addOnPropertyChangedCallback(callback);
        this.belongingToUser.addOnPropertyChangedCallback(callback);
        this.belongingToParkPoint.addOnPropertyChangedCallback(callback);
        this.belongingToStorage.addOnPropertyChangedCallback(callback);
        this.belongingToStore.addOnPropertyChangedCallback(callback);
        AppMethodBeat.o(128344);
    }

    public void finishWithResult(Context context) {
        AppMethodBeat.i(128356);
        // build() is called once for the log and again for the extra; both read the same builder
        // state, as nothing changes it in between.
        Logger.logInfoWithTag("BatteryOrder", String.valueOf(this.queryArgsBuilder.build()));
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent();
            // The caller must read the args back under this same key.
            intent.putExtra("extra_battery_order_id", this.queryArgsBuilder.build());
            // With a context that is not an Activity, nothing is
            // returned and nothing finishes.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            AppMethodBeat.o(128356);
            return;
        }
        AppMethodBeat.o(128356);
    }

    public void setOperator(QueryValue operatorQueryValue) {
        AppMethodBeat.i(128348);
        this.operator.set(operatorQueryValue);
        AppMethodBeat.o(128348);
    }

    public void fillFrom(EVehicleBatteryOrderQueryArgs queryArgs) {
        AppMethodBeat.i(128355);
        if (queryArgs == null) {
            AppMethodBeat.o(128355);
            return;
        }
        // The builder gets the args first. The set calls below then notify only for fields that
        // change, and the callback writes those values again, so a missing time or belongingToUser
        // can reach the builder as 0 or false.
        this.queryArgsBuilder.from(queryArgs);
        // Example: if getBeginTime() is null while the field holds 5000, the field is set to 0 and
        // the callback passes 0 to the builder; if the field already held 0, no notification is
        // sent.
        this.beginTime.set(queryArgs.getBeginTime() != null ? queryArgs.getBeginTime().longValue() : 0);
        this.endTime.set(queryArgs.getEndTime() != null ? queryArgs.getEndTime().longValue() : 0);
        this.bikeNo.set(queryArgs.getBikeNo());
        this.operator.set(queryArgs.getOperator());
        this.belongingToUser.set(queryArgs.getBelongingToUser() != null && queryArgs.getBelongingToUser());
        this.belongingToParkPoint.set(queryArgs.getBelongingToParkPoint());
        this.belongingToStorage.set(queryArgs.getBelongingToStorage());
        this.belongingToStore.set(queryArgs.getBelongingToStore());
        AppMethodBeat.o(128355);
    }

    public void setBeginTime(Long beginTimeValue) {
        AppMethodBeat.i(128345);
        // null becomes 0, the same value reset and fillFrom use when no time is given.
        this.beginTime.set(beginTimeValue != null ? beginTimeValue.longValue() : 0);
        AppMethodBeat.o(128345);
    }

    public void setBikeNo(String bikeNoVal) {
        AppMethodBeat.i(128347);
        this.bikeNo.set(bikeNoVal);
        AppMethodBeat.o(128347);
    }

    // The user, park point, storage and store filters exclude each other
    public void setBelongingToUser(boolean belongingToUserVal) {
        AppMethodBeat.i(128349);
        // The clearing calls pass null, so those setters skip their own clearing block and the
        // mutual calls stop after one level.
        if (belongingToUserVal) {
            setBelongingToParkPoint(null);
            setBelongingToStorage(null);
            setBelongingToStore(null);
        }
        // Set after the others are cleared, so the callback sees the clears before this value.
        this.belongingToUser.set(belongingToUserVal);
        AppMethodBeat.o(128349);
    }

    public ObservableLong getBeginTime() {
        return this.beginTime;
    }

    public void setEndTime(Long endTimeValue) {
        AppMethodBeat.i(128346);
        this.endTime.set(endTimeValue != null ? endTimeValue.longValue() : 0);
        AppMethodBeat.o(128346);
    }

    public ObservableLong getEndTime() {
        return this.endTime;
    }

    public void setBelongingToParkPoint(QueryValue belongingToParkPointVal) {
        AppMethodBeat.i(128350);
        // null clears only this field and leaves the other three as they are.
        if (belongingToParkPointVal != null) {
            // Example: with belongingToUser true, setBelongingToParkPoint(v) sets it to false,
            // sets storage and store to null, then stores v; each change that differs reaches the
            // builder in that order.
            setBelongingToUser(false);
            setBelongingToStorage(null);
            setBelongingToStore(null);
        }
        this.belongingToParkPoint.set(belongingToParkPointVal);
        AppMethodBeat.o(128350);
    }

    public void setBelongingToStorage(QueryValue belongingToStorageVal) {
        AppMethodBeat.i(128351);
        if (belongingToStorageVal != null) {
            setBelongingToUser(false);
            setBelongingToParkPoint(null);
            setBelongingToStore(null);
        }
        this.belongingToStorage.set(belongingToStorageVal);
        AppMethodBeat.o(128351);
    }

    public ObservableField<String> getBikeNo() {
        return this.bikeNo;
    }

    public void setBelongingToStore(QueryValue belongingToStoreVal) {
        AppMethodBeat.i(128352);
        if (belongingToStoreVal != null) {
            setBelongingToUser(false);
            setBelongingToParkPoint(null);
            setBelongingToStorage(null);
        }
        this.belongingToStore.set(belongingToStoreVal);
        AppMethodBeat.o(128352);
    }

    public ObservableField<QueryValue> getOperator() {
        return this.operator;
    }

    public ObservableBoolean getBelongingToUser() {
        return this.belongingToUser;
    }

    public ObservableField<QueryValue> getBelongingToParkPoint() {
        return this.belongingToParkPoint;
    }

    public ObservableField<QueryValue> getBelongingToStorage() {
        return this.belongingToStorage;
    }

    public ObservableField<QueryValue> getBelongingToStore() {
        return this.belongingToStore;
    }

    public LiveData<Resource<List<StorageInfo>>> getStorageList() {
        return this.storageList;
    }

    public LiveData<Resource<List<StoreInfo>>> getStoreList() {
        return this.storeList;
    }

    public void loadStorages() {
        AppMethodBeat.i(128353);
        // setValue must be called on the main thread; each call fetches again, because setValue
        // notifies even when the city code is unchanged.
        this.storageTrigger.setValue(EvehicleUtils.getLastCityCode(getApplication()));
        AppMethodBeat.o(128353);
    }

    public void loadStores() {
        AppMethodBeat.i(128354);
        this.storeTrigger.setValue(EvehicleUtils.getLastCityCode(getApplication()));
        AppMethodBeat.o(128354);
    }

    public void reset() {
        AppMethodBeat.i(128357);
        // Each field that differs from its default notifies the callback, which writes 0, null or
        // false into the builder.
        this.beginTime.set(0);
        this.endTime.set(0);
        this.bikeNo.set(null);
        this.operator.set(null);
        this.belongingToUser.set(false);
        this.belongingToParkPoint.set(null);
        this.belongingToStorage.set(null);
        this.belongingToStore.set(null);
        // Cleared last, so the builder ends empty rather than holding the defaults the callbacks
        // just wrote.
        this.queryArgsBuilder.clear();
        AppMethodBeat.o(128357);
    }
}
