/*
 * Runs frame-number checks and replacements as asynchronous park-point component calls and reports
 * them through LiveData. Each method validates its input, then obtains a fresh component from the
 * injected ComponentProvider and configures it. It registers a callback and executes the
 * component, and the callback posts into the LiveData the method has already returned. Both
 * injected fields must be set before any call, since the null-input path reads application strings
 * and the other path uses httpService.
 */
package com.cytavel.android.bos.evehicle.repository.frame.impl;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.parkpoint.ParkPointStatusView;
import com.cytavel.android.bos.evehicle.parkpoint.ParkPointView;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.repository.bike.impl.BikeInfoRepositoryImpl;
import com.cytavel.android.bos.evehicle.repository.frame.FrameRepository;
import com.cytavel.evehicle.R;

import javax.inject.Inject;

/**
 * 车架号仓库实现
 */
public class FrameRepositoryImpl extends BikeInfoRepositoryImpl implements FrameRepository {

    @Inject
    ComponentProvider httpService;

    @Inject
    Application application;

    @Inject
    FrameRepositoryImpl() {

    }

    @Override
    public LiveData<Resource<Boolean>> checkFrameNo(String frameNo) {
        // postValue is used throughout, so values may be set from any thread and reach observers
        // on the main thread; the LiveData is returned before the request finishes.
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // Only null is rejected; an empty string still goes on to the status request.
        if (frameNo == null) {
            result.postValue(Resource.errorWithoutData(application.getString(R.string.evehicle_frame_input_frame_no_invalid)));
        } else {
            // postValue keeps only the latest pending value, so a callback that posts quickly can
            // replace this early success before observers see it.
            result.postValue(Resource.success(null));
            ParkPointStatusView view = httpService.getComponent(ParkPointStatusView.class);
            view.loadParkPointStatus(frameNo);
            view.setCallback(new ParkPointStatusView.ParkPointStatusCallback() {
                // A cancel posts nothing, leaving observers with the last posted value.
                @Override
                public void onCanceled() {

                }

                @Override
                public void onFailed(int code, String message) {
                    // The error code is dropped; only the message reaches observers.
                    result.postValue(Resource.errorWithMessage(null, message));
                }

                @Override
                public void onStatusResult(boolean status) {
                    // The returned status travels as the data of a loading Resource, so a status
                    // of true arrives as loading(true).
                    result.postValue(Resource.loading(status));
                }
            });
            view.execute();
        }
        return result;
    }

    @Override
    public LiveData<Resource<Boolean>> replaceFrameNo(String frameNo, String newFrameNo) {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // Only newFrameNo is checked; a null frameNo still goes through to removeParkPoint.
        if (newFrameNo == null) {
            result.postValue(Resource.errorWithoutData(application.getString(R.string.evehicle_frame_input_frame_no_invalid)));
        } else {
            result.postValue(Resource.success(null));
            ParkPointView view = httpService.getComponent(ParkPointView.class);
            // The old number goes to removeParkPoint before the new one goes to loadParkPoint, and
            // both are set on the same component before the single execute() call.
            view.removeParkPoint(frameNo);
            view.loadParkPoint(newFrameNo);
            view.setCallback(new ParkPointView.ParkPointCallback() {
                @Override
                public void onCanceled() {

                }

                @Override
                public void onFailed(int code, String message) {
                    result.postValue(Resource.errorWithMessage(null, message));
                }

                @Override
                public void onParkPointAction() {
                    // The component passes no value on success, so a completed action is always
                    // reported as loading(true).
                    result.postValue(Resource.loading(true));
                }
            });
            view.execute();
        }
        return result;
    }


}
