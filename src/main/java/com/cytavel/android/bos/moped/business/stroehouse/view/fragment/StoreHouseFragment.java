/*
 * Shows one depot's warehouse dashboard: a RecyclerView whose two header views hold part pagers,
 * order counts, role-gated shortcuts and a record tab bar, followed by the record rows. init
 * builds the row adapter, then the headers, then a DepotPresenter from the DepotBean in the
 * arguments, and starts its loads. The presenter answers through the DeliveryView callbacks, which
 * rebuild the pager pages, the count labels or the list. Two tab bars mirror each other: the one
 * inside the header and a pinned copy that appears on scroll. Picking tab 0 or 1 shows a list
 * cached in the presenter's records map or requests it. Shortcut clicks tell the presenter which
 * tab onResume should refresh, then open activities scoped to the current depot's guid.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.adapter.PartFragmentAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.config.ConfigConstants;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DeliveryStatisBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotPartBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.DepotPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DeliveryContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.MaterialsApplyActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreInventoryActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreMaterialLeftActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreRecordDetailActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreRecordListActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.StoreWarningActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.TypeStoreOrderActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity;
import com.cytavel.android.bos.moped.business.taskcenter.view.MaterialOrderActivity;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.extension.ViewExtKt;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.util.DialogUtil;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.WrapContentHeightViewPager;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StoreHouseFragment extends MopedFragmentBase implements ViewPager.OnPageChangeListener,
        View.OnClickListener, DeliveryContract.DeliveryView {
    /**
     * Fixed notice shown by showGrapDialog when the in-store or out-store entry is tapped; those
     * entries open no other screen.
     */
    private static final String GRAP_MSG = "该功能已经下线，请移至新提供的仓库入库(仓库管理右边)，如有疑问请咨询总部人员";
    private static final String CONFIRM_TITLE = "我知道了";
    /**
     * Pager inside the list header that receives leftFragments, which always holds a single page,
     * so it has no dot indicator.
     */
    private WrapContentHeightViewPager vpStoreWarning;
    private TextView tvLeftInventor;
    private TextView tvInStoreNum;
    private TextView tvOutStoreNum;
    private TextView tvLackNum;
    private TextView tvVpTitle;
    private View bottomView;
    /**
     * Dot currently drawn dark in vpBottomLayout; onPageScrolled turns it gray when another dot
     * becomes current.
     */
    private ImageView selectImgView;
    private CommonTabLayout tabRecord;
    /**
     * Pinned tab bar inside layoutTab, bound from the root view rather than the header; it mirrors
     * tabRecord.
     */
    @BindView(R.id.tab_head)
    CommonTabLayout headTab;
    /**
     * Tab titles shared by both tab bars; the listeners treat index 0 and 1 as the two record
     * lists.
     */
    @BindArray(R.array.elec_store_house_record)
    String[] recordArray;
    /**
     * Column label in the tab header that switches with the selected tab, between the edit_man and
     * send_to strings.
     */
    private TextView outOrInName;

    /**
     * Pager of part pages built by onRefreshPartList, eight parts per page, with one dot per page
     * in vpBottomLayout.
     */
    private WrapContentHeightViewPager vpStoreLeft;
    private LinearLayout vpBottomLayout;
    @BindView(R.id.rv_recode)
    RecyclerView rvRecode;
    @BindView(R.id.layout_tab)
    View layoutTab;
    private LinearLayoutManager layoutManager;

    private PartFragmentAdapter pagerAdapter;
    private PartFragmentAdapter leftPagerAdapter;
    /**
     * One dot per page of vpStoreLeft, in page order, so onPageScrolled can index it by page
     * position; it stays empty when there is only one page.
     */
    private ArrayList<ImageView> circleImages = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<BaseFragment> leftFragments = new ArrayList<>();
    private SingleTypeRecycleAdapter<RecordBean> mAdapter;
    /**
     * Wraps mAdapter so the two header views come before the record rows and the optional
     * bottomView footer comes after them.
     */
    private HeaderFooterAdapter mHeaderAndFooterWrapper;
    /**
     * Created in init, so every callback and click handler that uses it assumes init has already
     * run.
     */
    private DeliveryContract presenter;

    public StoreHouseFragment() {
        // Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same
        // id, for Matrix method tracing.
        AppMethodBeat.i(47445);
        AppMethodBeat.o(47445);
    }

    /**
     * Stores the depot under "storeDepot", the key init reads back. A fragment built without these
     * arguments would fail in init at getArguments().getParcelable and getGuid().
     */
    public static StoreHouseFragment getInstance(DepotBean depotBean) {
        AppMethodBeat.i(47446);
        StoreHouseFragment f = new StoreHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("storeDepot", depotBean);
        f.setArguments(bundle);
        AppMethodBeat.o(47446);
        return f;
    }

    @Override
    protected int getContentView() {
        // Root layout for the fragment; it must contain tab_head, rv_recode and layout_tab,
        // because init binds them from this view.
        return com.cytavel.mopedmaintain.R.layout.business_moped_activity_main_store_house2;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(47447);
        super.init(view);
        // Binding must happen first: initRv and initHeader use rvRecode, headTab and layoutTab,
        // which ButterKnife sets here.
        ButterKnife.bind(this, view);

        // initRv has to run before initHeader, because initHeader wraps mAdapter in the header
        // adapter and its scroll listener reads layoutManager.
        initRv();
        initHeader();
        DepotBean depotBean = getArguments().getParcelable("storeDepot");
        presenter = new DepotPresenter(getActivity(), this, depotBean);
        // Starts the first loads for the depot; the results arrive later through the DeliveryView
        // callbacks. Record tab 0 starts through getWarehousingRecords.
        presenter.loadStoreRecords(depotBean.getGuid());
        presenter.loadRecordsByKeyword(depotBean.getGuid());
        getWarehousingRecords(depotBean.getGuid());
        // The page-change listener drives the dots for vpStoreLeft only, and both pagers only
        // exist once initHeader has inflated the header.
        vpStoreLeft.addOnPageChangeListener(this);
        pagerAdapter = new PartFragmentAdapter(getChildFragmentManager(), fragments);
        vpStoreLeft.setAdapter(pagerAdapter);
        vpStoreLeft.setCurrentItem(0);
        leftPagerAdapter = new PartFragmentAdapter(getChildFragmentManager(), leftFragments);
        vpStoreWarning.setAdapter(leftPagerAdapter);
        vpStoreWarning.setCurrentItem(0);
        AppMethodBeat.o(47447);
    }

    /**
     * Feeds record tab 0; it asks the presenter for loadStatisByDate, not for a record list by
     * name.
     */
    private void getWarehousingRecords(String guid) {
        AppMethodBeat.i(47451);
        presenter.loadStatisByDate(guid);
        AppMethodBeat.o(47451);
    }

    /**
     * Feeds record tab 1 through the presenter's loadPartsByCategory.
     */
    private void getOutGoingRecords(String guid) {
        AppMethodBeat.i(47452);
        presenter.loadPartsByCategory(guid);
        AppMethodBeat.o(47452);
    }

    /**
     * Called once per page with the total page count. With two or more pages it adds one dot: dark
     * for page 0, which also becomes selectImgView, and gray for the rest. With a single page it
     * only hides the dot row. For example, three pages add three dots, and page 0 is dark.
     */
    private void initCircleImage(int pageCount, int position) {
        AppMethodBeat.i(47450);
        if (pageCount > 1) {
            vpBottomLayout.setVisibility(View.VISIBLE);
            // A left padding of 15dp, converted to pixels, spaces the dots apart.
            int width = ScreenUtils.dpToPx(getActivity(), 15.0f);
            ImageView imageView = new ImageView(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (position == 0) {
                selectImgView = imageView;
                imageView.setImageResource(com.cytavel.mopedmaintain.R.drawable.business_moped_icon_circle_dark);
            } else {
                imageView.setImageResource(com.cytavel.mopedmaintain.R.drawable.business_moped_icon_circle_gray);
            }
            imageView.setPadding(width, 0, 0, 0);
            vpBottomLayout.addView(imageView, params);
            circleImages.add(imageView);
        } else {
            vpBottomLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(47450);
    }

    /**
     * Inflates the main header, the tab header and the list footer against rvRecode without
     * attaching them, so the list adapter can place them itself. It also wires clicks, sets
     * visibility by user role and links the two tab bars.
     */
    private void initHeader() {
        AppMethodBeat.i(47448);
        View header = LayoutInflater.from(getActivity())
                .inflate(com.cytavel.mopedmaintain.R.layout.business_moped_header_main_store_house, rvRecode, false);
        View headerTab = LayoutInflater.from(getActivity())
                .inflate(com.cytavel.mopedmaintain.R.layout.business_moped_header_main_store_house_tab, rvRecode, false);
        // Kept as a field so the record callbacks can add this view as the footer whenever a list
        // has 30 or more rows.
        bottomView = LayoutInflater.from(getActivity())
                .inflate(com.cytavel.mopedmaintain.R.layout.business_moped_bottom_main_store_house, rvRecode, false);
        vpStoreLeft = header.findViewById(com.cytavel.mopedmaintain.R.id.vp_store_left);
        tvInStoreNum = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_in_store_num);
        tvOutStoreNum = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_out_store_num);
        tvLackNum = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_lack_num);
        tvLeftInventor = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_left_inventor);
        TextView tvStoreNumber = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_store_number);
        View spreadView1 = header.findViewById(com.cytavel.mopedmaintain.R.id.spread_view1);
        View spreadView4 = header.findViewById(com.cytavel.mopedmaintain.R.id.spread_view4);
        View spreadView5 = header.findViewById(com.cytavel.mopedmaintain.R.id.spread_view5);
        TextView tvStoreApply = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_store_apply);
        vpStoreWarning = header.findViewById(com.cytavel.mopedmaintain.R.id.vp_store_warning);
        TextView tvMatchPoint = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_match_point);
        vpBottomLayout = header.findViewById(com.cytavel.mopedmaintain.R.id.vp_bottom_layout);
        LinearLayout layInStore = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_in_store);
        RelativeLayout layStoreWarning = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_store_warning);
        LinearLayout layoutOrderLack = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_order_lack);
        LinearLayout layoutOrderOutStore = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_order_out_store);
        LinearLayout layoutOrderInStore = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_order_in_store);
        LinearLayout layOutStore = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_out_store);
        RelativeLayout layStoreInvoice = header.findViewById(com.cytavel.mopedmaintain.R.id.layout_store_invoice);
        tvVpTitle = header.findViewById(com.cytavel.mopedmaintain.R.id.tv_vp_title);
        tabRecord = headerTab.findViewById(com.cytavel.mopedmaintain.R.id.tab_record);
        outOrInName = headerTab.findViewById(com.cytavel.mopedmaintain.R.id.tv_3);
        // Each of these views routes to onClick below, which tells them apart by view id.
        layInStore.setOnClickListener(this);
        layOutStore.setOnClickListener(this);
        layStoreWarning.setOnClickListener(this);
        layoutOrderLack.setOnClickListener(this);
        layoutOrderOutStore.setOnClickListener(this);
        layoutOrderInStore.setOnClickListener(this);
        layStoreInvoice.setOnClickListener(this);
        tvStoreNumber.setOnClickListener(this);
        tvStoreApply.setOnClickListener(this);
        tvMatchPoint.setOnClickListener(this);

        // Role checks on the stored user decide which shortcuts exist. Hidden views use GONE, so
        // they take no space in the header.
        final UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        boolean materialApply = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricBikeMaterialsApply.code);
        boolean matchPointApply = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleElectricMatchPointApply.code);
        boolean inPermission = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_DEPOT_WAREHOUSING.code);
        boolean outPermission = UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.EVBIKE_DEPOT_PICKING.code);

        // The warehousing role controls six views together: the in-store and out-store entries,
        // the three order-count entries and their divider.
        if (inPermission) {
            ViewExtKt.setVisible(spreadView1);
            ViewExtKt.setVisible(layInStore);
            ViewExtKt.setVisible(layOutStore);
            ViewExtKt.setVisible(layoutOrderOutStore);
            ViewExtKt.setVisible(layoutOrderInStore);
            ViewExtKt.setVisible(layoutOrderLack);
        } else {
            ViewExtKt.setGone(spreadView1);
            ViewExtKt.setGone(layInStore);
            ViewExtKt.setGone(layOutStore);
            ViewExtKt.setGone(layoutOrderOutStore);
            ViewExtKt.setGone(layoutOrderInStore);
            ViewExtKt.setGone(layoutOrderLack);
        }
        if (outPermission) {
            ViewExtKt.setVisible(spreadView5);
            ViewExtKt.setVisible(layStoreInvoice);
        } else {
            ViewExtKt.setGone(layStoreInvoice);
            ViewExtKt.setGone(spreadView5);
        }

        if (materialApply) {
            spreadView4.setVisibility(View.VISIBLE);
            tvStoreApply.setVisibility(View.VISIBLE);
        } else {
            spreadView4.setVisibility(View.GONE);
            tvStoreApply.setVisibility(View.GONE);
        }
        if (matchPointApply) {
            tvMatchPoint.setVisibility(View.VISIBLE);
        } else {
            tvMatchPoint.setVisibility(View.GONE);
        }

        // Both tab bars get the same entries, so a tab position means the same list in either bar.
        ArrayList<TabEntity> tabs = new ArrayList<>();
        for (String tab : recordArray) {
            tabs.add(new TextTabEntity(tab));
        }
        headTab.setTabData(tabs);
        tabRecord.setTabData(tabs);
        // Selecting a tab here also moves headTab to the same tab, so the pinned bar stays in step
        // with the header bar.
        tabRecord.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(47436);
                headTab.setCurrentTab(position);
                outOrInName.setText(position == 0 ? com.cytavel.mopedmaintain.R.string.edit_man : com.cytavel.mopedmaintain.R.string.send_to);
                // With a cached list for this tab, it is shown at once. Without one, the matching
                // load starts and the list keeps its old rows until the callback replaces them.
                if (presenter.getRecordsMap() != null) {
                    List<RecordBean> recordBeans = presenter.getRecordsMap().get(position);
                    DepotBean depotBean = presenter.getCurrentDepot();
                    if (recordBeans == null || recordBeans.size() == 0) {
                        if (position == 0) {
                            // Without a current depot, the load is asked for with an empty guid.
                            getWarehousingRecords(depotBean == null ? "" : presenter.getCurrentDepot().getGuid());
                        } else if (position == 1) {
                            getOutGoingRecords(depotBean == null ? "" : presenter.getCurrentDepot().getGuid());
                        }
                    } else {
                        mAdapter.updateData(recordBeans);
                        // The footer that opens the full record list appears only for 30 or more
                        // rows and is never added twice. For example, 30 rows add it and 29 rows
                        // clear it.
                        if (recordBeans.size() > 29) {
                            if (mHeaderAndFooterWrapper.getFooterCount() == 0) {
                                mHeaderAndFooterWrapper.addFooter(bottomView);
                            }
                        } else {
                            if (mHeaderAndFooterWrapper.getFooterCount() > 0)
                                mHeaderAndFooterWrapper.clearFooters();
                        }
                        // The wrapper is notified as well, because it offsets rows by the header
                        // count and owns the footer.
                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                    }
                }
                AppMethodBeat.o(47436);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Same handling as tabRecord's listener, except that it moves tabRecord instead; keep both
        // in step when changing either.
        headTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(47437);
                tabRecord.setCurrentTab(position);
                outOrInName.setText(position == 0 ? com.cytavel.mopedmaintain.R.string.edit_man : com.cytavel.mopedmaintain.R.string.send_to);
                if (presenter.getRecordsMap() != null) {
                    List<RecordBean> recordBeans = presenter.getRecordsMap().get(position);
                    DepotBean depotBean = presenter.getCurrentDepot();
                    if (recordBeans == null || recordBeans.size() == 0) {
                        if (position == 0) {
                            getWarehousingRecords(depotBean == null ? "" : presenter.getCurrentDepot().getGuid());
                        } else if (position == 1) {
                            getOutGoingRecords(depotBean == null ? "" : presenter.getCurrentDepot().getGuid());
                        }
                    } else {
                        mAdapter.updateData(recordBeans);
                        if (recordBeans.size() > 29) {
                            if (mHeaderAndFooterWrapper.getFooterCount() == 0) {
                                mHeaderAndFooterWrapper.addFooter(bottomView);
                            }
                        } else {
                            if (mHeaderAndFooterWrapper.getFooterCount() > 0)
                                mHeaderAndFooterWrapper.clearFooters();
                        }
                        mHeaderAndFooterWrapper.notifyDataSetChanged();
                    }

                }
                AppMethodBeat.o(47437);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Headers are added in order, so the main header is list position 0 and the tab header is
        // position 1; the scroll listener below relies on this.
        mHeaderAndFooterWrapper = new HeaderFooterAdapter(mAdapter);
        rvRecode.setAdapter(mHeaderAndFooterWrapper);
        mHeaderAndFooterWrapper.addHeader(header);
        mHeaderAndFooterWrapper.addHeader(headerTab);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        rvRecode.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AppMethodBeat.i(47438);
                super.onScrollStateChanged(recyclerView, newState);
                AppMethodBeat.o(47438);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AppMethodBeat.i(47439);
                super.onScrolled(recyclerView, dx, dy);
                // the pinned tab bar shows once the list header has scrolled away
                layoutTab.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0? View.VISIBLE : View.INVISIBLE);
                AppMethodBeat.o(47439);
            }
        });
        // The footer always opens the full record list with type 0, whichever tab is selected, for
        // the current depot.
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(47440);
                ClickTracker.trackClick(v);
                StoreRecordListActivity.openActivity(getActivity(), 0, presenter.getCurrentDepot().getGuid());
                AppMethodBeat.o(47440);
            }
        });
        AppMethodBeat.o(47448);
    }

    /**
     * Vertical list of record rows. The adapter is created empty; rows arrive through updateData
     * in refreshStoreRecordList or from the tab listeners.
     */
    private void initRv() {
        AppMethodBeat.i(47449);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list size itself around its content, headers included.
        layoutManager.setAutoMeasureEnabled(true);
        rvRecode.setLayoutManager(layoutManager);
        mAdapter = new SingleTypeRecycleAdapter<RecordBean>(getActivity(), com.cytavel.mopedmaintain.R.layout.business_moped_item_normal_store_record) {
            @Override
            public void onBind(CommonViewHolder holder, RecordBean bean, int position) {
                AppMethodBeat.i(47442);
                // The "already modified" mark shows when the in/out time and the create time fall
                // on different days. The "already paid" mark is hidden for consumables.
                boolean equalsTime = DateTimeUtils.isSameDay(bean.getOutInDepotTime(), bean.getCreateTime());
                holder.getView(com.cytavel.mopedmaintain.R.id.tv_already_modify).setVisibility(equalsTime ? View.GONE : View.VISIBLE);
                holder.getView(com.cytavel.mopedmaintain.R.id.tv_already_pay).setVisibility(bean.isConsumables() ? View.GONE : View.VISIBLE);
                holder.setText(com.cytavel.mopedmaintain.R.id.tv_1, bean.getMaterialsName());
                // Amount followed by its unit, for example 5 and "pcs" give "5pcs"; a null or
                // empty unit adds nothing.
                holder.setText(com.cytavel.mopedmaintain.R.id.tv_2, bean.getAmount() + (TextUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit()));
                holder.setText(com.cytavel.mopedmaintain.R.id.tv_3, bean.getReceiverName());
                holder.setText(com.cytavel.mopedmaintain.R.id.tv_4, DateTimeUtils.formatTime(bean.getOutInDepotTime(), getString(com.cytavel.mopedmaintain.R.string.maintain_storage_time_format)));
                AppMethodBeat.o(47442);
            }

            @Override
            public boolean onItemClick(View view, RecordBean bean, int position) {
                AppMethodBeat.i(47441);
                // The detail screen gets NONE for tab 0 and FIRST for tab 1, using the header
                // bar's current tab.
                int tabType = tabRecord.getCurrentTab() == 0 ? ConfigConstants.NONE : ConfigConstants.FIRST;
                StoreRecordDetailActivity.openActivity(getActivity(), tabType, bean);
                AppMethodBeat.o(47441);
                return false;
            }
        };
        AppMethodBeat.o(47449);
    }

    /**
     * Every view registered in initHeader lands here. Entries that open another screen first call
     * presenter.selectTab, so that onResume knows which data to reload on return.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(47460);
        ClickTracker.trackClick(v);
        if (v.getId() == com.cytavel.mopedmaintain.R.id.left_img) {
            finish();
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.layout_in_store) {
            // In-store and out-store entries only show the notice dialog and log a tracking point;
            // they open nothing else.
            showGrapDialog();
            UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey116);
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.layout_out_store) {
            showGrapDialog();
            UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey117);
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.layout_store_invoice) {
            if (getActivity() != null) {
                // Without an activity nothing opens; without a current depot the order screen gets
                // an empty guid.
                MaterialOrderActivity.launch(getActivity(), presenter.getCurrentDepot() == null ? "" : presenter.getCurrentDepot().getGuid());

            }
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.layout_store_warning) {
            // Screens opened with SECOND map to neither tab branch in onResume, unless SECOND
            // equals NONE or FIRST. On return, only the general reloads there run for them.
            presenter.selectTab(ConfigConstants.SECOND);
            StoreWarningActivity.openActivity(getActivity(), presenter.getCurrentDepot() == null ? "" : presenter.getCurrentDepot().getGuid());
            UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey118);
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.tv_store_apply) {
            presenter.selectTab(ConfigConstants.SECOND);
            MaterialsApplyActivity.openActivity(getActivity(), presenter.getCurrentDepot() == null ? "" : presenter.getCurrentDepot().getGuid());
            UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey119);
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.tv_match_point) {
            presenter.selectTab(ConfigConstants.SECOND);
            StoreInventoryActivity.openActivity(getActivity(), presenter.getCurrentDepot() == null ? "" : presenter.getCurrentDepot().getGuid());
        } else if (v.getId() == com.cytavel.mopedmaintain.R.id.tv_store_number) {
            presenter.selectTab(ConfigConstants.SECOND);
            StoreMaterialLeftActivity.openActivity(getActivity(), presenter.getCurrentDepot() == null ? "" : presenter.getCurrentDepot().getGuid());
            UbtUtil.trackClickButton(getActivity(), BosTrackingPoints.platformKey120);
        } else if (com.cytavel.mopedmaintain.R.id.layout_order_in_store == v.getId()) {
            // The order-count entries open the same screen with type 1, 2 or 3. In-store selects
            // NONE, so tab 0 reloads on return; out-store and lack select FIRST, so tab 1 reloads.
            presenter.selectTab(ConfigConstants.NONE);
            TypeStoreOrderActivity.openPage(getActivity(), 1, presenter.getCurrentDepot().getGuid());
        } else if (com.cytavel.mopedmaintain.R.id.layout_order_out_store == v.getId()) {
            presenter.selectTab(ConfigConstants.FIRST);
            TypeStoreOrderActivity.openPage(getActivity(), 2, presenter.getCurrentDepot().getGuid());
        } else if (com.cytavel.mopedmaintain.R.id.layout_order_lack == v.getId()) {
            presenter.selectTab(ConfigConstants.FIRST);
            TypeStoreOrderActivity.openPage(getActivity(), 3, presenter.getCurrentDepot().getGuid());
        }
        AppMethodBeat.o(47460);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(47462);
        super.onDestroyView();
        // Lets the presenter release its work when the view goes away; the callbacks use view
        // fields that belong to this view.
        presenter.onDestroy();
        AppMethodBeat.o(47462);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AppMethodBeat.i(47458);
        // With a single page circleImages is empty, so this whole block is skipped and the index
        // never goes out of range.
        if (circleImages != null && circleImages.size() > 0) {
            ImageView imageView = circleImages.get(position);
            imageView.setImageResource(com.cytavel.mopedmaintain.R.drawable.business_moped_icon_circle_dark);
            if (selectImgView != null && selectImgView != imageView)
                selectImgView.setImageResource(com.cytavel.mopedmaintain.R.drawable.business_moped_icon_circle_gray);
            selectImgView = imageView;
        }
        AppMethodBeat.o(47458);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefreshLeftList(ArrayList<DepotPartBean> result, int quantity) {
        AppMethodBeat.i(47455);
        leftFragments.clear();
        tvLeftInventor.setVisibility(View.GONE);
        leftFragments.add(ElecPartFragment.getFragmentInstance(result, 1, presenter.getCurrentDepot() == null ? "" : presenter.getCurrentDepot().getGuid()));
        if (quantity > 0) {
            tvLeftInventor.setVisibility(View.VISIBLE);
            tvLeftInventor.setText(String.valueOf(quantity));
        }
        leftPagerAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47455);
    }

    @Override
    public void onRefreshPartList(ArrayList<DepotPartBean> parts) {
        AppMethodBeat.i(47454);
        fragments.clear();
        vpBottomLayout.removeAllViews();
        circleImages.clear();
        if (parts != null && parts.size() > 0) {
            tvVpTitle.setVisibility(View.VISIBLE);
            // eight parts per page
            int pageCount;
            // Ceiling division: 16 parts give 2 pages, and 17 parts give 17 / 8 + 1 = 3 pages.
            if (parts.size() % 8 == 0) {
                pageCount = parts.size() / 8;
            } else {
                pageCount = (parts.size() / 8 + 1);
            }
            for (int i = 0; i < pageCount; i++) {
                ArrayList<DepotPartBean> lists = new ArrayList<>();
                // Every page but the last takes exactly eight parts; the last takes the rest. With
                // 17 parts the pages are 0–8, 8–16 and 16–17.
                if (i < pageCount - 1) {
                    lists.addAll(parts.subList(i * 8, (i + 1) * 8));
                } else {
                    lists.addAll(parts.subList(i * 8, parts.size()));
                }
                fragments.add(ElecPartFragment.getFragmentInstance(lists, 0));
                initCircleImage(pageCount, i);
            }
        } else {
            tvVpTitle.setVisibility(View.GONE);
            // A null or empty list still gets one empty page with the title hidden, so the pager
            // never has zero pages.
            fragments.add(ElecPartFragment.getFragmentInstance(null, 0));
        }
        pagerAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47454);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(47453);
        super.onResume();
        DepotBean depotBean = presenter.getCurrentDepot();
        if (depotBean != null && -1 != presenter.getTabIndex()) {
            if (ConfigConstants.NONE == presenter.getTabIndex()) {
                getWarehousingRecords(presenter.getCurrentDepot().getGuid());
                tabRecord.setCurrentTab(0);
                headTab.setCurrentTab(0);
            } else if (ConfigConstants.FIRST == presenter.getTabIndex()) {
                getOutGoingRecords(presenter.getCurrentDepot().getGuid());
                tabRecord.setCurrentTab(1);
                headTab.setCurrentTab(1);
            }
            presenter.loadStoreRecords(depotBean.getGuid());
            presenter.loadRecordsByKeyword(depotBean.getGuid());
        }
        if (depotBean != null) presenter.setSearchKeyword(depotBean.getGuid());
        AppMethodBeat.o(47453);
    }

    @Override
    public void refreshDeliveryStatis(DeliveryStatisBean data) {
        AppMethodBeat.i(47457);
        if (data != null) {
            tvInStoreNum.setText(ResourceUtils.getFormattedString(com.cytavel.mopedmaintain.R.string.ebike_order_count, data.getToDepotCount()));
            tvOutStoreNum.setText(ResourceUtils.getFormattedString(com.cytavel.mopedmaintain.R.string.ebike_order_count, data.getFromDepotCount()));
            tvLackNum.setText(ResourceUtils.getFormattedString(com.cytavel.mopedmaintain.R.string.ebike_order_count, data.getShockDepotCount()));
        }
        AppMethodBeat.o(47457);
    }

    @Override
    public void refreshStoreRecordList(List<RecordBean> records) {
        AppMethodBeat.i(47456);
        if (records != null && records.size() > 29) {
            if (mHeaderAndFooterWrapper.getFooterCount() == 0) {
                mHeaderAndFooterWrapper.addFooter(bottomView);
            }
        } else {
            if (mHeaderAndFooterWrapper.getFooterCount() > 0) mHeaderAndFooterWrapper.clearFooters();
        }
        mAdapter.updateData(records);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        AppMethodBeat.o(47456);
    }

    /**
     * The confirm listener does nothing, so the dialog only shows the notice and closes.
     */
    private void showGrapDialog() {
        AppMethodBeat.i(47459);
        DialogUtil.showAlertDialog(getContext(), null, GRAP_MSG, CONFIRM_TITLE, null, new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }, null, null);
        AppMethodBeat.o(47459);
    }

    /**
     * 切换仓库
     */
    public void setSelectDepot(DepotBean depotBean) {
        AppMethodBeat.i(47461);
        // The new depot is set first, so every later getCurrentDepot call uses it. Clearing the
        // records map stops a tab switch from showing the old depot's cached lists, so it goes to
        // the load branch instead. Only the tab selected in the header bar is reloaded here.
        presenter.setCurrentDepot(depotBean);
        presenter.loadStoreRecords(depotBean.getGuid());
        presenter.loadRecordsByKeyword(depotBean.getGuid());
        presenter.setSearchKeyword(depotBean.getGuid());
        presenter.getRecordsMap().clear();
        if (tabRecord.getCurrentTab() == 0) {
            getWarehousingRecords(depotBean.getGuid());
        } else {
            getOutGoingRecords(depotBean.getGuid());
        }
        AppMethodBeat.o(47461);
    }
}
