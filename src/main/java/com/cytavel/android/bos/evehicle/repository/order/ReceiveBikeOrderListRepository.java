/*
 * Fetches one page of bike-return orders for a city and status tab, and exposes the result as
 * LiveData. The repository holds two injected list commands. fetchOrders picks one of them by
 * status and sets the city, status code, page index and page size on it. It then attaches a
 * callback that turns a result, a cancel or a failure into Resource states, and executes the
 * command. Each call returns its own LiveData, which first holds an empty success value.
 */
package com.cytavel.android.bos.evehicle.repository.order;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.receiveorder.command.ReceiveBikeListCommand;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder.EvehicleReceiveBikeOrderListDataInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder.ReceiveBikeOrderStatus;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ReceiveBikeOrderListRepository {

    /**
     * Used for UNRECEIVE and for any status the switch does not name; completedTask is used only
     * for COMPLETE.
     */
    @Inject
    ReceiveBikeListCommand unreceivedTask;
    @Inject
    ReceiveBikeListCommand completedTask;

    @Inject
    public ReceiveBikeOrderListRepository() {
    }

    public LiveData<Resource<EvehicleReceiveBikeOrderListDataInfo>> fetchOrders(String tabCityCode, ReceiveBikeOrderStatus receiveBikeOrderStatus, int pageIndex, int pageSize) {
        AppMethodBeat.i(124317);
        final MutableLiveData<Resource<EvehicleReceiveBikeOrderListDataInfo>> liveData = new MutableLiveData<>();
        liveData.postValue(Resource.<EvehicleReceiveBikeOrderListDataInfo>success(null));

        // Starts as unreceivedTask so that a status outside the two cases still gets a command; a
        // null status throws NullPointerException at the switch.
        ReceiveBikeListCommand receiveBikeListCommand=unreceivedTask;

        switch (receiveBikeOrderStatus){
            case UNRECEIVE:
                receiveBikeListCommand=unreceivedTask;
                break;
            case COMPLETE:
                receiveBikeListCommand=completedTask;
                break;
        }


        receiveBikeListCommand.setTabCityCode(tabCityCode);
        // The same status that chose the command also supplies the code, so a COMPLETE request
        // goes through completedTask with COMPLETE's code.
        receiveBikeListCommand.setRecoverBikeStatus(receiveBikeOrderStatus.getCode());
        receiveBikeListCommand.setPageIndex(pageIndex);
        receiveBikeListCommand.setPageSize(pageSize);

        receiveBikeListCommand.setCallback(new ReceiveBikeListCommand.ReceiveBikeListCallback() {

            @Override
            public void onResult(EvehicleReceiveBikeOrderListDataInfo result) {
                AppMethodBeat.i(124313);
                // setValue must run on the main thread, unlike the postValue calls in the other
                // callbacks.
                liveData.setValue(Resource.loading(result));
                AppMethodBeat.o(124313);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124314);
                liveData.postValue(Resource.<EvehicleReceiveBikeOrderListDataInfo>errorWithoutData(""));
                AppMethodBeat.o(124314);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124315);
                liveData.postValue(Resource.<EvehicleReceiveBikeOrderListDataInfo>errorWithoutData(errorMsg));
                AppMethodBeat.o(124315);
            }
        });
        receiveBikeListCommand.execute();
        AppMethodBeat.o(124317);
        return liveData;
    }


}
