/*
 * Lists staff in the current city in pages of 10, filtered either by a role tab or by a name
 * search, and opens the detail screen for the chosen person. selectTab and search reset the filter
 * state and pageIndex to 1, then call loadStaffList. loadStaff requests the next page without
 * resetting anything. showStaffPage replaces the list on the first page, appends on later pages,
 * and advances pageIndex.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.StaffOrRoleRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.StaffOrRoleResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.StaffOrRoleResult;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.StaffOrRoleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.StaffOrRolePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork.AddAssignedTaskWorkerDetailActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerPresenterImpl extends AbstractMustLoginPresenterImpl implements StaffOrRolePresenter {
	private StaffOrRolePresenter.StaffOrRoleView view;
	private String cityGuid;
	/**
	 * -1 is the starting value and is restored whenever a name search replaces the role filter.
	 */
	private int roleId = -1;
	private String keyword;
	/**
	 * The 1-based page to request next; it advances only after a page has been shown.
	 */
	private int pageIndex;

	public AddAssignedTaskWorkerPresenterImpl(Context context, StaffOrRolePresenter.StaffOrRoleView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * On page 1 the list is replaced or the empty state shown. On later pages an empty result only
	 * shows a "no more" message. A page of 10 items turns load-more on, while 7 turns it off.
	 */
	private void showStaffPage(StaffOrRoleResult result) {
		AppMethodBeat.i(89777);
		this.view.hideLoading();
		if (this.pageIndex == 1) {
			if (CollectionUtils.isEmpty(result.getList())) {
				this.view.showEmpty(true);
			} else {
				this.view.showEmpty(false);
				this.view.showStaff(result.getList());
			}
		} else {
			this.view.showEmpty(false);
			if (CollectionUtils.isEmpty(result.getList())) {
				this.view.showMessage(getStringById(R.string.no_more));
			} else {
				this.view.appendStaff(result.getList());
			}
		}
		// a full page means more may follow
		this.view.showLoadMore(result.getList() != null && result.getList().size() >= 10);
		// Advancing after display means a successful first page leaves pageIndex at 2 for the next
		// loadStaff call.
		this.pageIndex++;
		AppMethodBeat.o(89777);
	}

	private void loadStaffList() {
		AppMethodBeat.i(89776);
		this.view.showLoading();
		// A page size of 10 matches the threshold showStaffPage uses to decide whether more pages
		// may exist.
		StaffOrRoleRequest request = new StaffOrRoleRequest().setCityGuid(this.cityGuid).setPageIndex(this.pageIndex).setPageSize(10);
		request.setRoleId(this.roleId);
		// The role id is always sent; the staff name is added only when a search keyword is set.
		if (TextUtils.isEmpty(this.keyword)) {
			request.setRoleId(this.roleId);
		} else {
			request.setStaffName(this.keyword);
		}
		request.buildCmd(this.context, new PresenterCallback<StaffOrRoleResponse>(this) {
			@Override
			public void onSuccess(StaffOrRoleResponse result) {
				AppMethodBeat.i(89771);
				showStaffPage(result.getData());
				AppMethodBeat.o(89771);
			}
		})
				.execute();
		AppMethodBeat.o(89776);
	}

	@Override
	public void selectTab(int roleId) {
		AppMethodBeat.i(89773);
		this.roleId = roleId;
		// The keyword is cleared so the tab's listing is not narrowed by an earlier search.
		this.keyword = null;
		this.cityGuid = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", "");
		this.pageIndex = 1;
		loadStaffList();
		AppMethodBeat.o(89773);
	}

	@Override
	public void selectStaff(StaffOrRoleItem item) {
		AppMethodBeat.i(89778);
		// Passes only the staff guid and name to the detail screen.
		AddAssignedTaskWorkerDetailActivity.start(this.context, item.getStaffGuid(), item.getStaffName());
		AppMethodBeat.o(89778);
	}

	@Override
	public void search(String staffName) {
		AppMethodBeat.i(89774);
		this.keyword = staffName;
		// The role is reset to -1 so the search request does not carry the previously selected
		// tab's role.
		this.roleId = -1;
		this.cityGuid = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", "");
		this.pageIndex = 1;
		loadStaffList();
		AppMethodBeat.o(89774);
	}

	@Override
	public void loadStaff() {
		AppMethodBeat.i(89775);
		loadStaffList();
		AppMethodBeat.o(89775);
	}
}
