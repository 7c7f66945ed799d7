/*
 * Shows a paged list of staff tracks, filtered by name and phone, for the city stored in
 * "last_city_guid". showLocusEmpty sends PersonLocusCommand with the current filter, pageSize and
 * pageIndex. hideLocus advances to the next page and sends again. The filter screen opened by
 * showLocusProgress (request 1001) returns a name and phone and restarts at page 1.
 * onPersonLocusLoaded replaces the list on page 1 and appends later pages, while onFailed steps
 * pageIndex back so the same page is asked for again. Building the presenter records a click
 * event.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.visitingrecord2.PersonLocusCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PersonLocusBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.PersonLocusView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterNameAndPhoneActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord.InspectRecordActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PersonLocusPresenterImpl extends AbstractMustLoginPresenterImpl
    implements PersonLocusCommand.PersonLocusCallback, PersonLocusView {

  private BicycleFragmentBase fragment;
  private String cityGuid;
  /**
   * Null until the filter screen returns, and sent as null in any earlier request; after a result
   * each is a string, possibly "".
   */
  private String searchName;
  private String searchPhone;
  /**
   * Page size sent with each request, and also the threshold that turns load-more on.
   */
  private int pageSize = 10;
  /**
   * Starts at 1; page 1 replaces the list and later pages append to it.
   */
  private int pageIndex = 1;
  private PersonLocusView.PersonLocusCallback view;

  public PersonLocusPresenterImpl(BicycleFragmentBase fragment,
      PersonLocusView.PersonLocusCallback view) {
    super(fragment.getContext(), view);
    AppMethodBeat.i(91834);
    this.view = view;
    this.fragment = fragment;
    cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    UbtReporter.recordClickEvent(context, UbtPageConfig.inspectRecordStaffTrack);
    AppMethodBeat.o(91834);
  }

  @Override
  public void queryPersonLocus(String name, String phone, int appearanceRecord) {
    AppMethodBeat.i(91838);
    InspectRecordActivity.start(context, name, phone, appearanceRecord);
    AppMethodBeat.o(91838);
  }

  @Override
  public void showLocusEmpty() {
    AppMethodBeat.i(91835);
    // With no city, only an error is shown and no request is sent.
    if (TextUtils.isEmpty(cityGuid)) {
      view.showError(getStringById(R.string.msg_empty_city_error));
    } else {
      view.showLoading();
      new com.cytavel.android.bos.bicycle.command.visitingrecord.PersonLocusCommand(context,
          searchName, searchPhone, pageSize, pageIndex, cityGuid, this).execute();
    }
    AppMethodBeat.o(91835);
  }

  @Override
  public void hideLocus() {
    AppMethodBeat.i(91836);
    // Incremented before the request; if it fails, onFailed decrements it. Example: a failed page
    // 2 request leaves pageIndex 1, so the next hideLocus asks for page 2 again.
    pageIndex++;
    showLocusEmpty();
    AppMethodBeat.o(91836);
  }

  @Override
  public void showLocusProgress() {
    AppMethodBeat.i(91837);
    FilterNameAndPhoneActivity.startForResult(fragment, 1001);
    AppMethodBeat.o(91837);
  }

  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode) {
    AppMethodBeat.i(91841);
    super.onActivityResult(intent, requestCode, resultCode);
    if (resultCode == Activity.RESULT_OK &&
        requestCode == 1001) {
      // A missing or empty extra becomes "", so after filtering the fields are never null.
      searchName = TextUtils.isEmpty(intent.getStringExtra("searchName")) ?
          "" : intent.getStringExtra("searchName");
      searchPhone = TextUtils.isEmpty(intent.getStringExtra("searchPhone")) ?
          "" : intent.getStringExtra("searchPhone");
      // A new filter restarts at page 1, so its results replace the list rather than append to it.
      pageIndex = 1;
      showLocusEmpty();
    }
    AppMethodBeat.o(91841);
  }

  @Override
  public void onPersonLocusLoaded(List<PersonLocusBean> personLocusBeans) {
    AppMethodBeat.i(91839);
    view.hideLoading();
    view.onLocusRefresh();

    if (pageIndex == 1) {
      if (CollectionUtils.isEmpty(personLocusBeans)) {
        // An empty first page shows an empty list with the refreshing flag true; a non-empty one
        // sets it false.
        view.setLocusRefreshing(true);
        view.showLocusList(new ArrayList<PersonLocusBean>());
      } else {
        view.setLocusRefreshing(false);
        view.showLocusList(personLocusBeans);
      }
    } else {
      view.setLocusRefreshing(false);
      if (CollectionUtils.isEmpty(personLocusBeans)) {
        // An empty later page shows only a no-more message and leaves the shown list as it was.
        view.showMessage(getStringById(R.string.no_more));
      } else {
        view.appendLocusList(personLocusBeans);
      }
    }
    //如果当前传过来的数据等于定义的pageSize, 那么还有数据可以加载
    view.setLocusLoadMore(personLocusBeans.size() >= pageSize);
    AppMethodBeat.o(91839);
  }

  @Override
  public void onFailed(int errorCode, String errorMsg) {
    AppMethodBeat.i(91840);
    // Never goes below 1, so a failed first page stays at 1.
    if (pageIndex > 1) {
      pageIndex--;
    }
    // If the hosting activity is finishing, no view is touched; pageIndex has already been stepped
    // back.
    if (fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
      AppMethodBeat.o(91840);
      return;
    }
    view.hideLoading();
    view.onLocusRefresh();
    view.setLocusRefreshing(true);
    // Base error handling runs after the view's loading and refresh state is reset.
    super.onFailed(errorCode, errorMsg);
    AppMethodBeat.o(91840);
  }
}
