/*
 * Checks a frame's status through the maintenance API and reports it as a boolean.
 * loadParkPointStatus stores the frame number, and callApi sends it with the session token in a
 * CheckFrameStatusRequest. On success the StringResponse is cast, and its message text is parsed
 * into the boolean passed to ParkPointStatusCallback.onStatusResult.
 */
package com.cytavel.android.bos.evehicle.frame.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.parkpoint.ParkPointStatusView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.frame.CheckFrameStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class GetFrameStatusCommandImpl extends AbstractMustLoginApiCommand implements ParkPointStatusView {

    /**
     * Set only by loadParkPointStatus and included in every later request until it is replaced.
     */
    private String frameNo;

    public GetFrameStatusCommandImpl(CommonComponents components) {
        super(components);
    }

    @Override
    public void setCallback(ParkPointStatusCallback callback) {
        AppMethodBeat.i(121930);
        super.setCallback(callback);
        AppMethodBeat.o(121930);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so a null message or
     * any other text, such as "yes" or "1", reports false.
     */
    protected void notifyFrameStatus(StringResponse data) {
        AppMethodBeat.i(121925);
        ParkPointStatusCallback callback = (ParkPointStatusCallback) getCallback();
        // Without a registered callback, the parsed status is not reported.
        if (callback != null) {
            // the status is returned as "true"/"false" in the message field
            callback.onStatusResult(Boolean.parseBoolean(data.getMsg()));
        }

        AppMethodBeat.o(121925);
    }

    @Override
    public void loadParkPointStatus(String frameNo) {
        this.frameNo = frameNo;
    }

    @Override
    protected void callApi(LoginInfo info, ApiCallback callback) {
        AppMethodBeat.i(121924);
        CheckFrameStatusRequest request = new CheckFrameStatusRequest();
        request.setFrameNo(frameNo);
        request.setToken(info.getToken());
        this.config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121924);
    }

    @Override
    protected void onApiSuccess(ApiResponse data) {
        AppMethodBeat.i(121929);
        // The cast assumes the reply is a StringResponse; any other type throws
        // ClassCastException.
        notifyFrameStatus((StringResponse) data);
        AppMethodBeat.o(121929);
    }

}
