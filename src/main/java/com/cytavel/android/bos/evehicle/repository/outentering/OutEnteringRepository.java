/*
 * Runs two bike commands obtained from Lazy Dagger providers and turns their callbacks into
 * LiveData of Resource. submitPutOutBatch copies bike numbers, store guid, batch id, a type and
 * three codes from an OutEnteringBean and its arguments onto the batch command.
 * checkOutEnteringBike sets one bike number and a launch spot guid on the check command. Each
 * method makes a fresh MutableLiveData, posts an initial value, sets a callback that posts later
 * results, executes the command and returns the LiveData.
 */
package com.cytavel.android.bos.evehicle.repository.outentering;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.business.command.api.outentering.CheckOutEnteringBikeNoStatusCommand;
import com.cytavel.android.bos.evehicle.business.command.api.outentering.OutEnteringBikeCommand;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.outentering.CheckOutEnteringBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.outentering.OutEnteringBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

import dagger.Lazy;

public class OutEnteringRepository {

    /**
     * When filled by the generated factory or injector, this Lazy is a DoubleCheck, so every get
     * returns the same command object for the life of this repository.
     */
    @Inject
    Lazy<CheckOutEnteringBikeNoStatusCommand> checkOutProvider;

    @Inject
    Lazy<OutEnteringBikeCommand> batchPutOutProvider;

    @Inject
    OutEnteringRepository() {
    }
    /**
     * 入库批量出库
     */
    public LiveData<Resource<Boolean>> submitPutOutBatch(final OutEnteringBean outEnteringBean, String adCode, String selectedCity, String lastCityCode) {
        AppMethodBeat.i(123863);
        // Because that command instance is reused, its fields and callback are re-applied on every
        // submit, replacing whatever an earlier call set.
        final OutEnteringBikeCommand outEnteringBikeCommand = batchPutOutProvider.get();
        outEnteringBikeCommand.setBikeNos(outEnteringBean.getBikeNos());
        outEnteringBikeCommand.setLaunchSpotGuid(outEnteringBean.getStoreGuid());
        // adCode, the selected tab city and the last city code go to three separate command
        // fields. All three are Strings, so the compiler cannot catch arguments passed in the
        // wrong order.
        outEnteringBikeCommand.setAdCode(adCode);
        outEnteringBikeCommand.setTabCityCode(selectedCity);
        outEnteringBikeCommand.setCityCode(lastCityCode);
        outEnteringBikeCommand.setBatchId(outEnteringBean.getBatchId());
        outEnteringBikeCommand.setBikeNos(outEnteringBean.getBikeNos());
        outEnteringBikeCommand.setBikePositionChangeType(outEnteringBean.getPutOutStorageBikeTypeForApi());
        // Created per call, so different submits get different LiveData objects even though they
        // share one command.
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();

        result.postValue(Resource.success(true));
        outEnteringBikeCommand.setCallback(new OutEnteringBikeCommand.Callback() {
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int i, String s) {
                AppMethodBeat.i(123861);
                // A null or empty message becomes an empty string, so observers never receive a
                // null message. The data in this case is false.
                result.postValue(Resource.errorWithMessage(false, TextUtils.isEmpty(s) ? "" : s));
                AppMethodBeat.o(123861);
            }

            @Override
            public void onResult(String s) {
                AppMethodBeat.i(123860);
                result.postValue(Resource.loading(true));
                AppMethodBeat.o(123860);
            }

        });
        outEnteringBikeCommand.execute();

        AppMethodBeat.o(123863);
        return result;
    }

    public LiveData<Resource<CheckOutEnteringBikeNoResponse>> checkOutEnteringBike(final String bikeNo, String launchSpotGuid) {
        AppMethodBeat.i(123862);
        // Same reuse as in submitPutOutBatch: the bike number, spot guid and callback replace
        // those of any earlier check.
        final CheckOutEnteringBikeNoStatusCommand checkBikeCommand = checkOutProvider.get();
        checkBikeCommand.setBikeNo(bikeNo);
        checkBikeCommand.setLaunchSpotGuid(launchSpotGuid);
        final MutableLiveData<Resource<CheckOutEnteringBikeNoResponse>> result = new MutableLiveData<>();
        result.postValue(Resource.<CheckOutEnteringBikeNoResponse>success(null));
        checkBikeCommand.setCallback(new CheckOutEnteringBikeNoStatusCommand.Callback() {

            @Override
            public void onBikeNoSuccess(CheckOutEnteringBikeNoResponse checkOutEnteringBikeNoResponse) {
                AppMethodBeat.i(123857);
                // The response's bike number is overwritten with the requested one, captured as a
                // final parameter, before posting. This happens on both the success and failure
                // paths.
                checkOutEnteringBikeNoResponse.setBikeNo(bikeNo);
                result.postValue(Resource.loading(checkOutEnteringBikeNoResponse));
                AppMethodBeat.o(123857);
            }

            @Override
            public void onBikeNoFailure(CheckOutEnteringBikeNoResponse checkOutEnteringBikeNoResponse) {
                AppMethodBeat.i(123858);
                checkOutEnteringBikeNoResponse.setBikeNo(bikeNo);
                // The response object itself becomes the data, and its own message, or an empty
                // string, becomes the text.
                result.postValue(Resource.errorWithMessage(checkOutEnteringBikeNoResponse, TextUtils.isEmpty(checkOutEnteringBikeNoResponse.getMsg()) ? "" : checkOutEnteringBikeNoResponse.getMsg()));
                AppMethodBeat.o(123858);
            }

            // Cancel posts nothing, so the value posted before execute stays the last one
            // observed.
            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int i, String s) {
                AppMethodBeat.i(123859);
                // This path has no response object, so the data is null and only the message is
                // given, with null turned into an empty string.
                result.postValue(Resource.<CheckOutEnteringBikeNoResponse>errorWithMessage(null, TextUtils.isEmpty(s) ? "" : s));
                AppMethodBeat.o(123859);
            }
        });
        checkBikeCommand.execute();
        AppMethodBeat.o(123862);
        return result;
    }

}
