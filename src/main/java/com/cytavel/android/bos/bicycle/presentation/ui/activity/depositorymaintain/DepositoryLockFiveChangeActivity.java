/*
 * Shows the outcome of a lock part change: bike number, part name, part number and part origin.
 * start packs the new part number, the scan type and the separate-lock result into extras. init
 * passes that Intent to the presenter, which fills the four text views through submitProgram. The
 * submit button then calls presenter.refresh.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.depositorymaintain.DepositoryLockFivePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.maintain.ProgramView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;

public class DepositoryLockFiveChangeActivity extends BaseBackActivity implements ProgramView.ProgramListener {
    @BindView(R.id.tv_bike_no)
    TextView tvBikeNo;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_no)
    TextView tvPartNo;
    @BindView(R.id.tv_part_origin)
    TextView tvPartOrigin;


    private ProgramView presenter;

    /**
     * Extra keys "newPartNo", "scantype" and "separateLockResult" must match what the presenter
     * reads in handleIntent.
     */
    public static void start(Context context, String newLockNumber, int scanType, String separateLockResult) {
        Intent intent = new Intent(context, DepositoryLockFiveChangeActivity.class);
        intent.putExtra("newPartNo", newLockNumber);
        intent.putExtra("scantype", scanType);
        intent.putExtra("separateLockResult", separateLockResult);
        context.startActivity(intent);
    }

    @Override
    public void submitProgram(String bikeno, String partname, String partno, String partFrom) {
        tvBikeNo.setText(bikeno);
        tvPartName.setText(partname);
        tvPartNo.setText(partno);
        tvPartOrigin.setText(partFrom);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_depository_change_lock_five;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        // Views must be bound before handleIntent, because the presenter may call submitProgram
        // right away.
        presenter = new DepositoryLockFivePresenterImpl(this, this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        presenter.refresh();
    }
}
