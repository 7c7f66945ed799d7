/*
 * Runs the revenue bill requests for a city or a bill. Each call starts one request and returns a
 * LiveData that the request's callback fills in later. queryMineTabs and queryAccountOf take their
 * LiveData from a LiveDataApiCallback. The other methods create a MutableLiveData, seed it before
 * execute, and let an anonymous ApiCallback replace the value on success or failure. Since
 * setValue runs both in these methods and in the callbacks, the methods must be called on the main
 * thread and the callbacks must be delivered there. Calls share no state, and each returns its own
 * LiveData.
 */
package com.cytavel.android.bos.evehicle.repository.revenuemanagement;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.AccountOfRequest;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.ExportBillRequest;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.MineTabRequest;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.NewBillConfirmRequest;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.NewBillCountRequest;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.NewBillDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement.NewBillsListRequest;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.ExportBillData;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.MineTabs;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmBean;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmDetailBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;
import javax.inject.Inject;

public class RevenueRepository {
    /**
     * Wrapped in DoubleCheck.lazy by the members injector, so the CommonComponents is resolved at
     * most once.
     */
    @Inject
    Lazy<CommonComponents> clientProvider;

    @Inject
    public RevenueRepository() {
    }

    public LiveData<Resource<MineTabs>> queryMineTabs(String cityCode) {
        AppMethodBeat.i(124108);
        // The callback is created first because its result LiveData is what this method returns
        // once the request has started.
        LiveDataApiCallback<MineTabs> callback = new LiveDataApiCallback();
        MineTabRequest request = MineTabRequest.build();
        request.setTabCityCode(cityCode);
        request.buildCmd(false, callback).execute();
        MutableLiveData result = callback.getResult();
        AppMethodBeat.o(124108);
        return result;
    }

    public LiveData<Resource<RevenueUnconfirmDetailBean>> queryRevenueDetail(String cityCode, String billId) {
        AppMethodBeat.i(124112);
        final MutableLiveData liveData = new MutableLiveData();
        // Seeded with a value before execute so observers get one at once; the callbacks overwrite
        // it.
        liveData.setValue(Resource.success(null));
        new NewBillDetailRequest(cityCode).setBillId(billId).buildCmd(new ApiCallback<RevenueUnconfirmDetailBean>() {
            @Override
            public void onApiSuccess(RevenueUnconfirmDetailBean revenueUnconfirmBean) {
                AppMethodBeat.i(124100);
                // Stores the bill detail from the server as the new value. A failure, handled
                // below, keeps only the message and no data.
                liveData.setValue(Resource.loading(revenueUnconfirmBean));
                AppMethodBeat.o(124100);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124101);
                liveData.setValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124101);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124112);
        return liveData;
    }

    public LiveData<Resource<AccountOfData>> queryAccountOf(@NonNull String cityCode, @NonNull String typeCode, @Nullable String billTimeRangeId) {
        AppMethodBeat.i(124109);
        LiveDataApiCallback<AccountOfData> callback = new LiveDataApiCallback();
        // billTimeRangeId may be null and is passed to the request as it is. cityCode goes in as
        // the tab city code.
        AccountOfRequest request = new AccountOfRequest().setBillType(typeCode).setBillTimeRangeId(billTimeRangeId);
        request.setTabCityCode(cityCode);
        request.buildCmd(false, callback).execute();
        MutableLiveData result = callback.getResult();
        AppMethodBeat.o(124109);
        return result;
    }

    public LiveData<Resource<Integer>> queryBillCount(String cityCode) {
        AppMethodBeat.i(124110);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        new NewBillCountRequest(cityCode).buildCmd(new ApiCallback<NewBillCountRequest.NewBillCount>() {
            @Override
            public void onApiSuccess(NewBillCountRequest.NewBillCount newBillCount) {
                AppMethodBeat.i(124094);
                // The count object is reduced to its integer count and boxed, so observers see a
                // plain Integer rather than the NewBillCount wrapper.
                liveData.setValue(Resource.loading(Integer.valueOf(newBillCount.getCount())));
                AppMethodBeat.o(124094);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124095);
                // Only the message is kept on failure, and the error code is dropped, whereas
                // validateReturnBike keeps the code.
                liveData.setValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124095);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124110);
        return liveData;
    }

    public LiveData<Resource<ExportBillData>> exportBill(String billId, String email) {
        AppMethodBeat.i(124114);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        // billId and email go into one export request started here. The method does not wait for
        // the reply and returns at once.
        new ExportBillRequest().setBillId(billId).setEmail(email).buildCmd(false, new ApiCallback<ExportBillData>() {
            @Override
            public void onApiSuccess(ExportBillData exportBillData) {
                AppMethodBeat.i(124105);
                liveData.setValue(Resource.loading(exportBillData));
                AppMethodBeat.o(124105);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124106);
                liveData.setValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124106);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124114);
        return liveData;
    }

    public LiveData<Resource<RevenueUnconfirmBean>> queryBillsList(String cityCode) {
        AppMethodBeat.i(124111);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        // Uses the same seeded LiveData pattern as queryBillCount, with the unconfirmed bill list
        // as the stored data.
        new NewBillsListRequest(cityCode).buildCmd(new ApiCallback<RevenueUnconfirmBean>() {
            @Override
            public void onApiSuccess(RevenueUnconfirmBean revenueUnconfirmBean) {
                AppMethodBeat.i(124097);
                liveData.setValue(Resource.loading(revenueUnconfirmBean));
                AppMethodBeat.o(124097);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124098);
                liveData.setValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124098);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124111);
        return liveData;
    }

    public LiveData<Resource<Object>> confirmBill(String billId) {
        AppMethodBeat.i(124113);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        new NewBillConfirmRequest().setBillId(billId).buildCmd(false, new ApiCallback<Object>() {
            @Override
            public void onApiSuccess(Object o) {
                AppMethodBeat.i(124103);
                // The server's reply object is ignored. Success stores a Resource with null data,
                // so observers learn only the status.
                liveData.setValue(Resource.loading(null));
                AppMethodBeat.o(124103);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124104);
                // A failure stores only the message, so callers cannot get the error code from
                // this LiveData.
                liveData.setValue(Resource.errorWithoutData(errorMsg));
                AppMethodBeat.o(124104);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124113);
        return liveData;
    }
}
