/*
 * Shows one master pile's address, power state, number and editable name, plus a list of its slave
 * piles, and hands every user action to a presenter. The presenter is chosen from the version
 * extra: VERSION_SECOND gets AddSlavePilePresenter and any other value gets MasterPolePresenter.
 * The presenter drives the screen back through the SlavePileView callbacks such as setData,
 * updateList and showConfirmDel. init must build the views and the list adapter before the
 * presenter is created, started and given the adapter. After that, row clicks, the input dialog
 * and the back, save and left actions all go through the one mPresenter field.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PileInfoBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.SlavePileListBean;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.AddSlavePilePresenter;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.MasterPolePresenter;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.presenter.contract.SlavePileContract;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.dialog.InputDialog;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PoleBikePileDetailActivity extends BaseBackActivity implements View.OnClickListener, SlavePileContract.SlavePileView, InputDialog.InputConfirmListener {
    private static final String PILE_NO = "pile_no";
    /**
     * Sequence number that marks a slave pile without an assigned number yet; rows carrying it
     * show a tap-to-input prompt instead of the number.
     */
    private static final String TEMP_SNO = "-1";
    private static final String PILE_VERSION_STR = "pile_version";
    /**
     * Status value that counts as powered on, so the power button is shown selected only for 0.
     */
    private static final int POWER_ON = 0;
    /**
     * Upper bound for the bind dialog input; with INPUT_LENGTH as the lower bound, 2 or 3
     * characters are accepted.
     */
    private static final int INPUT_MAX_LENGTH = 3;
    //未确认
    private static final int UN_CONFIRM = 2;
    /**
     * Default used when the intent carries no version extra; it leads to MasterPolePresenter and a
     * visible bottom layout.
     */
    private static final int VERSION_FIRST = -1;
    /**
     * The one version value that switches to AddSlavePilePresenter and hides the bottom layout.
     */
    public static final int VERSION_SECOND = 2;

    private int mPileVersion = VERSION_FIRST;
    private ConstraintLayout mBottomLayout;

    private Button tbPowerStatus;
    private TextView tvAddress;
    private TextView tvMotherPoleNo;
    private EditText etMotherPoleName;
    private RecyclerView rvPole;
    private View vEmpty;

    /**
     * Assigned only in init, so every callback and click handler relies on init having run first.
     */
    private SlavePileContract mPresenter;


    private SingleTypeRecycleAdapter<SlavePileListBean> adapter;

    /**
     * Opens the screen with VERSION_FIRST, i.e. the master-pole flavour.
     */
    public static void openActivity(Context context, String poleNo) {
        openActivity(context, poleNo, VERSION_FIRST);
    }

    public static void openActivity(Context context, String poleNo, int version) {
        Intent intent = new Intent(context, PoleBikePileDetailActivity.class);
        intent.putExtra(PILE_NO, poleNo);
        // The version is read back in init with VERSION_FIRST as fallback, so callers may pass any
        // int; only VERSION_SECOND changes behaviour.
        intent.putExtra(PILE_VERSION_STR, version);
        context.startActivity(intent);
        UbtUtil.trackEvent(context, BosTrackingPoints.POLE_BIKE_PILE_DETAIL);
    }

    private void findView() {
        tbPowerStatus = findViewById(R.id.btn_power_status);
        tvAddress = findViewById(R.id.tv_address);
        vEmpty = findViewById(R.id.v_empty);
        tvMotherPoleNo = findViewById(R.id.tv_mother_pile_no);
        etMotherPoleName = findViewById(R.id.et_mother_pile_name);
        rvPole = findViewById(R.id.rv_pole);
        mBottomLayout = findViewById(R.id.bottom_layout);

        // Only the power button is wired to this activity's onClick; list rows use rvClick
        // instead.
        tbPowerStatus.setOnClickListener(this);
    }

    private void initRecyclerView() {
        rvPole.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeRecycleAdapter<SlavePileListBean>(this,
                R.layout.business_moped_item_child_pile) {
            @Override
            public void onBind(CommonViewHolder holder, final SlavePileListBean item, int position) {
                holder.setText(R.id.tv_no, item.getPileNo());

                // A row whose pile number equals the localized "system found" text acts as a
                // section header, so its title view is shown; every other row hides it again
                // because holders are recycled.
                if (getString(R.string.system_find_some_pile).equals(item.getPileNo())) {
                    holder.getView(R.id.view_title).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_title).setVisibility(View.GONE);
                }

                TextView tv = (TextView) holder.getView(R.id.tv_status);

                tv.setText(item.isConnect() ? getString(R.string.connected) : getString(R.string.disconnected));
                tv.setTextColor(item.isConnect() ? getResources().getColor(R.color.color_4d4d4d) : getResources().getColor(R.color.color_FC3131));

                tv = (TextView) holder.getView(R.id.tv_title_no);
                tv.setText(item.getSequenceNo());

                // Placeholder rows become clickable, show a tap prompt and carry their pile number
                // as tag, which rvClick uses to remove that entry before asking for input.
                if (TEMP_SNO.equals(item.getSequenceNo())) {
                    tv.setEnabled(true);
                    tv.setText(R.string.tap_to_input);
                    tv.setTag(item.getPileNo());
                    tv.setOnClickListener(rvClick);
                } else {
                    // A disabled view does not fire click listeners, so a recycled holder that
                    // once held a placeholder can no longer trigger rvClick.
                    tv.setEnabled(false);
                }

                // The action view shows an add icon and label for unconfirmed items (type 2) and a
                // bare delete icon for everything else.
                tv = (TextView) holder.getView(R.id.iv_del);

                String txt = "";
                if (item.getType() == UN_CONFIRM) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.business_moped_icon_add), null, null);
                    txt = getString(R.string.add_to_list);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.business_moped_icon_del_pile), null, null);
                    txt = "";
                }
                tv.setText(txt);

                // When no slave number was obtained (0) the pile number is replaced by a failure
                // text and the action is hidden; 1 shows the action, and any other value leaves
                // the visibility as last set on this recycled holder.
                if (item.getHaveSpileNo() == 0) {
                    holder.setText(R.id.tv_no, getString(R.string.ebike_get_sno_failed));
                    tv.setVisibility(View.GONE);
                } else if (item.getHaveSpileNo() == 1) {
                    tv.setVisibility(View.VISIBLE);
                }
                // The whole bean is stored as tag so rvClick can pass it straight to the
                // presenter.
                tv.setTag(item);
                tv.setOnClickListener(rvClick);
            }

            @Override
            public boolean onItemClick(View view, SlavePileListBean item, int position) {
                return false;
            }
        };
        rvPole.setAdapter(adapter);
    }

    private View.OnClickListener rvClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // Tapping a placeholder number first removes that placeholder entry by its pile
            // number, then opens the bind dialog whose result arrives in onInputConfirm.
            if (v.getId() == R.id.tv_title_no) {
                mPresenter.removeSlavePileByNo(String.valueOf(v.getTag()));
                showInputDialog();
            } else if (v.getId() == R.id.iv_del && v.getTag() instanceof SlavePileListBean) {
                mPresenter.addSlavePile((SlavePileListBean) v.getTag());
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_pole_bike_detail_;
    }

    @Override
    protected void init() {
        super.init();
        // Must be read before the presenter choice below, since that choice depends on it.
        mPileVersion = getIntent().getIntExtra(PILE_VERSION_STR, VERSION_FIRST);
        setRightAction(getString(R.string.save));
        setRightActionColor(R.color.color_B);
        findView();
        // The adapter has to exist before mPresenter.setListAdapter is called, so this runs ahead of
        // the presenter setup.
        initRecyclerView();

        if (mPileVersion == VERSION_SECOND) {
            mPresenter = new AddSlavePilePresenter(this, this);
            mBottomLayout.setVisibility(View.GONE);
        } else {
            mPresenter = new MasterPolePresenter(this, this);
            mBottomLayout.setVisibility(View.VISIBLE);
        }
        // The presenter is started before it receives the adapter, so anything it does in onCreate
        // cannot use the list adapter yet.
        mPresenter.onCreate();
        mPresenter.setListAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the intent data first, unlike the Activity signature.
        mPresenter.onActivityResult(data, requestCode, resultCode);
    }

    public void onAddChildPoleClick(View view) {
        mPresenter.clearSlavePiles();
    }

    public void onRestartPoleClick(View view) {
        mPresenter.showProgress();
    }

    public void onModifyAddressClick(View view) {
        mPresenter.loadData();
    }


    @Override
    public void onBackPressed() {
        // Leaving is allowed only when the presenter reports the number as valid; otherwise the
        // user must confirm leaving without saving.
        if (mPresenter.isNumberValid()) {
            super.onBackPressed();
        } else {
            showSaveDialog();
        }
    }

    @Override
    protected void onLeftAction() {
        if (mPresenter.isNumberValid()) {
            super.onLeftAction();
        } else {
            showSaveDialog();
        }
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        // Save finishes the screen when the number is valid; otherwise it only asks the presenter
        // to refresh the list and the screen stays open.
        if (mPresenter.isNumberValid()) {
            finish();
            return;
        }
        mPresenter.refreshList();
    }

    private void showSaveDialog() {
        showAlert("", "", getString(R.string.exit_without_save),
                getString(R.string.exit), getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Calls the base implementation directly so the validity check in this
                        // class's onLeftAction is skipped; going through the override would show
                        // the same dialog again.
                        PoleBikePileDetailActivity.super.onLeftAction();
                    }
                }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base teardown.
        mPresenter.onDestroy();
    }

    @Override
    public void setData(PileInfoBean data) {
        // The address is wrapped in a format string here, whereas setAddress shows the given text
        // unchanged.
        tvAddress.setText(getString(R.string.address_format, data.getPileAddress()));

        tbPowerStatus.setSelected(data.getStatus() == POWER_ON);

        tvMotherPoleNo.setText(getString(R.string.mother_pile_no, data.getPileNo()));
        etMotherPoleName.setText(data.getPileName());
    }

    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setPowerStatus(int status) {
        tbPowerStatus.setSelected(status == POWER_ON);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the window focus change to Matrix's method tracing.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if (view.getId() == R.id.btn_power_status) {
            // The power button is forwarded to the presenter's hideProgress.
            mPresenter.hideProgress();
        }
    }

    @Override
    public void updateList(List<SlavePileListBean> list) {
        // The data is replaced wholesale and the full list redrawn, so no row animations are
        // produced.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(boolean visible) {
        vEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showConfirmDel(final SlavePileListBean item) {
        // Deletion reaches the presenter only after the user confirms; cancelling does nothing.
        showAlert("", "", getString(R.string.confirm_to_del_child_pole),
                getString(R.string.confirm), getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.deleteSlavePile(item);
                    }
                }, null);
    }

    @Override
    public String provideMotherPoleName() {
        // Read on demand, so the presenter always gets the name as currently typed.
        return etMotherPoleName.getText().toString();
    }


    /**
     * Lower bound for the bind dialog input, paired with INPUT_MAX_LENGTH.
     */
    private static final int INPUT_LENGTH = 2;

    private void showInputDialog() {
        // The field is prefilled from the presenter's last stored pile number input, so a failed
        // search can be retried without retyping.
        InputDialog dialog = new InputDialog(this).setTitleText(getString(R.string.input_child_pile_to_bind))
                .setMinLength(INPUT_LENGTH)
                .setMaxLength(INPUT_MAX_LENGTH)
                .setInputText(mPresenter.getPileNoInput())
                .setConfirmText(getString(R.string.go_to_bind));
        dialog.setInputConfirmListener(this);
        dialog.show();
    }

    @Override
    public void onInputConfirm(String content) {
        // The confirmed text goes straight to the slave pile search; length limits were already
        // applied by the dialog.
        mPresenter.searchSlavePile(content);
    }
}
