/*
 * Outbound bill form section for the lead user name, expected return time and lead reason. A date
 * picker writes the chosen date both to the text field and to estimatedTime in milliseconds.
 * checkParams requires all three fields to be non-empty, and assembleRequestData copies the two
 * typed strings and estimatedTime into a create or update request. initData fills the fields from
 * a saved bill or leaves them empty for a new one, and it makes no network calls.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out;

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

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Calendar;

/**
 * description: 出库
 */
public class EBikeBatteryStoreBillJYOutView extends FrameLayout implements IStoreBillView {

    private CombineEditInfoView jyrView;
    private CombineShowInfoView yjsjView;
    private CombineEditInfoView jyyyView;
    private String jyrStr;
    /**
     * Expected return time in epoch milliseconds. It stays 0 until a date is picked or a saved
     * bill is loaded.
     */
    private long estimatedTime;
    private String jyyyStr;
    private String yjsjStr;

    private Task depotsCommand;

    public EBikeBatteryStoreBillJYOutView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(41421);
        init();
        AppMethodBeat.o(41421);
    }

    public EBikeBatteryStoreBillJYOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41422);
        init();
        AppMethodBeat.o(41422);
    }

    public EBikeBatteryStoreBillJYOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(41423);
        init();
        AppMethodBeat.o(41423);
    }

    private void init() {
        AppMethodBeat.i(41424);
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_jy_out_view,
                this);
        jyrView = findViewById(R.id.bill_jyr_id);
        yjsjView = findViewById(R.id.bill_yjsj_id);
        jyyyView = findViewById(R.id.bill_jyyy_id);
        // The return-time field is display-only and is filled through the date picker opened on
        // tap.
        yjsjView.getTvShow().setHint(R.string.please_choice);
        yjsjView.setTextClickListener(new CombineShowInfoView.OnTextClickListener() {
            @Override
            public void onTextClick() {
                AppMethodBeat.i(41419);
                getDateSelecter();
                AppMethodBeat.o(41419);
            }
        });
        AppMethodBeat.o(41424);
    }

    @Override
    public boolean checkParams() {
        AppMethodBeat.i(41428);
        // The three checks run in screen order and stop at the first empty field, so at most one
        // toast is shown.
        String leadUserInput = jyrView.getEtShow().getText().toString();
        if (TextUtils.isEmpty(leadUserInput)) {
            ToastMaster.showToast(getTipStr(R.string.please_input, R.string.business_moped_bill_jyr_str));
            AppMethodBeat.o(41428);
            return false;
        }

        // The return time is validated by its displayed text. Within this class that text is only
        // set together with estimatedTime, in initData or the picker.
        String returnTimeInput = yjsjView.getTvShow().getText().toString();
        if (TextUtils.isEmpty(returnTimeInput)) {
            ToastMaster.showToast(getTipStr(R.string.please_choice, R.string.business_moped_bill_yjghsj_str));
            AppMethodBeat.o(41428);
            return false;
        }

        String leadReasonInput = jyyyView.getEtShow().getText().toString();
        if (TextUtils.isEmpty(leadReasonInput)) {
            ToastMaster.showToast(getTipStr(R.string.please_input, R.string.business_moped_bill_jyyy_str));
            AppMethodBeat.o(41428);
            return false;
        }
        AppMethodBeat.o(41428);
        return true;
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        AppMethodBeat.i(41427);
        jyrStr = jyrView.getEtShow().getText().toString();
        jyyyStr = jyyyView.getEtShow().getText().toString();
        request.setLeadUserName(jyrStr);
        // estimatedTime is sent as it is held; the text field is not parsed again.
        request.setExpectReturnTime(estimatedTime);
        request.setLeadReason(jyyyStr);
        AppMethodBeat.o(41427);
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(41426);
        jyrStr = jyrView.getEtShow().getText().toString();
        jyyyStr = jyyyView.getEtShow().getText().toString();
        request.setLeadUserName(jyrStr);
        // Same mapping as the create variant, applied to an update request.
        request.setExpectReturnTime(estimatedTime);
        request.setLeadReason(jyyyStr);
        AppMethodBeat.o(41426);
        return request;
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail info) {
        AppMethodBeat.i(41425);
        //电池信息
        if (info != null) {
            jyrView.getEtShow().setText(info.getLeadUserName());
            estimatedTime = info.getExpectReturnTime();
            // Uses the same pattern resource as the picker, so saved and newly picked dates are
            // shown in the same format.
            yjsjView.getTvShow().setText(DateTimeUtils.formatTime(estimatedTime,getContext().getString(R.string.date_show_str_pattern_2)));
            jyyyView.getEtShow().setText(info.getLeadReason());
        }
        AppMethodBeat.o(41425);
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(41430);
        // There is no extra upload step, so this reports success at once with an empty message.
        callback.doUploadData(true, "");
        AppMethodBeat.o(41430);
    }

    private String getTipStr(int tipResId, int contentId){
        AppMethodBeat.i(41429);
        // Joins the prompt and the field label with no separator, for example the please_input
        // text directly followed by the business_moped_bill_jyr_str text.
        String tipStr = ResourceUtils.getString9(tipResId) + ResourceUtils.getString9(contentId);
        AppMethodBeat.o(41429);
        return tipStr;
    }

    private void getDateSelecter() {
        AppMethodBeat.i(41431);
        // The calendar starts at the current moment. It supplies both the picker's initial date
        // and, through setMinDate below, the earliest day that can be chosen.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                AppMethodBeat.i(41420);
                // set(year, month, day) keeps the hour, minute and second from when the dialog
                // opened. For example, picking a date at 14:30 stores that date at 14:30 local
                // time. Month is zero-based in both DatePicker and Calendar.
                calendar.set(year, month, day);
                estimatedTime = calendar.getTimeInMillis();
                yjsjView.getTvShow().setText(DateTimeUtils.formatDate(calendar.getTime(),
                        getContext().getString(R.string.date_show_str_pattern_2)));
                AppMethodBeat.o(41420);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        DatePicker datePicker = dialog.getDatePicker();
        // Days before today cannot be chosen.
        datePicker.setMinDate(calendar.getTimeInMillis());
        dialog.show();
        AppMethodBeat.o(41431);
    }
}
