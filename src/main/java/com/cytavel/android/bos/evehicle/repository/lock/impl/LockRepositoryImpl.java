/*
 * Carries out the lock key operations and two bike checks, each returning a new MutableLiveData
 * that is updated asynchronously. Bind, unbind and reset each choose between two injected openers,
 * and a key with source type 3 gets the "ble" strategy variant. Each posts a success resource at
 * once. It then posts a loading resource that carries the key with its resolved value when the
 * opener reports the expected status, or an error resource when the opener fails. checkLockBound
 * drives a ToggleControl taken from the component provider, and checkFrameNoValid drives the bell
 * requester. Null inputs give an idle resource and start nothing.
 */
package com.cytavel.android.bos.evehicle.repository.lock.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.business.command.api.bike.ToggleControl;
import com.cytavel.android.bos.evehicle.dagger.qualifier.lock.CushionLock;
import com.cytavel.android.bos.evehicle.dagger.qualifier.lock.OrdinaryLock;
import com.cytavel.android.bos.evehicle.equipment.bell.request.BellRequester;
import com.cytavel.android.bos.evehicle.equipment.bell.BellCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpener;
import com.cytavel.android.bos.evehicle.equipment.lock.opener.LockOpenerCompat;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImpl;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class LockRepositoryImpl extends BikeInfoRepositoryImpl implements LockKeyRepository {

    @Inject
    protected LockRepositoryImpl() {
    }

    /**
     * Opener used by bind for every source type other than 3; its ble-strategy twin below serves
     * type 3.
     */
    @Inject
    @OrdinaryLock
    LockOpenerCompat ordinaryLock;
    /**
     * The LockOpener variants drive unbind, split by the same source-type rule.
     */
    @Inject
    @OrdinaryLock
    LockOpener ordinaryLockSecondary;

    /**
     * The cushion openers drive reset.
     */
    @Inject
    @CushionLock
    LockOpenerCompat cushionLock;

    @Inject
    @OrdinaryLock(strategy = "ble")
    LockOpenerCompat bleOrdinaryLock;

    @Inject
    @OrdinaryLock(strategy = "ble")
    LockOpener bleOrdinaryLockSecondary;

    @Inject
    @CushionLock(strategy = "ble")
    LockOpenerCompat bleCushionLock;

    @Inject
    BellRequester bellController;

    /**
     * Comes from the same ComponentProvider provider as the inherited HTTP client, through a
     * second get() call; only checkLockBound uses it.
     */
    @Inject
    ComponentProvider httpClient2;

    @Override
    public LiveData<Resource<LockKey>> bindLockKey(Lock lock, LockKey lockKey) {
        AppMethodBeat.i(123825);
        MutableLiveData<Resource<LockKey>> data = new MutableLiveData<>();

        if (lock != null && lockKey != null) {
            LockOpenerCompat bleOrdinaryLockCompat;
            // Example: source type 3 selects bleOrdinaryLock, while type 1, type 2 or any other
            // value selects ordinaryLock.
            if (lockKey.getSourceType() == 3) {
                bleOrdinaryLockCompat = bleOrdinaryLock;
            } else {
                bleOrdinaryLockCompat = ordinaryLock;
            }

            // Success is posted before the opener starts. postValue delivers on the main thread
            // and keeps only the latest pending value, so a status callback that posts quickly can
            // replace it before observers see it.
            data.postValue(Resource.<LockKey>success(lockKey));
            bleOrdinaryLockCompat.open(lock, lockKey, new LockCallback() {
                @Override
                public void onStatusChanged(Lock lock, int status, String resolvedKey) {
                    AppMethodBeat.i(123817);
                    // Bind acts only on status 2 and ignores the others. The caller's LockKey is
                    // changed in place, so observers that already hold this key see the resolved
                    // key too.
                    if (status == 2) {
                        lockKey.setResolvedKey(resolvedKey);
                        data.postValue(Resource.loading(lockKey));
                    }
                    AppMethodBeat.o(123817);
                }

                @Override
                public void onError(Lock lock, Throwable throwable) {
                    AppMethodBeat.i(123818);
                    // The key stays as the resource's data next to the failure message.
                    data.postValue(Resource.<LockKey>errorWithMessage(lockKey, throwable.getMessage()));
                    AppMethodBeat.o(123818);
                }
            });
        } else {
            // setValue is allowed only on the main thread, so a call with null input from another
            // thread throws.
            data.setValue(Resource.<LockKey>idle());
        }
        AppMethodBeat.o(123825);
        return data;
    }

    @Override
    public LiveData<Resource<LockKey>> unbindLockKey(Lock lock, LockKey lockKey) {
        AppMethodBeat.i(123826);
        MutableLiveData<Resource<LockKey>> data = new MutableLiveData<>();

        if (lock != null && lockKey != null) {
            LockOpener bleOrdinaryLockSecondaryCompat;
            // Unbind chooses between the LockOpener variants, not the LockOpenerCompat ones, by
            // the same source-type rule.
            if (lockKey.getSourceType() == 3) {
                bleOrdinaryLockSecondaryCompat = bleOrdinaryLockSecondary;
            } else {
                bleOrdinaryLockSecondaryCompat = ordinaryLockSecondary;
            }

            data.postValue(Resource.<LockKey>success(lockKey));
            bleOrdinaryLockSecondaryCompat.open(lock, lockKey, new LockCallback() {
                @Override
                public void onStatusChanged(Lock lock, int status, String resolvedKey) {
                    AppMethodBeat.i(123819);
                    // Unbind reacts to status 4 rather than 2; any other status leaves the
                    // LiveData at its last value.
                    if (status == 4) {
                        lockKey.setResolvedKey(resolvedKey);
                        data.postValue(Resource.loading(lockKey));
                    }
                    AppMethodBeat.o(123819);
                }

                @Override
                public void onError(Lock lock, Throwable throwable) {
                    AppMethodBeat.i(123820);
                    data.postValue(Resource.<LockKey>errorWithMessage(lockKey, throwable.getMessage()));
                    AppMethodBeat.o(123820);
                }
            });
        } else {
            data.setValue(Resource.<LockKey>idle());
        }

        AppMethodBeat.o(123826);
        return data;
    }

    @Override
    public LiveData<Resource<LockKey>> resetLockKey(Lock lock, LockKey lockKey) {
        AppMethodBeat.i(123827);
        MutableLiveData<Resource<LockKey>> data = new MutableLiveData<>();

        if (lock != null && lockKey != null) {
            LockOpenerCompat bleCushionLockCompat;
            // Reset uses the cushion openers, and source type 3 picks the ble-strategy one.
            if (lockKey.getSourceType() == 3) {
                bleCushionLockCompat = bleCushionLock;
            } else {
                bleCushionLockCompat = cushionLock;
            }

            data.postValue(Resource.<LockKey>success(lockKey));
            bleCushionLockCompat.open(lock, lockKey, new LockCallback() {
                @Override
                public void onStatusChanged(Lock lock, int status, String resolvedKey) {
                    AppMethodBeat.i(123821);
                    if (status == 2) {
                        lockKey.setResolvedKey(resolvedKey);
                        data.postValue(Resource.loading(lockKey));
                    }
                    AppMethodBeat.o(123821);
                }

                @Override
                public void onError(Lock lock, Throwable throwable) {
                    AppMethodBeat.i(123822);
                    data.postValue(Resource.<LockKey>errorWithMessage(lockKey, throwable.getMessage()));
                    AppMethodBeat.o(123822);
                }
            });
        } else {
            data.setValue(Resource.<LockKey>idle());
        }
        AppMethodBeat.o(123827);
        return data;
    }

    @Override
    public LiveData<Resource<Boolean>> checkLockBound(String bikeNo) {
        AppMethodBeat.i(123823);
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // Posted before the request starts; the callbacks below use setValue, so ToggleControl has
        // to call them on the main thread.
        result.postValue(Resource.<Boolean>success(null));

        ToggleControl toggleControl = httpClient2.getComponent(ToggleControl.class);
        toggleControl.setBikeNo(bikeNo);
        toggleControl.requestToggle(new ToggleControl.Callback() {
            @Override
            public void onToggled(boolean isBound) {
                AppMethodBeat.i(123812);
                // The bound flag reaches observers wrapped in a loading resource.
                result.setValue(Resource.loading(isBound));
                AppMethodBeat.o(123812);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(123813);
                // Cancellation becomes an error with an empty message and no data.
                result.setValue(Resource.<Boolean>errorWithoutData(""));
                AppMethodBeat.o(123813);
            }

            @Override
            public void onFailed(int code, String msg) {
                AppMethodBeat.i(123814);
                // The numeric code is dropped; only msg reaches observers.
                result.setValue(Resource.<Boolean>errorWithoutData(msg));
                AppMethodBeat.o(123814);
            }
        });
        // execute runs last, once the bike number and callback are in place.
        toggleControl.execute();
        AppMethodBeat.o(123823);
        return result;
    }

    @Override
    public LiveData<Resource<Boolean>> checkFrameNoValid(String frameNo) {
        AppMethodBeat.i(123824);
        MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();

        // A null frame number gives idle through setValue and sends no bell request.
        if (frameNo == null) {
            data.setValue(Resource.<Boolean>idle());
        } else {
            data.postValue(Resource.<Boolean>success(null));

            bellController.request(frameNo, new BellCallback() {
                @Override
                public void onSuccess() {
                    AppMethodBeat.i(123815);
                    // Success is reported as loading holding true; a failure is reported as an
                    // error holding false.
                    data.postValue(Resource.loading(true));
                    AppMethodBeat.o(123815);
                }

                @Override
                public void onError(Throwable throwable) {
                    AppMethodBeat.i(123816);
                    // A null throwable gives a null message instead of a NullPointerException.
                    data.postValue(Resource.errorWithMessage(false, throwable != null ? throwable.getMessage() : null));
                    AppMethodBeat.o(123816);
                }
            });
        }
        AppMethodBeat.o(123824);
        return data;
    }
}
