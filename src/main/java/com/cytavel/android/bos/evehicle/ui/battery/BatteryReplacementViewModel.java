/*
 * Holds a battery number and an editable remark, and turns trigger calls into repository requests
 * built from their current values. Each trigger is a SingleLiveEvent feeding
 * Transformations.switchMap. A new trigger swaps in a fresh repository LiveData and drops the
 * previous one, so observers of a result see only the latest request. Each repository Resource is
 * converted by ui.common.Resource.fromResult before it reaches the UI. setBatteryNo should come
 * before any trigger, or a null battery number is sent.
 */
package com.cytavel.android.bos.evehicle.ui.battery;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.repository.battery2.BatteryRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Runs three independent request flows: check, confirm and retry. Each trigger value becomes a
 * repository call, and its Resource is mapped to a com.cytavel.android.bos.evehicle.ui.common.Resource for the UI.
 */
public class BatteryReplacementViewModel extends AndroidViewModel {
    private String batteryNo;

    private final BatteryRepository repository;

    /**
     * Set only by triggerCheck; each setValue counts as one event, and switchMap starts a new
     * verification for every event.
     */
    private final MutableLiveData<ReplaceRequest> checkTrigger = new SingleLiveEvent<>();
    /**
     * 检查电池的业务情况的结果。用于UI改变状态，或显示错误提示等。
     */
    private final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> checkResult;

    private final MutableLiveData<ReplaceRequest> confirmTrigger = new SingleLiveEvent<>();
    /**
     * 检查电池信息的结果。用于UI改变状态，或显示错误提示等。
     */
    private final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> confirmResult;

    private final MutableLiveData<String> retryTrigger = new SingleLiveEvent<>();
    /**
     * 电池安装的结果。用于UI改变状态，或显示错误提示等。
     */
    private final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>> replaceResult;

    /**
     * 更换电池备注
     */
    private final ObservableField<String> remark = new ObservableField<>();


    public BatteryReplacementViewModel(@NonNull Application application,
            BatteryRepository repository) {
        super(application);
        AppMethodBeat.i(124549);
        this.repository = repository;

        checkResult = Transformations.switchMap(checkTrigger, new Function<ReplaceRequest, LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>>() {
            @Override
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> apply(ReplaceRequest replaceRequest) {
                AppMethodBeat.i(124539);
                // A request with isCheck false yields a null source, which switchMap treats as no
                // result. triggerCheck always sets isCheck true, so each check reaches
                // verifyBatteryBinding with the battery number and remark.
                final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> checkResult = !replaceRequest.isCheck ? null : Transformations
                        .map(repository.verifyBatteryBinding(replaceRequest.batteryNo, replaceRequest.remark),
                                new Function<Resource<Boolean>, com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>() {
                                    @Override
                                    public com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> apply(Resource<Boolean> input) {
                                        AppMethodBeat.i(124537);
                                        // The raw Resource type here lets fromResult's return be
                                        // handed back as the Boolean-typed UI resource.
                                        com.cytavel.android.bos.evehicle.ui.common.Resource resource = com.cytavel.android.bos.evehicle.ui.common.Resource.fromResult(input);
                                        AppMethodBeat.o(124537);
                                        return resource;
                                    }
                                });
                AppMethodBeat.o(124539);
                return checkResult;
            }
        });

        // Same pattern as checkResult but gated on isReplace, which only triggerConfirm sets. It
        // calls checkBatteryNo with the request's remark as its argument.
        confirmResult = Transformations.switchMap(confirmTrigger, new Function<ReplaceRequest, LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>>() {
            @Override
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> apply(ReplaceRequest replaceRequest) {
                AppMethodBeat.i(124543);
                final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> checkResult = !replaceRequest.isReplace ? null : Transformations
                        .map(repository.checkBatteryNo(replaceRequest.remark),
                                new Function<Resource<Boolean>, com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>>() {
                                    @Override
                                    public com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean> apply(Resource<Boolean> input) {
                                        AppMethodBeat.i(124541);
                                        com.cytavel.android.bos.evehicle.ui.common.Resource resource = com.cytavel.android.bos.evehicle.ui.common.Resource.fromResult(input);
                                        AppMethodBeat.o(124541);
                                        return resource;
                                    }
                                });
                AppMethodBeat.o(124543);
                return checkResult;
            }
        });

        // The retry flow needs no request object: the battery number itself is the trigger value
        // passed to unbindBattery. Setting the same number twice still starts two calls, since
        // each setValue is a separate event.
        replaceResult = Transformations.switchMap(retryTrigger, new Function<String, LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>>>() {
            @Override
            public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>> apply(String batteryNo) {
                AppMethodBeat.i(124547);
                final LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>> replaceResult = Transformations
                        .map(repository.unbindBattery(batteryNo),
                                new Function<Resource<EmptyApiResponse>, com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>>() {
                                    @Override
                                    public com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse> apply(Resource<EmptyApiResponse> input) {
                                        AppMethodBeat.i(124545);
                                        com.cytavel.android.bos.evehicle.ui.common.Resource resource = com.cytavel.android.bos.evehicle.ui.common.Resource.fromResult(input);
                                        AppMethodBeat.o(124545);
                                        return resource;
                                    }
                                });
                AppMethodBeat.o(124547);
                return replaceResult;
            }
        });
        AppMethodBeat.o(124549);
    }

    /**
     * Only stored; nothing is requested until one of the trigger methods reads it.
     */
    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<EmptyApiResponse>> getReplaceResult() {
        return replaceResult;
    }

    public ObservableField<String> getRemark() {
        return remark;
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public void triggerCheck() {
        AppMethodBeat.i(124550);
        // Reads batteryNo and the current remark at call time. For example, number "B1" and remark
        // "r" become ReplaceRequest("B1", "r", false, true), and checkResult then calls
        // verifyBatteryBinding("B1", "r").
        checkTrigger.setValue(new ReplaceRequest(batteryNo, remark.get(), false, true));
        AppMethodBeat.o(124550);
    }

    public void triggerConfirm() {
        AppMethodBeat.i(124551);
        // The flags are reversed from triggerCheck (isReplace true, isCheck false), so only
        // confirmResult's switchMap issues a request.
        confirmTrigger.setValue(new ReplaceRequest(batteryNo, remark.get(), true, false));
        AppMethodBeat.o(124551);
    }

    public void triggerRetry() {
        AppMethodBeat.i(124552);
        // A null batteryNo is passed on to unbindBattery as it is.
        retryTrigger.setValue(batteryNo);
        AppMethodBeat.o(124552);
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> getCheckResult() {
        return checkResult;
    }

    public LiveData<com.cytavel.android.bos.evehicle.ui.common.Resource<Boolean>> getConfirmResult() {
        return confirmResult;
    }

    /**
     * Snapshot of one trigger's inputs; its fields are private with no setters, so a request does
     * not change after it is posted. The two flags pick which flow acts on it.
     */
    private final static class ReplaceRequest {
        private String batteryNo;
        private String remark;
        private boolean isReplace = false;
        private boolean isCheck = false;

        public ReplaceRequest(String batteryNo, String remark, boolean isReplace, boolean isCheck) {
            this.batteryNo = batteryNo;
            this.remark = remark;
            this.isReplace = isReplace;
            this.isCheck = isCheck;
        }
    }

    /**
     * Sets an empty string instead of null, so the bound field shows empty text and later triggers
     * send an empty remark.
     */
    public void clearRemark() {
        AppMethodBeat.i(124553);
        remark.set("");
        AppMethodBeat.o(124553);
    }
}
