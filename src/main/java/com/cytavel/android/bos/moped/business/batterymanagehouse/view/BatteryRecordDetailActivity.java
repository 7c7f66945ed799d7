/*
 * Shows the details of one battery warehouse record, identified by a guid passed in the launching
 * intent. init reads that guid, creates a BatteryHistoryDetailPresenter for it and asks it to
 * load. The presenter answers through showBatteryDetail, which fills each labelled row and hides
 * rows whose value is empty. Operation type 2 switches the labels and page title to their outbound
 * wording, while the quality type decides which good/bad text is shown and whether the logistics
 * rows appear.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryDetailPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryHistoryDetailPresenter;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryRecordDetailActivity extends BaseBackActivity implements BatteryDetailPresenter.BatteryDetailView {

    /**
     * Extra key written by openActivity and read back in init. Both must use the same key.
     */
    private static final String EXTRA_BATTERY_GUID = "batteryGuid";

    /**
     * Each row layout and text view below is bound by ButterKnife.bind in init. The showTheText
     * helpers hide or show these rows.
     */
    @BindView(R.id.layout_paper)
    LinearLayout layoutPaper;

    @BindView(R.id.layout_time)
    LinearLayout layoutTime;

    @BindView(R.id.layout_name)
    LinearLayout layoutName;

    @BindView(R.id.layout_number)
    LinearLayout layoutNumber;

    @BindView(R.id.layout_receiver)
    LinearLayout layoutReceiver;

    @BindView(R.id.layout_quality)
    LinearLayout layoutQuality;

    @BindView(R.id.layout_logistics)
    LinearLayout layoutLogistics;

    @BindView(R.id.layout_express)
    LinearLayout layoutExpress;

    @BindView(R.id.layout_company)
    LinearLayout layoutCompany;

    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;

    @BindView(R.id.tv_paper)
    TextView tvPaper;

    @BindView(R.id.tv_paper_tag)
    TextView tvPaperTag;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_time_tag)
    TextView tvTimeTag;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_number_tag)
    TextView tvNumberTag;

    @BindView(R.id.tv_receiver)
    TextView tvReceiver;

    @BindView(R.id.tv_quality)
    TextView tvQuality;

    @BindView(R.id.tv_quality_tag)
    TextView tvQualityTag;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.tv_express)
    TextView tvExpress;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Wraps all the detail rows. It is hidden as a whole when the presenter delivers a null bean.
     */
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    private BatteryDetailPresenter presenter;

    /**
     * Only operation type 2 rewrites the labels and title. Any other value keeps the wording
     * already in the layout.
     */
    private void initTag(int operationType) {
        AppMethodBeat.i(41189);
        // 2: out-of-store record
        if (2 == operationType) {
            tvPaperTag.setText(this.getString(R.string.out_store_number));
            tvTimeTag.setText(this.getString(R.string.title_maintain_out_storage_time));
            tvNumberTag.setText(this.getString(R.string.out_store_number_tag));
            tvQualityTag.setText(this.getString(R.string.out_store_type));
            topBar.setTitle(this.getString(R.string.warehouse_output_record_detail));
        }
        AppMethodBeat.o(41189);
    }

    /**
     * Passes the record guid under EXTRA_BATTERY_GUID. A null guid is stored as given.
     */
    public static void openActivity(Context context, String guid) {
        AppMethodBeat.i(41187);
        Intent intent = new Intent(context, BatteryRecordDetailActivity.class);
        intent.putExtra(EXTRA_BATTERY_GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(41187);
    }

    /**
     * Hides the whole row when the value is null or empty, and otherwise shows the row and sets
     * the text. For example, an empty serial number removes the entire paper row.
     */
    private void showTheText(String showText, ViewGroup vg, TextView tv) {
        AppMethodBeat.i(41191);
        if (!TextUtils.isEmpty(showText)) {
            vg.setVisibility(View.VISIBLE);
            tv.setText(showText);
        } else {
            vg.setVisibility(View.GONE);
        }
        AppMethodBeat.o(41191);
    }

    /**
     * Toggles only the text view, leaving its parent row visible. This suits rows that are made
     * visible before their values are known.
     */
    private void showTheText(String showText, TextView tv) {
        AppMethodBeat.i(41192);
        if (!TextUtils.isEmpty(showText)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(showText);
        } else {
            tv.setVisibility(View.GONE);
        }
        AppMethodBeat.o(41192);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_record_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41188);
        super.init();
        ButterKnife.bind(this);
        // Falls back to "" only when there is no intent. A launch without the extra gives null
        // from getStringExtra.
        String guid = getIntent() != null ? getIntent().getStringExtra(EXTRA_BATTERY_GUID) : "";
        presenter = new BatteryHistoryDetailPresenter(this, this, guid);
        // The load starts once the presenter exists. The result arrives later through
        // showBatteryDetail.
        presenter.loadBatteryDetail();
        AppMethodBeat.o(41188);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showBatteryDetail(BatteryDetailBean bean) {
        AppMethodBeat.i(41190);
        if (bean != null) {
            layoutContainer.setVisibility(View.VISIBLE);
            //操作类型
            initTag(bean.getOperationType());

            //单据号
            showTheText(bean.getSerialNo(), layoutPaper, tvPaper);

            //时间
            if (0L != bean.getCreateDate()) {
                // A createDate of 0 counts as missing and hides the time row. Any other value is
                // formatted with the date_show_str_pattern_3 pattern.
                layoutTime.setVisibility(View.VISIBLE);
                tvTime.setText(DateTimeUtils.formatTime(bean.getCreateDate(), getString(R.string.date_show_str_pattern_3)));
            } else {
                layoutTime.setVisibility(View.GONE);
            }

            //型号
            showTheText(bean.getBatteryName(), layoutName, tvName);

            //数量
            String amount = "" + bean.getBatteryAmount();
            // Unlike the other rows, the amount is always shown, and 0 appears as "0".
            tvNumber.setText(String.valueOf(amount));

            //收货方/发货方
            showTheText(bean.getReceiverName(), layoutReceiver, tvReceiver);

            //收货方/发货方
            showTheText(bean.getReceiverName(), layoutReceiver, tvReceiver);

            //物品状况
            if (1 == bean.getBatteryQualityType()) {
                // For quality type 1, operation type 1 picks the in-store text and any other
                // operation type picks the out-store text. For example, operation 2 with quality 1
                // shows battery_good_quality_out_store, and the logistics, express and company
                // rows are hidden.
                tvQuality.setText(this.getString(1 == bean.getOperationType() ? R.string.battery_good_quality_in_store : R.string.battery_good_quality_out_store));
                layoutLogistics.setVisibility(View.GONE);
                layoutExpress.setVisibility(View.GONE);
                layoutCompany.setVisibility(View.GONE);
            } else if (2 == bean.getBatteryQualityType()) {
                // For quality type 2 the three rows are forced visible and each value is then
                // shown or hidden on its own. Any quality type other than 1 or 2 leaves tvQuality
                // and these rows untouched.
                layoutLogistics.setVisibility(View.VISIBLE);
                layoutExpress.setVisibility(View.VISIBLE);
                layoutCompany.setVisibility(View.VISIBLE);
                showTheText(bean.getLogisticsCompanyName(), tvLogistics);
                showTheText(bean.getTrackingNo(), tvExpress);
                showTheText(bean.getBatteryProducer(), tvCompany);
                tvQuality.setText(this.getString(1 == bean.getOperationType() ? R.string.battery_bad_quality_in_store : R.string.battery_bad_quality_out_store));
            }

            //提示信息
            showTheText(bean.getUserRemark(), layoutTips, tvTips);
        } else {
            // A null bean hides all the content rather than showing empty rows.
            layoutContainer.setVisibility(View.GONE);
        }
        AppMethodBeat.o(41190);
    }
}
