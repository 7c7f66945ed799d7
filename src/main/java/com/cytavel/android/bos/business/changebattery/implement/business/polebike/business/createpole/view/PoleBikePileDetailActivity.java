/*
 * Shows one mother pile's details (address, power state, pile number and an editable name) and the
 * list of child piles attached to it. The activity acts as a passive view: init binds the views
 * and the list, then creates the presenter and calls its onCreate, and the presenter pushes data
 * back through setData, setAddress, setPowerStatus, updateList and showEmptyView. Button clicks,
 * list item taps, dialog confirms and activity results are all forwarded to the presenter. Leaving
 * the screen by back, left action or save depends on whether the presenter's list is empty; when
 * it is not, back and left ask for confirmation first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.PileInfoBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.model.bean.SlavePileListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract.SlavePileContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.impl.SlavePilePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.widget.InputDialog;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PoleBikePileDetailActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, SlavePileContract.SlavePileView, InputDialog.OnInputConfirmListener {
    /**
     * Intent extra key under which openActivity passes the mother pile number to this screen.
     */
    private static final String PILE_NO = "pile_no";

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added to the intent, so the caller should pass an Activity
     * context.
     */
    public static void openActivity(Context context, String pileNo) {
        AppMethodBeat.i(106739);
        Intent intent = new Intent(context, PoleBikePileDetailActivity.class);
        intent.putExtra(PILE_NO, pileNo);
        context.startActivity(intent);
        AppMethodBeat.o(106739);
    }

    /**
     * Must run before initRecyclerView and before the presenter exists, because the view callbacks
     * below dereference these fields. Only the power button gets a listener here; the public
     * onXxxClick(View) handlers are not registered in this file.
     */
    private void findView() {
        AppMethodBeat.i(106748);
        tbPowerStatus = (Button) findViewById(R.id.btn_power_status);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        vEmpty = findViewById(R.id.v_empty);
        tvMotherPoleNo = (TextView) findViewById(R.id.tv_mother_pile_no);
        etMotherPoleName = (EditText) findViewById(R.id.et_mother_pile_name);
        rvPole = (RecyclerView) findViewById(R.id.rv_pole);

        tbPowerStatus.setOnClickListener(this);
        AppMethodBeat.o(106748);
    }

    private void initRecyclerView() {
        AppMethodBeat.i(106747);
        rvPole.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the child pile number, connection state, sequence number and an
        // add/delete button, and the row's views are wired to rvClick.
        adapter = new SingleTypeRecycleAdapter<SlavePileListBean>(this, R.layout.business_changebattery_item_child_pile) {
            public void onBind(CommonViewHolder holder, SlavePileListBean item, int position) {
                AppMethodBeat.i(106734);
                holder.setText(R.id.tv_no, item.getPileNo());
                // A row whose pile number equals the "find some pile" string is treated as a
                // section start, so only that row shows the title view.
                if (getString(R.string.change_battery_system_find_some_pile)
                        .equals(item.getPileNo())) {
                    holder.getView(R.id.view_title).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_title).setVisibility(View.GONE);
                }
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                // Connected piles get colour color_4d4d4d and disconnected ones color_FC3131, with
                // the matching label.
                String status = item.getConnect() ? getString(R.string.change_battery_connected) : getString(R.string.change_battery_disconnected);
                tvStatus.setText(status);
                tvStatus.setTextColor(ResourceUtils
                        .getColor4(item.getConnect() ? R.color.color_4d4d4d : R.color.color_FC3131));

                TextView tvTitleNo = (TextView) holder.getView(R.id.tv_title_no);
                tvTitleNo.setText(item.getSequenceNo());
                // A temporary sequence number means the child pile still needs one entered by hand
                if (TEMP_SNO.equals(item.getSequenceNo())) {
                    tvTitleNo.setEnabled(true);
                    tvTitleNo.setText(R.string.change_battery_tap_to_input);
                    // The pile number rides on the tag so rvClick can tell the presenter which
                    // pile is being numbered.
                    tvTitleNo.setTag(item.getPileNo());
                    tvTitleNo.setOnClickListener(rvClick);
                } else {
                    // Rows with a real sequence number keep their text but are disabled, so taps
                    // on them do nothing.
                    tvTitleNo.setEnabled(false);
                }

                TextView tvDel = (TextView) holder.getView(R.id.iv_del);
                String text = "";
                // UN_CONFIRM (2) rows show the add icon with an "add to list" label. Every other
                // type shows the delete icon with empty text, and resetting text to "" matters
                // because recycled views keep the old label.
                if (item.getType() == UN_CONFIRM) {
                    tvDel.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_add), null, null);
                    text = getString(R.string.change_battery_add_to_list);
                } else {
                    tvDel.setCompoundDrawablesWithIntrinsicBounds(null, ResourceUtils.getDrawable(R.drawable.business_changebattery_icon_del_pile), null, null);
                }
                tvDel.setText(text);

                // A value of 0 replaces the pile number with a failure message and hides the
                // button, and 1 shows the button. Any other value leaves the visibility the
                // recycled view already had.
                if (item.getHaveSpileNo() == 0) {
                    holder.setText(R.id.tv_no, PoleBikePileDetailActivity.this.getString(R.string.change_battery_get_sno_failed));
                    tvDel.setVisibility(View.GONE);
                } else if (item.getHaveSpileNo() == 1) {
                    tvDel.setVisibility(View.VISIBLE);
                }

                // The whole bean goes on the tag so rvClick can hand it to deleteSlavePile after
                // its instanceof check.
                tvDel.setTag(item);
                tvDel.setOnClickListener(rvClick);
                AppMethodBeat.o(106734);
            }

            @Override
            public boolean onItemClick(View v, SlavePileListBean item, int position) {
                // Whole-row clicks are not handled; only the inner views react, through rvClick.
                return false;
            }
        };
        rvPole.setAdapter(adapter);
        AppMethodBeat.o(106747);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_pole_bike_detail_;
    }

    @Override
    protected void init() {
        // The order is super.init, the save label, views, list, and then the presenter, so every
        // field the presenter's callbacks touch is set before onCreate runs.
        AppMethodBeat.i(106740);
        super.init();
        setRightAction(getString(R.string.change_battery_save));
        findView();
        initRecyclerView();

        mPresenter = new SlavePilePresenter(this, this);
        mPresenter.onCreate();
        AppMethodBeat.o(106740);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(106742);
        // With an empty list saving just closes the screen; otherwise the presenter's
        // loadSlavePiles is called.
        super.onRightAction();
        if (mPresenter.isListEmpty()) {
            finish();
        } else {
            mPresenter.loadSlavePiles();
        }
        AppMethodBeat.o(106742);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(106741);
        super.onDestroy();
        // The presenter is released after the base teardown and is never recreated, so no calls
        // into it may follow.
        mPresenter.onDestroy();
        AppMethodBeat.o(106741);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(106743);
        // Back and the left toolbar action share one rule: leave directly when the list is empty,
        // else ask first.
        if (mPresenter.isListEmpty()) {
            super.onBackPressed();
        } else {
            showSaveDialog();
        }
        AppMethodBeat.o(106743);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(106745);
        if (mPresenter.isListEmpty()) {
            super.onLeftAction();
        } else {
            showSaveDialog();
        }
        AppMethodBeat.o(106745);
    }

    private void showSaveDialog() {
        AppMethodBeat.i(106744);
        // On confirm it calls the base class's onLeftAction through the qualified super, which
        // skips this class's override and so does not reopen the dialog. Cancel passes a null
        // listener and just dismisses.
        showAlert("", "",
                getString(R.string.change_battery_exit_without_save),
                getString(R.string.change_battery_exit),
                getString(R.string.cancel), new DialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(106733);
                        PoleBikePileDetailActivity.super.onLeftAction();
                        AppMethodBeat.o(106733);
                    }
                }, null);
        AppMethodBeat.o(106744);
    }


    public void onModifyAddressClick(View view) {
        AppMethodBeat.i(106749);
        // The address change goes through the presenter's scan dialog rather than direct editing.
        mPresenter.showScanDialog();
        AppMethodBeat.o(106749);
    }

    public void onAddChildPoleClick(View view) {
        AppMethodBeat.i(106750);
        // Adding a child pile starts with a scan run by the presenter.
        mPresenter.scanSlavePile();
        AppMethodBeat.o(106750);
    }

    public void onRestartPoleClick(View view) {
        AppMethodBeat.i(106751);
        // Refreshing the list is left entirely to the presenter.
        mPresenter.refreshList();
        AppMethodBeat.o(106751);
    }

    private void showInputDialog() {
        AppMethodBeat.i(106746);
        // Accepts numbers only, up to INPUT_MAX_LENGTH (3) characters, and is prefilled with the
        // presenter's mother pole name. The entered text comes back through onInputConfirm.
        InputDialog dialog = new InputDialog(this).setTitleText(getString(R.string.change_battery_input_child_pile_to_bind))
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setMaxLength(INPUT_MAX_LENGTH)
                .setInputText(mPresenter.getMotherPoleName())
                .setConfirmText(getString(R.string.change_battery_go_to_bind));
        dialog.setInputListener(this);
        dialog.show();
        AppMethodBeat.o(106746);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(106752);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the arguments in the order data, requestCode, resultCode, which
        // differs from the Android callback's order.
        mPresenter.onActivityResult(data,
                requestCode, resultCode);
        AppMethodBeat.o(106752);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106760);
        ClickTracker.trackViewClick(v);
        // Only the power button is registered on this listener, and its click calls the
        // presenter's addSlavePile.
        if (v.getId() == R.id.btn_power_status) {
            mPresenter.addSlavePile();
        }
        AppMethodBeat.o(106760);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        AppMethodBeat.i(106757);
        vEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106757);
    }

    @Override
    public void updateList(List<SlavePileListBean> data) {
        AppMethodBeat.i(106756);
        // The adapter's whole data set is replaced and every row is redrawn, not just the changed
        // ones.
        adapter.updateData(data);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(106756);
    }

    @Override
    public void setPowerStatus(int status) {
        AppMethodBeat.i(106755);
        // POWER_ON is 0, so status 0 selects the button and every other value deselects it.
        tbPowerStatus.setSelected(status == POWER_ON);
        AppMethodBeat.o(106755);
    }

    @Override
    public void setAddress(String address) {
        AppMethodBeat.i(106754);
        tvAddress.setText(address);
        AppMethodBeat.o(106754);
    }

    @Override
    public void setData(PileInfoBean data) {
        AppMethodBeat.i(106753);
        // Address and mother pile number are formatted through string resources, while the name
        // goes raw into the editable field that provideMotherPoleName reads back.
        tvAddress.setText(getString(R.string.change_battery_address, data.getPileAddress()));
        tbPowerStatus.setSelected(data.getStatus() == POWER_ON);
        tvMotherPoleNo.setText(getString(R.string.change_battery_mother_pile_no, data.getPileNo()));
        etMotherPoleName.setText(data.getPileName());
        AppMethodBeat.o(106753);
    }


    @Override
    public void showConfirmDel(SlavePileListBean bean) {
        AppMethodBeat.i(106758);
        // The presenter's editSlavePile runs only after the user confirms, with the same bean that
        // was passed in, and cancel does nothing.
        showAlert("", "", getString(R.string.change_battery_confirm_to_del_child_pole)
                , getString(R.string.confirm), getString(R.string.cancel),
                new DialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(106737);
                        mPresenter.editSlavePile(bean);
                        AppMethodBeat.o(106737);
                    }
                }, null);
        AppMethodBeat.o(106758);
    }

    @Override
    public String provideMotherPoleName() {
        AppMethodBeat.i(106759);
        // Returns whatever is currently typed, including an empty string, without trimming.
        String name = etMotherPoleName.getText().toString();
        AppMethodBeat.o(106759);
        return name;
    }

    @Override
    public void onInputConfirm(String text) {
        AppMethodBeat.i(106761);
        // Typed child pile numbers from the input dialog reach the presenter through the same
        // method as scanned numbers.
        mPresenter.onSlavePileNoScanned(text);
        AppMethodBeat.o(106761);
    }

    /**
     * Caps the child pile number typed in the input dialog at three digits.
     */
    private static final int INPUT_MAX_LENGTH = 3;

    private SlavePileContract mPresenter;
    private TextView tvAddress;
    private View vEmpty;
    private TextView tvMotherPoleNo;
    private EditText etMotherPoleName;
    private RecyclerView rvPole;
    private Button tbPowerStatus;
    private SingleTypeRecycleAdapter<SlavePileListBean> adapter;

    /**
     * Sequence number value marking a child pile that still needs its number entered by hand.
     */
    private static final String TEMP_SNO = "-1";
    /**
     * Item type whose row offers "add to list" instead of delete.
     */
    private static final int UN_CONFIRM = 2;
    /**
     * Status value that shows the power button as selected.
     */
    private static final int POWER_ON = 0;
    // Handles clicks on the sequence number and delete/add buttons of list items
    private View.OnClickListener rvClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(106732);
            ClickTracker.trackViewClick(v);
            if (v.getId() == R.id.tv_title_no) {
                // The presenter is told which pile is being edited before the dialog opens, so the
                // later onInputConfirm applies to that pile. String.valueOf turns a missing tag
                // into "null".
                mPresenter.onSlavePileNoEdited(String.valueOf(v.getTag()));
                showInputDialog();
            } else if (v.getId() == R.id.iv_del && v.getTag() instanceof SlavePileListBean) {
                mPresenter.deleteSlavePile(((SlavePileListBean) v.getTag()));
            }
            AppMethodBeat.o(106732);
        }
    };
}
