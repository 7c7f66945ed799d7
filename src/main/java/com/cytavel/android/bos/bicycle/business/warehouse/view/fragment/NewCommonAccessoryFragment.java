/*
 * Shows a sectioned, scrollable list of accessories. Each item row takes a typed quantity or, for
 * unique-code parts in smart-part mode, opens a QR scan, and a horizontal bar of section titles
 * smooth-scrolls the list to a section. init reads the arguments packed by getInstance and builds
 * both lists. It then hands the passed list and accessory to a presenter made by a factory, and
 * results come back through the view callbacks this class implements. Typed quantities are written
 * straight into the AccessoryDetail objects held by the adapter, and getDataList later returns
 * those same objects, so the adapter's data source is the state shared between editing and
 * reading.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.NewAccessoryPickFragmentPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryGotoPresenter;
import com.cytavel.android.bos.bicycle.model.entity.WorkOrderTopBarBean;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用配件列表
 *
 */
public class NewCommonAccessoryFragment extends BicycleFragmentBase implements View.OnFocusChangeListener, AccessoryGotoPresenter.AccessoryGotoView {
    /**
     * Argument keys shared by getInstance and init; each value is written under a key in
     * getInstance and read back under the same key in init.
     */
    public static final String ACTION_FACTORY_CODE = "action_factory_code";

    public static final String ACTION_CODE = "action_code";
    public static final String IS_ONLY_SMART_PART = "is_only_smart_part";

    public static final String ACCESSORY_GOTO_ACCESSORY = "accessory_goto_accessory";
    @BindView(R.id.rv_common_parts)
    RecyclerView mRvCommonParts;
    @BindView(R.id.empty_lay)
    LinearLayout emptyLay;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.top_bar_rv)
    RecyclerView mTopBarRv;
    /**
     * 入参的actionFactoryCode
     */
    private int actionFactoryCode;
    //唯一编码上传终端的标识
    private boolean isUniqueCodeScan;
    /**
     * Set from getContext() in init before initContent and initTopBar run, because both build
     * adapters and layout managers with it.
     */
    private Context mContext;

    /**
     * Made by the factory in init; when it is null, init requests no data and both lists stay
     * empty.
     */
    private AccessoryGotoPresenter mPresenter;


    /**
     * Rows are either section titles or items, told apart by a layout resource id: onBind branches
     * on viewType and getDataList on AccessoryDetail.getType.
     */
    private MultiItemCommonRecycleAdapter<AccessoryDetail> mAdapter;

    /**
     * Key for the accessory list that getInstance stores and init passes to the presenter.
     */
    public static final String NEW_ACCESSORY_PICK_FACTORY_ACTIONCODE = "new_accessory_pick_factory_actioncode";

    /**
     * One scroller is reused for every request from selectItem, and its target position is reset
     * before each start.
     */
    private RecyclerView.SmoothScroller mSmoothScroller;

    /**
     * Kept as a field because selectItem starts smooth scrolls through it rather than through the
     * RecyclerView.
     */
    private LinearLayoutManager mLayoutManager;

    private SingleTypeRecycleAdapter<WorkOrderTopBarBean> mTopBarAdapter;

    static {
        AppMethodBeat.i(86949);
        AppMethodBeat.o(86949);
    }

    /**
     * Packs every argument into a Bundle, so the fragment reads them back in init, including after
     * the framework recreates it. datas is the list handed to the presenter, and accessoryDetail
     * is handed along with it.
     */
    public static NewCommonAccessoryFragment getInstance(int actionCode, boolean isOnlySmarPart, int factoryCode, ArrayList<AccessoryDetail> datas, AccessoryDetail accessoryDetail) {
        AppMethodBeat.i(86936);
        NewCommonAccessoryFragment fragment = new NewCommonAccessoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ACTION_CODE, actionCode);
        //是否只处理唯一编码的电子智能部件
        bundle.putBoolean(IS_ONLY_SMART_PART, isOnlySmarPart);
        //业务 code
        bundle.putInt(ACTION_FACTORY_CODE, factoryCode);

        bundle.putParcelable(ACCESSORY_GOTO_ACCESSORY, accessoryDetail);
        bundle.putParcelableArrayList(NEW_ACCESSORY_PICK_FACTORY_ACTIONCODE, datas);
        fragment.setArguments(bundle);
        AppMethodBeat.o(86936);
        return fragment;
    }


    /**
     * Builds the main list. It must run after isUniqueCodeScan and actionFactoryCode are set in
     * init, because the bind code reads both each time a row binds.
     */
    private void initContent() {
        AppMethodBeat.i(86938);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRvCommonParts.setLayoutManager(mLayoutManager);

        // SNAP_TO_START aligns the target row with the top of the list instead of just bringing it
        // into view, so a chosen section title lands at the top edge.
        mSmoothScroller = new LinearSmoothScroller(mContext) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        mAdapter = new MultiItemCommonRecycleAdapter<AccessoryDetail>(mContext, R.layout.business_bicycle_item_all_parts_title, R.layout.business_bicycle_item_new_accessory_pic) {
            @Override
            public void onBind(CommonViewHolder holder, final AccessoryDetail data, final int position, int viewType) {
                AppMethodBeat.i(86929);
                if (viewType == R.layout.business_bicycle_item_all_parts_title) {
                    //第一个分组不显示分割线
                    holder.getView(R.id.divide_line).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.tv_group_text, data.getAccessoryName());
                } else if (viewType == R.layout.business_bicycle_item_new_accessory_pic) {
                    holder.setText(R.id.tv_parts_name, data.getAccessoryName());
                    final EditText etNumber = (EditText) holder.getView(R.id.et_number);
                    final TextView tvBtnScanAction = (TextView) holder.getView(R.id.tv_btn_scan_action);
                    // Smart-part mode with a unique-code part hides the number field and shows a
                    // button. With an amount of 2 the button shows the scanned-count text
                    // formatted with 2, and with 0 or less it shows the plain scan label.
                    if (isUniqueCodeScan && data.isUniqueCode()) {
                        etNumber.setVisibility(View.GONE);
                        tvBtnScanAction.setVisibility(View.VISIBLE);
                        tvBtnScanAction.setText(data.getAccessoryAmount() > 0 ?
                                ResourceUtils.getFormattedString(R.string.warehouse_scanned_num, data.getAccessoryAmount()) :
                                ResourceUtils.getString(R.string.scan_qrcode));
                        tvBtnScanAction.setOnClickListener(new View.OnClickListener() {
                            @Instrumented
                            @Override
                            public void onClick(View view) {
                                AppMethodBeat.i(86927);
                                ClickTracker.trackClick(view);
                                // Passes a "smart_part" marker and this row's accessory serialized
                                // to JSON to the scan screen.
                                ScanQRCodeActivity.startWithParams(getActivity(), 44, new String[]{"smart_part", JacksonUtils.toJson(data)});
                                AppMethodBeat.o(86927);
                            }
                        });
                    } else {
                        etNumber.setVisibility(View.VISIBLE);
                        tvBtnScanAction.setVisibility(View.GONE);
                        // Rows are recycled, so the watcher from the previous binding is kept in
                        // the field's tag and removed first. Otherwise the setText below would
                        // fire it, write this row's amount into the previous accessory, and later
                        // edits would reach both accessories.
                        Object oldTag = etNumber.getTag();
                        TextWatcher oldTextWatcher = oldTag == null ? null : (TextWatcher) oldTag;
                        etNumber.removeTextChangedListener(oldTextWatcher);
                        // An amount of 0 or less shows an empty field rather than "0".
                        if (data.getAccessoryAmount() > 0) {
                            etNumber.setText(String.valueOf(data.getAccessoryAmount()));
                        } else {
                            etNumber.setText(null);
                        }

                        TextWatcher textWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                AppMethodBeat.i(86928);
                                // An emptied field stores 0, matching how a 0 amount is displayed;
                                // so does text that is not an int (beyond int range, for example).
                                data.setAccessoryAmount(DecimalUtils.parseIntOrDefault(editable.toString(), 0));
                                AppMethodBeat.o(86928);
                            }
                        };
                        // The watcher is added only after setText, so loading the stored amount
                        // does not write back into data; the tag keeps it so the next bind can
                        // remove it.
                        etNumber.addTextChangedListener(textWatcher);
                        etNumber.setTag(textWatcher);
                        // Only when actionFactoryCode is 3 do rows carry the unprovided and
                        // minimum-apply notes and the focus listener. The keyed tags tie the field
                        // to its own row's views and data, apart from the plain tag that holds the
                        // watcher, so the single shared onFocusChange can find them.
                        if (actionFactoryCode == 3) {
                            holder.setText(R.id.tv_unprovided_amount, getString(R.string.warehouse_unprovided_amount, data.getUnprovidedAmount()));
                            holder.setText(R.id.tv_min_apply, getString(R.string.warehouse_min_apply, data.getMinApply()));
                            //--------------------注意事项的展示与隐藏--------------
                            etNumber.setTag(R.id.ll_tips_tag, holder.getView(R.id.ll_tips_tag));
                            etNumber.setTag(R.id.tv_unprovided_amount, holder.getView(R.id.tv_unprovided_amount));
                            etNumber.setTag(R.id.tv_min_apply, holder.getView(R.id.tv_min_apply));
                            etNumber.setTag(R.id.id_new_accessory_pic_data, data);
                            //设置输入焦点变化的监听
                            etNumber.setOnFocusChangeListener(NewCommonAccessoryFragment.this);
                        }
                    }
                }
                AppMethodBeat.o(86929);
            }

            @Override
            public boolean onItemClick(View view, AccessoryDetail data, int position, int viewType) {
                // Taps on a row do nothing here; input comes through the quantity field and the
                // scan button.
                return false;
            }
        };

        mRvCommonParts.setAdapter(mAdapter);
        AppMethodBeat.o(86938);
    }

    /**
     * Builds the horizontal bar of section titles; it starts empty and is filled by
     * onTopBarRefresh.
     */
    private void initTopBar() {
        AppMethodBeat.i(86940);
        mTopBarAdapter = new SingleTypeRecycleAdapter<WorkOrderTopBarBean>(mContext, R.layout.business_bicycle_item_accessory_search_top_bar) {
            @Override
            public void onBind(CommonViewHolder holder, WorkOrderTopBarBean data, int position) {
                AppMethodBeat.i(86933);
                // The item layout's root is itself a TextView, so the convert view is cast and
                // filled directly.
                TextView tv = (TextView) holder.getConvertView();
                tv.setText(data.getTopBarTitle());
                AppMethodBeat.o(86933);
            }

            @Override
            public boolean onItemClick(View view, WorkOrderTopBarBean data, int position) {
                AppMethodBeat.i(86932);
                // The bean's index is used as an adapter position in the main list.
                selectItem(data.getIndex());
                AppMethodBeat.o(86932);
                return false;
            }
        };
        mTopBarRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Titles are spaced by a divider drawn in the background color.
        mTopBarRv.addItemDecoration(new DividerDecoration(RecyclerView.HORIZONTAL, new ColorDrawable(ResourceUtils.getColor(R.color.color_bg)), 10));
        mTopBarRv.setAdapter(mTopBarAdapter);
        AppMethodBeat.o(86940);
    }

    /**
     * Scrolls the main list so the row at index sits at the top. Callers pass a position in the
     * adapter's range; gotoItem passes only an index it found.
     */
    private void selectItem(int index) {
        AppMethodBeat.i(86941);
        mSmoothScroller.setTargetPosition(index);
        mLayoutManager.startSmoothScroll(mSmoothScroller);
        AppMethodBeat.o(86941);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_fragment_new_common_accessory;
    }

    /**
     * Returns a new list of only the item rows, in display order and without section titles, or an
     * empty list when the adapter has no data. The objects are the adapter's own, so they carry
     * the amounts typed so far.
     */
    public List<AccessoryDetail> getDataList() {
        AppMethodBeat.i(86947);
        List<AccessoryDetail> data = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mAdapter.getDataSource())) {
            for (AccessoryDetail info : mAdapter.getDataSource()) {
                if (info.getType() == R.layout.business_bicycle_item_new_accessory_pic) {
                    data.add(info);
                }
            }
        }
        AppMethodBeat.o(86947);
        return data;
    }

    @Override
    public void gotoItem(AccessoryDetail accessoryDetail) {
        AppMethodBeat.i(86946);
        int index = -1;
        List<AccessoryDetail> dataList = mAdapter.getDataSource();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (TextUtils.equals(accessoryDetail.getAccessoryGuid(), dataList.get(i).getAccessoryGuid())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            ToastMaster.showToastRes(R.string.warehouse_goods_not_exist);
        } else {
            //UI界面的操作
            selectItem(index);
        }
        AppMethodBeat.o(86946);

    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(86937);
        super.init(contentView);
        unbinder = ButterKnife.bind(this, contentView);
        mContext = getContext();
        final int actionCode = getArguments().getInt(ACTION_CODE);
        actionFactoryCode = getArguments().getInt(ACTION_FACTORY_CODE);
        int intentionCode = actionCode;
        //唯一标识的电子芯片单独处理
        if (actionCode == 0 && getArguments().getBoolean(IS_ONLY_SMART_PART)) {
            isUniqueCodeScan = true;
            intentionCode = 2;
        }

        final AccessoryDetail accessoryDetail = getArguments().getParcelable(ACCESSORY_GOTO_ACCESSORY);
        ArrayList<AccessoryDetail> dataArray = getArguments().getParcelableArrayList(NEW_ACCESSORY_PICK_FACTORY_ACTIONCODE);

        initContent();
        initTopBar();
        // The factory may return null, in which case no data is loaded.
        mPresenter = NewAccessoryPickFragmentPresenterFactory.createNewAccessoryPickFragmentPresenter(mContext, this, actionFactoryCode, intentionCode);
        if (mPresenter != null) {
            mPresenter.gotoAccessoryItem(dataArray, accessoryDetail);
        }
        AppMethodBeat.o(86937);
    }

    @Override
    public void onBikePartsListRefresh(List<AccessoryDetail> dataList) {
        AppMethodBeat.i(86942);
        mAdapter.updateData(dataList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86942);
    }


    /**
     * Shows the empty layout when visible is true and hides it otherwise.
     */
    public void onEmptyViewVisibleChange(boolean visible) {
        AppMethodBeat.i(86943);
        emptyLay.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86943);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(86939);
        LinearLayout tipsLayout = (LinearLayout) v.getTag(R.id.ll_tips_tag);
        TextView tvUnprovided = (TextView) v.getTag(R.id.tv_unprovided_amount);
        TextView tvMinApply = (TextView) v.getTag(R.id.tv_min_apply);
        AccessoryDetail accessoryDetail = (AccessoryDetail) v.getTag(R.id.id_new_accessory_pic_data);
        tvUnprovided.setVisibility(accessoryDetail.getUnprovidedAmount() > 0 ? View.VISIBLE : View.GONE);
        tvMinApply.setVisibility(accessoryDetail.getMinApply() > 0 ? View.VISIBLE : View.GONE);
        //是否显示注意事项
        boolean showTips = (hasFocus && (tvUnprovided.getVisibility() == View.VISIBLE || tvMinApply.getVisibility() == View.VISIBLE));
        tipsLayout.setVisibility(showTips ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(86939);
    }

    @Override
    public void onTopBarRefresh(List<WorkOrderTopBarBean> topBarBeans) {
        AppMethodBeat.i(86945);
        if (CollectionUtils.isEmpty(topBarBeans)) {
            AppMethodBeat.o(86945);
            return;
        }
        mTopBarAdapter.updateData(topBarBeans);
        mTopBarAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86945);
    }

    @Override
    public void onUpdateTips(int tipsResId) {
        AppMethodBeat.i(86944);
        mTvTips.setText(tipsResId);
        AppMethodBeat.o(86944);
    }
}
