/*
 * Shows one material application. It reads the application id and a display type from the
 * launching Intent, asks AssetApplyPresenter to load the detail, and fills the screen when the
 * presenter calls back refreshApplyDetail. Two RecyclerViews show the approval chain and the
 * requested materials. The chain is padded to four steps, so approvers who have not yet acted
 * appear as placeholder rows. The approve and refuse buttons open one reusable dialog, and its
 * confirm button sends the decision and the typed remark to the presenter. The adapters are built
 * before the presenter starts loading, because refreshApplyDetail and the log rows both use them.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.ApplyDetailBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.ApplyLogBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.AssetApplyPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ApplyDetailContract;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 申请结果
 */
public class ApplyResultActivity extends BaseBackActivity implements ApplyDetailContract.ApplyDetailView {

    /**
     * Intent extra keys shared by openActivityWithType and init. When APPLY_TYPE is absent, init
     * reads it as 0.
     */
    public static final String APPLY_TYPE = "apply_type";
    public static final String STORE_APPLY_GUID = "storeApplyGuid";

    /**
     * Created in init. The log adapter reads the presenter's current detail while binding rows,
     * and onCreate and onDestroy are forwarded to it.
     */
    private ApplyDetailContract presenter;

    private SingleTypeRecycleAdapter<ApplyLogBean> applyLogsAdapter;
    private SingleTypeRecycleAdapter<MaterialBean> materialsAdapter;

    @BindView(R.id.top_bar)
    TopBar topBar;

    @BindView(R.id.rv_apply_status)
    RecyclerView rvApplyStatus;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;

    @BindView(R.id.tv_store_manager_name)
    TextView tvStoreManagerName;

    @BindView(R.id.tv_items_title1)
    TextView tvItemsTitle1;

    @BindView(R.id.tv_items_title2)
    TextView tvItemsTitle2;

    @BindView(R.id.tv_store_manager_phone)
    TextView tvStoreManagerPhone;

    @BindView(R.id.rv_materials)
    RecyclerView rvMaterials;

    @BindView(R.id.tv_remake)
    TextView tvRemake;

    @BindView(R.id.layout_look_all)
    FrameLayout layoutLookAll;

    @BindView(R.id.layout_all)
    LinearLayout layoutAllInfo;

    @BindView(R.id.iv_success)
    ImageView ivSuccess;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * Built once in init and reused by showRefuseDialog for both approving and refusing. Its text,
     * background and listeners are set again on every showing.
     */
    private MaterialDialog mRefuseDialog;

    /**
     * Display type from the Intent. A value of 3 shows the refuse/ok bar and the item titles, 4
     * shows only the item titles, and any other value hides both.
     */
    private int type;

    /**
     * The divider line is shown or hidden together with the bottom bar that holds the refuse and
     * ok buttons.
     */
    private void applyBottomVisiable(boolean visiable) {
        AppMethodBeat.i(47037);
        viewLine.setVisibility(visiable ? View.VISIBLE : View.GONE);
        layoutBottom.setVisibility(visiable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(47037);
    }

    private void applyItemTitleVisiable(boolean visiable) {
        AppMethodBeat.i(47036);
        tvItemsTitle1.setVisibility(visiable ? View.VISIBLE : View.GONE);
        tvItemsTitle2.setVisibility(visiable ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(47036);
    }

    private void initView() {
        AppMethodBeat.i(47033);
        topBar.setTitleColor(R.color.color_030303);
        topBar.setTitle(getString(R.string.store_house_materials_apply));

        rvApplyStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMaterials.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each row is one approval step. Its state comes from the step's approveOperation and from
        // whether the step's role equals the approver role on the presenter's detail.
        applyLogsAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_moped_item_materials_apply_status) {

            public boolean onItemClick(View view, ApplyLogBean applyLogBean, int position) {
                return false;
            }

            // This field is shared by every row this adapter binds and is never set back to false.
            // Once a waiting or refused step has been bound, every row bound after it draws its
            // connector with the gray line instead of the blue one.
            boolean isChange = false;

            public void onBind(CommonViewHolder holder, ApplyLogBean item, int pos) {
                AppMethodBeat.i(47022);
                ImageView mCircle = (ImageView) holder.getView(R.id.iv_status_circle);
                TextView mMessage = (TextView) holder.getView(R.id.tv_apply_message);
                ConstraintLayout mLayout = (ConstraintLayout) holder.getView(R.id.layout_apply_status);
                View mView = holder.getView(R.id.iv_status_line);
                // If the creator name is empty, the row shows only the role label. Otherwise the
                // name is formatted with text_spread and appended after the label.
                String name = TextUtils.isEmpty(item.getCreateUserName()) ? "" : getString(R.string.text_spread, item.getCreateUserName());
                String editor = "";
                // Role codes 221 to 224 each pick a label string. Any other code leaves the editor
                // text empty.
                switch (item.getUserRole()) {
                    case 221:
                        editor = getString(R.string.apply_creator) + name;
                        break;
                    case 222:
                        editor = getString(R.string.city_manager) + name;
                        break;
                    case 223:
                        editor = getString(R.string.zone_manager) + name;
                        break;
                    case 224:
                        editor = getString(R.string.boss_manager) + name;
                        break;
                }
                holder.setText(R.id.tv_status_editor, editor);
                // A null date shows as empty text instead of being formatted.
                String date = item.getCreateDate() == null ? "" : DateTimeUtils.formatDate(item.getCreateDate(), getString(R.string.date_show_str_pattern_3));
                holder.setText(R.id.tv_status_date, date);

                String status = "";
                int color = ApplyResultActivity.this.getResources().getColor(R.color.color_999999);

                // Drawable level 1 marks a step that has been acted on, and its remark is shown.
                // Level 0 marks a step with no operation yet. The checks below may raise either to
                // level 2.
                if (item.getApproveOperation() != null) {
                    mCircle.getDrawable().setLevel(1);
                    mMessage.setText(TextUtils.isEmpty(item.getApproveRemark()) ? "" : item.getApproveRemark());
                } else {
                    mCircle.getDrawable().setLevel(0);
                }

                // A step that has no operation and whose role matches the detail's approver role
                // is the one waiting now. It gets level 2, the apply_doing text and color_f5a623.
                // Example: with approver role 223, the unanswered 223 row gets this state, while
                // the unanswered 224 row after it keeps level 0 and no status text.
                if (presenter.getApplyDetail().getApproveUserRole() == item.getUserRole() && item.getApproveOperation() == null) {
                    mCircle.getDrawable().setLevel(2);
                    status = getString(R.string.apply_doing);
                    color = ApplyResultActivity.this.getResources().getColor(R.color.color_f5a623);
                    isChange = true;

                } else if (item.getApproveOperation() != null) {
                    // Operation -1 is a refusal: level 2, the refuse text, and the remark drawn in
                    // the same color_F4333C. Operation 1 keeps level 1 with the accomplish text.
                    // Any other value keeps the empty status and color_999999.
                    if (-1 == item.getApproveOperation()) {
                        mCircle.getDrawable().setLevel(2);
                        status = getString(R.string.apply_refuse);
                        color = ApplyResultActivity.this.getResources().getColor(R.color.color_F4333C);
                        mMessage.setTextColor(color);
                        isChange = true;
                    } else if (1 == item.getApproveOperation()) {
                        status = getString(R.string.apply_accomplish);
                        color = ApplyResultActivity.this.getResources().getColor(R.color.color_1dba11);
                    }
                }
                TextView textView = (TextView) holder.getView(R.id.tv_status);
                textView.setTextColor(color);
                holder.setText(R.id.tv_status, status);

                // The last row draws no connector below it, and if that step was acted on it gets
                // a 25 dp bottom margin. The cast assumes layout_apply_status is the item's root
                // view, held directly by the RecyclerView.
                if (pos == applyLogsAdapter.getDataSource().size() - 1) {
                    mView.setVisibility(View.GONE);
                    if (item.getApproveOperation() != null) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mLayout.getLayoutParams();
                        lp.bottomMargin = ScreenUtils.dpToPx(ApplyResultActivity.this, 25.0f);
                        mLayout.setLayoutParams(lp);
                    }
                } else {
                    mView.setVisibility(View.VISIBLE);
                }
                mView.setBackgroundResource(isChange ? R.drawable.business_moped_sign_line_gray : R.drawable.business_moped_sign_line_blue);
                AppMethodBeat.o(47022);
            }

            // The adapter is created raw-typed, so it calls these Object overloads, which cast and
            // forward to the typed methods above.
            @Override
            public boolean onItemClick(View view, Object o, int i) {
                AppMethodBeat.i(47024);
                boolean result = onItemClick(view, (ApplyLogBean) o, i);
                AppMethodBeat.o(47024);
                return result;
            }

            @Override
            public void onBind(CommonViewHolder holder, Object o, int i) {
                AppMethodBeat.i(47023);
                onBind(holder, (ApplyLogBean) o, i);
                AppMethodBeat.o(47023);
            }
        };

        // Material rows show name, amount, inventory and daily use. A null inventory or use speed
        // shows as empty text, while the amount is always concatenated into a string.
        materialsAdapter = new SingleTypeRecycleAdapter(this, R.layout.business_moped_item_store_show_materials) {

            public boolean onItemClick(View view, MaterialBean materialsBean, int position) {
                return false;
            }

            public void onBind(CommonViewHolder holder, MaterialBean item, int pos) {
                AppMethodBeat.i(47025);
                holder.setText(R.id.tv_material_name, item.getMaterialName());
                holder.setText(R.id.tv_material_number, "" + item.getAmount());
                holder.setText(R.id.tv_material_left, item.getInventory() == null ? "" : "" + item.getInventory());
                holder.setText(R.id.tv_daily_use, item.getUseSpeed() == null ? "" : "" + item.getUseSpeed());
                AppMethodBeat.o(47025);
            }

            @Override
            public boolean onItemClick(View view, Object o, int i) {
                AppMethodBeat.i(47027);
                boolean result = onItemClick(view, (MaterialBean) o, i);
                AppMethodBeat.o(47027);
                return result;
            }

            @Override
            public void onBind(CommonViewHolder holder, Object o, int i) {
                AppMethodBeat.i(47026);
                onBind(holder, (MaterialBean) o, i);
                AppMethodBeat.o(47026);
            }
        };

        rvApplyStatus.setAdapter(applyLogsAdapter);
        rvMaterials.setAdapter(materialsAdapter);
        AppMethodBeat.o(47033);
    }

    /**
     * Opens with type 0, which hides both the bottom bar and the item titles.
     */
    public static void openActivity(Context context, String storeApplyGuid) {
        AppMethodBeat.i(47030);
        openActivityWithType(context, storeApplyGuid, 0);
        AppMethodBeat.o(47030);
    }

    /**
     * The id and the type travel as Intent extras that init reads back under the same keys.
     */
    public static void openActivityWithType(Context context, String storeApplyGuid, int type) {
        AppMethodBeat.i(47031);
        Intent intent = new Intent(context, ApplyResultActivity.class);
        intent.putExtra(STORE_APPLY_GUID, storeApplyGuid);
        intent.putExtra(APPLY_TYPE, type);
        context.startActivity(intent);
        AppMethodBeat.o(47031);
    }

    /**
     * Look-all hides its own button and reveals the full info block. Refuse and ok both open the
     * same dialog, set up for refusal (false) or approval (true).
     */
    @OnClick({R.id.layout_look_all, R.id.tv_refuse, R.id.tv_ok})
    public void doClickFunction(View v) {
        AppMethodBeat.i(47038);
        if (R.id.layout_look_all == v.getId()) {
            layoutLookAll.setVisibility(View.GONE);
            layoutAllInfo.setVisibility(View.VISIBLE);
        } else if (R.id.tv_refuse == v.getId()) {
            showRefuseDialog(false);
        } else if (R.id.tv_ok == v.getId()) {
            showRefuseDialog(true);
        }
        AppMethodBeat.o(47038);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_apply_result;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47032);
        super.init();
        ButterKnife.bind(this);

        // A missing or empty id becomes an empty string before it reaches the presenter.
        String storeApplyGuid = !TextUtils.isEmpty(getIntent().getStringExtra(STORE_APPLY_GUID)) ? getIntent().getStringExtra(STORE_APPLY_GUID) : "";
        type = getIntent().getIntExtra(APPLY_TYPE, 0);
        // The adapters exist before loadApplyDetail runs, so refreshApplyDetail finds them set
        // even if the callback comes at once.
        initView();
        presenter = new AssetApplyPresenter(this, this, storeApplyGuid, type);
        presenter.loadApplyDetail();

        if (3 == type) {
            applyBottomVisiable(true);
        } else {
            applyBottomVisiable(false);
        }

        if (3 == type || 4 == type) {
            applyItemTitleVisiable(true);
        } else {
            applyItemTitleVisiable(false);
        }

        // The dialog is only built here; showRefuseDialog fills in its views and shows it.
        mRefuseDialog = new MaterialDialog.Builder(this).customView(R.layout.business_moped_view_apply_result_dialog, false).build();
        AppMethodBeat.o(47032);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(47039);
        super.onCreate(savedInstanceState);
        // The presenter is used right after super.onCreate, so it must already have been created
        // by then.
        presenter.onCreate();
        AppMethodBeat.o(47039);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47040);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(47040);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshApplyDetail(ApplyDetailBean applyDetailBean) {
        AppMethodBeat.i(47034);
        // A null detail leaves the screen unchanged.
        if (applyDetailBean != null) {
            topBar.setTitle(applyDetailBean.getApplyName());

            // A null or empty material list leaves the count text and the materials list
            // untouched.
            if (applyDetailBean.getMaterialList() != null && applyDetailBean.getMaterialList().size() > 0) {
                tvNumber.setText(getString(R.string.things_total_number, "" + applyDetailBean.getMaterialList().size()));
                materialsAdapter.updateData(applyDetailBean.getMaterialList());
                materialsAdapter.notifyDataSetChanged();
            }

            //生成一个3级操作记录
            List<ApplyLogBean> applyLogBeans;
            // Padding keeps the chain at four steps. The logs already written come first, then a
            // placeholder row with no operation for each role still to act. Example: two logs
            // (creator and 222) gain rows for 223 and 224. A list of zero entries, or of four or
            // more, is left as it is.
            applyLogBeans = applyDetailBean.getMaterialApplyLogList();
            if (applyLogBeans.size() == 1) { //申请人完成
                applyLogBeans.add(new ApplyLogBean(222));//待城市经理操作
                applyLogBeans.add(new ApplyLogBean(223));//待大区经理操作
                applyLogBeans.add(new ApplyLogBean(224));//待总经理操作
            } else if (applyLogBeans.size() == 2) { //城市经理完成
                applyLogBeans.add(new ApplyLogBean(223));//待大区经理操作
                applyLogBeans.add(new ApplyLogBean(224));//待总经理操作
            } else if (applyLogBeans.size() == 3) { //大区经理完成
                applyLogBeans.add(new ApplyLogBean(224));//待总经理操作
            }

            // The success image is shown only when the current approver role is 224 and the
            // approve status is 1. Nothing in this method hides it again.
            if (224 == applyDetailBean.getApproveUserRole() && applyDetailBean.getApproveStatus() != null && 1 == applyDetailBean.getApproveStatus()) {
                ivSuccess.setVisibility(View.VISIBLE);
            }

            applyLogsAdapter.updateData(applyLogBeans);
            applyLogsAdapter.notifyDataSetChanged();

            // Each empty store field falls back to the text_null string.
            tvCity.setText(!TextUtils.isEmpty(applyDetailBean.getCityName()) ? applyDetailBean.getCityName() : getString(R.string.text_null));
            tvStoreName.setText(!TextUtils.isEmpty(applyDetailBean.getDepotName()) ? applyDetailBean.getDepotName() : getString(R.string.text_null));
            tvStoreManagerName.setText(!TextUtils.isEmpty(applyDetailBean.getDepotManagerName()) ? applyDetailBean.getDepotManagerName() : getString(R.string.text_null));
            tvStoreManagerPhone.setText(!TextUtils.isEmpty(applyDetailBean.getDepotManagerMobile()) ? applyDetailBean.getDepotManagerMobile() : getString(R.string.text_null));
            tvStoreAddress.setText(!TextUtils.isEmpty(applyDetailBean.getDepotAddress()) ? applyDetailBean.getDepotAddress() : getString(R.string.text_null));
            String applyRemark = applyDetailBean.getApplyRemark();
            if (!TextUtils.isEmpty(applyRemark)) {
                String string = getString(R.string.remake_info);
                StringBuilder builder = new StringBuilder(string);
                builder.append(applyRemark);

                // The color span covers only the remark after the label prefix. Example: a
                // 3-character prefix and the remark "ok" give a 5-character string colored from
                // index 3 to 5. An empty remark leaves tvRemake unchanged.
                SpannableStringBuilder ss = new SpannableStringBuilder(builder.toString());
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), string.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRemake.setText(ss);
            }
        }
        AppMethodBeat.o(47034);
    }

    protected void showRefuseDialog(boolean isok) {
        AppMethodBeat.i(47035);
        // The dialog's views are looked up on each call and their listeners replaced, so confirm
        // sends only the latest isok value.
        TextView cancel = (TextView) mRefuseDialog.getCustomView().findViewById(R.id.tv_cancel);
        TextView confirm = (TextView) mRefuseDialog.getCustomView().findViewById(R.id.tv_confirm);
        EditText et_desc = (EditText) mRefuseDialog.getCustomView().findViewById(R.id.ev_refuse_reason);
        TextView tvRefuseReason = (TextView) mRefuseDialog.getCustomView().findViewById(R.id.tv_refuse_reason);
        int tvConfirm = 0;
        if (!isok) {
            confirm.setText(getString(R.string.apply_refuse_confirm));
            confirm.setBackgroundResource(R.drawable.business_moped_shape_bg_dark_radius2);
            tvConfirm = R.string.title_apply_opinions_necessary;
        } else {
            confirm.setText(getString(R.string.confirm));
            confirm.setBackgroundResource(R.drawable.business_moped_shape_bg_dark_blue_radius2);
            tvConfirm = R.string.title_apply_opinions;
        }
        // Refusing uses the title_apply_opinions_necessary heading; approving uses
        // title_apply_opinions.
        tvRefuseReason.setText(getString(tvConfirm));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47028);
                ClickTracker.trackClick(v);
                mRefuseDialog.dismiss();
                AppMethodBeat.o(47028);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47029);
                ClickTracker.trackClick(v);
                mRefuseDialog.dismiss();
                // The dialog is dismissed before the decision goes to the presenter with the typed
                // text, which may be empty. The EditText is not cleared, so text from an earlier
                // showing stays.
                presenter.onApplyResult(isok, et_desc.getText().toString());
                AppMethodBeat.o(47029);
            }
        });
        mRefuseDialog.show();
        AppMethodBeat.o(47035);
    }
}
