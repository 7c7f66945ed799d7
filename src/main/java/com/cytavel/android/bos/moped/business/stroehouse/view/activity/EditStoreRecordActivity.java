/*
 * Shows one form for a single warehouse record, set up for outbound or inbound use by the type in
 * the launching intent. The presenter is built in init with that type and holds the record list
 * and the current record. The product name is picked in CommonInventoryActivity and comes back
 * through refreshProductName. Finish and Next both check the name, count and receiver fields, copy
 * them into the current record once, and add the receiver name to a set in preferences; that set
 * also feeds the drop-down of earlier names. Finish posts the whole record list on EventBus and
 * closes, while Next opens the product picker for another entry.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.RecordListPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ProductRecordContract;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditStoreRecordActivity extends BaseActivity implements ProductRecordContract.ProductRecordView {
    @BindView(R.id.rv_send_list)
    RecyclerView rvSend;
    @BindView(R.id.view_blank2)
    View viewBlank2;
    @BindView(R.id.view_blank3)
    View viewBlank3;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_reuse_detail)
    TextView tvReuseDetail;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_send_tag)
    TextView tvSendTag;
    @BindView(R.id.tv_product_count_tag)
    TextView tvCountTag;
    @BindView(R.id.tv_can_reuse_tag)
    TextView tvReuseTag;
    @BindView(R.id.tv_product_count)
    EditText etProductCount;
    @BindView(R.id.tv_product_send)
    EditText etProductSend;
    @BindView(R.id.remark)
    EditText etRemark;
    @BindView(R.id.tv_can_reuse)
    CheckBox cbCanReuse;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created on the first touch of the receiver field that finds stored names, then reused with
     * fresh data on later touches.
     */
    private SingleTypeRecycleAdapter<String> adapter;
    /**
     * Built in init from the intent's type, and set to null in onDestroy after its own onDestroy
     * has run.
     */
    ProductRecordContract presenter;

    /**
     * 以默认类型打开页面
     */
    public static void openActivity(Context activity) {
        AppMethodBeat.i(47090);
        // Starts the page without the type extra, so init falls back to ConfigConstants.NONE.
        activity.startActivity(new Intent(activity, EditStoreRecordActivity.class));
        AppMethodBeat.o(47090);
    }

    /**
     * 打开出库或入库页
     *
     * @param type 出库或入库类型
     */
    public static void openActivity(Context activity, int type) {
        AppMethodBeat.i(47091);
        Intent intent = new Intent(activity, EditStoreRecordActivity.class);
        // init reads this same key: ConfigConstants.FIRST selects the outbound layout and any
        // other value selects the inbound one.
        intent.putExtra("storeOutIncomeType", type);
        activity.startActivity(intent);
        AppMethodBeat.o(47091);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_edit_store_record;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        AppMethodBeat.i(47092);
        super.init();
        ButterKnife.bind(this);
        initSettings();
        // A missing extra yields ConfigConstants.NONE.
        int type = getIntent().getIntExtra("storeOutIncomeType", ConfigConstants.NONE);
        presenter = new RecordListPresenter(this, this, type);
        final SpannableStringBuilder tip = new SpannableStringBuilder(getString(R.string.warehouse_can_reuse_detail));
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        // Bolds characters 0 to 7 of the reuse explanation, so the string must be at least eight
        // characters long or setSpan throws.
        tip.setSpan(span, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvReuseDetail.setText(tip);
        // The outbound layout shows receiver labels, the reuse checkbox with its explanation, and
        // the send-next caption. The else branch hides those reuse views and viewBlank2, and
        // switches to inbound labels.
        if (ConfigConstants.FIRST == type) {
            tvStoreTitle.setText(R.string.warehouse_output_record_detail);
            tvSendTag.setText(getString(R.string.send_to));
            tvCountTag.setText(getString(R.string.input_number));
            tvReuseTag.setVisibility(View.VISIBLE);
            cbCanReuse.setVisibility(View.VISIBLE);
            tvReuseDetail.setVisibility(View.VISIBLE);
            viewBlank3.setVisibility(View.VISIBLE);
            btnNext.setText(getString(R.string.send_next_one));
        } else {
            tvStoreTitle.setText(R.string.warehouse_input_record_title);
            tvSendTag.setText(getString(R.string.edit_man));
            tvCountTag.setText(getString(R.string.income_number));
            tvReuseTag.setVisibility(View.GONE);
            cbCanReuse.setVisibility(View.GONE);
            viewBlank2.setVisibility(View.GONE);
            tvReuseDetail.setVisibility(View.GONE);
            viewBlank3.setVisibility(View.GONE);
            btnNext.setText(getString(R.string.income_next_one));
        }
        // Each touch rebuilds the list of stored receiver names under the field. Returning false
        // leaves the event unconsumed, so the EditText still takes focus and places the cursor.
        etProductSend.setOnTouchListener((view, motionEvent) -> {
            AppMethodBeat.i(47101);
            showRvList();
            AppMethodBeat.o(47101);
            return false;
        });
        etProductSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(47085);
                // Only warns and does not cut the text, so every further edit while it is over 100
                // characters (for example at 101) shows the toast again.
                if (etRemark.getText().toString().length() > 100) {
                    ToastMaster.showToastRes(R.string.check_photo_edit_warning);
                }
                AppMethodBeat.o(47085);
            }
        });
        AppMethodBeat.o(47092);
    }

    private void initSettings() {
        AppMethodBeat.i(47094);
        tvProductName.setText("");
        etProductCount.setText("");
        etProductSend.setText("");
        etRemark.setText("");
        cbCanReuse.setChecked(false);
        AppMethodBeat.o(47094);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(47095);
        super.onCreate(savedInstanceState);
        // presenter is used here without a null check, so init must already have created it before
        // this line runs.
        presenter.onCreate();
        AppMethodBeat.o(47095);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47096);
        super.onDestroy();
        // The null check and the reset make a second pass skip presenter.onDestroy.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(47096);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47097);
        super.onResume();
        // Puts the cursor in the count field each time the page comes to the foreground.
        etProductCount.requestFocus();
        AppMethodBeat.o(47097);
    }

    /**
     * Shared handler for back, product picker, Finish and Next. Each early return calls
     * AppMethodBeat.o with the same id as the entry call, so the trace pairs stay matched.
     */
    @OnClick({R.id.left_img, R.id.tv_product_name, R.id.btn_finish, R.id.btn_next})
    void doClickFunction(View view) {
        AppMethodBeat.i(47098);
        if (R.id.left_img == view.getId()) {
            finish();
        } else if (R.id.tv_product_name == view.getId()) {
            CommonInventoryActivity.openActivity(this);
        } else if (R.id.btn_finish == view.getId()) {
            // The checks run in screen order and stop at the first empty field, so only one error
            // shows at a time.
            if (TextUtils.isEmpty(tvProductName.getText())) {
                showError(getString(R.string.stock_obj_name) + getString(R.string.thing_name_cant_be_none));
                AppMethodBeat.o(47098);
                return;
            }
            if (TextUtils.isEmpty(etProductCount.getText())) {
                showError(getString(R.string.input_number) + getString(R.string.thing_name_cant_be_none));
                AppMethodBeat.o(47098);
                return;
            }
            if (TextUtils.isEmpty(etProductSend.getText())) {
                // The label for the missing field is chosen by comparing
                // presenter.getRecordCount() with ConfigConstants.FIRST, not by the launch type.
                showError((ConfigConstants.FIRST == presenter.getRecordCount() ? getString(R.string.send_to) : getString(R.string.edit_man)) + getString(R.string.thing_name_cant_be_none));
                AppMethodBeat.o(47098);
                return;
            }

            // With no current record nothing is stored, but the list is still posted and the page
            // still closes.
            if (presenter.getCurrentRecord() != null) {
                RecordBean bean = presenter.getCurrentRecord();
                // Fields are copied only while isIncome() is false, and setIncome(true) below
                // marks the bean, so a bean already filled keeps its values on a second press.
                if (!bean.isIncome()) {
                    bean.setReceiverName(etProductSend.getText().toString());
                    int count = 0;
                    try {
                        // Text that does not parse as an int, such as a number past
                        // Integer.MAX_VALUE, leaves the amount at 0.
                        count = Integer.parseInt(etProductCount.getText().toString());
                    } catch (Exception e) {

                    }
                    bean.setAmount(count);
                    bean.setMaterialsName(tvProductName.getText().toString());
                    bean.setRemark(etRemark.getText().toString());
                    bean.setReceiverGuid("");
                    bean.setIncome(true);
                    // A checked box means reusable, so consumables is stored as the inverse.
                    bean.setConsumables(!cbCanReuse.isChecked());
                    bean.setCreateTime(System.currentTimeMillis());
                    presenter.setRecord(bean);
                }
                // Copies the stored set before adding, because the set returned by
                // SharedPreferences must not be changed in place. Adding a name that is already
                // present leaves the set unchanged.
                Set<String> old = new HashSet<>(getSPNameSet());
                old.add(bean.getReceiverName());
                PreferenceUtil
                        .getMaintainEditor(this)
                        .putStringSet("key_material_receive_names", old).commit();
                initSettings();
            }
            // Subscribers receive the presenter's full record list as the event object.
            EventBus.getDefault().post(presenter.getRecords());
            finish();

        } else if (R.id.btn_next == view.getId()) {
            if (TextUtils.isEmpty(tvProductName.getText())) {
                showError(getString(R.string.stock_obj_name_cant_null));
                AppMethodBeat.o(47098);
                return;
            }
            if (TextUtils.isEmpty(etProductCount.getText())) {
                showError(getString(R.string.income_number_cant_null));
                AppMethodBeat.o(47098);
                return;
            }
            if (TextUtils.isEmpty(etProductSend.getText())) {
                showError(ConfigConstants.FIRST == presenter.getRecordCount() ? getString(R.string.send_to_cant_null) : getString(R.string.edit_man_cant_null));
                AppMethodBeat.o(47098);
                return;
            }

            if (presenter.getCurrentRecord() != null) {
                RecordBean bean = presenter.getCurrentRecord();
                // Same copy as in the Finish branch, except the form is not cleared here. It is
                // cleared when refreshProductName receives a non-empty name.
                if (!bean.isIncome()) {
                    bean.setReceiverName(etProductSend.getText().toString());
                    int count = 0;
                    try {
                        count = Integer.parseInt(etProductCount.getText().toString());
                    } catch (Exception e) {

                    }
                    bean.setAmount(count);
                    bean.setMaterialsName(tvProductName.getText().toString());
                    bean.setRemark(etRemark.getText().toString());
                    bean.setConsumables(!cbCanReuse.isChecked());
                    bean.setReceiverGuid("");
                    bean.setIncome(true);
                    bean.setCreateTime(System.currentTimeMillis());
                    presenter.setRecord(bean);
                }
                final Set<String> old = new HashSet<>(getSPNameSet());
                old.add(bean.getReceiverName());
                PreferenceUtil
                        .getMaintainEditor(this)
                        .putStringSet("key_material_receive_names", old).commit();
                // Opened only when a current record exists; otherwise the click does nothing after
                // the checks.
                CommonInventoryActivity.openActivity(this);
            }
        }
        AppMethodBeat.o(47098);
    }

    @Override
    public void refreshProductName(String name) {
        AppMethodBeat.i(47099);
        // A non-empty name starts a fresh entry by clearing all inputs first, while an empty or
        // null name only updates the label.
        if (!TextUtils.isEmpty(name)) {
            initSettings();
        }
        tvProductName.setText(name);
        AppMethodBeat.o(47099);
    }

    private void showRvList() {
        AppMethodBeat.i(47093);
        // Built from a HashSet, so the names appear in no fixed order.
        List<String> list = new ArrayList<>(getSPNameSet());
        // Sets a new layout manager on every call.
        rvSend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // When no names are stored, the list's visibility is left as it was.
        if (!CollectionUtils.isEmpty(list)) {
            rvSend.setVisibility(View.VISIBLE);
            viewBlank2.setVisibility(View.GONE);
            if (adapter == null) {
                adapter = new SingleTypeRecycleAdapter<String>(this, R.layout.business_moped_item_edit_store_person_name) {

                    @Override
                    public void onBind(CommonViewHolder commonViewHolder, String s, int i) {
                        AppMethodBeat.i(47087);
                        commonViewHolder.setText(R.id.tv_product_name, s);
                        AppMethodBeat.o(47087);
                    }

                    @Override
                    public boolean onItemClick(View view, String value, int position) {
                        AppMethodBeat.i(47086);
                        etProductSend.setText(value);
                        // Choosing a name fills the receiver field, hides the list and restores
                        // the spacer it replaced.
                        rvSend.setVisibility(View.GONE);
                        viewBlank2.setVisibility(View.VISIBLE);
                        AppMethodBeat.o(47086);
                        return false;
                    }
                };
                rvSend.setAdapter(adapter);
            }
            // The preference set is read again on every touch, so names saved since the last touch
            // appear.
            adapter.updateData(list);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(47093);
    }

    private Set<String> getSPNameSet() {
        AppMethodBeat.i(47100);
        // Returns an empty set when the key has never been written; Finish and Next write to the
        // same key.
        Set<String> old = PreferenceUtil.getMaintainPrefs(this)
                .getStringSet("key_material_receive_names", new HashSet<>());
        AppMethodBeat.o(47100);
        return old;
    }

}
