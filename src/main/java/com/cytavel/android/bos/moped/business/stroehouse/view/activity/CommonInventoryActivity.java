/*
 * Shows an inventory screen that has three tab fragments in a ViewPager and a search box that
 * swaps the tab area for a result list. Each edit cancels and re-posts mRunnable on a shared
 * Handler, so only text that stays unchanged for DELAY_TIME reaches the presenter through
 * setMaterialsName. The presenter answers through showInventor, which refills the adapter. Two
 * picker filters send model and depreciation codes to the same presenter. Tapping a result posts a
 * RecordBean on the default EventBus and closes the screen.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.contract.InventorListContract;
import com.cytavel.android.bos.moped.business.stroehouse.config.MaterialsDepreciation;
import com.cytavel.android.bos.moped.business.stroehouse.config.MaterialsVersion;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.MaterialSearchPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.view.adapter.InventorSearchAdapter;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.CommonInventoryFragment;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.PartsInventorFragment;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.ToolsInventorFragment;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewGroup;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mopedmaintain.R2;
import com.syvoro.ebikemaintain.R;

import java.util.ArrayList;
import java.util.List;

public class CommonInventoryActivity extends BaseActivity implements InventorListContract.InventorListView {

    /**
     * Debounce window in milliseconds between the last edit and the search request.
     */
    public static final int DELAY_TIME = 500;//延时500ms再搜索防抖
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.tablayout)
    SlidingTabLayout mTabLayout;

    /**
     * Tab titles, filled in by the binding class, paired by index with mFragments in init.
     */
    @BindArray(R.array.common_inventor_first_category)
    public String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mSearchContent;

    /**
     *  搜索相关变量
     */
    @BindView(R2.id.et_search_input)
    EditText mEditText;
    @BindView(R2.id.fragment_layout)
    LinearLayout mFragmentLayout;
    @BindView(R2.id.search_list)
    RecyclerView mSearchRecyclerView;
    @BindView(R2.id.ll_search_panel)
    LinearLayout mSearchLayout;
    @BindView(R2.id.pvg_materials)
    PopViewGroup pvgMaterials;

    private InventorSearchAdapter mAdapter;
    private MaterialSearchPresenter mPresenter;
    /**
     * Static, so every instance of this activity shares it; onDestroy removes this instance's
     * runnable so a pending search does not fire after the screen is gone.
     */
    private static Handler mHandler = new Handler();
    /**
     * Reads mSearchContent when it runs, not when it is posted, so it searches the newest text.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //防抖之后调用搜索方法
            mPresenter.setMaterialsName(mSearchContent);
        }
    };

    /**
     * Builds one picker entry per MaterialsVersion constant, in declaration order, with version as
     * the id and info as the label, and no child list.
     */
    private List<PickerBean> getModelData()
    {
        MaterialsVersion[] modelArr = MaterialsVersion.values();
        List<PickerBean> modelData = new ArrayList<>(modelArr.length);
        for(MaterialsVersion model : modelArr)
        {
            modelData.add(new PickerBean(model.version,model.info,null));
        }
        return modelData;
    }

    /**
     * Same as getModelData, but for the MaterialsDepreciation constants.
     */
    private List<PickerBean> getTypeData()
    {
        MaterialsDepreciation[] modelArr = MaterialsDepreciation.values();
        List<PickerBean> modelData = new ArrayList<>(modelArr.length);
        for(MaterialsDepreciation model : modelArr)
        {
            modelData.add(new PickerBean(model.version,model.info,null));
        }
        return modelData;
    }


    /**
     * Uses bound views, so it must run after ButterKnife.bind; it also creates the presenter that
     * mRunnable and the filter listener call.
     */
    private void initSearch(){
        mPresenter = new MaterialSearchPresenter(this, this);
        mAdapter = new InventorSearchAdapter(this, com.cytavel.mopedmaintain.R.layout.business_moped_item_search_inventor);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setAdapter(mAdapter);
        //搜索框变化监听，开启搜索
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search and the empty check below both use the trimmed text, so input of
                // only spaces is treated like empty input.
                mSearchContent = s.toString().trim();
                if (mSearchContent.length() == 0) {
                    mFragmentLayout.setVisibility(View.VISIBLE);
                    mSearchRecyclerView.setVisibility(View.GONE);
                    mAdapter.clearDataSource();
                    mAdapter.notifyDataSetChanged();
                    mPresenter.setReadyState(0);
                } else {
                    mPresenter.setReadyState(1);
                    mFragmentLayout.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.VISIBLE);
                    //使其不会再延迟时间内出发多次搜索
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, DELAY_TIME);
                }
            }
        });

        // Copies the clicked item's name, guid and unit into a RecordBean for whichever subscriber
        // listens on the default EventBus, then closes this screen.
        mAdapter.setClickBack(bean -> {
            RecordBean recordBean = new RecordBean();
            recordBean.setMaterialsName(bean.getMaterialsName());
            recordBean.setMaterialsGuid(bean.getGuid());
            recordBean.setUnit(bean.getMaterialsUnit());
            org.greenrobot.eventbus.EventBus.getDefault().post(recordBean);
            finish();
        });

    }

    /**
     * 取消搜索状态
     */
    @OnClick(R2.id.search_cancel_tv)
    void cancelSearch() {
        // Clearing the text goes through afterTextChanged with empty input, which shows the tabs
        // again; the screen then closes whatever the search state was.
        mEditText.setText("");
        mAdapter.clearDataSource();
        mAdapter.notifyDataSetChanged();
        finish();
    }

    /**
     * Starts this activity from any context; it takes no extras.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CommonInventoryActivity.class));
    }

    @Override
    protected int getContentView() {
        return com.cytavel.mopedmaintain.R.layout.business_moped_activity_common_inventory;
    }

    /**
     * Order matters: views are bound first, then pickers and tabs are set up, and initSearch runs
     * last. The confirm listener refers to mPresenter before it exists, but it only runs on a
     * later user confirm.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);

        pvgMaterials.initTypes(PopViewGroup.Type.MaterialModel, PopViewGroup.Type.MaterialType);
        pvgMaterials.setOnConfirmListener((type, resultBean) -> {
            if (PopViewGroup.Type.MaterialModel == type) {
                int version = MaterialsVersion.ALL.version;
                // With no item chosen the filter falls back to ALL; otherwise the first item's id
                // is parsed as an int code.
                if(!CollectionUtils.isEmpty(resultBean.getItems()))
                {
                    version = DecimalUtils.parseIntValue(((PickerNode) resultBean.getItems().get(0)).getId());
                }
                mPresenter.setMaterialsType(version);
            } else if(PopViewGroup.Type.MaterialType == type)
            {
                int type1 = MaterialsDepreciation.ALL.version;
                if(!CollectionUtils.isEmpty(resultBean.getItems()))
                {
                    type1 = DecimalUtils.parseIntValue(((PickerNode) resultBean.getItems().get(0)).getId());
                }
                mPresenter.setDepreciationType(type1);
            }
        });
        pvgMaterials.setData(PopViewGroup.Type.MaterialModel, getModelData());
        pvgMaterials.setData(PopViewGroup.Type.MaterialType, getTypeData());


        // With three pages, a limit of 3 keeps every fragment alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mFragments.add(new CommonInventoryFragment());
        mFragments.add(new PartsInventorFragment());
        mFragments.add(new ToolsInventorFragment());
        mTabLayout.setViewPager(mViewPager, mTitles, this, mFragments);
        mTabLayout.setCurrentTab(0);
        initSearch();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void showInventor(List<CommonAndSearchBean> commonAndSearchBeanList) {
        // A null or empty result clears the list instead of keeping stale rows.
        if (commonAndSearchBeanList == null || commonAndSearchBeanList.size() == 0) {
            if (mAdapter != null) {
                mAdapter.clearDataSource();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Replaces the previous results rather than appending to them.
        mAdapter.clearDataSource();
        mAdapter.addData(commonAndSearchBeanList);
        mAdapter.notifyDataSetChanged();
    }
}
