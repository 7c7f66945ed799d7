/*
 * Outbound form for lending batteries. It collects the borrower's name, an expected return date
 * and a reason for the loan. The date comes from a DatePickerDialog that blocks days before today,
 * and it is kept as epoch milliseconds in estimatedTime. initData fills all three fields only when
 * an existing bill detail is given. At submit time, checkParams reports the first empty field and
 * the assembleRequestData overloads copy the three values into the request.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

/**
 * 借用出库
 */
public class EBikeBatteryStoreBillJYOutView extends FrameLayout implements IStoreBillView {

    /**
     * Input row for the borrower's name.
     */
    private CombineEditInfoView jyrView;
    /**
     * Read-only row that shows the chosen return date. Tapping it opens the date picker.
     */
    private CombineShowInfoView yjsjView;
    /**
     * Input row for the loan reason.
     */
    private CombineEditInfoView jyyyView;

    private Task depotsCommand;
    private String jyrStr;
    /**
     * Epoch milliseconds of the expected return. It is 0 until a date is picked or an existing
     * bill is loaded.
     */
    private long estimatedTime;
    private String jyyyStr;

    private String yjsjStr;

    public EBikeBatteryStoreBillJYOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(104256);
        init();
        AppMethodBeat.o(104256);
    }

    public EBikeBatteryStoreBillJYOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104257);
        init();
        AppMethodBeat.o(104257);
    }

    public EBikeBatteryStoreBillJYOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(104258);
        init();
        AppMethodBeat.o(104258);
    }

    /**
     * The Calendar starts at the current moment. calendar.set(year, month, day) changes only the
     * date and keeps the time of day, so opening the picker at 14:30 and choosing the 5th gives
     * the 5th at 14:30. Both Calendar and DatePicker use zero-based months, so the values pass
     * through unchanged.
     */
    private void getDateSelecter() {
        AppMethodBeat.i(104266);
        final Calendar calendar = Calendar.getInstance();

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                AppMethodBeat.i(104255);
                calendar.set(year, month, day);
                estimatedTime = calendar.getTimeInMillis();
                yjsjView.getTvShow().setText(DateTimeUtils.formatDate(calendar.getTime(), getContext().getString(R.string.date_show_str_pattern_2)));
                AppMethodBeat.o(104255);
            }
        }, mYear, mMonth, mDay);
        // This runs before any date is picked, so the minimum is the current moment and days
        // before today cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
        AppMethodBeat.o(104266);
    }

    /**
     * Joins a prompt string and a field label into one toast, for example the "please input" text
     * followed by the borrower label.
     */
    private String getTipStr(int resourceId, int resoureceField) {
        AppMethodBeat.i(104264);
        String str = ResourceUtils.getString9(resourceId) + ResourceUtils.getString9(resoureceField);
        AppMethodBeat.o(104264);
        return str;
    }

    private void init() {
        AppMethodBeat.i(104259);
        LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_battery_sotre_jy_out_view, this);
        jyrView = findViewById(R.id.bill_jyr_id);
        yjsjView = findViewById(R.id.bill_yjsj_id);
        jyyyView = findViewById(R.id.bill_jyyy_id);

        // The hint shows until a date is chosen. checkParams treats the empty text as "no date".
        yjsjView.getTvShow().setHint(R.string.change_battery_please_select);
        yjsjView.setTextClickListener(new CombineShowInfoView.TextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(104254);
                getDateSelecter();
                AppMethodBeat.o(104254);
            }
        });
        AppMethodBeat.o(104259);
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        AppMethodBeat.i(104262);
        // Both texts are read at submit time, and estimatedTime is sent as is, which may be 0. The
        // Update overload below does the same.
        jyrStr = jyrView.getEtShow().getText().toString();
        jyyyStr = jyyyView.getEtShow().getText().toString();

        request.setLeadUserName(jyrStr);
        request.setExpectReturnTime(estimatedTime);
        request.setLeadReason(jyyyStr);
        AppMethodBeat.o(104262);
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(104261);
        jyrStr = jyrView.getEtShow().getText().toString();
        jyyyStr = jyyyView.getEtShow().getText().toString();

        request.setLeadUserName(jyrStr);
        request.setExpectReturnTime(estimatedTime);
        request.setLeadReason(jyyyStr);
        AppMethodBeat.o(104261);
        return request;
    }

    /**
     * Fields are checked in screen order: borrower, return date, then reason. Only the first empty
     * one is toasted. The date check looks at the shown text rather than estimatedTime.
     */
    @Override
    public boolean checkParams() {
        AppMethodBeat.i(104263);
        String tipStr = "";
        if (TextUtils.isEmpty(jyrView.getEtShow().getText().toString())) {
            tipStr = getTipStr(R.string.change_battery_please_input, R.string.change_battery_bill_jyr_str);
        } else if (TextUtils.isEmpty(yjsjView.getTvShow().getText().toString())) {
            tipStr = getTipStr(R.string.change_battery_please_select, R.string.change_battery_bill_yjghsj_str);
        } else if (TextUtils.isEmpty(jyyyView.getEtShow().getText().toString())) {
            tipStr = getTipStr(R.string.change_battery_please_input, R.string.change_battery_bill_jyyy_str);
        } else {
            AppMethodBeat.o(104263);
            return true;
        }
        ToastMaster.showToast(tipStr);
        AppMethodBeat.o(104263);
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    /**
     * The presenter is not stored. For a new bill (null detail), every field stays empty and
     * estimatedTime stays 0.
     */
    @Override
    public void initData(NewBatteryStoreOutPresenterImpl implPresenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(104260);
        if (storeBatteryDetail != null) {
            jyrView.getEtShow().setText(storeBatteryDetail.getLeadUserName());
            estimatedTime = storeBatteryDetail.getExpectReturnTime();
            // formatTime takes the saved milliseconds, while the picker uses formatDate on a Date.
            // Both use date_show_str_pattern_2, so loaded and picked dates look alike.
            yjsjView.getTvShow().setText(DateTimeUtils.formatTime(estimatedTime, getContext().getString(R.string.date_show_str_pattern_2)));
            jyyyView.getEtShow().setText(storeBatteryDetail.getLeadReason());
        }
        AppMethodBeat.o(104260);
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    /**
     * No step is needed before upload, so the callback is told to continue with an empty message.
     */
    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(104265);
        callback.doUploadData(true, "");
        AppMethodBeat.o(104265);
    }

}
