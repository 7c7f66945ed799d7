/*
 * Form view for an inbound bill that collects a single lead user name. It inflates its layout into
 * itself and keeps the input widget. It pre-fills that widget from the bill detail, checks that it
 * is not blank, and writes the entered text into create or update delivery requests. It handles no
 * page results and lets the upload go ahead at once through the callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.in;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电池-借用归还入库,添加借用人即可
 */
public class EBikeBatteryStoreBillJYInnerView extends FrameLayout implements IStoreBillView {
	/**
	 * Input widget found in init. Every other method reads or writes its text through getEtShow,
	 * so init must have run before any of them.
	 */
	private CombineEditInfoView jyrView;
	/**
	 * Last text written into a request; it is set only by assembleRequestData and is read nowhere
	 * else in this class.
	 */
	private String jyrStr;

	public EBikeBatteryStoreBillJYInnerView(@NonNull Context context) {
		super(context);
		AppMethodBeat.i(104185);
		// All three constructors call init, so the view works whether it is built in code or
		// inflated from XML.
		init();
		AppMethodBeat.o(104185);
	}

	public EBikeBatteryStoreBillJYInnerView(@NonNull Context context,
			@Nullable AttributeSet attrs) {
		super(context, attrs);
		AppMethodBeat.i(104186);
		init();
		AppMethodBeat.o(104186);
	}

	public EBikeBatteryStoreBillJYInnerView(@NonNull Context context,
			@Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		AppMethodBeat.i(104187);
		init();
		AppMethodBeat.o(104187);
	}

	private void init() {
		AppMethodBeat.i(104188);
		// Passing this as the root attaches the inflated layout to this FrameLayout, which lets
		// findViewById below find the child. Looking it up before inflating would return null.
		LayoutInflater.from(getContext())
				.inflate(R.layout.business_changebattery_view_battery_sotre_jy_inner_view,
						this);

		jyrView = findViewById(R.id.bill_jyr_id);
		AppMethodBeat.o(104188);
	}

	@Override
	public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public boolean isCanHandlerPageRequest(int requestCode) {
		// Returning false tells the caller this view takes no request code, in line with the empty
		// handlePageRequestData above.
		return false;
	}

	@Override
	public void initData(NewBatteryStoreOutPresenterImpl elecFormStorePresenter,
			StoreBatteryDetail batteryDetailBean) {
		AppMethodBeat.i(104189);
		// A null detail leaves the field empty; the presenter argument is not used.
		if (batteryDetailBean != null) {
			jyrView.getEtShow().setText(batteryDetailBean.getLeadUserName());
		}
		AppMethodBeat.o(104189);
	}

	@Override
	public UpdateDeliveryRequest assembleRequestData(
			UpdateDeliveryRequest updateDeliveryRequest) {
		AppMethodBeat.i(104190);
		// The raw text is sent untrimmed while checkParams trims it, so an input of "  ab " passes
		// the check and is sent with its spaces.
		jyrStr = jyrView.getEtShow().getText().toString();
		// Mutates the request passed in and returns that same object.
		updateDeliveryRequest.setLeadUserName(jyrStr);
		AppMethodBeat.o(104190);
		return updateDeliveryRequest;
	}

	@Override
	public CreateDeliveryRequest assembleRequestData(
			CreateDeliveryRequest createDeliveryRequest) {
		AppMethodBeat.i(104191);

		// Same untrimmed copy as the update overload, so both request types carry identical text.
		jyrStr = jyrView.getEtShow().getText().toString();
		createDeliveryRequest.setLeadUserName(jyrStr);

		AppMethodBeat.o(104191);
		return createDeliveryRequest;
	}

	@Override
	public boolean checkParams() {
		AppMethodBeat.i(104192);
		boolean checkResult = true;

		// Trimming makes a whitespace-only entry count as empty, so it fails with a toast and
		// false.
		String lingyong = jyrView.getEtShow().getText().toString().trim();
		if (TextUtils.isEmpty(lingyong)) {
			ToastMaster.showToast(getTipStr(R.string.change_battery_please_input,
					R.string.change_battery_bill_jyr_str));
			checkResult = false;
		}

		AppMethodBeat.o(104192);
		return checkResult;
	}

	private String getTipStr(int promptId, int valueId) {
		AppMethodBeat.i(104193);
		// Joins the prompt and the field name with no separator, prompt first.
		String result = ResourceUtils.getString9(promptId) + ResourceUtils.getString9(valueId);
		AppMethodBeat.o(104193);
		return result;
	}

	@Override
	public void preUploadData(StoreBillViewCallback callback) {
		AppMethodBeat.i(104194);
		// Calls back synchronously with true and an empty string, so no extra step runs before the
		// upload.
		callback.doUploadData(true, "");
		AppMethodBeat.o(104194);
	}


}
