/*
 * Fetches one page of the user's messages. callApi puts the login token, page size and page index
 * into a MineMessageRequest and sends it to the server URL. On success the response data goes to
 * the MineMessageListener as a raw List, with no check of its element type.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.model.api.request.MineMessageRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.MineMessageResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MineMessageCommandImpl extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.moped.command.inter.common.MineMessageCommand {
    private MineMessageListener listener;
    private int pageIndex;
    private int pageSize;

    /**
     * The first int is the page size and the second the page index; swapping them at the call site
     * asks for a different page.
     */
    public MineMessageCommandImpl(Context context, int i, int i2, MineMessageListener mineMessageListener) {
        super(context, mineMessageListener);
        // Also stores the context in the inherited field after the base constructor has received
        // it.
        this.context = context;
        this.pageSize = i;
        this.pageIndex = i2;
        this.listener = mineMessageListener;
    }

    protected void handleMessageResponse(MineMessageResponse mineMessageResponse) {
        AppMethodBeat.i(51231);
        // The cast to a raw List skips any element type check, and null data is passed on as null.
        this.listener.onMessagesLoaded((List) mineMessageResponse.getData());
        AppMethodBeat.o(51231);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51230);
        MineMessageRequest mineMessageRequest = new MineMessageRequest();
        mineMessageRequest.setToken(loginInfo.getToken());
        mineMessageRequest.setPageSize(this.pageSize);
        mineMessageRequest.setPageIndex(this.pageIndex);
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), mineMessageRequest, resultCallback);
        AppMethodBeat.o(51230);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51232);
        handleMessageResponse((MineMessageResponse) baseApiResponse);
        AppMethodBeat.o(51232);
    }
}
