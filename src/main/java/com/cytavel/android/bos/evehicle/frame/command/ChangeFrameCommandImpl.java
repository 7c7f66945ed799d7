/*
 * Sends a change-frame request to the maintenance API that pairs a bike number with a frame
 * number, using the ParkPointView interface as its entry point. loadParkPoint stores the frame
 * number and removeParkPoint stores the bike number. callApi copies both, plus the session token,
 * into a ChangeFrameRequest and sends it. On success the StringResponse is cast and
 * ParkPointCallback.onParkPointAction is called without any of its content.
 */
package com.cytavel.android.bos.evehicle.frame.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.parkpoint.ParkPointView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.frame.ChangeFrameRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok generates getters for frameNo and bikeNo, plus equals, hashCode and toString built from
 * these two fields only, since callSuper is left at its default of false.
 */
@Getter
@EqualsAndHashCode
@ToString
public class ChangeFrameCommandImpl extends AbstractMustLoginApiCommand implements ParkPointView {

    private String frameNo;

    private String bikeNo;

    public ChangeFrameCommandImpl(CommonComponents components) {
        super(components);
    }

    @Override
    public void setCallback(ParkPointCallback callback) {
        AppMethodBeat.i(121923);
        super.setCallback(callback);
        AppMethodBeat.o(121923);
    }

    /**
     * The response content is ignored; reaching this method is the whole signal passed on to the
     * callback.
     */
    protected void notifyChangeFrame(StringResponse data) {
        AppMethodBeat.i(121918);
        ((ParkPointCallback) this.getCallback()).onParkPointAction();
        AppMethodBeat.o(121918);
    }

    @Override
    public void loadParkPoint(String frameNo) {
        // Stores the frame number that callApi sends as the bike frame number; nothing is sent
        // here.
        this.frameNo = frameNo;
    }

    @Override
    public void removeParkPoint(String bikeNo) {
        // Stores the bike number; callApi reads both fields, so both this and loadParkPoint need
        // to run before it.
        this.bikeNo = bikeNo;
    }

    @Override
    protected void callApi(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(121917);
        ChangeFrameRequest request = new ChangeFrameRequest();
        request.setBikeNo(bikeNo);
        request.setBikeFrameNo(frameNo);
        request.setToken(info.getToken());
        this.config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121917);
    }

    @Override
    protected void onApiSuccess(ApiResponse data) {
        AppMethodBeat.i(121922);
        // The cast assumes the reply is a StringResponse; any other type throws
        // ClassCastException.
        notifyChangeFrame((StringResponse) data);
        AppMethodBeat.o(121922);
    }
}
