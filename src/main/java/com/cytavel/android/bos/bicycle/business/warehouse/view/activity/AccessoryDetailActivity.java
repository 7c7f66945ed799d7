/*
 * Shows the detail of one AccessoryDetail and relays every user action to an
 * AccessoryEditPresenter, which the factory picks from the action int in the launching Intent.
 * openActivity packs that int and the detail into extras. init binds the views, creates the
 * presenter, hands it the Intent and links the amount editor to changeAmount. The presenter calls
 * back through the view methods here to choose which buttons show, fill in the name, amount and
 * title, and enable or disable the buttons. Clicks and the top bar's right action go back to the
 * presenter. mPresenter is set only in init, so onNewIntent and the click handlers need init to
 * have run first.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehouseConfig;
import com.cytavel.android.bos.bicycle.business.warehouse.factory.AccessoryDetailPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryEditPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.ItemEditView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryDetailActivity extends BaseBackActivity implements AccessoryEditPresenter.AccessoryEditView {
    @BindView(R.id.iv_detail)
    ImageView mIvDetail;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_confirm_pick)
    TextView mTvConfirmPick;
    @BindView(R.id.tv_used)
    TextView mTvUsed;
    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    @BindView(R.id.item_edit_view)
    ItemEditView mItemEditView;
    private AccessoryEditPresenter mPresenter;

    /**
     * init reads both extras back under the same two keys; the key "action_extra_string" holds the
     * int action.
     */
    public static void openActivity(Context context, int action, AccessoryDetail accessoryDetail, boolean isNewTask) {
        AppMethodBeat.i(86218);
        Intent intent = new Intent(context, AccessoryDetailActivity.class);
        intent.putExtra("action_extra_string", action);
        intent.putExtra("action_extra_data", accessoryDetail);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused: activities
        // above it are closed and it receives onNewIntent instead of running init again.
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
        AppMethodBeat.o(86218);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_accessory_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86219);
        super.init();
        ButterKnife.bind(this);
        // The action falls back to 1 when the extra is absent; handleResult then reads the rest of
        // its input from the same Intent.
        mPresenter = AccessoryDetailPresenterFactory.createAccessoryDetailPresenter(this, this, getIntent().getIntExtra("action_extra_string", 1));
        mPresenter.handleResult(getIntent());
        // Clears any listener first, then installs one that passes each new amount straight to the
        // presenter.
        mItemEditView.setmOnValueChangeListener(null);
        mItemEditView.setmOnValueChangeListener(new ItemEditView.OnValueChangeListener() {
            @Override
            public void onValueChange(int newValue) {
                AppMethodBeat.i(86216);
                mPresenter.changeAmount(newValue);
                AppMethodBeat.o(86216);
            }
        });
        AppMethodBeat.o(86219);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(86220);
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first launch Intent, and
        // handleResult would read its old extras.
        setIntent(intent);
        mPresenter.handleResult(getIntent());
        AppMethodBeat.o(86220);
    }

    @Override
    public void onInitViewByPick() {
        AppMethodBeat.i(86221);
        // WarehouseConfig.enabled chooses between showing the continue and used buttons and
        // showing the single confirm button with its tip text.
        if (WarehouseConfig.enabled) {
            mTvContinue.setVisibility(View.VISIBLE);
            mTvUsed.setVisibility(View.VISIBLE);
            mTvConfirmPick.setVisibility(View.GONE);
        } else {
            mTvContinue.setVisibility(View.GONE);
            mTvUsed.setVisibility(View.GONE);
            mTvConfirmPick.setVisibility(View.VISIBLE);
            mTvConfirmPick.setText(ResourceUtils.getString(R.string.accessory_pick_confirm_tips));
        }
        AppMethodBeat.o(86221);
    }

    @Override
    public void onInitViewByModify() {
        AppMethodBeat.i(86222);
        mTvContinue.setVisibility(View.GONE);
        mTvUsed.setVisibility(View.GONE);
        mTvConfirmPick.setVisibility(View.VISIBLE);
        // Only this mode adds the top bar's right action, and onRightAction answers it with a
        // confirm dialog.
        topBar.setRightAction(R.string.delete);
        topBar.setRightActionColor(R.color.color_R3);
        mTvDetail.setText(ResourceUtils.getString(R.string.accessory_pick_confirm));
        AppMethodBeat.o(86222);
    }

    @Override
    public void onInitData(AccessoryDetail accessoryDetail) {
        AppMethodBeat.i(86223);
        // A null detail leaves every view unchanged; AppMethodBeat.o runs before the return so the
        // i/o pair stays matched.
        if (accessoryDetail == null) {
            AppMethodBeat.o(86223);
            return;
        }
        mTvDetail.setText(accessoryDetail.getAccessoryName());
        // The last two arguments are 0 and Integer.MAX_VALUE >> 1, which is 2147483647 shifted
        // right one bit, 1073741823.
        mItemEditView.setData(accessoryDetail.getAccessoryAmount(), 0, Integer.MAX_VALUE >> 1);
        topBar.setTitle(accessoryDetail.getTag());
        AppMethodBeat.o(86223);
    }

    @Override
    public void onViewEnable(boolean b) {
        AppMethodBeat.i(86224);
        mTvUsed.setEnabled(b);
        mTvConfirmPick.setEnabled(b);
        mTvContinue.setEnabled(b);
        AppMethodBeat.o(86224);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86225);
        super.onRightAction();
        // Only the dialog's confirm button reaches the presenter, through openPicker; the cancel
        // listener is null.
        showAlert("", "", getString(R.string.accessory_detail_delete_tip), getString(R.string.ok), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(86217);
                mPresenter.openPicker();
                AppMethodBeat.o(86217);
            }
        }, null);
        AppMethodBeat.o(86225);
    }

    @OnClick({R.id.tv_confirm_pick, R.id.tv_used, R.id.tv_continue})
    public void onViewClicked(View view) {
        AppMethodBeat.i(86226);
        // A click from any other view id does nothing.
        if (view.getId() == R.id.tv_confirm_pick) {
            mPresenter.clearInput();
        } else if (view.getId() == R.id.tv_used) {
            mPresenter.submit();
        } else if (view.getId() == R.id.tv_continue) {
            mPresenter.saveAccessory();
        }
        AppMethodBeat.o(86226);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
