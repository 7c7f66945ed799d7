/*
 * Gives repositories a shared way to check roles and to return a failed result without sending a
 * request. hasAuth turns each RentEBikeAuth value into its int code and asks the injected
 * PermissionChecker whether any of them is held. errorResult wraps a string resource in an error
 * Resource, and uses the no-permission text when given 0. Both injected fields must be filled
 * before either method runs.
 */
package com.cytavel.android.bos.evehicle.repository.permission;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.evehicle.R;

import javax.inject.Inject;

public abstract class BaseRepository {

    /**
     * Package-private so BaseRepositoryMembersInjector, which shares this package, can assign it
     * directly.
     */
    @Inject
    PermissionChecker authChecker;

    @Inject
    Application application;

    @Nullable
    protected <T> LiveData<Resource<T>> defaultErrorResult() {
        return errorResult(0);
    }

    @NonNull
    protected <T> LiveData<Resource<T>> errorResult(@StringRes int resId) {
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        // The value is posted, not set, so observers receive it later on the main thread, and
        // getValue right after this call still returns null.
        result.postValue(Resource.errorWithMessage(null,
                resId == 0 ? application.getString(R.string.evehicle_permission_no_permission)
                        : application.getString(resId)));
        return result;
    }

    protected boolean hasAuth(RentEBikeAuth... authorities) {
        int[] auths = new int[authorities.length];
        for (int i = 0; i < authorities.length; i++) {
            auths[i] = authorities[i].code;
        }
        return authChecker.hasAnyRole(auths);
    }
}
