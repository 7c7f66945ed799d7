/*
 * Lists the bikes handed over as JSON from the scan page and submits the put-on or take-down of
 * all of them that are not given up. onCreate reads the list and mode from the launch intent,
 * binds the list, and wires the bottom button to a confirm dialog whose callback passes bike
 * numbers to the view model. observeResult reacts to the submission: full success goes back to the
 * scan page, while returned bike numbers replace the list, set hasChanges and open an error
 * dialog. Each list change is written back into the activity result so the scan page can pick it
 * up.
 */
package com.cytavel.android.bos.evehicle.ui.takedown;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.common.reflect.TypeToken;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.ItemViewHolder;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.takedown.BatchBikeTakeDownBean;
import com.cytavel.android.bos.evehicle.ui.takedown.viewmodel.BatchBikeOperatorViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.evehicle.ui.utils.RentNavigator;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.BatchTakeDownBinding;
import com.cytavel.evehicle.databinding.TakeDownBatchBaseBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量上下架选中车辆列表
 */
@RouterUri(path = "/rent/operation/bike/record/detail")
public class EvehicleBatchBikeOperatorActivity extends BaseDataBindingActivity<BatchBikeOperatorViewModel, TakeDownBatchBaseBinding> {

    /**
     * JsonString
     */
    String scanListJson;

    /**
     * 批量上架/下架
     */
    boolean putOn;

    /**
     * 扫描车辆列表
     */
    ArrayList<BatchBikeTakeDownBean> takeDownBeans;

    /**
     * 车辆列表适配器
     */
    private BaseListAdapter<BatchBikeTakeDownBean> adapter = null;

    /**
     * Set once the server has returned failed bike numbers and never cleared. While true, back and
     * navigation clicks ask for confirmation before leaving.
     */
    private boolean hasChanges = false;

    /**
     * 提交结果处理
     */
    private void observeResult() {
        AppMethodBeat.i(128133);
        viewModel.getResults().observe(this, new Observer<Resource<String[]>>() {
            @Override
            public void onChanged(@Nullable Resource<String[]> resource) {
                AppMethodBeat.i(128124);
                // Status 0 shows a non-cancelable loading dialog, 1 is success and 2 is failure;
                // any other status is ignored.
                switch (resource.getStatus()) {
                    // 加载中
                    case 0: {
                        showLoadingDialog(R.string.loading_msg, false, null);
                        break;
                    }
                    // 成功
                    case 1: {
                        dismissLoadingDialog();
                        // A success that still carries a non-empty array means some bikes failed,
                        // so the page stays: for example, submitting 5 bikes and getting back two
                        // numbers leaves a list of those 2 and shows the error dialog.
                        if (resource.getData() != null && resource.getData().length != 0) {
                            handleErrorResult(resource);
                            break;
                        }
                        toastShort(getString(putOn ? R.string.business_evehicle_take_down_put_on_success : R.string.business_evehicle_take_down_put_off_success));
                        // Only a submission with no failed numbers leaves this page, going back to
                        // the scan page.
                        RentNavigator.openBikeScan(EvehicleBatchBikeOperatorActivity.this);
                        AppMethodBeat.o(128124);
                        return;
                    }
                    // 失败
                    case 2: {
                        dismissLoadingDialog();
                        // On failure the server message is shown first, and any bike numbers in
                        // the data also replace the list.
                        toastShort(resource.getMessage());
                        handleErrorResult(resource);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                AppMethodBeat.o(128124);
            }
        });
        AppMethodBeat.o(128133);
    }

    private void handleErrorResult(@NonNull Resource<String[]> resource) {
        AppMethodBeat.i(128134);
        // With no bike numbers there is nothing to redisplay, so no dialog is shown.
        if (resource.getData() == null || resource.getData().length == 0) {
            AppMethodBeat.o(128134);
            return;
        }

        hasChanges = true;

        // 重新设置操作列表
        applyScannedBikes(resource.getData());

        // The same action text fills both placeholders of the partial-error message.
        showErrorDialog(getString(R.string.business_evehicle_take_shelf_part_error, getPutActionText(), getPutActionText()));
        AppMethodBeat.o(128134);
    }

    @NonNull
    private String getPutActionText() {
        AppMethodBeat.i(128135);
        String putActionText;
        if (putOn) {
            putActionText = getString(R.string.business_evehicle_take_shelf_put_on);
        } else {
            putActionText = getString(R.string.business_evehicle_take_shelf_put_off);
        }
        AppMethodBeat.o(128135);
        return putActionText;
    }

    /**
     * Builds a fresh bean from each returned bike number with BatchBikeTakeDownBean.valueOf and
     * saves them as the activity result before the adapter is refreshed, so the scan page receives
     * the reduced list.
     */
    private void applyScannedBikes(String[] data) {
        AppMethodBeat.i(128136);

        // 检查有效性
        if (data == null || data.length == 0) {
            AppMethodBeat.o(128136);
            return;
        }

        hasChanges = true;

        ArrayList<BatchBikeTakeDownBean> items = new ArrayList<>();
        for (String datum : data) {
            items.add(BatchBikeTakeDownBean.valueOf(datum));
        }

        saveResult(items);

        adapter.addItems(items, true);
        AppMethodBeat.o(128136);
    }

    /**
     * Writes the list onto this activity's own launch intent, under the key it was started with,
     * and returns that intent with RESULT_OK. The scan page reads the same key in
     * onActivityResult. Row toggles call this too, so the saved list still includes bikes marked
     * as given up.
     */
    private void saveResult(ArrayList<BatchBikeTakeDownBean> items) {
        AppMethodBeat.i(128141);
        getIntent().putExtra("extra_tate_down_scan_list", JacksonUtils.toJson(items));
        setResult(RESULT_OK, getIntent());
        AppMethodBeat.o(128141);
    }

    /**
     * 提交
     */
    private void showConfirmDialog() {
        AppMethodBeat.i(128137);
        // Only confirming submits; the callback sends the current non-given-up numbers, and the
        // view model's results then drive observeResult.
        CommonDialog.showConfirmDialog(this, getConfirmDialogResId(), new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object returnObj) {
                AppMethodBeat.i(128126);
                viewModel.setBikeNos(getBikeNumbers());
                AppMethodBeat.o(128126);
            }
        });
        AppMethodBeat.o(128137);
    }

    private int getConfirmDialogResId() {
        int confirmDialogResId;
        if (putOn) {
            confirmDialogResId = R.string.business_evehicle_take_operator_confirm_dialog_uploading;
        } else {
            confirmDialogResId = R.string.business_evehicle_take_operator_confirm_dialog_take_down;
        }
        return confirmDialogResId;
    }

    private void initAdapter() {
        AppMethodBeat.i(128138);
        // The adapter is built on takeDownBeans itself, so the giveUp flags changed in rows are
        // what getBikeNumbers and saveResult later read.
        adapter = new BaseListAdapter<BatchBikeTakeDownBean>(this, takeDownBeans, R.layout.business_evehicle_take_batch_item) {
            @Override
            protected void convert(ItemViewHolder holder, BatchBikeTakeDownBean item, int position) {
                AppMethodBeat.i(128128);
                final BatchTakeDownBinding binding = (BatchTakeDownBinding) holder.getBinding();
                // The page mode is copied into each bean before binding, so every row is drawn for
                // the current operation.
                item.setUploading(putOn);
                binding.setVariable(BR.bean, item);
                holder.getBinding().executePendingBindings();

                binding.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(128127);
                        ClickTracker.trackViewOnClick(v);
                        // Tapping the checkbox flips giveUp on that row, redraws all rows, then
                        // saves the whole list and re-evaluates the submit button.
                        BatchBikeTakeDownBean bean = items.get(position);
                        bean.setGiveUp(!bean.isGiveUp());
                        EvehicleBatchBikeOperatorActivity.this.adapter.notifyDataSetChanged();
                        EvehicleBatchBikeOperatorActivity.this.applyTakeDownList(takeDownBeans);
                        AppMethodBeat.o(128127);
                    }
                });
                AppMethodBeat.o(128128);
            }
        };
        adapter.setDataBinding(true);
        AppMethodBeat.o(128138);
    }

    private void applyTakeDownList(ArrayList<BatchBikeTakeDownBean> items) {
        AppMethodBeat.i(128139);
        saveResult(items);
        // 更新提交按钮状态
        updateSubmitButton();
        AppMethodBeat.o(128139);
    }

    private void updateSubmitButton() {
        AppMethodBeat.i(128140);
        // The submit button is enabled only while at least one bike is still selected: with 3
        // bikes all given up it turns off, and unmarking any one turns it back on.
        binding.bottomButton.bottomButton.setEnabled(!EvehicleUtils.isEmpty(getBikeNumbers()));
        AppMethodBeat.o(128140);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(128143);
        // Leaves only when checkExitConfirm finds nothing to confirm; otherwise its dialog
        // decides.
        if (checkExitConfirm()) {
            super.onBackPressed();
            AppMethodBeat.o(128143);
            return;
        }
        AppMethodBeat.o(128143);
    }

    @Override
    protected boolean onNavigationClick() {
        AppMethodBeat.i(128142);
        // Returns true exactly when the confirm dialog was shown, i.e. when leaving is held back.
        boolean onNavigationClick = !checkExitConfirm();
        AppMethodBeat.o(128142);
        return onNavigationClick;
    }

    private boolean checkExitConfirm() {
        AppMethodBeat.i(128144);
        // 无变化
        if (!hasChanges) {
            AppMethodBeat.o(128144);
            return true;
        }

        // 确认对话框
        CommonDialog.createConfirmBuilder(this, 0, getString(R.string.business_evehicle_take_down_back_confirm_give_up, getPutActionText()), new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object returnObj) {
                AppMethodBeat.i(128130);
                RentNavigator.openBikeScan(EvehicleBatchBikeOperatorActivity.this);
                AppMethodBeat.o(128130);
            }
        }).setCancelable(false).show();
        AppMethodBeat.o(128144);
        return false;
    }

    @NonNull
    private List<String> getBikeNumbers() {
        AppMethodBeat.i(128146);
        List<String> takeDownList = new ArrayList<>();
        // Given-up bikes are skipped; the rest keep their list order.
        for (BatchBikeTakeDownBean bike : takeDownBeans) {
            if (bike.isGiveUp()) {
                continue;
            }
            takeDownList.add(bike.getBikeNo());
        }
        AppMethodBeat.o(128146);
        return takeDownList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_take_down_batch_list_view;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128132);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // These keys match the extras the scan page puts in onNextStep.
        scanListJson = intent.getStringExtra("extra_tate_down_scan_list");
        putOn = intent.getBooleanExtra("extra_tate_down_operator_type", false);
        // The mode reaches the view model before any submission can start.
        viewModel.setBatchMode(putOn);

        setupActionBar(false, R.string.business_evehicle_take_dow_batch_title);

        // With no list there is nothing to show, so the page closes at once.
        if (TextUtils.isEmpty(scanListJson)) {
            finish();
            AppMethodBeat.o(128132);
            return;
        }

        Type type = new TypeToken<List<BatchBikeTakeDownBean>>() {
        }.getType();
        // The list must be parsed here, before initAdapter and updateSubmitButton, since both read
        // takeDownBeans.
        takeDownBeans = (ArrayList<BatchBikeTakeDownBean>) JacksonUtils.fromJsonType(scanListJson, type);

        binding.batchList.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        binding.batchList.setAdapter(adapter);

        binding.bottomButton.bottomButton.setText(getSubmitTextRes());
        binding.bottomButton.bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(128123);
                ClickTracker.trackViewOnClick(v);
                showConfirmDialog();
                AppMethodBeat.o(128123);
            }
        });
        observeResult();
        // Sets the button's initial state from the parsed list, e.g. disabled if every bike
        // arrived given up.
        updateSubmitButton();
        AppMethodBeat.o(128132);
    }

    /**
     * Shows a non-cancelable dialog whose single custom button is labelled from "重新" plus the
     * action text and only dismisses the dialog; the reduced list stays on screen for another
     * submit.
     */
    protected void showErrorDialog(String msg) {
        AppMethodBeat.i(128145);
        View inflate = getLayoutInflater().inflate(R.layout.business_evehicle_dialog_with_button, null);
        final Dialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .setCancelable(false)
                .setMessage(msg)
                .create();
        TextView btnText = (TextView) inflate.findViewById(R.id.business_evehicle_dialog_btn_text);
        btnText.setText("重新" + getPutActionText());
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(128131);
                ClickTracker.trackViewOnClick(view);
                dialog.dismiss();
                AppMethodBeat.o(128131);
            }
        });
        dialog.show();

        AppMethodBeat.o(128145);
    }

    @StringRes
    public int getSubmitTextRes() {
        // Bottom button label follows the same putOn choice as the confirm and action texts.
        return putOn ? R.string.business_evehicle_batch_take_down_confirm_uploading : R.string.business_evehicle_batch_take_down_confirm_take_dow;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
