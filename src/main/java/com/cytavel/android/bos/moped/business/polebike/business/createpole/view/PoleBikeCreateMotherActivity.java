/*
 * Form for creating a master pile from a pole number, a name and an address passed in by the
 * launcher. Button clicks go to CreateMasterPilePresenter. The presenter writes back through
 * modifyPoleNo and setAddress, and activity results go to it as well. The activity keeps no form
 * state of its own beyond its text views.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.PoleNumberContract;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.CreateMasterPilePresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeCreateMotherActivity extends BaseBackActivity implements PoleNumberContract.PoleNumberView {
    private static final String ADDRESS = "address";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private EditText etPoleNo;
    private EditText etPoleName;
    private TextView tvAddress;

    private PoleNumberContract mPresenter;

    private void findView() {
        // 初始化视图组件
        AppMethodBeat.i(45365);
        etPoleNo = findViewById(R.id.et_pole_no);
        etPoleName = findViewById(R.id.et_pole_name);
        tvAddress = findViewById(R.id.tv_address);
        AppMethodBeat.o(45365);
    }

    /**
     * Writes the extras, starts the screen, then records a click tracking event on the given
     * context, so the event is recorded for each launch.
     */
    public static void openActivity(Context context, String address, String lat, String lng) {
        // 启动PoleBikeCreateMotherActivity的静态方法
        AppMethodBeat.i(45362);
        Intent intent = new Intent(context, PoleBikeCreateMotherActivity.class);
        intent.putExtra(ADDRESS, address);
        intent.putExtra(LNG, lng);
        intent.putExtra(LAT, lat);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey58);
        AppMethodBeat.o(45362);
    }

    @Override
    protected int getContentView() {
        // 返回布局文件ID
        return R.layout.business_moped_activity_create_mother_pole;
    }

    @Override
    protected void init() {
        // 初始化方法
        AppMethodBeat.i(45363);
        // Views are looked up before the presenter is created and started, so the callbacks it
        // makes to fill the fields find them set.
        super.init();
        findView();
        mPresenter = new CreateMasterPilePresenter(this, this);
        mPresenter.onCreate();
        AppMethodBeat.o(45363);
    }

    @Override
    public void modifyPoleNo(String poleNo) {
        // 修改桩编号
        AppMethodBeat.i(45369);
        etPoleNo.setText(poleNo);
        AppMethodBeat.o(45369);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 处理活动结果
        AppMethodBeat.i(45368);
        super.onActivityResult(requestCode, resultCode, intent);
        // The presenter takes the intent first and then the request and result codes, an order
        // that differs from this override's parameters.
        mPresenter.onActivityResult(intent, requestCode, resultCode);
        AppMethodBeat.o(45368);
    }

    public void onCreateButtonClick(View view) {
        // 点击创建按钮时的处理
        AppMethodBeat.i(45364);
        // Sends the current text of the number and name fields to updateAddress; an empty field
        // arrives as an empty string, not null.
        mPresenter.updateAddress(etPoleNo.getText().toString(), etPoleName.getText().toString());
        AppMethodBeat.o(45364);
    }

    public void onModifyAddressClick(View view) {
        // 点击修改地址按钮时的处理
        AppMethodBeat.i(45366);
        // The modify address button calls submitPoleNo on the presenter.
        mPresenter.submitPoleNo();
        AppMethodBeat.o(45366);
    }

    public void onScanNoClick(View view) {
        // 点击扫描编号按钮时的处理
        AppMethodBeat.i(45367);
        // The scan button calls generatePoleNo on the presenter, which reports a number back
        // through modifyPoleNo.
        mPresenter.generatePoleNo();
        AppMethodBeat.o(45367);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // 窗口焦点改变时的处理
        super.onWindowFocusChanged(hasFocus);
        // Passes window focus changes to the Matrix tracer.
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setAddress(String address) {
        // 设置地址
        AppMethodBeat.i(45370);
        tvAddress.setText(address);
        AppMethodBeat.o(45370);
    }
}
