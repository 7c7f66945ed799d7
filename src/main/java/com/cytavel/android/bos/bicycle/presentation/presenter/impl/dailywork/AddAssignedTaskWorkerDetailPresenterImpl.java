/*
 * Shows one staff member's assignment records for the current city and lets the user change how
 * many tasks of each type that member is assigned. assignTask stores the staff guid and name and
 * reads the city guid from preferences. It then calls loadStaffDetail, whose result goes to
 * showRecordInfo to fill the summary and the record list. selectRecord opens a number dialog and
 * sends the parsed value to updateAssignNum, which reloads the detail on success. assignTask must
 * run first, because the update request reads the staff and city fields it sets.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.StaffDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.request.dailywork.UpdateAssignGoalRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignRecordInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordInfo;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.AssignRecordSubItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.AssignRecordPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.InputDialog;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AddAssignedTaskWorkerDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements AssignRecordPresenter {
	/**
	 * Kept as the narrower AssignRecordView so record-specific calls such as showRecords can be
	 * made; the superclass receives the same object.
	 */
	private AssignRecordPresenter.AssignRecordView view;
	private String staffGuid;
	private String staffName;
	private String cityGuid;
	/**
	 * Set by selectRecord before the dialog opens; updateAssignNum reads its assign guid and task
	 * type, so it must be non-null by the time input is confirmed.
	 */
	private AssignRecordSubItem assignRecord;

	public AddAssignedTaskWorkerDetailPresenterImpl(Context context, AssignRecordPresenter.AssignRecordView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * Combines the selected record's assign guid and task type with the staff and city fields
	 * stored by assignTask. Only the success path is handled here: it shows a message and calls
	 * loadStaffDetail so the list reflects the new number.
	 */
	private void updateAssignNum(int assignNum) {
		AppMethodBeat.i(89760);
		new UpdateAssignGoalRequest()
				.setAssignGuid(this.assignRecord.getAssignGuid())
				.setAssignNum(assignNum)
				.setStaffGuid(this.staffGuid)
				.setCityGuid(this.cityGuid)
				.setTaskType(this.assignRecord.getTaskType())
				.setStaffName(this.staffName)
				.buildCmd(this.context, false, new PresenterCallback<EmptyApiResponse>(this) {
					@Override
					public void onSuccess(EmptyApiResponse result) {
						AppMethodBeat.i(89755);
						view.showMessage(getStringById(R.string.msg_modify_success));
						loadStaffDetail();
						AppMethodBeat.o(89755);
					}
				})
				.execute();
		AppMethodBeat.o(89760);
	}

	/**
	 * Hides the loading indicator that loadStaffDetail showed. The summary values are passed to
	 * the view as text, so a finish count of 3 out of 10 becomes "3" and "10". An empty list
	 * switches the view to its empty state instead of showing records.
	 */
	private void showRecordInfo(AssignRecordInfo data) {
		AppMethodBeat.i(89761);
		this.view.hideLoading();
		this.view.showRecordInfo(String.valueOf(data.getPreFinishNum()), String.valueOf(data.getPreAllNum()), String.valueOf(data.getPreDayPercent()), data.comparePreDayWithBeforePreDayPercent());
		if (CollectionUtils.isEmpty(data.getList())) {
			this.view.showEmpty(true);
		} else {
			this.view.showEmpty(false);
			this.view.showRecords(data.getList());
		}
		AppMethodBeat.o(89761);
	}

	/**
	 * Called once from assignTask and again after each successful update, so the loading indicator
	 * appears on every reload.
	 */
	private void loadStaffDetail() {
		AppMethodBeat.i(89758);
		this.view.showLoading();
		new StaffDetailRequest().setCityGuid(this.cityGuid).setStaffGuid(this.staffGuid).buildCmd(this.context, new PresenterCallback<AssignRecordInfoResponse>(this) {
			@Override
			public void onSuccess(AssignRecordInfoResponse result) {
				AppMethodBeat.i(89751);
				showRecordInfo(result.getData());
				AppMethodBeat.o(89751);
			}
		}).execute();
		AppMethodBeat.o(89758);
	}

	@Override
	public void selectRecord(AssignRecordSubItem record) {
		AppMethodBeat.i(89759);
		// Stored before the dialog is built because the confirm callback reads assignRecord rather
		// than its own parameter.
		this.assignRecord = record;
		InputDialog dialog = new InputDialog(this.context);
		dialog.setHeaderText(record.getTaskTypeName()).setKeyText(getStringById(R.string.key_input_assigned_num)).setInputType(2);
		// an existing assignment starts from its current number
		if (!TextUtils.isEmpty(record.getAssignGuid())) {
			dialog.setInputText(String.valueOf(record.getAssignNum()));
		}
		dialog.setCallback(new InputDialog.InputCallback() {
			@Override
			public void onInputConfirmed(String input) {
				AppMethodBeat.i(89754);
				try {
					// Blank or non-numeric text such as "" or "abc", and values outside the int
					// range, throw here and land in the catch below, which shows an input error
					// instead of sending a request.
					final int assignNum = Integer.valueOf(input).intValue();
					// A record without an assign guid has no assignment yet, so the number is sent
					// at once. An existing assignment first needs the alert to be confirmed, and
					// no listener is passed for cancel.
					if (TextUtils.isEmpty(assignRecord.getAssignGuid())) {
						updateAssignNum(assignNum);
					} else {
						AddAssignedTaskWorkerDetailPresenterImpl.this.view.showAlert("", getStringById(R.string.confirm), getStringById(R.string.msg_confirm_modify_assigned_num), getStringById(R.string.ok),
								getStringById(R.string.cancel), new AlertView.ConfirmListener() {
									@Override
									public void onConfirm() {
										AppMethodBeat.i(89753);
										updateAssignNum(assignNum);
										AppMethodBeat.o(89753);
									}
								}, null);
					}
				} catch (Exception e) {
					AddAssignedTaskWorkerDetailPresenterImpl.this.view.showError(getStringById(R.string.number_input_exception));
				}
				AppMethodBeat.o(89754);
			}
		});
		dialog.show();
		// The event is recorded as soon as the dialog opens, whatever the user later enters.
		UbtReporter.recordEvent(this.context, BosUbtEvents.bikeTaskChangePersonListClick);
		AppMethodBeat.o(89759);
	}

	@Override
	public void loadRecords() {
	}

	@Override
	public void assignTask(String staffGuid, String staffName) {
		AppMethodBeat.i(89757);
		// The role name is shown only when a user record is stored locally.
		UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
		if (userInfo != null) {
			this.view.showRoleName(userInfo.getMaintUserRoleName());
		}
		this.view.showTitle(staffName);
		this.staffGuid = staffGuid;
		this.staffName = staffName;
		// The city comes from the "last_city_guid" preference, or an empty string if none is
		// stored; both requests in this class send it.
		this.cityGuid = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", "");
		loadStaffDetail();
		AppMethodBeat.o(89757);
	}
}
