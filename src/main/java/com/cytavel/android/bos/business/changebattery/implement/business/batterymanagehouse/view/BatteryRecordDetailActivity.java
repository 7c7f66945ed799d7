/*
 * Shows the details of one battery warehouse record. openActivity puts the record guid in the
 * intent. init binds the views, reads the guid back and has the presenter load the record.
 * showBatteryDetail is the view callback from BatteryDetailPresenter.BatteryDetailView, and it
 * fills the rows. Each optional row is hidden when its value is empty, through the two showTheText
 * helpers. The operation type picks inbound or outbound labels, and the quality type picks which
 * logistics rows appear.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryHistoryDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.BatteryDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryRecordDetailActivity extends BusinessChangeBatteryBaseBackActivity
        implements BatteryDetailPresenter.BatteryDetailView {

    /**
     * The intent key shared by openActivity, which writes the guid, and init, which reads it back.
     */
    private static final String EXTRA_BATTERY_GUID = "batteryGuid";

    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    @BindView(R.id.tv_paper)
    TextView tvPaper;

    @BindView(R.id.tv_paper_tag)
    TextView tvPaperTag;

    @BindView(R.id.layout_paper)
    LinearLayout layoutPaper;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.layout_time)
    LinearLayout layoutTime;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.layout_name)
    LinearLayout layoutName;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.layout_number)
    LinearLayout layoutNumber;

    @BindView(R.id.tv_receiver)
    TextView tvReceiver;

    @BindView(R.id.layout_receiver)
    LinearLayout layoutReceiver;

    @BindView(R.id.tv_quality)
    TextView tvQuality;

    @BindView(R.id.layout_quality)
    LinearLayout layoutQuality;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.layout_logistics)
    LinearLayout layoutLogistics;

    @BindView(R.id.tv_express)
    TextView tvExpress;

    @BindView(R.id.layout_express)
    LinearLayout layoutExpress;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.layout_company)
    LinearLayout layoutCompany;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;

    @BindView(R.id.tv_time_tag)
    TextView tvTimeTag;

    @BindView(R.id.tv_number_tag)
    TextView tvNumberTag;

    @BindView(R.id.tv_quality_tag)
    TextView tvQualityTag;

    /**
     * Created in init with this activity as both the context and the view callback, so the loaded
     * detail comes back to showBatteryDetail.
     */
    private BatteryDetailPresenter presenter;

    /**
     * Starts this screen for one record. The guid goes under EXTRA_BATTERY_GUID, the key init
     * reads, so both must keep using the same constant.
     */
    public static void openActivity(Context context, String guid) {
        AppMethodBeat.i(104071);
        Intent intent = new Intent(context, BatteryRecordDetailActivity.class);
        intent.putExtra(EXTRA_BATTERY_GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(104071);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_record_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104072);
        super.init();
        // Binding runs before loadBatteryDetail, so the @BindView fields are already set if the
        // detail arrives during that call; showBatteryDetail writes to them directly.
        ButterKnife.bind(this);

        // Uses an empty guid when there is no intent. If the intent lacks the extra,
        // getStringExtra gives null instead.
        String guid = getIntent() != null ? getIntent().getStringExtra(EXTRA_BATTERY_GUID) : "";

        presenter = new BatteryHistoryDetailPresenter(this, this, guid);
        presenter.loadBatteryDetail();
        AppMethodBeat.o(104072);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Only type 2 relabels the paper, time, number and quality tags and sets an outbound title.
     * Any other type, such as 1, keeps the labels the layout already has.
     */
    private void initTag(int type) {
        AppMethodBeat.i(104073);
        if (2 == type) {
            tvPaperTag.setText(getString(R.string.change_battery_out_store_number));
            tvTimeTag.setText(getString(R.string.change_battery_title_maintain_out_storage_time));
            tvNumberTag.setText(getString(R.string.change_battery_out_store_number_tag));
            tvQualityTag.setText(getString(R.string.change_battery_out_store_type));
            topBar.setTitle(getString(R.string.change_battery_warehouse_output_record_detail));
        }
        AppMethodBeat.o(104073);
    }

    @Override
    public void showBatteryDetail(BatteryDetailBean batteryDetailBean) {
        AppMethodBeat.i(104074);
        // A null bean hides the whole container, so no half-filled rows are left on screen.
        if (batteryDetailBean != null) {
            layoutContainer.setVisibility(View.VISIBLE);
            // Tags are set first so each row carries the right inbound or outbound label before
            // its value is filled.
            initTag(batteryDetailBean.getOperationType());
            showTheText(batteryDetailBean.getSerialNo(), layoutPaper, tvPaper);
            // A create date of 0 counts as no date and hides the time row. Any other value is
            // formatted with the date_show_str_pattern_3 pattern.
            if (0 != batteryDetailBean.getCreateDate()) {
                layoutTime.setVisibility(View.VISIBLE);
                tvTime.setText(DateTimeUtils.formatTime(batteryDetailBean.getCreateDate(),
                        getString(R.string.date_show_str_pattern_3)));
            } else {
                layoutTime.setVisibility(View.GONE);
            }
            showTheText(batteryDetailBean.getBatteryName(), layoutName, tvName);
            // The battery amount is written even when it is 0, and this method never hides its
            // row.
            tvNumber.setText(String.valueOf("" + batteryDetailBean.getBatteryAmount()));
            showTheText(batteryDetailBean.getReceiverName(), layoutReceiver, tvReceiver);
            showTheText(batteryDetailBean.getReceiverName(), layoutReceiver, tvReceiver);

            // Quality type 1 hides the logistics, express and company rows. Type 2 shows them. Any
            // other value leaves those rows and the quality text as they were. Example: type 2
            // with operation type 1 shows the bad-quality in-store text.
            if (1 == batteryDetailBean.getBatteryQualityType()) {
                // in operationType equals 1 show in , else show out
                tvQuality.setText(getString(batteryDetailBean.getOperationType() == 1 ? R.string.change_battery_battery_good_quality_in_store : R.string.change_battery_battery_good_quality_out_store));

                layoutLogistics.setVisibility(View.GONE);
                layoutExpress.setVisibility(View.GONE);
                layoutCompany.setVisibility(View.GONE);
            } else if (2 == batteryDetailBean.getBatteryQualityType()) {
                layoutLogistics.setVisibility(View.VISIBLE);
                layoutExpress.setVisibility(View.VISIBLE);
                layoutCompany.setVisibility(View.VISIBLE);
                // The two-argument overload hides only the value TextView, so a row stays visible
                // with just its label when that value is empty.
                showTheText(batteryDetailBean.getLogisticsCompanyName(), tvLogistics);
                showTheText(batteryDetailBean.getTrackingNo(), tvExpress);
                showTheText(batteryDetailBean.getBatteryProducer(), tvCompany);

                tvQuality.setText(getString(batteryDetailBean.getOperationType() == 1 ? R.string.change_battery_battery_bad_quality_in_store : R.string.change_battery_battery_bad_quality_out_store));
            }
            // The remark row is hidden when the user remark is empty.
            showTheText(batteryDetailBean.getUserRemark(), layoutTips, tvTips);
        } else {
            layoutContainer.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104074);
    }

    /**
     * Shows the row and sets the text when text has content. TextUtils.isEmpty treats both null
     * and "" as empty, and then the whole parent row is hidden.
     */
    private void showTheText(String text, ViewGroup parent, TextView textView) {
        AppMethodBeat.i(104075);
        if (!TextUtils.isEmpty(text)) {
            parent.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            parent.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104075);
    }

    /**
     * Same check as the row version, but the TextView itself is hidden and its parent row is left
     * untouched.
     */
    private void showTheText(String text, TextView textView) {
        AppMethodBeat.i(104076);
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104076);
    }
}
