/*
 * Merges two ways of handling a scanned code into one result stream for ScanViewModelContract.
 * After setLegacyParse(true), postQuery parses the code locally and posts it to qrCode; otherwise
 * it hands the code to the inherited queryBikeInfo. scanResult, a MediatorLiveData, listens to
 * qrCode and to a mapped getBikeInfoResult. It republishes whichever changed last as a Resource of
 * EVehicleBatteryOrderScanResult, which getResultData exposes.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.legacy.maintain.QrCodeParser;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.qrcode.ScanViewModelContract;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo;
import com.cytavel.android.bos.evehicle.repository.battery.BatteryOrderRepository;
import com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.EVehicleBatteryOrderScanResult;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class BatteryOrderBikeScanViewModel extends BatteryOrderViewModel implements ScanViewModelContract<EVehicleBatteryOrderScanResult> {
    /**
     * Each source builds a result with the other part null, so a value holds either the code or
     * the bike info, never both.
     */
    private final MediatorLiveData<Resource<EVehicleBatteryOrderScanResult>> scanResult;
    private final MutableLiveData<String> qrCode = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> statusCode = new SingleLiveEvent<>();
    /**
     * False until setLegacyParse(true) is called, so by default postQuery queries bike info.
     */
    private boolean legacyParse;

    @Inject
    public BatteryOrderBikeScanViewModel(@NonNull Application application, BatteryOrderRepository repository) {
        super(application, repository);
        AppMethodBeat.i(128331);
        this.scanResult = new MediatorLiveData();
        // Both sources are only observed while scanResult has an active observer; before that,
        // neither the mapping nor the forwarding runs.
        this.scanResult.addSource(Transformations.map(getBikeInfoResult(), new Function<Resource<EVehicleBatteryOrderBikeInfo>, Resource<EVehicleBatteryOrderScanResult>>() {
            public Resource<EVehicleBatteryOrderScanResult> toScanResult(Resource<EVehicleBatteryOrderBikeInfo> resource) {
                AppMethodBeat.i(128327);
                // The mapped result carries the bike info with a null code; Resource.withData
                // receives the original resource together with that payload.
                Resource result = Resource.withData(resource, resource.isLoading() && resource.getData() != null ? new EVehicleBatteryOrderScanResult(resource.getData(), null) : null);
                AppMethodBeat.o(128327);
                return result;
            }

            @Override
            public Resource<EVehicleBatteryOrderScanResult> apply(Resource<EVehicleBatteryOrderBikeInfo> input) {
                AppMethodBeat.i(128328);
                Resource scanResult = toScanResult(input);
                AppMethodBeat.o(128328);
                return scanResult;
            }
        }), new Observer<Resource<EVehicleBatteryOrderScanResult>>() {
            public void onResult(@Nullable Resource<EVehicleBatteryOrderScanResult> resource) {
                AppMethodBeat.i(128325);
                // setValue is enough here, because MediatorLiveData calls source observers on the
                // main thread.
                BatteryOrderBikeScanViewModel.this.scanResult.setValue(resource);
                AppMethodBeat.o(128325);
            }

            @Override
            public void onChanged(@Nullable Resource<EVehicleBatteryOrderScanResult> resource) {
                AppMethodBeat.i(128326);
                onResult(resource);
                AppMethodBeat.o(128326);
            }
        });
        this.scanResult.addSource(this.qrCode, new Observer<String>() {
            public void onQrCode(@Nullable String s) {
                AppMethodBeat.i(128329);
                // A locally parsed code is reported as loading, with no bike info attached.
                BatteryOrderBikeScanViewModel.this.scanResult.setValue(Resource.loading(new EVehicleBatteryOrderScanResult(null, s)));
                AppMethodBeat.o(128329);
            }

            @Override
            public void onChanged(@Nullable String str) {
                AppMethodBeat.i(128330);
                onQrCode(str);
                AppMethodBeat.o(128330);
            }
        });
        AppMethodBeat.o(128331);
    }

    public void setLegacyParse(boolean legacyParse) {
        this.legacyParse = legacyParse;
    }

    @Override
    public LiveData<Resource<EVehicleBatteryOrderScanResult>> getResultData() {
        return this.scanResult;
    }

    @Override
    public MutableLiveData<Integer> getCountData() {
        return this.statusCode;
    }

    public boolean checkResult(EVehicleBatteryOrderScanResult result) {
        return false;
    }

    // In legacy mode the code is parsed locally and published as is; otherwise bike info is queried
    @Override
    public void postQuery(String content) {
        AppMethodBeat.i(128332);
        if (this.legacyParse) {
            try {
                // If parsing throws QRCodeParseError, the empty catch leaves content as scanned,
                // so the raw text is posted instead.
                content = QrCodeParser.parseQrCode(getApplication(), content);
            } catch (QRCodeParseError e) {
            }
            // postValue lets postQuery run off the main thread; the code then reaches scanResult
            // through the qrCode source.
            this.qrCode.postValue(content);
        } else {
            // queryBikeInfo is inherited; whatever it publishes through getBikeInfoResult reaches
            // scanResult via the first source, not through qrCode.
            queryBikeInfo(content);
        }
        AppMethodBeat.o(128332);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean addItem(EVehicleBatteryOrderScanResult item) {
        AppMethodBeat.i(128333);
        // Defers to checkResult, so a subclass that overrides checkResult decides what addItem
        // reports.
        boolean checkResult = checkResult((EVehicleBatteryOrderScanResult) item);
        AppMethodBeat.o(128333);
        return checkResult;
    }
}
