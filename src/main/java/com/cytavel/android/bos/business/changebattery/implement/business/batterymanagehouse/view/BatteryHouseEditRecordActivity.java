/*
 * Shows a form for one battery in/out record. The form's fields are driven by a
 * BatteryIORecordPresenter that is handed this activity as its view. The presenter can fill,
 * clear, show or hide parts of the form through the overridden setters, and user actions go back
 * to it. Taps on the name, stock-type and history fields open TitleSheetDialog pickers, whose
 * listeners write the picked text into a field and, for two of them, pass the pick and its
 * position to the presenter. The finish and next buttons both collect the screen into a fresh
 * BatteryIOBean via getPageValue. init must run first, because it binds the views and creates the
 * presenter that every listener calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryIOUpdateBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.ReportEditPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryIORecordPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

public class BatteryHouseEditRecordActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, ReportEditPresenter.ReportEditView {
    /**
     * Extra keys. IO_TPYE carries the int given to openActivity and read back in init.
     * LAST_EDIT_BEAN carries the wrapper built by the second openActivity overload.
     */
    private static final String IO_TPYE = "IO_TPYE";
    private static final String LAST_EDIT_BEAN = "LAST_EDIT_BEAN";
    /**
     * Bound fields stay null until ButterKnife.bind runs in init, and the binding's unbind nulls
     * them again.
     */
    @BindView(2131427686)
    View clCompany;
    @BindView(2131427563)
    View btnFinish;
    @BindView(2131427564)
    View btnNext;
    /**
     * Assigned in init. Every listener below dereferences it, so none of them may fire before init
     * has run.
     */
    private ReportEditPresenter presenter;
    @BindView(2131428644)
    TextView tvRemark;
    @BindView(2131429287)
    TextView tvDeliveryCode;
    @BindView(2131429468)
    TextView tvProductCount;
    @BindView(2131429470)
    TextView tvProductName;
    @BindView(2131429474)
    TextView tvProductTrainCompanyName;
    @BindView(2131429447)
    TextView tvOutStoreType;
    @BindView(2131429198)
    TextView tvBatteryFactoryName;
    @BindView(2131429469)
    TextView tvProductCountTag;
    @BindView(2131429473)
    TextView tvProductSendTag;
    @BindView(2131429535)
    TextView tvStockTypeTag;
    @BindView(2131429472)
    TextView tvProductSend;
    @BindView(2131429383)
    TextView tvMarkLimit;
    @BindView(2131429616)
    View vShowNameHistory;

    /**
     * Only afterTextChanged does work: each edit of tvRemark hands the whole current Editable to
     * the presenter. The watcher is attached in init after the presenter exists.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            AppMethodBeat.i(103941);
            BatteryHouseEditRecordActivity.this.presenter.onReportTextChanged(s);
            AppMethodBeat.o(103941);
        }
    };

    /**
     * Picker callback for the sender history list. It only writes the picked text into the sender
     * field and tells the presenter nothing.
     */
    private TitleSheetDialog.OnTitleItemClickListener senderListener = new TitleSheetDialog.OnTitleItemClickListener() {
        @Override
        public void onItemClick(String data, int position) {
            AppMethodBeat.i(103942);
            tvProductSend.setText(data);
            AppMethodBeat.o(103942);
        }
    };

    /**
     * The presenter sees the pick before the text is shown. Anything it writes into tvProductName
     * while handling the pick is then overwritten by the picked text.
     */
    private TitleSheetDialog.OnTitleItemClickListener batteryListener = new TitleSheetDialog.OnTitleItemClickListener() {
        @Override
        public void onItemClick(String data, int position) {
            AppMethodBeat.i(103943);
            presenter.checkReportInput(data, position);
            tvProductName.setText(data);
            AppMethodBeat.o(103943);
        }
    };

    /**
     * Same order as batteryListener, but for tvOutStoreType. The list it picks from is the
     * two-entry list built in onClick.
     */
    private TitleSheetDialog.OnTitleItemClickListener quailityListener = new TitleSheetDialog.OnTitleItemClickListener() {
        @Override
        public void onItemClick(String data, int position) {
            AppMethodBeat.i(103944);
            presenter.validateReportInput(data, position);
            tvOutStoreType.setText(data);
            AppMethodBeat.o(103944);
        }
    };

    public BatteryHouseEditRecordActivity() {
        AppMethodBeat.i(103945);
        AppMethodBeat.o(103945);
    }

    /**
     * Empties only the delivery code, logistics company and battery factory fields. Amount, names,
     * remark and the other fields keep their text.
     */
    @Override
    public void clearReportText() {
        AppMethodBeat.i(103950);
        tvDeliveryCode.setText("");

        tvProductTrainCompanyName.setText("");
        tvBatteryFactoryName.setText("");
        AppMethodBeat.o(103950);
    }

    /**
     * Builds a new bean from the screen on each call. For example, count text "12" gives 12 and
     * empty text gives -1. Text that Integer.valueOf cannot parse, such as "1.5" or "abc", throws
     * NumberFormatException out of this method and so out of onClick.
     */
    private BatteryIOBean getPageValue() {
        AppMethodBeat.i(103964);
        BatteryIOBean batteryIOBean = new BatteryIOBean();
        int batteryAmount = 0;
        if (!TextUtils.isEmpty(tvProductCount.getText().toString())) {
            batteryAmount = Integer.valueOf(tvProductCount.getText().toString()).intValue();
        } else {
            // -1 marks an amount that was left empty
            batteryAmount = -1;
        }
        batteryIOBean.setBatteryAmount(batteryAmount);

        batteryIOBean.setBatteryProducer(tvBatteryFactoryName.getText().toString());
        batteryIOBean.setBatteryQualityType(presenter.getMarkLimit());
        batteryIOBean.setBatteryType(presenter.getPersonName());
        batteryIOBean.setBatteryTypeName(tvProductName.getText().toString());
        batteryIOBean.setTrackingNo(tvDeliveryCode.getText().toString());
        batteryIOBean.setReceiverName(tvProductSend.getText().toString());
        batteryIOBean.setUserRemark(tvRemark.getText().toString());
        batteryIOBean.setLogisticsCompanyName(tvProductTrainCompanyName.getText().toString());
        AppMethodBeat.o(103964);
        return batteryIOBean;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_edit_store_record;
    }

    /**
     * GONE also takes clCompany out of the layout, so views below it move up. showReportLayout
     * reverses this.
     */
    @Override
    public void hideReportLayout() {
        AppMethodBeat.i(103949);
        clCompany.setVisibility(View.GONE);
        AppMethodBeat.o(103949);
    }

    /**
     * Views are bound before the presenter is created and may touch them, and the presenter exists
     * before any listener that calls it is attached. An intent without IO_TPYE gives type 1. Any
     * text clearReport writes into tvRemark does not reach the watcher, since the watcher is added
     * afterwards.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(103963);
        super.init();
        ButterKnife.bind(this);
        this.presenter = new BatteryIORecordPresenter(this, this, getIntent().getIntExtra(IO_TPYE, 1));
        this.presenter.clearReport();

        this.tvRemark.addTextChangedListener(this.textWatcher);
        this.tvProductName.setOnClickListener(this);
        this.tvOutStoreType.setOnClickListener(this);
        this.btnFinish.setOnClickListener(this);
        this.btnNext.setOnClickListener(this);
        this.vShowNameHistory.setOnClickListener(this);
        AppMethodBeat.o(103963);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(103965);
        ClickTracker.trackClick(v);
        // Branches are chosen by the tapped view's id. A tap on vShowNameHistory does nothing
        // unless the presenter's stock type index is 2.
        if (v.getId() == R.id.tv_product_name) {
            TitleSheetDialog.newInstance(this.presenter.getQualityTypes(), getString(R.string.change_battery_please_select_item_name)).setCallback(this.batteryListener).showDialog(getSupportFragmentManager());
        } else if (v.getId() == R.id.tv_out_store_type) {
            // Offers two entries in a fixed order: good product first, then bad product.
            TitleSheetDialog.newInstance(Arrays.asList(new String[]{getString(R.string.change_battery_good_product), getString(R.string.change_battery_bad_product)}), getString(R.string.change_battery_please_select_item_name)).setCallback(this.quailityListener).showDialog(getSupportFragmentManager());
        } else if (v.getId() == R.id.btn_finish) {
            // Finish and next each read the screen anew, so a bean reflects the fields at the
            // moment of the tap.
            this.presenter.saveReport(getPageValue());
        } else if (v.getId() == R.id.btn_next) {
            this.presenter.fillReport(getPageValue());
        } else if (v.getId() == R.id.v_show_name_history && this.presenter.getStockTypeIndex() == 2) {
            TitleSheetDialog.newInstance(this.presenter.getStockTypes(), getString(R.string.change_battery_please_select_sender_history)).setCallback(this.senderListener).showDialog(getSupportFragmentManager());
        }
        AppMethodBeat.o(103965);
    }

    /**
     * Starts the screen for a new record with only the io type as an extra.
     */
    public static void openActivity(Context context, int ioType) {
        AppMethodBeat.i(103961);
        Intent intent = new Intent(context, BatteryHouseEditRecordActivity.class);
        intent.putExtra(IO_TPYE, ioType);
        context.startActivity(intent);
        AppMethodBeat.o(103961);
    }

    /**
     * Wraps the bean and its list position in a BatteryIOUpdateBean stored under LAST_EDIT_BEAN.
     * That this putExtra call compiles means the wrapper is Parcelable or Serializable.
     */
    public static void openActivity(Context context, int ioType, BatteryIOBean rightBean, int position) {
        AppMethodBeat.i(103962);
        Intent intent = new Intent(context, BatteryHouseEditRecordActivity.class);
        intent.putExtra(IO_TPYE, ioType);
        BatteryIOUpdateBean rightUpdata = new BatteryIOUpdateBean();
        rightUpdata.setBatteryIOBean(rightBean);
        rightUpdata.setPosition(position);
        intent.putExtra(LAST_EDIT_BEAN, rightUpdata);
        context.startActivity(intent);
        AppMethodBeat.o(103962);
    }

    /**
     * Base handling runs first, then the focus state is passed to the method tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * This and the setters below each write one field. They are the calls through which the
     * presenter, holding this activity as its view, fills the form.
     */
    @Override
    public void setBatteryQualityType(String type) {
        AppMethodBeat.i(103953);
        tvOutStoreType.setText(type);
        AppMethodBeat.o(103953);
    }

    @Override
    public void setBatteryType(String text) {
        AppMethodBeat.i(103952);
        tvProductName.setText(text);
        AppMethodBeat.o(103952);
    }

    @Override
    public void setDeliveryCode(String text) {
        AppMethodBeat.i(103956);
        tvDeliveryCode.setText(text);
        AppMethodBeat.o(103956);
    }

    @Override
    public void setIOAccountTagText(String text) {
        AppMethodBeat.i(103946);
        tvProductCountTag.setText(text);
        AppMethodBeat.o(103946);
    }

    @Override
    public void setMarkLimit(String text) {
        AppMethodBeat.i(103948);
        tvMarkLimit.setText(text);
        AppMethodBeat.o(103948);
    }

    @Override
    public void setMarkText(String text) {
        AppMethodBeat.i(103959);
        tvRemark.setText(text);
        AppMethodBeat.o(103959);
    }

    /**
     * Writes the sender field, the same one senderListener fills from the history picker.
     */
    @Override
    public void setPersonName(String text) {
        AppMethodBeat.i(103955);
        tvProductSend.setText(text);
        AppMethodBeat.o(103955);
    }

    @Override
    public void setPersonNameTag(String text) {
        AppMethodBeat.i(103954);
        tvProductSendTag.setText(text);
        AppMethodBeat.o(103954);
    }

    @Override
    public void setProducerFactoryName(String name) {
        AppMethodBeat.i(103958);
        tvBatteryFactoryName.setText(name);
        AppMethodBeat.o(103958);
    }

    /**
     * The amount is stored as text and parsed back by getPageValue, so a non-integer string here
     * makes the next finish or next tap throw.
     */
    @Override
    public void setProductAmount(String text) {
        AppMethodBeat.i(103960);
        tvProductCount.setText(text);
        AppMethodBeat.o(103960);
    }

    @Override
    public void setStockTypeTagText(String text) {
        AppMethodBeat.i(103947);
        tvStockTypeTag.setText(text);
        AppMethodBeat.o(103947);
    }

    @Override
    public void setTrainCompany(String name) {
        AppMethodBeat.i(103957);
        tvProductTrainCompanyName.setText(name);
        AppMethodBeat.o(103957);
    }

    /**
     * Makes clCompany visible again after hideReportLayout.
     */
    @Override
    public void showReportLayout() {
        AppMethodBeat.i(103951);
        clCompany.setVisibility(View.VISIBLE);
        AppMethodBeat.o(103951);
    }
}
