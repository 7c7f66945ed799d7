/*
 * Loads a paged list of the user's messages and opens the screen that matches a tapped message.
 * setRefreshEnabled resets the page to 1 before loading, while setEmptyVisibleMine loads from the
 * current page. Each load runs MineMessageCommandImpl for 10 items. onMessages then replaces or
 * appends the list and advances the page. showMineMessage sends a read request for an unread
 * message whose guid is not already pending. It then dispatches on actionType to a native
 * activity, a Flutter route or a web page, and finally hands the message to PushMessageRouter as
 * well.
 */
package com.syvoro.ebikemaintain.presentation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage.NoParkingPushDetailListActivity;
import com.cytavel.android.bos.evehicle.ui.utils.PushMessageRouter;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity.LostBikeListActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskApplyListActivity;
import com.cytavel.android.bos.moped.business.zeroelecwarning.view.ZeroPowerBikeListActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.flutter.router.FlutterRouter;
import com.cytavel.flutter.router.URL;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.command.account.MessageReadCommandImpl;
import com.syvoro.ebikemaintain.command.account.MineMessageCommandImpl;
import com.syvoro.ebikemaintain.command.inter.basis.MessageListCommand;
import com.syvoro.ebikemaintain.command.inter.basis.TextCommand;
import com.syvoro.ebikemaintain.model.entity.MineMessage;
import com.syvoro.ebikemaintain.presentation.presenter.base.LoginRequiredPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.inter.MineMessageView;
import com.syvoro.ebikemaintain.presentation.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListPresenter extends LoginRequiredPresenter implements MessageListCommand.MessageListCallback, MineMessageView {
    /**
     * Next page to request. It is 0 until setRefreshEnabled sets it to 1, and it advances after
     * each response.
     */
    private int page;
    /**
     * Guids whose read request is still running. Every callback removes its guid, so a later tap
     * can retry.
     */
    private List<String> pendingGuids = new ArrayList();
    private MineMessageView.MineMessageListView view;

    public MessageListPresenter(Context context, MineMessageView.MineMessageListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * isClear only decides whether the view's buttons are set first; the page number always comes
     * from the field.
     */
    private void loadMessages(boolean isClear) {
        if (isClear) {
            this.view.setButtonsEnabled(true, false);
        }
        // Requests 10 messages per page, the same count onMessages uses to decide whether more may
        // follow.
        new MineMessageCommandImpl(this.context, 10, this.page, this).execute();
    }

    @Override
    public void setRefreshEnabled(boolean transparent) {
        // Resetting before the load makes onMessages treat the result as the first page and
        // replace the list.
        this.page = 1;
        loadMessages(transparent);
    }

    @Override
    public void setEmptyVisibleMine(boolean transparent) {
        // Continues from the current page without resetting it.
        loadMessages(transparent);
    }

    @Override
    public void onMessages(List<MineMessage> messages) {
        this.view.hideProgress();
        this.view.finishLoading();
        // On page 1 the list is replaced, or left alone with setLoadMoreEnabled(true) when the
        // result is empty; later pages either append or show the no-more message.
        if (this.page == 1) {
            if (CollectionUtils.isEmpty((List) messages)) {
                this.view.setLoadMoreEnabled(true);
            } else {
                this.view.setLoadMoreEnabled(false);
                this.view.showMessageList(messages);
            }
        } else {
            this.view.setLoadMoreEnabled(false);
            if (CollectionUtils.isEmpty((List) messages)) {
                this.view.showMessage(getString(R.string.no_more));
            } else {
                this.view.appendMessages(messages);
            }
        }
        // A full page signals that more may follow: 10 items pass true, 7 pass false.
        this.view.setLoadingState(messages.size() >= 10);
        // The page advances even after an empty result, so a refresh followed by one response
        // leaves page at 2 for the next load.
        this.page++;
    }

    @Override
    public void onError(final int errorCode, String message) {
        super.onError(errorCode, message);
        // Stops the loading indicator after the base error handling.
        this.view.finishLoading();
    }

    @Override
    public void onNotLoggedIn() {
        super.onNotLoggedIn();
        // Likewise stops loading after the base not-logged-in handling.
        this.view.finishLoading();
    }

    @Override
    public void showMineMessage(final MineMessage mineMessage) {
        // Mark an unread message as read, at most one request per message at a time.
        if (!(mineMessage.isHasRead() || TextUtils.isEmpty(mineMessage.getGuid()) || this.pendingGuids.contains(mineMessage.getGuid()))) {
            // The guid is added before the request starts, so a second tap on the same message
            // while the request runs sends nothing.
            this.pendingGuids.add(mineMessage.getGuid());
            new MessageReadCommandImpl(this.context, new TextCommand.TextCallback() {
                @Override
                public void onText(String message) {
                    MessageListPresenter.this.pendingGuids.remove(mineMessage.getGuid());
                    // The read result text goes to showLoadError with true.
                    MessageListPresenter.this.view.showLoadError(true, message);
                }

                @Override
                public void onNotLoggedIn() {
                    MessageListPresenter.this.pendingGuids.remove(mineMessage.getGuid());
                    // Goes through this presenter's override, so loading also finishes.
                    MessageListPresenter.this.onNotLoggedIn();
                }

                @Override
                public void onError(int code, String message) {
                    MessageListPresenter.this.pendingGuids.remove(mineMessage.getGuid());
                    MessageListPresenter.this.onError(code, message);
                }
            }, mineMessage.getGuid()).execute();
        }
        // Navigation runs on every tap, whether or not a read request was sent. 6 and 2001 are
        // checked first, then 1 to 4, then 2112 to 2114; any other type opens redirectUrl in a web
        // page when one is set.
        int actionType = mineMessage.getActionType();
        if (actionType != 6) {
            if (actionType != 2001) {
                switch (actionType) {
                    case 1:
                        // Types 1 and 2 open the same list, passing the type through along with
                        // the city guid and creation time.
                        LostBikeListActivity.launch(this.context, 1, mineMessage.getCityGuid(), mineMessage.getCreateTime());
                        break;
                    case 2:
                        LostBikeListActivity.launch(this.context, 2, mineMessage.getCityGuid(), mineMessage.getCreateTime());
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(mineMessage.getActionMark())) {
                            // Opens only when actionMark has a value, which is passed as the first
                            // argument.
                            NewBikeDetailActivity.start(this.context, mineMessage.getActionMark(), false, 0);
                            break;
                        }
                        break;
                    case 4:
                        // The empty defaults survive a missing or unparsable actionMark. A mark of
                        // {"gridGuid":"g1"} gives gridGuid "g1" and cityGuid null, because an
                        // absent key reads as null.
                        String gridGuid = "";
                        String cityGuid = "";
                        if (!TextUtils.isEmpty(mineMessage.getActionMark())) {
                            try {
                                Map<String, String> data = (Map) JacksonUtils.fromJson(mineMessage.getActionMark(), Map.class);
                                gridGuid = (String) data.get("gridGuid");
                                cityGuid = (String) data.get("cityGuid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        NoParkingPushDetailListActivity.openActivity(this.context, gridGuid, cityGuid);
                        break;
                    default:
                        switch (actionType) {
                            case 2112:
                                TaskApplyListActivity.openPage(this.context, true);
                                break;
                            case 2113:
                                // The parsed JSON map is copied whole into the route parameters. A
                                // missing or unparsable mark gives none.
                                Map<String, String> data2 = (Map) JacksonUtils.fromJson(mineMessage.getActionMark(), Map.class);
                                FlutterRouter.INSTANCE.open(this.context, new URL("moped/settleCenter/list", data2 == null ? new HashMap() : new HashMap(data2)));
                                break;
                            case 2114:
                                FlutterRouter.INSTANCE.open(this.context, new URL("moped/settleCenter/home"));
                                break;
                            default:
                                if (!TextUtils.isEmpty(mineMessage.getRedirectUrl())) {
                                    // Both the title and the URL come from the message itself.
                                    WebActivity.startWithTitle(this.context, mineMessage.getTitle(), mineMessage.getRedirectUrl());
                                    break;
                                }
                                break;
                        }
                        break;
                }
            } else {
                // Type 2001 takes the bike number from the payload rather than from actionMark.
                NewBikeDetailActivity.start(this.context, mineMessage.getPayload().getBikeNo(), false);
            }
        } else {
            String cityName = "";
            if (!TextUtils.isEmpty(mineMessage.getActionMark())) {
                try {
                    // Reads cityName from the JSON mark; a parse failure is logged and leaves the
                    // empty default.
                    cityName = (String) JacksonUtils.fromJson(mineMessage.getActionMark(), Map.class).get("cityName");
                } catch (Exception e2) {
                    Logger.logThrowableWithTag("mainPage", "", e2);
                }
            }
            ZeroPowerBikeListActivity.openActivity(this.context, mineMessage.getCityGuid(), mineMessage.getCreateTime(), cityName);
        }
        // Runs for every tapped message after the switch, with the whole message serialized to
        // JSON, even when a screen was already opened above.
        PushMessageRouter.routePushMessage(this.context, JacksonUtils.toJson(mineMessage), mineMessage.getActionType(), mineMessage.getActionMark());
    }
}
