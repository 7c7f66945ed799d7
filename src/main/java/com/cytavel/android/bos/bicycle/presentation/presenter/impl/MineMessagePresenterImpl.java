/*
 * Loads the user's messages ten at a time and marks them read when opened. setLoading restarts at
 * page 1 and setEmpty fetches the next page; both run MessageListCommand. Its result arrives in
 * onResult, which fills or appends to the list and advances the page. Every outcome, including a
 * failure and a not-logged-in reply, also calls onRefreshMessages on the view so its refresh state
 * ends.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.callback.MineMessageCallback;
import com.cytavel.android.bos.bicycle.command.callback.StringCallback;
import com.cytavel.android.bos.bicycle.command.support.MessageListCommand;
import com.cytavel.android.bos.bicycle.command.support.MessageReadCommand;
import com.cytavel.android.bos.bicycle.model.entity.MineMessage;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.MineMessageView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MineMessagePresenterImpl
  extends AbstractMustLoginPresenterImpl
  implements MineMessageCallback.Listener, MineMessageView
{
  /**
   * Next page to request, starting at 1; incremented after each list result, not after failures.
   */
  private int page;
  /**
   * Guids with a read request in flight; an entry is removed on any outcome, so a failed request
   * can be retried.
   */
  private List<String> pendingGuids;
  private MineMessageView.MessageCallback callback;
  
  public MineMessagePresenterImpl(Context paramContext, MineMessageView.MessageCallback paramMineMessageCallback)
  {
    super(paramContext, paramMineMessageCallback);
    AppMethodBeat.i(89289);
    this.pendingGuids = new ArrayList();
    this.callback = paramMineMessageCallback;
    AppMethodBeat.o(89289);
  }
  
  /**
   * The flag only decides whether the loading view is shown; the page size of 10 must match the
   * full-page test in onResult.
   */
  private void loadMessages(boolean paramBoolean)
  {
    AppMethodBeat.i(89291);
    if (paramBoolean) {
      this.callback.showLoading();
    }
    new MessageListCommand(this.context, 10, this.page, this).execute();
    AppMethodBeat.o(89291);
  }
  
  @Override
  public void dismissLoading()
  {
    AppMethodBeat.i(89295);
    super.dismissLoading();
    this.callback.onRefreshMessages();
    AppMethodBeat.o(89295);
  }
  
  @Override
  public void onFailed(int paramInt, String paramString)
  {
    AppMethodBeat.i(89296);
    super.onFailed(paramInt, paramString);
    this.callback.onRefreshMessages();
    AppMethodBeat.o(89296);
  }
  
  @Override
  public void onNotLoggedIn()
  {
    AppMethodBeat.i(89297);
    super.onNotLoggedIn();
    this.callback.onRefreshMessages();
    AppMethodBeat.o(89297);
  }
  
  @Override
  public void onResult(List<MineMessage> paramList)
  {
    AppMethodBeat.i(89294);
    this.callback.hideLoading();
    this.callback.onRefreshMessages();
    // Page 1 replaces the list and later pages append to it; an empty later page only shows the
    // no-more message.
    if (this.page == 1)
    {
      if (CollectionUtils.isEmpty(paramList)) {
        this.callback.setLoadMore(true);
      } else {
        this.callback.setLoadMore(false);
        this.callback.showMessages(paramList);
      }
    }
    else
    {
      this.callback.setLoadMore(false);
      if (CollectionUtils.isEmpty(paramList)) {
        this.callback.showMessage(getStringById(R.string.no_more));
      } else {
        this.callback.appendMessages(paramList);
      }
    }
    // A full page of 10 means more messages may follow
    this.callback.setRefreshing(paramList.size() >= 10);
    // Example: a first load of 10 items shows them, sets refreshing to true and moves to page 2; a
    // second load of 3 appends them, sets refreshing to false and moves to page 3.
    this.page += 1;
    AppMethodBeat.o(89294);
  }
  
  @Override
  public void setEmpty(boolean paramBoolean)
  {
    // Loads whatever page is current, without resetting it.
    AppMethodBeat.i(89292);
    loadMessages(paramBoolean);
    AppMethodBeat.o(89292);
  }
  
  @Override
  public void setLoading(boolean paramBoolean)
  {
    AppMethodBeat.i(89290);
    // Resetting the page before loading makes this a full reload from the first page.
    this.page = 1;
    loadMessages(paramBoolean);
    AppMethodBeat.o(89290);
  }
  
  @Override
  public void showMessage(final MineMessage paramMineMessage)
  {
    AppMethodBeat.i(89293);
    // Mark an unread message as read once, while no request for it is pending
    if ((!paramMineMessage.isHasRead()) && (!TextUtils.isEmpty(paramMineMessage.getGuid())) && (!this.pendingGuids.contains(paramMineMessage.getGuid())))
    {
      this.pendingGuids.add(paramMineMessage.getGuid());
      // The read command's failure and not-logged-in replies reuse this presenter's handlers, so
      // they also hide loading and refresh the view.
      new MessageReadCommand(this.context, new StringCallback.Listener()
      {
        @Override
        public void onFailed(int paramAnonymousInt, String paramAnonymousString)
        {
          AppMethodBeat.i(89287);
          MineMessagePresenterImpl.this.pendingGuids.remove(paramMineMessage.getGuid());
          MineMessagePresenterImpl.this.onFailed(paramAnonymousInt, paramAnonymousString);
          AppMethodBeat.o(89287);
        }
        
        @Override
        public void onNotLoggedIn()
        {
          AppMethodBeat.i(89288);
          MineMessagePresenterImpl.this.pendingGuids.remove(paramMineMessage.getGuid());
          MineMessagePresenterImpl.this.onNotLoggedIn();
          AppMethodBeat.o(89288);
        }
        
        @Override
        public void onResult(String paramAnonymousString)
        {
          AppMethodBeat.i(89286);
          MineMessagePresenterImpl.this.pendingGuids.remove(paramMineMessage.getGuid());
          MineMessagePresenterImpl.this.callback.showError(true, paramAnonymousString);
          AppMethodBeat.o(89286);
        }
      }, paramMineMessage.getGuid()).execute();
    }
    paramMineMessage.getActionType();
    // The link is opened whether or not a read request was sent.
    if (!TextUtils.isEmpty(paramMineMessage.getRedirectUrl())) {
      WebActivity.startWithTitle(this.context, paramMineMessage.getTitle(), paramMineMessage.getRedirectUrl());
    }
    AppMethodBeat.o(89293);
  }
}
