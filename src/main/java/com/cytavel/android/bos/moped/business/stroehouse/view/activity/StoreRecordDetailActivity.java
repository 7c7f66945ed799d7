/*
 * Shows one warehouse stock record, inbound or outbound, and lets the user edit and resubmit it.
 * The caller puts the record bean and a record type into the intent. init binds the views, then
 * initSettings builds an AssetUpdatePresenter from both, relabels the page for the type, fills the
 * form and locks it. The actions view unlocks the form, and the commit view checks the three
 * required fields and opens a confirm dialog. Confirming writes the form back into the presenter's
 * record through setRecord, and the presenter is held from init until onDestroy releases it.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.config.StoreRecordType;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.AssetUpdatePresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.RecordTimeContract;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class StoreRecordDetailActivity extends BaseActivity implements RecordTimeContract.RecordTimeView
{
    private static final String SINGLE_RECORD_BEAN = "singleRecordBean";
    /**
     * Whether the inputs are currently enabled; it starts false and only a click on the actions
     * view changes it.
     */
    private boolean canEdit;
    @BindView(2131429554)
    EditText etProductCount;
    @BindView(2131429556)
    EditText etProductName;
    @BindView(2131429558)
    EditText etProductSend;
    @BindView(2131428573)
    EditText etRemark;
    @BindView(2131428169)
    LinearLayout layoutModify;
    /**
     * Created in initSettings and set to null in onDestroy; the commit check and the confirm
     * listener both read the record and the picked time from it.
     */
    RecordTimeContract presenter;
    @BindView(2131429188)
    CheckBox cbCanReuse;
    @BindView(2131429243)
    TextView tvCreateTime;
    @BindView(2131429445)
    TextView tvModify;
    @BindView(2131429446)
    TextView tvModifyMan;
    @BindView(2131429502)
    TextView tvOutTime;
    @BindView(2131429503)
    TextView tvOutTimeTag;
    @BindView(2131429555)
    TextView tvProductCountTag;
    @BindView(2131429559)
    TextView tvProductSendTag;
    @BindView(2131429616)
    TextView tvReuseDetail;
    @BindView(2131429189)
    TextView tvReuseTag;
    @BindView(2131429694)
    TextView tvStoreActions;
    @BindView(2131429697)
    TextView tvStoreCommit;
    @BindView(2131429707)
    TextView tvStoreTitle;
    @BindView(2131429859)
    View viewBlank2;
    @BindView(2131429860)
    View viewBlank3;
    @BindView(2131429872)
    View viewLine4;

    private void initSettings()
    {
        AppMethodBeat.i(47261);
        // Both extras are read with the keys the three-argument openActivity writes, and the
        // bean's getters are called directly below, so the page needs that extra.
        RecordBean recordBean = (RecordBean)getIntent().getParcelableExtra("singleRecordBean");
        // Without the type extra the page falls back to the inbound layout.
        int type = getIntent().getIntExtra("storeOutIncomeType", StoreRecordType.INCOME);
        presenter = new AssetUpdatePresenter(this, recordBean, type, this);
        layoutModify.setVisibility(View.GONE);
        // Outbound records relabel the count and recipient fields and show the reuse row with its
        // divider and spacer; every other type hides them.
        if (StoreRecordType.OUT == type)
        {
            tvStoreTitle.setText(R.string.warehouse_output_record_detail);
            tvOutTimeTag.setText(R.string.out_store_time);
            tvProductCountTag.setText(R.string.input_number);
            tvProductSendTag.setText(R.string.send_to);
            tvReuseTag.setVisibility(View.VISIBLE);
            tvReuseDetail.setVisibility(View.VISIBLE);
            viewLine4.setVisibility(View.VISIBLE);
            viewBlank3.setVisibility(View.VISIBLE);
        }
        else
        {
            tvStoreTitle.setText(R.string.warehouse_input_record_title);
            tvOutTimeTag.setText(R.string.electric_bike_store_in_date);
            tvProductCountTag.setText(R.string.income_number);
            tvProductSendTag.setText(R.string.edit_man);
            tvReuseTag.setVisibility(View.GONE);
            tvReuseDetail.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);
            viewBlank3.setVisibility(View.GONE);
        }
        etProductName.setText(recordBean.getMaterialsName());
        // value is reused three times: first for the amount text, then for the remark view, then
        // for the reuse hint span.
        Object value = "";
        try
        {
            // For an amount of 12 this gives "12"; if the call throws, the error is logged and the
            // count field stays empty.
            value = String.valueOf(recordBean.getAmount());
        }
        catch (Exception e)
        {
            Logger.logException("", e);
        }
        etProductCount.setText((CharSequence)value);
        etProductSend.setText(recordBean.getReceiverName());
        value = etRemark;
        String remark;
        // A null or empty remark shows as empty text.
        if (TextUtils.isEmpty(recordBean.getRemark()))
        {
            remark = "";
        }
        else
        {
            remark = recordBean.getRemark();
        }
        ((EditText)value).setText(remark);
        // The box means reusable, so it shows the inverse of the consumables flag; onConfirm
        // inverts it back.
        cbCanReuse.setChecked(recordBean.isConsumables() ^ true);
        // Each timestamp is formatted only when present; a null one leaves the view's layout text
        // in place.
        if (recordBean.getOutInDepotTime() != null) {
            tvOutTime.setText(DateTimeUtils.formatTime(recordBean.getOutInDepotTime().longValue(), getString(R.string.date_show_str_pattern_3)));
        }
        if (recordBean.getCreateTime() != null) {
            tvCreateTime.setText(DateTimeUtils.formatTime(recordBean.getCreateTime().longValue(), getString(R.string.date_show_str_pattern_3)));
        }
        if (recordBean.getUpdateTime() != null) {
            tvModify.setText(DateTimeUtils.formatTime(recordBean.getUpdateTime().longValue(), getString(R.string.date_show_str_pattern_3)));
        }
        tvModifyMan.setText(recordBean.getUpdateUserName());
        // Bold the leading part of the reuse hint
        value = new SpannableStringBuilder(getString(R.string.warehouse_can_reuse_detail));
        ((SpannableStringBuilder)value).setSpan(new StyleSpan(1), 0, 8, 17);
        tvReuseDetail.setText((CharSequence)value);
        // The form always opens read-only and stays so until the actions view is clicked.
        setPageCanEdit(Boolean.valueOf(false));
        AppMethodBeat.o(47261);
    }

    /**
     * Starts the page without the record and type extras that initSettings reads.
     */
    public static void openActivity(Context context)
    {
        AppMethodBeat.i(47258);
        context.startActivity(new Intent(context, StoreRecordDetailActivity.class));
        AppMethodBeat.o(47258);
    }

    /**
     * The type picks the labels in initSettings and the bean fills the form.
     */
    public static void openActivity(Context context, int type, RecordBean bean)
    {
        AppMethodBeat.i(47259);
        Intent intent = new Intent(context, StoreRecordDetailActivity.class);
        intent.putExtra("singleRecordBean", bean);
        intent.putExtra("storeOutIncomeType", type);
        context.startActivity(intent);
        AppMethodBeat.o(47259);
    }

    /**
     * Enables or disables every input together, including the out-time view; a disabled view does
     * not deliver clicks, so the time can only be changed in edit mode.
     */
    private void setPageCanEdit(Boolean enabled)
    {
        AppMethodBeat.i(47263);
        etRemark.setEnabled(enabled.booleanValue());
        etProductCount.setEnabled(enabled.booleanValue());
        etProductSend.setEnabled(enabled.booleanValue());
        cbCanReuse.setEnabled(enabled.booleanValue());
        etProductName.setEnabled(enabled.booleanValue());
        tvOutTime.setEnabled(enabled.booleanValue());
        AppMethodBeat.o(47263);
    }

    /**
     * One handler for the back image, actions, commit and out-time views, chosen by view id.
     */
    @OnClick({2131428219, 2131429694, 2131429697, 2131429502})
    void doClickFunction(View view)
    {
        AppMethodBeat.i(47262);
        if (R.id.left_img == view.getId()) {
            finish();
        } else if (R.id.tv_store_actions == view.getId())
        {
            // The first click enables editing and also hides the actions view, so once it is gone
            // the form stays editable.
            if (!canEdit)
            {
                canEdit = true;
                tvStoreActions.setVisibility(View.GONE);
            }
            else
            {
                canEdit = false;
            }
            setPageCanEdit(Boolean.valueOf(canEdit));
        }
        else if (R.id.tv_store_commit == view.getId())
        {
            int messageId;
            // Fields are checked in the order name, count, recipient, and the first empty one
            // picks the error; for example, a filled name with a blank count shows the
            // income-number message.
            if (TextUtils.isEmpty(etProductName.getText())) {
                messageId = R.string.stock_obj_name_cant_null;
            } else if (TextUtils.isEmpty(etProductCount.getText())) {
                messageId = R.string.income_number_cant_null;
            } else if (TextUtils.isEmpty(etProductSend.getText()))
            {
                if (StoreRecordType.OUT == presenter.getRecordCount()) {
                    messageId = R.string.send_to_cant_null;
                } else {
                    messageId = R.string.edit_man_cant_null;
                }
            }
            else
            {
                // With all three filled, the confirm dialog opens and the method returns early,
                // closing its trace first, so showError is skipped.
                showAlert("", getString(R.string.commit_confirm), getString(R.string.commit_confirm_tips), true);
                AppMethodBeat.o(47262);
                return;
            }
            showError(getString(messageId));
        }
        else if (R.id.tv_out_time == view.getId())
        {
            // Reachable only in edit mode, since setPageCanEdit disables this view otherwise.
            presenter.refreshRecord();
        }
        AppMethodBeat.o(47262);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_moped_activity_store_record_detail;
    }

    @Override
    protected void init()
    {
        // The views must be bound before initSettings, which writes to them straight away.
        AppMethodBeat.i(47260);
        super.init();
        ButterKnife.bind(this);
        initSettings();
        AppMethodBeat.o(47260);
    }

    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(47264);
        super.onDestroy();
        // The presenter is destroyed at most once and the field is cleared afterward.
        RecordTimeContract currentPresenter = presenter;
        if (currentPresenter != null)
        {
            currentPresenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(47264);
    }

    @Override
    public void onEstimatedTimeRefresh(Date date)
    {
        AppMethodBeat.i(47266);
        // Uses the same pattern that initSettings uses for the stored timestamps.
        tvOutTime.setText(DateTimeUtils.formatDate(date, getString(R.string.date_show_str_pattern_3)));
        AppMethodBeat.o(47266);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showAlert(String title, String message, String tips, boolean cancelable)
    {
        AppMethodBeat.i(47265);
        showAlert("", message, tips, getString(R.string.commit), getString(R.string.cancel), new AlertView.ConfirmListener()
        {
            @Override
            public void onConfirm()
            {
                AppMethodBeat.i(47257);
                // Edits the presenter's own record object in place, then hands it back through
                // setRecord.
                RecordBean recordBean = presenter.getRecord();
                // Keep the stored time unless a new one was picked
                Long time;
                if (presenter.getEstimatedTime() == null) {
                    time = presenter.getRecord().getOutInDepotTime();
                } else {
                    time = presenter.getEstimatedTime().getTime();
                }
                recordBean.setOutInDepotTime(time);
                recordBean.setMaterialsName(etProductName.getText().toString());
                // The count text goes through DecimalUtils.parseIntValue before it is stored as
                // the amount.
                recordBean.setAmount(DecimalUtils.parseIntValue(etProductCount.getText().toString()));
                recordBean.setReceiverName(etProductSend.getText().toString());
                recordBean.setRemark(etRemark.getText().toString());
                // Inverts the reusable box back into the consumables flag, matching initSettings.
                recordBean.setConsumables(cbCanReuse.isChecked() ^ true);
                presenter.setRecord(recordBean);
                AppMethodBeat.o(47257);
            }
        }, null);
        AppMethodBeat.o(47265);
    }
}
