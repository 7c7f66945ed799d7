/*
 * Shows a depot's materials applications in two tabs, one per entry of the tab label array,
 * refilling the list from the presenter's per-type cache or by asking the presenter to load that
 * type. init binds views, builds the presenter with the depot id from the launch intent, sets up
 * the top bar, tabs and adapter, and then loads type 1. The presenter hands results back through
 * RefreshApplyRecordList, which replaces the adapter data. Tab position 0 pairs with type 1 and
 * position 1 with type 2 in cache lookups, loads and the result screen. The needRefresh flag, set
 * when the new-application screen opens, makes onResume reload the current tab.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.contract.ApplyRecordContract;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.MaterialsApplyPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialsApplyBean;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TextTabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MaterialsApplyActivity extends BaseBackActivity implements ApplyRecordContract.ApplyRecordView {
    /**
     * Created in init before initView, because tab, top-bar and item callbacks all reach through
     * it.
     */
    private MaterialsApplyPresenter presenter;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tab_apply_record)
    CommonTabLayout tabApplyRecord;
    @BindView(R.id.rv_apply_record)
    RecyclerView rvApplyRecord;

    /**
     * Each entry becomes one tab label, so the array order fixes the tab positions that the type
     * mapping relies on.
     */
    @BindArray(R.array.elec_materials_apply_record)
    String[] recordArray;

    private SingleTypeRecycleAdapter<MaterialsApplyBean> mAdapter;

    /**
     * Set when the new-application screen is opened so that onResume reloads the current tab on
     * return.
     */
    private boolean needRefresh = false;

    /**
     * 先从缓存找list ，如果缓存没有数据，重新拉list
     */
    private void chooseRefreshList(int postion) {
        // AppMethodBeat.i and AppMethodBeat.o bracket a body with the same id for method tracing,
        // so every exit path needs its matching o call.
        AppMethodBeat.i(47149);
        // 缓存
        List<MaterialsApplyBean> typeList = presenter.getApplyCache().get(postion + 1);
        // An empty cached list counts as missing, so it triggers a fresh load rather than showing
        // an empty list.
        if (typeList != null && typeList.size() != 0) {
            mAdapter.updateData(typeList);
            mAdapter.notifyDataSetChanged();
        } else {
            // Positions other than 0 and 1 neither load nor change the list.
            if (postion == 0) {
                // 0 未处理
                presenter.loadApplyList(1);
            } else if (postion == 1) {
                // 1 已处理
                presenter.loadApplyList(2);
            }
        }
        AppMethodBeat.o(47149);
    }

    private void initView() {
        AppMethodBeat.i(47148);
        topBar.setTitle(getString(com.cytavel.mopedmaintain.R.string.store_house_materials_apply));
        topBar.setTitleColor(com.cytavel.mopedmaintain.R.color.color_030303);
        topBar.setRightAction(getString(com.cytavel.mopedmaintain.R.string.store_house_new_apply));
        topBar.setRightActionColor(com.cytavel.mopedmaintain.R.color.color_4384f7);
        topBar.setOnRightActionClickListener(new TopBar.OnRightActionClickListener() {
            @Override
            public void onAction() {
                AppMethodBeat.i(47138);
                // 跳去申请界面
                needRefresh = true;
                // The flag is raised before launching, so the reload happens when this screen
                // resumes after the new application is made.
                CommitMaterialsApplyActivity.openActivity(MaterialsApplyActivity.this, presenter.getDepotGuid());
                AppMethodBeat.o(47138);
            }
        });

        // 初始化 列表
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        for (String str : recordArray) {
            mTabEntities.add(new TextTabEntity(str));
        }
        tabApplyRecord.setTabData(mTabEntities);
        tabApplyRecord.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(47139);
                // Switching tabs uses cached data when present, avoiding a network load per
                // switch.
                chooseRefreshList(position);
                AppMethodBeat.o(47139);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 初始化 recycleview
        rvApplyRecord.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SingleTypeRecycleAdapter<MaterialsApplyBean>(MaterialsApplyActivity.this, com.cytavel.mopedmaintain.R.layout.business_moped_item_material_apply) {
            @Override
            public boolean onItemClick(View view, MaterialsApplyBean materialsApplyBean, int i) {
                AppMethodBeat.i(47140);
                // The flag is cleared only here, so returning from a result screen does not reload
                // the list.
                if (needRefresh) {
                    needRefresh = false;
                }
                // The result screen gets type 1 for the first tab and type 2 for the second,
                // matching the load types.
                if (tabApplyRecord.getCurrentTab() == 0) {
                    ApplyResultActivity.openActivityWithType(MaterialsApplyActivity.this, materialsApplyBean.getApplyGuid(), 1);
                } else {
                    ApplyResultActivity.openActivityWithType(MaterialsApplyActivity.this, materialsApplyBean.getApplyGuid(), 2);
                }
                AppMethodBeat.o(47140);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder commonViewHolder, MaterialsApplyBean materialsApplyBean, int i) {
                AppMethodBeat.i(47141);
                commonViewHolder.setText(com.cytavel.mopedmaintain.R.id.tv_apply_title, materialsApplyBean.getApplyName());
                commonViewHolder.setText(com.cytavel.mopedmaintain.R.id.tv_apply_date, DateTimeUtils.formatTime(materialsApplyBean.getApplyDate(), getString(com.cytavel.mopedmaintain.R.string.date_show_str_pattern_3)));
                // Only role codes 221 to 224 pick a role string; any other code leaves it empty
                // inside the waiting text.
                String role = "";
                TextView tvReply = (TextView) commonViewHolder.getView(com.cytavel.mopedmaintain.R.id.tv_apply_reply);
                switch (materialsApplyBean.getApproveUserRole()) {
                    case 221:
                        role = getString(com.cytavel.mopedmaintain.R.string.apply_creator);
                        break;
                    case 222:
                        role = getString(com.cytavel.mopedmaintain.R.string.city_manager);
                        break;
                    case 223:
                        role = getString(com.cytavel.mopedmaintain.R.string.zone_manager);
                        break;
                    case 224:
                        role = getString(com.cytavel.mopedmaintain.R.string.boss_manager);
                        break;
                    default:
                        break;
                }
                // The first tab always shows the waiting text with the role. The second maps
                // approve status -1, 0 and 1 to refused, in progress and done with their colours,
                // and any other status leaves the reply view untouched.
                if (tabApplyRecord.getCurrentTab() == 0) {
                    // 未处理
                    commonViewHolder.setText(com.cytavel.mopedmaintain.R.id.tv_apply_reply, getString(com.cytavel.mopedmaintain.R.string.waiting_for_apply, role));
                    tvReply.setTextColor(getResources().getColor(com.cytavel.mopedmaintain.R.color.color_f5a623));
                } else {
                    // 已处理
                    if (-1 == materialsApplyBean.getApproveStatus()) {
                        // 拒绝
                        commonViewHolder.setText(com.cytavel.mopedmaintain.R.id.tv_apply_reply, getString(com.cytavel.mopedmaintain.R.string.apply_refuse));
                        tvReply.setTextColor(getResources().getColor(com.cytavel.mopedmaintain.R.color.color_F4333C));
                    } else if (0 == materialsApplyBean.getApproveStatus()) {
                        // 处理中
                        commonViewHolder.setText(com.cytavel.mopedmaintain.R.id.tv_apply_reply, getString(com.cytavel.mopedmaintain.R.string.apply_doing));
                        tvReply.setTextColor(getResources().getColor(com.cytavel.mopedmaintain.R.color.color_f5a623));
                    } else if (1 == materialsApplyBean.getApproveStatus()) {
                        // 完成
                        commonViewHolder.setText(com.cytavel.mopedmaintain.R.id.tv_apply_reply, getString(com.cytavel.mopedmaintain.R.string.apply_accomplish));
                        tvReply.setTextColor(getResources().getColor(com.cytavel.mopedmaintain.R.color.color_1dba11));
                    }
                }
                AppMethodBeat.o(47141);
            }
        };
        rvApplyRecord.setAdapter(mAdapter);
        AppMethodBeat.o(47148);
    }

    public static void openActivity(Context context, String depotGuid) {
        AppMethodBeat.i(47144);
        Intent intent = new Intent(context, MaterialsApplyActivity.class);
        // This key must match the one init reads back.
        intent.putExtra("storeDepotGuid", depotGuid);
        context.startActivity(intent);
        AppMethodBeat.o(47144);
    }

    @Override
    public void RefreshApplyRecordList(List<MaterialsApplyBean> materialsApplyBeans) {
        AppMethodBeat.i(47150);
        // Replaces the whole list rather than appending, so each load shows only the latest type's
        // results.
        mAdapter.updateData(materialsApplyBeans);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(47150);
    }

    @Override
    protected int getContentView() {
        return com.cytavel.mopedmaintain.R.layout.business_moped_activity_materials_apply;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47145);
        super.init();
        // Binding must come before initView, which uses topBar, tabApplyRecord and rvApplyRecord
        // at once.
        ButterKnife.bind(this);

        // A missing or empty extra becomes "", so the presenter never receives null.
        String depotGuid = TextUtils.isEmpty(getIntent().getStringExtra("storeDepotGuid"))
                ? "" : getIntent().getStringExtra("storeDepotGuid");

        presenter = new MaterialsApplyPresenter(this, this, depotGuid);

        initView();
        // Runs after initView so mAdapter exists when the presenter calls RefreshApplyRecordList;
        // type 1 matches the first tab shown.
        presenter.loadApplyList(1);
        AppMethodBeat.o(47145);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47146);
        super.onDestroy();
        // Lets the presenter release its own work when the screen goes away.
        presenter.onDestroy();
        AppMethodBeat.o(47146);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47147);
        super.onResume();
        // The flag is not cleared here, so every resume reloads the current tab until an item
        // click clears it.
        if (needRefresh) {
            // 需要刷新时，重新拉取当前标签的数据
            if (tabApplyRecord.getCurrentTab() == 0) {
                presenter.loadApplyList(1);
            } else if (tabApplyRecord.getCurrentTab() == 1) {
                presenter.loadApplyList(2);
            }
        }
        AppMethodBeat.o(47147);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the tracer alongside the method brackets.
        AppMethodBeat.at(this, hasFocus);
    }
}
