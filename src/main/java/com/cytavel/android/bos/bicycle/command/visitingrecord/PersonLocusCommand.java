/*
 * Loads one page of person locus data for a logged-in user, filtered by name, phone and city.
 * limit and offset are stored by the constructor and sent unchanged with no bounds check, so the
 * caller owns the paging arithmetic. callApi builds a GetPersonLocusRequest with these and the
 * token and sends it to the environment's base URL. On success the PersonLocusResponse data is
 * handed to the callback's onPersonLocusLoaded.
 */
package com.cytavel.android.bos.bicycle.command.visitingrecord;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetPersonLocusRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.PersonLocusResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The class has the same simple name as the interface it implements, so the interface is written
 * with its full package name to avoid a name clash.
 */
public class PersonLocusCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.visitingrecord2.PersonLocusCommand {

    private String name;
    private String phone;
    private int limit;
    private int offset;
    private PersonLocusCallback callback;
    private String cityGuid;

    /**
     * limit and offset are adjacent int parameters, so swapping them compiles silently and would
     * request the wrong page.
     */
    public PersonLocusCommand(Context context, String name, String phone, int limit, int offset, String cityGuid, PersonLocusCallback callback) {
        super(context, callback);
        this.callback = callback;

        this.name = name;
        this.phone = phone;
        this.limit = limit;
        this.offset = offset;
        this.cityGuid = cityGuid;
    }

    protected void handlePersonLocus(final PersonLocusResponse response) {
        AppMethodBeat.i(87514);
        callback.onPersonLocusLoaded(response.getData());
        AppMethodBeat.o(87514);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87513);
        GetPersonLocusRequest request = new GetPersonLocusRequest();
        request.setToken(loginInfo.getToken());
        request.setLimit(limit);
        request.setName(name);
        request.setPhone(phone);
        request.setOffset(offset);
        request.setCityGuid(cityGuid);
        BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
        AppMethodBeat.o(87513);
    }

    /**
     * The cast assumes a PersonLocusResponse, and its data goes to the listener without a null
     * check.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response) {
        AppMethodBeat.i(87515);
        handlePersonLocus((PersonLocusResponse) response);
        AppMethodBeat.o(87515);
    }
}
