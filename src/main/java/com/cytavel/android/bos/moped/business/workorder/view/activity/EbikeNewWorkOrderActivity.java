/*
 * Shows electric-bike work orders for a date passed in the starting intent, always opening with
 * the user's own work-order fragment in frame_layout. Users holding the spot-check role also get a
 * two-segment tab bar, inflated from a ViewStub, in place of the demand text. The tab bar's second
 * segment lazily creates a check work-order fragment and toggles visibility between the two. A
 * back icon behaves like the system back, and a question icon opens a help web page.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SegmentTabLayout;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EbikeCheckWorkOrderFragment;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EbikeMyWorkOrderFragment;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.helpers.WebUrls;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.ui.activity.WebActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 电单车工单
 */
public class EbikeNewWorkOrderActivity extends BaseBackActivity implements View.OnClickListener {

    /**
     * Shared by openActivity and init so the date written is the one read back.
     */
    private static final String WORK_ORDER_DATE = "work_order_date";

    /**
     * Tags under which each fragment is placed in frame_layout.
     */
    private final String MY_WORK_ORDER_TAG = "my_work_order_tag";
    private final String CHECK_WORK_ORDER_TAG = "check_work_order_tag";

    private ImageView mIvBack;
    private ImageView mIvQuestion;
    private TextView mTvDemand;

    private SegmentTabLayout mSegmentTabLayout;

    private EbikeMyWorkOrderFragment mMyWorkOrderFragment;
    private EbikeCheckWorkOrderFragment mCheckWorkOrderFragment;

    /**
     * Holds the date extra, or 0 when the intent carries none.
     */
    private long mWorkOrderTime;

    /**
     * These stay null when no UserInfo is stored, and are passed to the fragment as-is.
     */
    private String mUserName;
    private String mUserPhone;
    private String mUserGuid;

    public static void openActivity(Context context, long date) {
        AppMethodBeat.i(50784);
        Intent starter = new Intent(context, EbikeNewWorkOrderActivity.class);
        starter.putExtra(WORK_ORDER_DATE, date);
        context.startActivity(starter);
        AppMethodBeat.o(50784);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_new_work_order;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50785);
        super.init();
        mWorkOrderTime = getIntent().getLongExtra(WORK_ORDER_DATE, 0);
        mIvBack = findViewById(R.id.iv_back);
        mIvQuestion = findViewById(R.id.iv_question);
        mTvDemand = findViewById(R.id.tv_battery_demand);

        mIvBack.setOnClickListener(this);
        mIvQuestion.setOnClickListener(this);
        // Must follow the findViewById calls, because checkPermission hides mTvDemand; it reads
        // the user record itself rather than using the values below.
        checkPermission();
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (userInfo != null) {
            mUserName = userInfo.getUserName();
            mUserPhone = userInfo.getUserPhone();
            mUserGuid = userInfo.getGuid();
        }
        // The personnel fragment is built for every user, with or without the spot-check role.
        mMyWorkOrderFragment = EbikeMyWorkOrderFragment
                .newInstance(mWorkOrderTime, 1, mUserName, mUserPhone, mUserGuid);
        FragmentTransactions.replace(this, mMyWorkOrderFragment, MY_WORK_ORDER_TAG, R.id.frame_layout);

        AppMethodBeat.o(50785);
    }

    /**
     * Without the spot-check role it returns early, leaving the demand text visible and no tab
     * bar, so only the personnel fragment is ever shown.
     */
    private void checkPermission() {
        AppMethodBeat.i(50786);
        boolean scheduled = UserRoleChecker
                .hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(),
                        Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricWorkOrderSpotCheck.code));
        if (!scheduled) {
            AppMethodBeat.o(50786);
            return;
        }
        mTvDemand.setVisibility(View.GONE);
        ViewStub vsSegment = findViewById(R.id.vs_segment);

        // Guards against inflating the stub twice, which a ViewStub does not allow.
        if (mSegmentTabLayout == null) {
            mSegmentTabLayout = vsSegment.inflate().findViewById(R.id.tab_layout);
            // Labels come from a string array whose positions 0 and 1 match the branches in
            // onTabSelect.
            mSegmentTabLayout.setTabData(ResourceUtils.getStringArray2(R.array.ebike_new_work_order));
            mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    AppMethodBeat.i(50783);
                    if (position == 0) {
                        FragmentTransactions.show4(mMyWorkOrderFragment);
                        FragmentTransactions.hide2(mCheckWorkOrderFragment);
                        UbtUtil.trackClickButton(EbikeNewWorkOrderActivity.this, BosTrackingPoints.myWorkOrderTabClick);
                    } else if (position == 1) {
                        // The check fragment is created and placed under its tag only on the first
                        // selection of position 1; later selections just show it and hide the
                        // other.
                        if (mCheckWorkOrderFragment == null) {
                            mCheckWorkOrderFragment = new EbikeCheckWorkOrderFragment();
                            FragmentTransactions.replace(EbikeNewWorkOrderActivity.this, mCheckWorkOrderFragment, CHECK_WORK_ORDER_TAG,
                                    R.id.frame_layout);
                        }
                        FragmentTransactions.show4(mCheckWorkOrderFragment);
                        FragmentTransactions.hide2(mMyWorkOrderFragment);
                        UbtUtil.trackClickButton(EbikeNewWorkOrderActivity.this, BosTrackingPoints.checkWorkOrderTabClick);

                    }
                    AppMethodBeat.o(50783);
                }

                // Reselecting the current segment does nothing.
                @Override
                public void onTabReselect(int position) {

                }
            });
        }
        AppMethodBeat.o(50786);
    }

    /**
     * The click is tracked before dispatching by view id; ids other than the two icons are
     * ignored.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(50787);
        ClickTracker.trackViewClick(view);
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_question) {
            WebActivity.startWithTitle(this, getString(R.string.ebike_work_order_helper_center), WebUrls.getArticleUrl());
            UbtUtil.trackClickButton(this, BosTrackingPoints.helpCenterClick);

        }
        AppMethodBeat.o(50787);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
