/*
 * Queries bike info history for a Bom, filtered by factory, monitor date and one
 * bike-number-or-phone string, and passes the result data to a BomBikeInfoHistoryCallback. The
 * constructor stores all four filters, and callApi sets them on a new request together with the
 * token from the LoginInfo the base class supplies. After success is reported, onApiSuccess casts
 * the response and onHistoryLoaded forwards its data without a null check.
 */
package com.cytavel.android.bos.bicycle.command.bom;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.contract.business.bom.BomBikeInfoHistoryCommand;
import com.cytavel.android.bos.bicycle.model.api.request.bom.GetBomBikeInfoHistoryRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetBomBikeInfoHistoryResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBomBikeInfoHistoryCommand extends AbstractMustLoginApiCommandImpl
        implements BomBikeInfoHistoryCommand {

    private String bomGuid;
    private String bikeNoOrPhone;
    private String factoryGuid;
    /**
     * A boxed Long, so it can be null; it is set on the request unchanged, with no default filled
     * in.
     */
    private Long monitorDate;
    private BomBikeInfoHistoryCallback listener;

    /**
     * The parameter order differs from the field order and from the other commands: the listener
     * comes second, before the filters. Three of the filters are Strings, so swapping them still
     * compiles but sends the wrong values.
     */
    public GetBomBikeInfoHistoryCommand(Context context, BomBikeInfoHistoryCallback listener,
                                        String bomGuid, String factoryGuid, Long monitorDate, String bikeNoOrPhone) {
        super(context, listener);
        this.bomGuid = bomGuid;
        this.factoryGuid = factoryGuid;
        this.monitorDate = monitorDate;
        this.bikeNoOrPhone = bikeNoOrPhone;
        this.listener = listener;
    }

    protected void onHistoryLoaded(GetBomBikeInfoHistoryResponse response) {
        AppMethodBeat.i(87132);
        listener.onBomBikeInfoHistoryLoaded(response.getData());
        AppMethodBeat.o(87132);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        AppMethodBeat.i(87131);
        GetBomBikeInfoHistoryRequest request = new GetBomBikeInfoHistoryRequest();
        request.setToken(loginInfo.getToken());
        request.setBomGuid(bomGuid);
        // bikeNoOrPhone is a single string sent as given; nothing here tells a bike number from a
        // phone.
        request.setBikeNoOrPhone(bikeNoOrPhone);
        request.setFactoryGuid(factoryGuid);
        request.setMonitorDate(monitorDate);
        BicycleApp.getInstance().getNetClient()
                .sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
        AppMethodBeat.o(87131);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87133);
        onHistoryLoaded((GetBomBikeInfoHistoryResponse) response);
        AppMethodBeat.o(87133);
    }
}
