/*
 * Sends one request that creates an electric-bike transport task and reports success to a
 * CreateTaskCallback. The constructor captures every task field. callApi later copies them, plus
 * the login token, into a CreateElectricTaskRequest and sends it through the app's network client
 * to the configured server URL. When the API succeeds, onApiSuccess passes the response to
 * handleSuccess, which calls onCreateSuccess on the stored callback.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.command;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.command.contract.CreateTaskContract;
import com.cytavel.android.bos.scenicspot.business.transport.model.request.CreateElectricTaskRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateElectricTaskCommand
        extends AbstractMustLoginApiCommandImpl
        implements CreateTaskContract
{
    /**
     * Kept alongside the copy passed to the superclass so that handleSuccess can call
     * onCreateSuccess directly.
     */
    private CreateTaskContract.CreateTaskCallback callback;
    /**
     * Estimated arrival in epoch milliseconds, sent unchanged as arrivalTimeEstimated.
     */
    private long arrivalTime;
    private String cityGuid;
    private String factoryGuid;
    private String factoryName;
    private String licensePlate;
    private String phone;
    private String scenicGuid;
    private String scenicName;
    
    public CreateElectricTaskCommand(Context context, String cityGuid, String scenicName, String scenicGuid, String licensePlate, String factoryName, String factoryGuid, String phone, long arrivalTime, CreateTaskContract.CreateTaskCallback callback)
    {
        super(context, false, callback);
        this.cityGuid = cityGuid;
        this.scenicName = scenicName;
        this.scenicGuid = scenicGuid;
        this.licensePlate = licensePlate;
        this.factoryName = factoryName;
        this.factoryGuid = factoryGuid;
        this.phone = phone;
        this.arrivalTime = arrivalTime;
        this.callback = callback;
    }
    
    /**
     * The request is built only when this runs, so it carries the token of the loginInfo passed in
     * rather than one captured at construction; responseCallback goes straight to the network
     * client, so the reply comes back through it.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback)
    {
        AppMethodBeat.i(3458);
        CreateElectricTaskRequest request = new CreateElectricTaskRequest();
        request.setCityGuid(this.cityGuid);
        request.setScenicName(this.scenicName);
        request.setScenicGuid(this.scenicGuid);
        request.setLicensePlate(this.licensePlate);
        request.setFactoryName(this.factoryName);
        request.setFactoryGuid(this.factoryGuid);
        request.setPhone(this.phone);
        request.setArrivalTimeEstimated(this.arrivalTime);
        request.setToken(loginInfo.getToken());
        ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, responseCallback);
        AppMethodBeat.o(3458);
    }
    
    /**
     * The response body is ignored, and success is signalled only by calling onCreateSuccess.
     */
    protected void handleSuccess(ObjectApiResponse response)
    {
        AppMethodBeat.i(3459);
        this.callback.onCreateSuccess();
        AppMethodBeat.o(3459);
    }

    /**
     * Narrows the generic response to ObjectApiResponse before delegating to handleSuccess.
     */
    @Override
    protected void onApiSuccess(BaseApiResponse response)
    {
        AppMethodBeat.i(3460);
        handleSuccess((ObjectApiResponse) response);
        AppMethodBeat.o(3460);
    }
}
