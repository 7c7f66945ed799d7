/*
 * Searches users by name and phone within the last-used city, shows them in a paged list, and
 * opens a user's work orders when one is tapped. search and refresh reset offset to 1 and call
 * loadUsers; loadMore calls it with the current offset. Each successful response replaces or
 * extends the list and advances offset. name, phone and offset are therefore the state shared
 * between the entry points and the response callback.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.request.GetUserGuidRequest;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetUserGuidResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.UserGuidContract;
import com.cytavel.android.bos.moped.business.workorder.view.activity.EPersonnelWorkOrderActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PersonnelUserSearchPresenter extends BaseLoginPresenter
  implements UserGuidContract
{
  private UserGuidContract.UserGuidView view;
  /**
   * Last search terms; refresh and loadMore reuse them until search is called again.
   */
  private String name;
  private String phone;
  /**
   * Used as a 1-based page number rather than a row count: it is set to 1 on search or refresh and
   * grows by one per successful page.
   */
  private int offset;

  public PersonnelUserSearchPresenter(Context context, UserGuidContract.UserGuidView view)
  {
    super(context, view);
    this.view = view;
  }

  private void loadUsers(final boolean showLoading)
  {
    AppMethodBeat.i(50669);
    if (showLoading)
      this.view.showLoading();
    // The city is read from stored preferences on every load, so a changed city takes effect on
    // the next request; if none is stored, an empty guid is sent.
    String cityGuid = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "");
    GetUserGuidRequest request = new GetUserGuidRequest();
    request.setCityGuid(cityGuid);
    request.setName(this.name);
    request.setPhone(this.phone);
    // Page size 18, which matches the 18 in the load-more check below.
    request.setLimit(18);
    request.setOffset(this.offset);
    request.buildCmd(this.context, new PresenterCommandCallback(this)
    {
      public void handleResponse(GetUserGuidResponse response)
      {
        AppMethodBeat.i(50665);
        if (showLoading)
          PersonnelUserSearchPresenter.this.view.hideLoading();
        PersonnelUserSearchPresenter.this.view.onLoadActionFinished();
        // offset 1 is the first page: its rows replace the list, or the empty state is shown.
        // Later pages append, and an empty later page only shows the no-more message.
        if (PersonnelUserSearchPresenter.this.offset == 1)
        {
          if (CollectionUtils.isEmpty((List)response.getData()))
          {
            PersonnelUserSearchPresenter.this.view.onListEmptyStateChange(true);
          }
          else
          {
            PersonnelUserSearchPresenter.this.view.onListEmptyStateChange(false);
            PersonnelUserSearchPresenter.this.view.onUserListRefresh((List)response.getData());
          }
        }
        else
        {
          PersonnelUserSearchPresenter.this.view.onListEmptyStateChange(false);
          if (CollectionUtils.isEmpty((List)response.getData()))
            PersonnelUserSearchPresenter.this.view.showMessage(PersonnelUserSearchPresenter.this.getString(R.string.no_more));
          else
            PersonnelUserSearchPresenter.this.view.onUserListAdd((List)response.getData());
        }
        // A full page keeps load-more on: 18 rows turns it on, while 7 rows or null data turns it
        // off.
        PersonnelUserSearchPresenter.this.view.onLoadMoreEnable(response.getData() != null && response.getData().size() >= 18);
        // Incremented only on success; after a failure offset is unchanged, so the next loadMore
        // repeats the same page.
        PersonnelUserSearchPresenter.this.offset++;
        AppMethodBeat.o(50665);
      }

      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(50666);
        handleResponse((GetUserGuidResponse)response);
        AppMethodBeat.o(50666);
      }

      @Override
      public void onFailed(int code, String message)
      {
        AppMethodBeat.i(50664);
        super.onFailed(code, message);
        // Sent on failure too, so the view learns the load ended.
        PersonnelUserSearchPresenter.this.view.onLoadActionFinished();
        AppMethodBeat.o(50664);
      }
    }).execute();
    AppMethodBeat.o(50669);
  }

  @Override
  public void loadMore()
  {
    AppMethodBeat.i(50670);
    loadUsers(false);
    AppMethodBeat.o(50670);
  }

  @Override
  public void onUserClick(GetUserGuidResultItem item)
  {
    AppMethodBeat.i(50671);
    // Null items and items without a guid are ignored, since the work-order screen is opened by
    // guid.
    if ((item != null) && (!TextUtils.isEmpty(item.getGuid())))
    {
      EPersonnelWorkOrderActivity.launch(this.context, item.getUserName(), item.getGuid());
      AppMethodBeat.o(50671);
      return;
    }
    AppMethodBeat.o(50671);
  }

  @Override
  public void refresh(boolean showLoading)
  {
    AppMethodBeat.i(50667);
    this.offset = 1;
    loadUsers(showLoading);
    AppMethodBeat.o(50667);
  }

  @Override
  public void search(String name, String phone)
  {
    AppMethodBeat.i(50668);
    this.offset = 1;
    this.name = name;
    this.phone = phone;
    // New search terms always start from the first page with the spinner.
    loadUsers(true);
    AppMethodBeat.o(50668);
  }
}
