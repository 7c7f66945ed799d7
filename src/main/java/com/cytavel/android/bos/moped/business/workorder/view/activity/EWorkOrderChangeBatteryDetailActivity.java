/*
 * Shows the details of one battery-change work order for a bike. openActivity passes the bike
 * number, record guid and operation time as extras. init titles the screen with the bike number
 * and asks ChangeBatteryDetailPresenter to load the record by guid and time. The presenter reports
 * back through onChangeBatteryDetailRefresh, which fills the bound KeyValueView rows. The extra
 * keys are plain string literals, so the names in openActivity and init must stay identical.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EChangeBatteryDetail;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.ChangeBatteryDetailContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.ChangeBatteryDetailPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.KeyValueView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class EWorkOrderChangeBatteryDetailActivity extends BaseBackActivity implements ChangeBatteryDetailContract.ChangeBatteryDetailView{

    @BindView(R2.id.info_e_work_order_address)
    public KeyValueView addressKV;

    @BindView(R2.id.info_e_work_order_open_lock_time)
    public KeyValueView openLockTimeKV;

    @BindView(R2.id.info_e_work_order_close_lock_time)
    public KeyValueView closeLockTimeKV;

    @BindView(R2.id.info_e_work_order_change_battery_before)
    public KeyValueView changeBatteryBeforeKV;

    @BindView(R2.id.info_e_work_order_change_battery_after)
    public KeyValueView changeBatteryAfterKV;

    @BindView(R2.id.info_e_work_order_validity)
    public KeyValueView validityKV;

    @BindView(R2.id.info_e_work_order_unvalidity_result)
    public KeyValueView unvalidityResultKV;

    /**
     * Created in init with this activity as both context and view callback, so results arrive at
     * onChangeBatteryDetailRefresh.
     */
    private ChangeBatteryDetailContract presenter;

    public static void openActivity(Context context, String bikeNo, String guid, String operationTime) {
        AppMethodBeat.i(50734);
        Intent intent = new Intent(context, EWorkOrderChangeBatteryDetailActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("guid", guid);
        intent.putExtra("operationTime", operationTime);
        context.startActivity(intent);
        AppMethodBeat.o(50734);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_e_workorder_change_battery_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50735);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // getIntent is used without a null check, so this relies on the activity being started
        // with an Intent, such as the one built by openActivity.
        setTitle(getString(R.string.bike_detail_title, intent.getStringExtra("bikeNo")));

        // The presenter is created only after binding, because its callback writes to the bound
        // views.
        presenter = new ChangeBatteryDetailPresenter(this, this);
        presenter.loadChangeBatteryDetail(intent.getStringExtra("guid"), intent.getStringExtra("operationTime"));

        AppMethodBeat.o(50735);
    }

    @Override
    public void onChangeBatteryDetailRefresh(EChangeBatteryDetail detail) {
        AppMethodBeat.i(50736);
        // detail is dereferenced directly, so the presenter must deliver a non-null object.
        addressKV.setValueText(detail.getAddress());
        // Lock times are epoch milliseconds. A positive value is shown with the pattern yyyy-MM-dd
        // HH:mm:ss (24-hour clock). Zero or a negative value skips the call and leaves the row's
        // earlier text in place.
        if(detail.getUnLockTime() > 0)openLockTimeKV.setValueText(DateTimeUtils.formatDate(new Date(detail.getUnLockTime()), "yyyy-MM-dd HH:mm:ss"));
        if(detail.getLockTime() > 0)closeLockTimeKV.setValueText(DateTimeUtils.formatDate(new Date(detail.getLockTime()), "yyyy-MM-dd HH:mm:ss"));
        changeBatteryBeforeKV.setValueText(detail.getCapacityBefore());
        changeBatteryAfterKV.setValueText(detail.getCapacityAfter());
        validityKV.setValueText(detail.getValidityString());
        unvalidityResultKV.setValueText(detail.getUnValidityResult());
        AppMethodBeat.o(50736);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to the AppMethodBeat tracer after the platform has handled
        // it.
        AppMethodBeat.at(this, hasFocus);
    }
}
