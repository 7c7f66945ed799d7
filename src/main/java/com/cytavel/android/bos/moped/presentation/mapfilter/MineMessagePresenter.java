/*
 * Drives the user's message list. It loads messages in pages of 10 and tracks the next page
 * number. When a message is opened, it marks it read on the server and routes the tap to a screen
 * chosen by the message's action type. setLoading restarts at page 1, while setEmptyState fetches
 * whatever page pageIndex points to, and each response advances pageIndex. Failures, cancels and
 * lost logins go through the base presenter and then call showEmpty on the view.
 */
package com.cytavel.android.bos.moped.presentation.mapfilter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity.LostBikeListActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskApplyListActivity;
import com.cytavel.android.bos.moped.business.zeroelecwarning.view.ZeroPowerBikeListActivity;
import com.cytavel.android.bos.moped.command.api.MessageReadCommand;
import com.cytavel.android.bos.moped.command.api.MineMessageCommandImpl;
import com.cytavel.android.bos.moped.command.inter.common.MineMessageCommand;
import com.cytavel.android.bos.moped.command.inter.common.TextCommand;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.entity.MineMessage;
import com.cytavel.android.bos.moped.presentation.presenter.contract.MineMessageContract;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineMessagePresenter extends BaseLoginPresenter implements MineMessageCommand.MineMessageListener, MineMessageContract {
    private MineMessageContract.MineMessageView view;
    /**
     * Next page to request; it starts at 0, is set to 1 by setLoading, and grows by one per loaded
     * response.
     */
    private int pageIndex;
    /**
     * GUIDs whose read request is in flight, so a second tap on the same unread message does not
     * send another request.
     */
    private List<String> pendingGuids = new ArrayList<>();

    public MineMessagePresenter(Context context, MineMessageContract.MineMessageView view) {
        super(context, view);
        AppMethodBeat.i(52529);
        this.view = view;
        AppMethodBeat.o(52529);
    }

    private void loadMessages(boolean loading) {
        AppMethodBeat.i(52531);
        if (loading) {
            view.showLoading();
        }
        // The page size 10 here must match len in onMessagesLoaded, which uses it to decide
        // whether more pages may exist.
        new MineMessageCommandImpl(context, 10, pageIndex, this).execute();
        AppMethodBeat.o(52531);
    }

    @Override
    public void showMessageDetail(MineMessage message) {
        AppMethodBeat.i(52533);
        // Only unread messages with a non-empty GUID trigger a read request, and only if one for
        // that GUID is not already pending.
        if (!message.isHasRead()) {
            if (!TextUtils.isEmpty(message.getGuid()) && !pendingGuids.contains(message.getGuid())) {
                pendingGuids.add(message.getGuid());
                new MessageReadCommand(context, new TextCommand.TextListener() {
                    @Override
                    public void notLoginOrTokenInvalidError() {
                        AppMethodBeat.i(52528);
                        // Each callback removes the GUID first, so a message whose request has
                        // ended can be retried on a later tap.
                        pendingGuids.remove(message.getGuid());
                        MineMessagePresenter.this.notLoginOrTokenInvalidError();
                        AppMethodBeat.o(52528);
                    }

                    @Override
                    public void onTextLoaded(String content) {
                        AppMethodBeat.i(52525);
                        pendingGuids.remove(message.getGuid());
                        view.showRefreshError(true, content);
                        AppMethodBeat.o(52525);
                    }

                    @Override
                    public void onCanceled() {
                        AppMethodBeat.i(52526);
                        pendingGuids.remove(message.getGuid());
                        MineMessagePresenter.this.onCanceled();
                        AppMethodBeat.o(52526);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        AppMethodBeat.i(52527);
                        pendingGuids.remove(message.getGuid());
                        MineMessagePresenter.this.onFailed(code, msg);
                        AppMethodBeat.o(52527);
                    }
                }, message.getGuid()).execute();
            }
        }

        // Navigation does not depend on the read request's outcome; it runs in this same call for
        // every message.
        switch (message.getActionType()) {
            case 1:
                // Codes 1 and 2 open the same list screen, passing the code on with the city GUID
                // and creation time.
                LostBikeListActivity.launch(context, 1, message.getCityGuid(), message.getCreateTime());
                break;
            case 2:
                LostBikeListActivity.launch(context, 2, message.getCityGuid(), message.getCreateTime());
                break;
            case 3:
                if (!TextUtils.isEmpty(message.getActionMark())) {
                    NewBikeDetailActivity.start(context, message.getActionMark(), false, 0);
                }
                break;
            case 6:
                String cityName = "";
                // The action mark holds JSON. cityName stays "" if the mark is empty or fails to
                // parse, and becomes null if the key is absent.
                if (!TextUtils.isEmpty(message.getActionMark())) {
                    try {
                        Map<String, String> map = JacksonUtils.fromJson(message.getActionMark(), Map.class);
                        cityName = map.get("cityName");
                    } catch (Exception e) {
                        Logger.logThrowableWithTag("mainPage", "", e);
                    }
                }
                ZeroPowerBikeListActivity.openActivity(context, message.getCityGuid(), message.getCreateTime(), cityName);
                break;
            case 2001:
                // Code 2001 opens the bike detail, records a tracking event for that bike, then
                // opens the task apply list, in that order; getPayload must not be null here.
                NewBikeDetailActivity.start(context, message.getPayload().getBikeNo(), false);
                UbtUtil.trackEvent(context, BosTrackingPoints.batteryWarningNotice(message.getPayload().getBikeNo()));
                TaskApplyListActivity.openPage(context,true);
                break;
            case 2112:
                TaskApplyListActivity.openPage(context,true);
                break;
            default:
                // Any other code opens a web page only when a redirect URL is set; otherwise the
                // tap does nothing beyond the read request.
                if (!TextUtils.isEmpty(message.getRedirectUrl())) {
                    WebActivity.startWithTitle(context, message.getTitle(), message.getRedirectUrl());
                }
                break;
        }

        AppMethodBeat.o(52533);
    }

    @Override
    public void onMessagesLoaded(List<MineMessage> messages) {
        AppMethodBeat.i(52534);
        view.hideLoading();
        // showEmpty is called on every response before the list is filled.
        view.showEmpty();
        int len = 10;
        // On the first page, an empty result only sets the load-more flag to true. Later pages
        // turn the flag off and show a "no more" message when empty.
        if (pageIndex == 1) {
            if (CollectionUtils.isEmpty(messages)) {
                view.setLoadingMore(true);
            } else {
                view.setLoadingMore(false);
                view.showMessages(messages);
            }
        } else {
            view.setLoadingMore(false);
            if (CollectionUtils.isEmpty(messages)) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.appendMessages(messages);
            }
        }

        // For example, a full page of 10 gives true, 7 gives false, and an empty list gives false.
        view.setRefreshing(messages.size() >= len);

        // Advances even when the page was empty, so a later setEmptyState asks for the page after
        // it.
        pageIndex++;
        AppMethodBeat.o(52534);
    }

    @Override
    public void setLoading(boolean loading) {
        AppMethodBeat.i(52530);
        // Resetting to 1 makes onMessagesLoaded treat the reply as a fresh first page.
        pageIndex = 1;
        loadMessages(loading);
        AppMethodBeat.o(52530);
    }

    @Override
    public void setEmptyState(boolean loading) {
        AppMethodBeat.i(52532);
        loadMessages(loading);
        AppMethodBeat.o(52532);
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        AppMethodBeat.i(52537);
        // Base handling shows the error and logs out before the view is told to show its empty
        // state.
        super.notLoginOrTokenInvalidError();
        view.showEmpty();
        AppMethodBeat.o(52537);
    }

    @Override
    public void onCanceled() {
        AppMethodBeat.i(52535);
        super.onCanceled();
        view.showEmpty();
        AppMethodBeat.o(52535);
    }

    @Override
    public void onFailed(int code, String message) {
        AppMethodBeat.i(52536);
        super.onFailed(code, message);
        view.showEmpty();
        AppMethodBeat.o(52536);
    }
}
