/*
 * Shows one small area's work arrangement as swipeable tabs, with one WorkMangeFragment for each
 * arrangement type listed in the ArrangeSmallAreaListBean that launch passes in. Each fragment
 * records the user rows edited on its tab. The confirm button gathers those edits from every
 * fragment and, once the user accepts a confirmation dialog, hands the combined list to an
 * ArrangePresenter. Tab selections are also forwarded to that presenter by position. The activity
 * must be started through launch, because init reads the bean and the large area extras that
 * launch puts in the intent.
 */
package com.cytavel.android.bos.moped.business.workmanage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.moped.business.workmanage.arrange.contract.ArrangeUserView;
import com.cytavel.android.bos.moped.business.workmanage.presenter.ArrangePresenter;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeSmallAreaListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeTotalListBean;
import com.cytavel.android.bos.moped.business.workmanage.model.bean.ArrangeUserListBean;
import com.cytavel.android.bos.moped.business.workmanage.view.fragment.WorkMangeFragment;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class WorkManageDetailActivity extends BaseBackActivity implements View.OnClickListener,
        OnTabSelectListener, ArrangeUserView.ArrangeUserFullView {
    private SlidingTabLayout slidingTab;
    private ViewPager viewPager;
    private FrameLayout layoutConfirm;

    private final static String LARGE_NAME = "large_name";
    private final static String LARGE_GUID = "large_guid";
    private final static String ARRANGE_BEAN = "arrangeBean";

    /**
     * Index-aligned with mTitles: tab i shows mFragments.get(i), and both are built in the same
     * loop in init.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private ArrangeUserView presenter;
    /**
     * Holds the edits gathered from all fragments when confirm is tapped; it is cleared first on
     * each tap so repeated taps do not submit duplicates.
     */
    private List<ArrangeUserListBean> listBeans = new ArrayList<>();

    public static void launch(Context context, String superName, String superGuid, ArrangeSmallAreaListBean arrangeBean) {
        Intent intent = new Intent(context, WorkManageDetailActivity.class);
        intent.putExtra(LARGE_NAME, superName);
        intent.putExtra(LARGE_GUID, superGuid);
        intent.putExtra(ARRANGE_BEAN, arrangeBean);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey50);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_work_manage_detail;
    }

    @Override
    protected void init() {
        super.init();
        slidingTab = findViewById(R.id.sliding_tab);
        viewPager = findViewById(R.id.view_pager);
        layoutConfirm = findViewById(R.id.layout_confirm);
        layoutConfirm.setOnClickListener(this);
        // The bean is required: it is dereferenced directly, so starting this activity without the
        // ARRANGE_BEAN extra fails here.
        ArrangeSmallAreaListBean arrangeBean = getIntent().getParcelableExtra(ARRANGE_BEAN);
        setTitle(arrangeBean.getAreaName());
        List<ArrangeTotalListBean> totalListBeans = arrangeBean.getArrangeTotalList();
        // One title and one fragment per arrangement type; e.g. three ArrangeTotalListBean entries
        // give three tabs, each fragment receiving the same large and small area ids plus its own
        // type.
        mTitles = new String[totalListBeans.size()];
        for (int i = 0; i < totalListBeans.size(); i++) {
            mTitles[i] = totalListBeans.get(i).getName();
            mFragments.add(WorkMangeFragment.newInstance(getIntent().getStringExtra(LARGE_GUID), getIntent().getStringExtra(LARGE_NAME), arrangeBean.getGuid(), arrangeBean.getAreaName(), totalListBeans.get(i).getType()));

        }
        slidingTab.setViewPager(viewPager, mTitles, this, mFragments);
        // setCurrentTab(0) runs before the listener is set, so the initial tab does not reach
        // onTabSelect; the presenter that onTabSelect calls is created just below.
        slidingTab.setCurrentTab(0);
        slidingTab.setOnTabSelectListener(this);
        presenter = new ArrangePresenter(this, this);
        presenter.onCreate();
    }

    @Override
    public void onTabSelect(int position) {
        presenter.showUserCount(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.layout_confirm) {
            listBeans.clear();
            for (Fragment fragment : mFragments) {
                // The cast holds because init adds only WorkMangeFragment instances; a fragment
                // that was never shown still contributes its list, which starts out empty.
                listBeans.addAll(((WorkMangeFragment) fragment).getChangeListBeans());
            }
            // With no edits on any tab nothing is submitted: a toast explains why and no dialog is
            // shown.
            if (CollectionUtils.isEmpty(listBeans)) {
                ToastMaster.showToast(ResourceUtils.getString(R.string.have_not_arrange_work));
                return;
            }
            showAlert("", "", getString(R.string.sure_commit_work_arrange), false);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showAlert(String title, String content, String tip, boolean isConfirmTextAtLeft) {
        showAlert("", content, tip, getString(R.string.commit), getString(R.string.check_again), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.showUsers(listBeans);
            }
        }, null);
    }
}
