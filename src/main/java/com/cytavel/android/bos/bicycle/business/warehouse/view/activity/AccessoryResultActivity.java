/*
 * Shows the accessory result screen, whose single button asks the presenter to reload. init binds
 * the views and creates the presenter before any click can reach it.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryResultPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SimpleActionPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 配件业务结果界面
 */

public class AccessoryResultActivity extends BaseBackActivity implements SimpleActionPresenter.SimpleActionView {
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private SimpleActionPresenter mPresenter;

    /**
     * Starts the screen with a plain intent and no flags, so each call stacks a new instance.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(86343);
        context.startActivity(new Intent(context, AccessoryResultActivity.class));
        AppMethodBeat.o(86343);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_accessory_result;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86344);
        super.init();
        ButterKnife.bind(this);
        // The activity is passed as both the context and the view the presenter reports to.
        mPresenter = new AccessoryResultPresenterImpl(this, this);
        AppMethodBeat.o(86344);
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        AppMethodBeat.i(86345);
        // Every tap of the button goes straight to the presenter's reload.
        mPresenter.reload();
        AppMethodBeat.o(86345);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
