/*
 * Form with one editable text field, mapped to the request's leadUserName; EBikeBatteryBillManager
 * builds it for the JYGH inner delivery type. The layout is inflated at construction, and initData
 * copies the detail's lead user name into the field. checkParams requires non-blank text, and both
 * assembleRequestData overloads write the current text back into the request. preUploadData has no
 * upload work and reports success at once, and the view takes no activity results.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.in;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EBikeBatteryStoreBillJYInnerView extends FrameLayout implements IStoreBillView {

    /**
     * Found in init by the id bill_jyr_id; every other method reads or writes its getEtShow()
     * text, so the layout must contain that id.
     */
    private CombineEditInfoView jyrView;
    /**
     * Last text copied into a request by assembleRequestData.
     */
    private String jyrStr;

    /**
     * All three constructors call init, so the layout is inflated whichever constructor is used.
     */
    public EBikeBatteryStoreBillJYInnerView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(41351);
        init();
        AppMethodBeat.o(41351);
    }

    public EBikeBatteryStoreBillJYInnerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41352);
        init();
        AppMethodBeat.o(41352);
    }

    public EBikeBatteryStoreBillJYInnerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(41353);
        init();
        AppMethodBeat.o(41353);
    }

    private void init() {
        AppMethodBeat.i(41354);
        // Inflating with this as root attaches the layout's views as children of this FrameLayout,
        // which findViewById then searches.
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_jy_inner_view, this);
        jyrView = (CombineEditInfoView) findViewById(R.id.bill_jyr_id);
        AppMethodBeat.o(41354);
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail storeBatteryDetail) {
        AppMethodBeat.i(41355);
        // A null detail leaves the field as inflated.
        if (storeBatteryDetail != null) {
            jyrView.getEtShow().setText(storeBatteryDetail.getLeadUserName());
        }
        AppMethodBeat.o(41355);
    }

    @Override
    public boolean checkParams() {
        AppMethodBeat.i(41358);
        boolean pass;
        String jyr = jyrView.getEtShow().getText().toString();
        // trim makes whitespace-only input fail: three spaces trim to an empty string, so pass is
        // false and a toast is shown.
        if (jyr != null && !TextUtils.isEmpty(jyr.trim())) {
            pass = true;
        }else {
            pass = false;
            ToastMaster.showToast(getTipStr(R.string.please_input, R.string.business_moped_bill_jyr_str));
        }
        AppMethodBeat.o(41358);
        return pass;
    }

    private String getTipStr(int str1Id, int str2Id) {
        AppMethodBeat.i(41359);
        // Joins the two resource strings with no separator: the please_input text followed by the
        // business_moped_bill_jyr_str text.
        String str = ResourceUtils.getString9(str1Id) + ResourceUtils.getString9(str2Id);
        AppMethodBeat.o(41359);
        return str;
    }

    @Override
    public void preUploadData(StoreBillViewCallback callback) {
        AppMethodBeat.i(41360);
        // This form has no upload step, so the callback is invoked synchronously with success and
        // an empty message before this method returns.
        callback.doUploadData(true, "");
        AppMethodBeat.o(41360);
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest request) {
        AppMethodBeat.i(41357);
        // Copies the text untrimmed, so leading or trailing spaces that passed checkParams reach
        // the request; the same request object is returned.
        jyrStr = jyrView.getEtShow().getText().toString();
        request.setLeadUserName(jyrStr);
        AppMethodBeat.o(41357);
        return request;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest request) {
        AppMethodBeat.i(41356);
        // Same copy as the create overload, applied to update requests.
        jyrStr = jyrView.getEtShow().getText().toString();
        request.setLeadUserName(jyrStr);
        AppMethodBeat.o(41356);
        return request;
    }

    @Override
    public boolean isCanHandlerPageRequest(int requestCode) {
        // Returns false for every code, so this form claims no activity results and
        // handlePageRequestData below does nothing.
        return false;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {

    }
}
