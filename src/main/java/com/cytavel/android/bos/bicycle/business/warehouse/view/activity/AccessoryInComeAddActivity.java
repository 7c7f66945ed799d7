/*
 * Screen for adding an accessory to an income entry. It binds its views with ButterKnife, builds a
 * presenter from a factory using a module code saved in app preferences, and hands each incoming
 * Intent to the presenter's handleResult: first getIntent at startup, then any Intent that arrives
 * through onNewIntent. Button taps read the quantity field and call presenter methods. The
 * presenter reports back through the AccessorySearchView callbacks, which set the title, choose
 * which buttons appear and fill the name and quantity fields. Activity results are forwarded to
 * the presenter as well.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.AccessoryInComePresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehouseConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySearchPresenter;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements the presenter's view interface, so the presenter is given this activity both as a
 * Context and as the callback target.
 */
public class AccessoryInComeAddActivity extends BaseBackActivity
        implements AccessorySearchPresenter.AccessorySearchView {

    @BindView(R.id.et_access_name)
    TextView mEtAccessName;

    @BindView(R.id.et_access_num)
    EditText mEtAccessNum;

    @BindView(R.id.tv_used)
    TextView mTvUsed;

    @BindView(R.id.tv_continue)
    TextView mTvContinue;

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @BindView(R.id.tv_access_num)
    TextView mTvAccessNum;

    private AccessorySearchPresenter mPresenter;

    public static void openActivity(Context context) {
        AppMethodBeat.i(86258);
        Intent intent = new Intent(context, AccessoryInComeAddActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(86258);
    }

    /**
     * Puts the detail under the extra_access_detail key. With flag set, CLEAR_TOP plus SINGLE_TOP
     * clear any activities above an existing instance in the task and deliver the Intent to that
     * instance through onNewIntent, instead of creating a new one.
     */
    public static void openActivity(Context context, AccessoryDetail detail, boolean flag) {
        AppMethodBeat.i(86259);
        Intent intent = new Intent(context, AccessoryInComeAddActivity.class);
        intent.putExtra("extra_access_detail", detail);
        if (flag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(86259);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_income_add;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86260);
        super.init();
        // Binding comes first so that the view fields are non-null by the time the presenter is
        // created and handed the Intent.
        ButterKnife.bind(this);
        // The module code is read from the key_search_module_code preference, defaulting to 1 when
        // that key has never been written. It is passed to the factory together with this
        // activity.
        mPresenter = AccessoryInComePresenterFactory.createAccessoryInComePresenter(this, this,
                SharedPrefsHelper.getAppPrefs(this).getInt("key_search_module_code", 1));
        mPresenter.handleResult(getIntent());
        AppMethodBeat.o(86260);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(86261);
        super.onNewIntent(intent);
        // Reached when the activity is reused, for example by openActivity with flag true. The new
        // Intent goes through the same handleResult path as the one at startup.
        mPresenter.handleResult(intent);
        AppMethodBeat.o(86261);
    }

    @OnClick({R.id.tv_used, R.id.tv_continue, R.id.et_access_name, R.id.tv_confirm})
    public void onViewClicked(View view) {
        AppMethodBeat.i(86262);
        if (view.getId() == R.id.tv_used) {
            mPresenter.searchAccessory(mEtAccessNum.getText().toString());
            mPresenter.loadHistory();
        } else if (view.getId() == R.id.tv_continue) {
            mPresenter.searchAccessory(mEtAccessNum.getText().toString());
            mPresenter.clearInput();
        } else if (view.getId() == R.id.et_access_name) {
            mPresenter.confirmSelect();
        } else if (view.getId() == R.id.tv_confirm) {
            mPresenter.searchAccessory(mEtAccessNum.getText().toString());
            mPresenter.openScanner();
        }
        AppMethodBeat.o(86262);
    }

    @Override
    public void onInitTitle(String title) {
        AppMethodBeat.i(86263);
        topBar.setTitle(title);
        AppMethodBeat.o(86263);
    }

    @Override
    public void onInitViewByPick() {
        AppMethodBeat.i(86264);
        // 判断库存入库换配件初始化页面
        if (WarehouseConfig.enabled) {
            mTvConfirm.setVisibility(View.GONE);
            mTvContinue.setVisibility(View.VISIBLE);
            mTvUsed.setVisibility(View.VISIBLE);
        } else {
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvContinue.setVisibility(View.GONE);
            mTvUsed.setVisibility(View.GONE);
        }
        mTvAccessNum.setText(getResources().getString(R.string.stock_in_take_add_txt_accessory_num_2));
        AppMethodBeat.o(86264);
    }

    @Override
    public void onSearchSuccess(AccessoryDetail detail) {
        AppMethodBeat.i(86265);
        // A null detail leaves both fields as they were. Otherwise the name, and the amount
        // converted with String.valueOf, overwrite whatever the user had typed.
        if (detail != null) {
            mEtAccessName.setText(detail.getAccessoryName());
            mEtAccessNum.setText(String.valueOf(detail.getAccessoryAmount()));
        }
        AppMethodBeat.o(86265);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(86266);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the Intent first and then the request and result codes, unlike the
        // order of the platform callback.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(86266);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change, together with this activity, to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
