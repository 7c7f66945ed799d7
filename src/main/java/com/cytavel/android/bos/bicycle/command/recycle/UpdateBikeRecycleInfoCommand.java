/*
 * Sends updated recycle details to the server with the login token: a guid, a list of image items
 * and a remark. On success it calls onRecycleCancelled on the RecycleCancelCallback. Failure
 * handling is inherited from the base class.
 */
package com.cytavel.android.bos.bicycle.command.recycle;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleCancelCommand.RecycleCancelCallback;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.UpdateBikeRecycleInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

import java.util.List;

public class UpdateBikeRecycleInfoCommand extends AbstractMustLoginApiCommandImpl {
    private RecycleCancelCallback callback;

    private String guid;
    private List<ImageItem> imageUrls;
   private String remark;

public UpdateBikeRecycleInfoCommand(Context context, String guid,
                                        List<ImageItem> imageUrls, String remark,
                                        RecycleCancelCallback callback) {
super(context, false, callback);

        this.guid = guid;
        // Keeps the caller's list itself, so changes the caller makes to it before callApi runs
        // are included in the request.
        this.imageUrls = imageUrls;
        this.remark = remark;
        
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
        UpdateBikeRecycleInfoRequest request = new UpdateBikeRecycleInfoRequest();
        request.setGuid(this.guid);
        request.setImageUrl(this.imageUrls);
        request.setRemark(this.remark);
        request.setToken(loginInfo.getToken());

        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, callback);
    }

    /**
     * The response content is ignored, and only success is reported.
     */
    protected void notifyUpdated(EmptyApiResponse response) {
            callback.onRecycleCancelled();
    }

    @Override
    protected void onApiSuccess(BaseApiResponse response) {
            notifyUpdated((EmptyApiResponse) response);
    }
}
