/*
 * Holds the state of the bind-bike scan. It validates each submitted code through the repository
 * and publishes the checked bike's number for the fragment. It turns each number written to
 * bindBikeNoInput into a bind or rebind request, whose status appears in bindResult. orderId and
 * rebind are plain fields set from outside and read only when a request starts.
 */
package com.cytavel.android.bos.evehicle.ui.order.bindbike.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.BaseScanViewModel;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.BikeCode;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;
import com.cytavel.android.bos.evehicle.repository.bindbike.BindBikeRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 电单车绑车扫码ViewModel
 */
public class EvehicleOrderBindBikeCaptureViewModel extends BaseScanViewModel
{
    /**
     * The repository is injected after the constructor returns, so the constructor must not call
     * repository.get(). The switchMap function calls it only once a value reaches bindBikeNoInput.
     */
    @Inject
    Lazy<BindBikeRepository> repository;
    private String orderId;
    private boolean rebind;
    private MutableLiveData<String> bikeNoLiveData = new MutableLiveData<>();
    private MutableLiveData<String> bindBikeNoInput = new MutableLiveData<>();
    /**
     * Follows the LiveData of the latest request. Each new input value switches it to a freshly
     * started request.
     */
    private LiveData<Resource<Object>> bindResult;

    @Inject
    public EvehicleOrderBindBikeCaptureViewModel(@NonNull Application application)
    {
        super(application);
        AppMethodBeat.i(125429);
        bindResult = Transformations.switchMap(bindBikeNoInput, new Function<String, LiveData<Resource<Object>>>()
        {
            @Override
            public LiveData<Resource<Object>> apply(String bikeNo)
            {
                AppMethodBeat.i(125427);
                // orderId and rebind are read at call time, so the values set in the fragment's
                // onViewCreated apply here.
                LiveData<Resource<Object>> tmp = rebind
                        ? repository.get().rebindBikeNo(orderId, bikeNo)
                        : repository.get().bindBikeNo(orderId, bikeNo);
                AppMethodBeat.o(125427);
                return tmp;
            }
        });
        AppMethodBeat.o(125429);
    }

    @Override
    protected LiveData<Resource<BaseCheckBikeWithNoResponse>> loadResults(String submittedCode)
    {
        AppMethodBeat.i(125430);
        // Each submitted code is checked by the repository. The response type must be
        // BaseCheckBikeWithNoResponse, because addByBikeNo casts to it.
        LiveData<Resource<BaseCheckBikeWithNoResponse>> tmp = repository.get().validateBikeNo(submittedCode);
        AppMethodBeat.o(125430);
        return tmp;
    }

    public void setRebind(boolean rebind)
    {
        this.rebind = rebind;
    }

    @Override
    protected boolean addByBikeNo(BikeCode bikeCode)
    {
        AppMethodBeat.i(125432);
        // Throws ClassCastException if it receives any other BikeCode subtype.
        boolean tmp = onBikeChecked((BaseCheckBikeWithNoResponse) bikeCode);
        AppMethodBeat.o(125432);
        return tmp;
    }

    protected boolean onBikeChecked(BaseCheckBikeWithNoResponse bikeResponse)
    {
        AppMethodBeat.i(125431);
        // setValue must run on the main thread. Observers of bikeNoLiveData open the confirm
        // dialog. This method always returns true.
        getBikeNoLiveData().setValue(bikeResponse.getBikeNo());
        AppMethodBeat.o(125431);
        return true;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public MutableLiveData<String> getBikeNoLiveData()
    {
        return bikeNoLiveData;
    }

    public MutableLiveData<String> getBindBikeNoInput()
    {
        return bindBikeNoInput;
    }

    public LiveData<Resource<Object>> getBindResult()
    {
        return bindResult;
    }
}
