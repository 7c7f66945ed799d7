/*
 * Drives lock operations through LiveData chains. Open, close and cushion methods post a
 * LockRequest to lockRequest, and three switchMap results turn it into a bind, unbind or reset
 * call on the repository. postKeyEvent and postBleEvent feed operateRequest instead, which becomes
 * a lock-bound check for the bike. Callers set lockType and keylessEnabled, and those two fields
 * decide what dispatchOperate and operate run; operate starts the device operation through
 * OperationLauncher and reports through operationResult. The switchMap results call the repository
 * only while they are observed.
 */
package com.cytavel.android.bos.evehicle.ui.lock;

import android.app.Activity;
import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.impl.BluetoothLockImpl;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.equipment.lock.key.source.LockKeyFactory;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.common.BikeInfoViewModel;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.cytavel.android.bos.evehicle.ui.lock.operation.Operation;
import com.cytavel.android.bos.evehicle.ui.lock.operation.OperationLauncher;
import com.cytavel.android.bos.evehicle.ui.lock.operation.OperationResult;
import com.cytavel.android.bos.evehicle.ui.lock.operation.action.Action;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LockViewModel extends BikeInfoViewModel {

    private final MutableLiveData<Resource<String>> messageLiveData = new SingleLiveEvent<>();
    /**
     * showLoading sets this to true; getLoadingState hands out the mutable instance itself.
     */
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Shared trigger for bikeLockResult, cushionLockResult and ordinaryLockResult; each new value
     * re-runs all three switchMap functions.
     */
    private final MutableLiveData<LockRequest> lockRequest = new MutableLiveData<>();
    /**
     * Trigger for operateResult; it is posted with postValue, so it can be fed from any thread.
     */
    private final MutableLiveData<LockOperation> operateRequest = new MutableLiveData<>();

    private final LiveData<Resource<LockOperation>> operateResult;
    private final LiveData<Resource<LockKey>> bikeLockResult;
    private final LiveData<Resource<LockKey>> cushionLockResult;
    private final LiveData<Resource<LockKey>> ordinaryLockResult;

    /**
     * Public and mutable; performOperation posts every non-null launcher result here, errors
     * included.
     */
    public final MutableLiveData<Resource<OperationResult>> operationResult;

    /**
     * The same repository instance that is passed to the superclass.
     */
    private LockKeyRepository repository2;

    /**
     * For an ordinary lock, true selects opening and false selects closing in both dispatchOperate
     * and operate.
     */
    private boolean keylessEnabled = true;

    /**
     * Selects the lock kind used by dispatchOperate and operate; it is never taken from the
     * LockOperation passed in.
     */
    private LockType lockType = LockType.ORDINARY;

    public LockViewModel(@NonNull Application application, LockKeyRepository repository) {
        super(application, repository);
        AppMethodBeat.i(125188);
        operationResult = new MutableLiveData<>();
        repository2 = repository;
        // Each new LockOperation replaces the previous bound check, so results for an earlier bike
        // stop being forwarded.
        operateResult = Transformations.switchMap(operateRequest, new Function<LockOperation, LiveData<Resource<LockOperation>>>() {
            @Override
            public LiveData<Resource<LockOperation>> apply(final LockOperation operation) {
                AppMethodBeat.i(125169);
                LiveData<Resource<LockOperation>> map = Transformations.map(repository2.checkLockBound(operation.getBikeNo()),
                        new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean>, Resource<LockOperation>>() {
                            @Override
                            public Resource<LockOperation> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> bounded) {
                                AppMethodBeat.i(125167);
                                // Copies the bike number, key and BLE device into a new
                                // LockOperation, with locked set only when the check data is
                                // exactly TRUE; null data, such as while the check is still
                                // loading, gives locked false.
                                Resource<LockOperation> resource = Resource.fromResult(bounded, new LockOperation(operation.getBikeNo(), operation.getLockKey(), operation.getBleKey(), bounded.getData() != null && bounded.getData()));
                                AppMethodBeat.o(125167);
                                return resource;
                            }
                        });
                AppMethodBeat.o(125169);
                return map;
            }
        });
        // Unbinds the lock key when an ordinary lock is being closed.
        bikeLockResult = Transformations.switchMap(lockRequest, new Function<LockRequest, LiveData<Resource<LockKey>>>() {
            @Override
            public LiveData<Resource<LockKey>> apply(LockRequest input) {
                AppMethodBeat.i(125173);
                LiveData<Resource<LockKey>> map;
                // closeByKey gives open false with type ORDINARY, so it matches here;
                // openCushionByKey gives open true, so it does not.
                if (input.direct || (!input.open && input.lock.getType() == LockType.ORDINARY)) {
                    map = Transformations.map(repository2.unbindLockKey(input.lock, input.key),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<LockKey>,
                                    Resource<LockKey>>() {
                                @Override
                                public Resource<LockKey> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<LockKey> result) {
                                    AppMethodBeat.i(125171);
                                    Resource<LockKey> resource = Resource.fromResult(result);
                                    AppMethodBeat.o(125171);
                                    return resource;
                                }
                            });
                } else {
                    // A null from a switchMap function attaches no source, so this result emits
                    // nothing for the request.
                    map = null;
                }
                AppMethodBeat.o(125173);
                return map;
            }
        });
        // Resets the lock key when a cushion lock is being opened; closing a cushion lock matches
        // none of the three chains.
        cushionLockResult = Transformations.switchMap(lockRequest, new Function<LockRequest, LiveData<Resource<LockKey>>>() {
            @Override
            public LiveData<Resource<LockKey>> apply(LockRequest request) {
                AppMethodBeat.i(125177);
                LiveData<Resource<LockKey>> map;
                if (request.direct || (request.open && request.lock.getType() == LockType.CUSHION)) {
                    map = Transformations.map(repository2.resetLockKey(request.lock, request.key),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<LockKey>,
                                    Resource<LockKey>>() {
                                @Override
                                public Resource<LockKey> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<LockKey> resource) {
                                    AppMethodBeat.i(125175);
                                    Resource<LockKey> resource1 = Resource.fromResult(resource);
                                    AppMethodBeat.o(125175);
                                    return resource1;
                                }
                            });
                } else {
                    map = null;
                }
                AppMethodBeat.o(125177);
                return map;
            }
        });
        // Binds the lock key when an ordinary lock is being opened. Unless direct is set, each
        // request matches at most one of the three chains.
        ordinaryLockResult = Transformations.switchMap(lockRequest, new Function<LockRequest, LiveData<Resource<LockKey>>>() {
            @Override
            public LiveData<Resource<LockKey>> apply(LockRequest request) {
                AppMethodBeat.i(125181);
                LiveData<Resource<LockKey>> map;
                if (request.direct || (request.open && request.lock.getType() == LockType.ORDINARY)) {
                    map = Transformations.map(repository2.bindLockKey(request.lock, request.key),
                            new Function<com.cytavel.android.bos.evehicle.lib.common.util.Resource<LockKey>,
                                    Resource<LockKey>>() {
                                @Override
                                public Resource<LockKey> apply(com.cytavel.android.bos.evehicle.lib.common.util.Resource<LockKey> resource) {
                                    AppMethodBeat.i(125179);
                                    Resource<LockKey> resource1 = Resource.fromResult(resource);
                                    AppMethodBeat.o(125179);
                                    return resource1;
                                }
                            });
                } else {
                    map = null;
                }
                AppMethodBeat.o(125181);
                return map;
            }
        });
        AppMethodBeat.o(125188);
    }

    public void closeByBle(BleDevice bleKey) {
        AppMethodBeat.i(125190);
        // The key is built from the device name with source type 3, the same value used by the
        // other BLE paths; the lock wraps the device.
        LockKey key = LockKeyFactory.create(bleKey.getName(), 3);
        Lock lock = new BluetoothLockImpl(LockType.ORDINARY, bleKey);
        lockRequest.setValue(new LockRequest(lock, key, false));
        AppMethodBeat.o(125190);
    }

    /**
     * The code and type go to LockKeyFactory, and closeByKey then builds a lock without a BLE
     * device.
     */
    public void closeByCode(String code, int type) {
        AppMethodBeat.i(125194);
        LockKey key = LockKeyFactory.create(code, type);
        closeByKey(key);
        AppMethodBeat.o(125194);
    }

    /**
     * With open true and an ORDINARY lock, only ordinaryLockResult fires, which calls bindLockKey.
     */
    public void openByBle(BleDevice bleKey) {
        AppMethodBeat.i(125189);
        LockKey key = LockKeyFactory.create(bleKey.getName(), 3);
        Lock lock = new BluetoothLockImpl(LockType.ORDINARY, bleKey);
        lockRequest.setValue(new LockRequest(lock, key, true));
        AppMethodBeat.o(125189);
    }

    public void openByCode(String code, int type) {
        AppMethodBeat.i(125192);
        LockKey key = LockKeyFactory.create(code, type);
        openByKey(key);
        AppMethodBeat.o(125192);
    }

    /**
     * The lock carries no BLE device, unlike the Ble variants.
     */
    public void closeByKey(LockKey key) {
        AppMethodBeat.i(125195);
        Lock lock = new BluetoothLockImpl(LockType.ORDINARY);
        lockRequest.setValue(new LockRequest(lock, key, false));
        AppMethodBeat.o(125195);
    }

    public void openByKey(LockKey key) {
        AppMethodBeat.i(125193);
        Lock lock = new BluetoothLockImpl(LockType.ORDINARY);
        lockRequest.setValue(new LockRequest(lock, key, true));
        AppMethodBeat.o(125193);
    }

    /**
     * With open true and a CUSHION lock, only cushionLockResult fires, which calls resetLockKey.
     */
    public void openCushionByBle(BleDevice bleKey) {
        AppMethodBeat.i(125191);
        LockKey key = LockKeyFactory.create(bleKey.getName(), 3);
        Lock lock = new BluetoothLockImpl(LockType.CUSHION, bleKey);
        lockRequest.setValue(new LockRequest(lock, key, true));
        AppMethodBeat.o(125191);
    }

    public void openCushionByCode(String code, int type) {
        AppMethodBeat.i(125196);
        LockKey key = LockKeyFactory.create(code, type);
        openCushionByKey(key);
        AppMethodBeat.o(125196);
    }

    public void openCushionByKey(LockKey key) {
        AppMethodBeat.i(125197);
        Lock lock = new BluetoothLockImpl(LockType.CUSHION);
        lockRequest.setValue(new LockRequest(lock, key, true));
        AppMethodBeat.o(125197);
    }

    /**
     * With the default fields (ORDINARY, keyless enabled), this launches operation 1. Any other
     * lock type launches nothing.
     */
    public void operate(final Activity activity, final LockOperation operation) {
        AppMethodBeat.i(125202);
        // operation.getLockKey() must be non-null; its resolved key string is what the launcher
        // receives.
        final String key = operation.getLockKey().resolveKey();
        LockType lockType = getLockType();
        final int sourceType = operation.getLockKey().getSourceType();
        if (lockType == LockType.CUSHION) {
            // 开座垫锁
            performOperation(activity, 3, key, sourceType);
        } else if (lockType == LockType.ORDINARY && isKeylessEnabled()) {
            // 开普通锁
            performOperation(activity, 1, key, sourceType);
        } else if (lockType == LockType.ORDINARY && !isKeylessEnabled()) {
            // 关普通锁
            performOperation(activity, 2, key, sourceType);
        }
        AppMethodBeat.o(125202);
    }

    /**
     * Starts the device operation; both success and error results are posted to operationResult
     * with the key's source type stored through setState.
     */
    public void performOperation(Activity activity, @Operation int operation, String key, final int sourceType) {
        AppMethodBeat.i(125203);
        OperationLauncher.start(activity, operation, key, new Action.EmptyListener<OperationResult>() {
            @Override
            public void onResult(@Nullable OperationResult data) {
                AppMethodBeat.i(125183);
                // A callback without data posts nothing, so observers get no update for it.
                if (data == null) {
                    AppMethodBeat.o(125183);
                    return;
                }
                // postValue is used so that the listener may run on any thread.
                operationResult.postValue(Resource.success(data.setState(sourceType)));
                AppMethodBeat.o(125183);
            }

            @Override
            public void onError(int code, String message, @Nullable OperationResult data) {
                AppMethodBeat.i(125184);
                if (data == null) {
                    AppMethodBeat.o(125184);
                    return;
                }
                // Only error code -4097 copies the launcher's message into the result.
                if (code == -4097) {
                    data.setErrorMessage(message);
                }
                // Errors are also wrapped with Resource.success, so observers tell failure apart
                // by the result's contents rather than by the resource status.
                operationResult.postValue(Resource.success(data.setState(sourceType)));
                AppMethodBeat.o(125184);
            }
        });
        AppMethodBeat.o(125203);
    }

    /**
     * Routes an operation to the matching open, close or cushion method. The BLE path wins
     * whenever a device is present, and lock types other than ORDINARY and CUSHION do nothing.
     */
    public void dispatchOperate(LockOperation operation) {
        AppMethodBeat.i(125201);
        LockType lockType = getLockType();
        boolean bleKey = operation.getBleKey() != null;
        if (bleKey) {
            BleDevice key = operation.getBleKey();
            switch (lockType) {
                case ORDINARY:
                    if (isKeylessEnabled()) {
                        openByBle(key);
                    } else {
                        closeByBle(key);
                    }
                    break;
                case CUSHION:
                    openCushionByBle(key);
                    break;
                default:
                    break;
            }
        } else {
            LockKey key = operation.getLockKey();
            switch (lockType) {
                case ORDINARY:
                    if (isKeylessEnabled()) {
                        openByKey(key);
                    } else {
                        closeByKey(key);
                    }
                    break;
                case CUSHION:
                    openCushionByKey(key);
                    break;
                default:
                    break;
            }
        }
        AppMethodBeat.o(125201);
    }

    /**
     * Uses the resolved key as the bike number. locked false is only a placeholder, because
     * operateResult replaces it with the outcome of the bound check.
     */
    public void postKeyEvent(LockKey key) {
        AppMethodBeat.i(125198);
        operateRequest.postValue(new LockOperation(key.resolveKey(), key, false));
        AppMethodBeat.o(125198);
    }

    public void postBleEvent(BleDevice key) {
        AppMethodBeat.i(125199);
        // The BLE key is built from the device name with source type 3, and the device is kept so
        // that dispatchOperate later takes the Bluetooth path.
        LockKey lockKey = LockKeyFactory.create(key.getName(), 3);
        operateRequest.postValue(new LockOperation(lockKey.resolveKey(), lockKey, key, false));
        AppMethodBeat.o(125199);
    }

    public LiveData<Resource<LockKey>> getOrdinaryLockResult() {
        return ordinaryLockResult;
    }

    public LiveData<Resource<LockKey>> getBikeLockResult() {
        return bikeLockResult;
    }

    public LiveData<Resource<LockOperation>> getOperateResult() {
        return operateResult;
    }

    public LiveData<Resource<LockKey>> getCushionLockResult() {
        return cushionLockResult;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void showLoading() {
        AppMethodBeat.i(125200);
        // setValue requires the main thread, unlike the postValue calls used elsewhere.
        loadingState.setValue(true);
        AppMethodBeat.o(125200);
    }

    public boolean isKeylessEnabled() {
        return keylessEnabled;
    }

    public void setKeylessEnabled(boolean keylessEnabled) {
        this.keylessEnabled = keylessEnabled;
    }

    public LockType getLockType() {
        return lockType;
    }

    public void setLockType(LockType lockType) {
        this.lockType = lockType;
    }

    /**
     * Input to the three lock result chains. Its private fields are readable by the enclosing
     * class because it is nested.
     */
    private static class LockRequest {
        public LockRequest(Lock lock, LockKey key, boolean open) {
            this.lock = lock;
            this.key = key;
            this.open = open;
        }

        private Lock lock;
        private LockKey key;
        private boolean open;
        /**
         * When true, all three result chains fire their repository calls for the same request.
         */
        private boolean direct;

    }

    /**
     * Adds no cleanup of its own beyond the superclass.
     */
    @Override
    protected void onCleared() {
        AppMethodBeat.i(125204);
        super.onCleared();
        AppMethodBeat.o(125204);
    }
}
