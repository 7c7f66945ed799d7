/*
 * Shows an edit form for one battery stock movement, with a presenter driving it. init binds the
 * views, builds a BatteryIORecordPresenter from the IO_TPYE extra and attaches the click and text
 * listeners. The presenter writes text and visibility back through the BatteryReportView setters.
 * When finish or next is pressed, the activity reads the form into a BatteryIOBean via
 * getPageValue. Sheet dialogs supply the battery type, quality and sender choices, and their
 * listeners pass the pick to the presenter or show it in the matching field.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryIOUpdateBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryIORecordPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.BatteryReportPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.TitleSheetDialog;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

/**
 * 电池出入库页面.
 */

public class BatteryHouseEditRecordActivity extends BaseBackActivity implements View.OnClickListener, BatteryReportPresenter.BatteryReportView {

    /**
     * Intent extra key under which the four-argument openActivity stores the previous record and
     * its position.
     */
    private static final String LAST_EDIT_BEAN = "LAST_EDIT_BEAN";
    /**
     * Intent extra key for the int ioType; init reads it and falls back to 1 when the extra is
     * absent.
     */
    private static final String IO_TPYE = "IO_TPYE";

    /**
     * Container whose visibility is switched only by showReportLayout and hideReportLayout.
     */
    @BindView(R.id.cl_company)
    View clCompany;
    @BindView(R.id.tv_product_count_tag)
    TextView tvProductCountTag;
    @BindView(R.id.tv_stock_type_tag)
    TextView tvStockTypeTag;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R.id.tv_product_send)
    TextView tvProductSend;
    @BindView(R.id.tv_out_store_type)
    TextView tvOutStoreType;
    @BindView(R.id.tv_product_train_company_name)
    TextView tvProductTrainCompanyName;
    @BindView(R.id.tv_deliver_code)
    TextView tvDeliveryCode;
    @BindView(R.id.tv_battery_factory_name)
    TextView tvBatteryFactoryName;
    @BindView(R.id.remark)
    TextView tvRemark;
    @BindView(R.id.tv_mark_limit)
    TextView tvMarkLimit;
    @BindView(R.id.tv_product_send_tag)
    TextView tvProductSendTag;
    @BindView(R.id.btn_next)
    View btnNext;
    @BindView(R.id.btn_finish)
    View btnFinish;
    @BindView(R.id.v_show_name_history)
    View vShowNameHistory;
    /**
     * Assigned in init, so every listener below depends on init having run before the first event
     * arrives.
     */
    private BatteryReportPresenter presenter;

    /**
     * Sends each finished edit of the remark field to the presenter; the other two callbacks do
     * nothing.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // AppMethodBeat.i and AppMethodBeat.o bracket method bodies for Matrix method tracing;
            // the same pairing recurs throughout both classes and adds no behaviour of its own.
            AppMethodBeat.i(41056);
            presenter.handleInputText(editable);
            AppMethodBeat.o(41056);
        }
    };

    /**
     * Puts the chosen sender history entry into the sender field; the position argument is not
     * used.
     */
    private TitleSheetDialog.OnSheetItemClickListener senderListener = new TitleSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onItemClick(String item, int position) {
            AppMethodBeat.i(41057);
            tvProductSend.setText(item);
            AppMethodBeat.o(41057);
        }
    };
    /**
     * Gives the chosen battery type and its list index to the presenter, then shows the type text
     * in the product name field.
     */
    private TitleSheetDialog.OnSheetItemClickListener batteryListener = new TitleSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onItemClick(String item, int position) {
            AppMethodBeat.i(41058);
            presenter.saveBatteryCode(item, position);
            tvProductName.setText(item);
            AppMethodBeat.o(41058);
        }
    };
    /**
     * Gives the chosen quality entry and its index to the presenter, then shows its text; with the
     * list built in onClick, index 0 is the good entry and 1 the bad one.
     */
    private TitleSheetDialog.OnSheetItemClickListener quailityListener = new TitleSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onItemClick(String item, int position) {
            AppMethodBeat.i(41059);
            presenter.verifyBatteryCode(item, position);
            tvOutStoreType.setText(item);
            AppMethodBeat.o(41059);
        }
    };

    public BatteryHouseEditRecordActivity() {
        AppMethodBeat.i(41060);
        AppMethodBeat.o(41060);
    }

    /**
     * Builds a new bean from the form on each call. Most values are copied as view text, but two
     * come from presenter getters instead of views. The count is parsed only when the field is
     * non-empty: "12" gives 12, while an empty field gives -1.
     */
    private BatteryIOBean getPageValue() {
        AppMethodBeat.i(41079);
        BatteryIOBean batteryIOBean = new BatteryIOBean();
        batteryIOBean.setBatteryAmount(!TextUtils.isEmpty(tvProductCount.getText().toString()) ?
                Integer.valueOf(tvProductCount.getText().toString()) : -1);
        batteryIOBean.setBatteryProducer(tvBatteryFactoryName.getText().toString());
        batteryIOBean.setBatteryQualityType(presenter.getBatteryCount());
        batteryIOBean.setBatteryType(presenter.getDeliveryCode());
        batteryIOBean.setBatteryTypeName(tvProductName.getText().toString());
        batteryIOBean.setTrackingNo(tvDeliveryCode.getText().toString());
        batteryIOBean.setReceiverName(tvProductSend.getText().toString());
        batteryIOBean.setUserRemark(tvRemark.getText().toString());
        batteryIOBean.setLogisticsCompanyName(tvProductTrainCompanyName.getText().toString());
        AppMethodBeat.o(41079);
        return batteryIOBean;
    }

    /**
     * Starts the screen for a new record of the given ioType, with no previous record attached.
     */
    public static void openActivity(Context context, int ioType) {
        AppMethodBeat.i(41076);
        Intent intent = new Intent(context, BatteryHouseEditRecordActivity.class);
        intent.putExtra(IO_TPYE, ioType);
        context.startActivity(intent);
        AppMethodBeat.o(41076);
    }

    /**
     * Starts the screen for an existing record; the bean and its list position travel together in
     * one BatteryIOUpdateBean, which putExtra accepts only because that type is Serializable or
     * Parcelable.
     */
    public static void openActivity(Context context, int ioType, BatteryIOBean batteryIOBean, int position) {
        AppMethodBeat.i(41077);
        Intent intent = new Intent(context, BatteryHouseEditRecordActivity.class);
        intent.putExtra(IO_TPYE, ioType);
        BatteryIOUpdateBean batteryIOUpdateBean = new BatteryIOUpdateBean();
        batteryIOUpdateBean.setBatteryIOBean(batteryIOBean);
        batteryIOUpdateBean.setPosition(position);
        intent.putExtra(LAST_EDIT_BEAN, batteryIOUpdateBean);
        context.startActivity(intent);
        AppMethodBeat.o(41077);
    }

    /**
     * Empties only the delivery code, logistics company and producer fields; the count, type,
     * quality, sender and remark keep their text.
     */
    @Override
    public void clearReportText() {
        AppMethodBeat.i(41065);
        tvDeliveryCode.setText("");
        tvProductTrainCompanyName.setText("");
        tvBatteryFactoryName.setText("");
        AppMethodBeat.o(41065);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_edit_store_record;
    }

    @Override
    public void hideReportLayout() {
        AppMethodBeat.i(41064);
        clCompany.setVisibility(View.GONE);
        AppMethodBeat.o(41064);
    }

    /**
     * ButterKnife.bind must fill the view fields before the presenter is created and clearInput
     * runs, since those steps may call the setters below; the listeners are attached only after
     * that.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(41078);
        super.init();
        ButterKnife.bind(this);
        presenter = new BatteryIORecordPresenter(this, this, getIntent().getIntExtra(IO_TPYE, 1));
        presenter.clearInput();
        tvRemark.addTextChangedListener(textWatcher);
        tvProductName.setOnClickListener(this);
        tvOutStoreType.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        vShowNameHistory.setOnClickListener(this);
        AppMethodBeat.o(41078);
    }

    /**
     * Dispatches by view id. The name and quality fields open sheet dialogs, while finish and next
     * pass a fresh getPageValue snapshot to removeBattery or addBattery. The history view opens
     * its dialog only while the presenter's scan mode is 2; in any other mode the click does
     * nothing.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(41080);
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_product_name) {
            TitleSheetDialog.newInstance(presenter.getBatteryTypes()).setTitle(getString(R.string.please_select_item_name))
                    .setItemClickListener(batteryListener).showDialog(getSupportFragmentManager());
        } else if (v.getId() == R.id.tv_out_store_type) {
            // Fixed two-item list, so quailityListener receives position 0 for the good entry and
            // 1 for the bad one.
            List<String> items = Arrays.asList(getString(R.string.good_product), getString(R.string.bad_product));
            TitleSheetDialog.newInstance(items).setTitle(getString(R.string.please_select_item_name))
                    .setItemClickListener(quailityListener).showDialog(getSupportFragmentManager());
        } else if (v.getId() == R.id.btn_finish) {
            presenter.removeBattery(getPageValue());
        } else if (v.getId() == R.id.btn_next) {
            presenter.addBattery(getPageValue());
        } else if (v.getId() == R.id.v_show_name_history && presenter.getScanMode() == 2) {
            List<String> items = presenter.getAccountTags();
            TitleSheetDialog.newInstance(items).setTitle(getString(R.string.please_select_sender_history))
                    .setItemClickListener(senderListener).showDialog(getSupportFragmentManager());
        }
        AppMethodBeat.o(41080);
    }

    /**
     * Passes the focus change to AppMethodBeat after the framework has handled it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The setters from here on are the BatteryReportView callbacks the presenter uses to write one
     * field each.
     */
    @Override
    public void setBatteryQualityType(String s) {
        AppMethodBeat.i(41068);
        tvOutStoreType.setText(s);
        AppMethodBeat.o(41068);
    }

    @Override
    public void setBatteryType(String s) {
        AppMethodBeat.i(41067);
        tvProductName.setText(s);
        AppMethodBeat.o(41067);
    }

    @Override
    public void setDeliveryCode(String s) {
        AppMethodBeat.i(41071);
        tvDeliveryCode.setText(s);
        AppMethodBeat.o(41071);
    }

    /**
     * Sets the label next to the count field; the count value itself is set by setProductAmount.
     */
    @Override
    public void setIOAccountTagText(String text) {
        AppMethodBeat.i(41061);
        tvProductCountTag.setText(text);
        AppMethodBeat.o(41061);
    }

    @Override
    public void setMarkLimit(String s) {
        AppMethodBeat.i(41063);
        tvMarkLimit.setText(s);
        AppMethodBeat.o(41063);
    }

    /**
     * If the bound view is editable, this also runs textWatcher, and so calls
     * presenter.handleInputText with the new text.
     */
    @Override
    public void setMarkText(String s) {
        AppMethodBeat.i(41074);
        tvRemark.setText(s);
        AppMethodBeat.o(41074);
    }

    @Override
    public void setPersonName(String s) {
        AppMethodBeat.i(41070);
        tvProductSend.setText(s);
        AppMethodBeat.o(41070);
    }

    /**
     * Sets the label next to the sender field, distinct from setPersonName, which sets its value.
     */
    @Override
    public void setPersonNameTag(String s) {
        AppMethodBeat.i(41069);
        tvProductSendTag.setText(s);
        AppMethodBeat.o(41069);
    }

    @Override
    public void setProducerFactoryName(String s) {
        AppMethodBeat.i(41073);
        tvBatteryFactoryName.setText(s);
        AppMethodBeat.o(41073);
    }

    @Override
    public void setProductAmount(String s) {
        AppMethodBeat.i(41075);
        tvProductCount.setText(s);
        AppMethodBeat.o(41075);
    }

    @Override
    public void setStockTypeTagText(String text) {
        AppMethodBeat.i(41062);
        tvStockTypeTag.setText(text);
        AppMethodBeat.o(41062);
    }

    @Override
    public void setTrainCompany(String s) {
        AppMethodBeat.i(41072);
        tvProductTrainCompanyName.setText(s);
        AppMethodBeat.o(41072);
    }

    /**
     * Shows the company container again after hideReportLayout; neither method changes the fields'
     * text, which clearReportText handles.
     */
    @Override
    public void showReportLayout() {
        AppMethodBeat.i(41066);
        clCompany.setVisibility(View.VISIBLE);
        AppMethodBeat.o(41066);
    }

}
