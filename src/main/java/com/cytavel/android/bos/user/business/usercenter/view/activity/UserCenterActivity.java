/*
 * Shows the user center screen at /user/usercenter: a vertical list of rows, a nickname greeting
 * and a back view. init binds the views and attaches the adapter. It then subscribes to three
 * LiveData streams from UserCenterViewModel: items feed the adapter, the greeting fills the
 * nickname text, and user info is cached in mUserInfo. Last, it asks the view model to load rows
 * for the business type from the intent. Tapping the nickname area opens /user/userinfo with
 * fields from the cached info, and the back view finishes the activity.
 */
package com.cytavel.android.bos.user.business.usercenter.view.activity;

import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.business.user.R2;
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.business.usercenter.adapter.UserCenterAdapter;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterInfo;
import com.cytavel.android.bos.user.business.usercenter.model.entity.UserCenterItem;
import com.cytavel.android.bos.user.business.usercenter.viewmodel.UserCenterViewModel;
import com.cytavel.router.HelloRouter;
import com.cytavel.router.RouteRequest;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@RouterUri(path = "/user/usercenter")
public class UserCenterActivity extends BasePlatformBackActivity {

    @BindView(R2.id.user_center_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.user_center_nickname)
    TextView mNicknameTextView;

    @BindView(R2.id.user_center_nickname_container)
    View mNickNameContainer;

    @BindView(R2.id.user_center_back)
    View mBack;

    /**
     * Read from the "businessType" intent extra; stays -1 when there is no intent or no such
     * extra, and is passed to loadItems as is.
     */
    int mBusinessType = -1;

    private UserCenterViewModel mUserCenterViewModel;

    private UserCenterAdapter mUserCenterAdapter;

    @Override
    protected int getContentView() {
        return R.layout.business_user_activity_usercenter;
    }

    @Override
    protected int getTopBarId() {
        // Returns 0, so no top bar id is given; this screen has its own back view, wired to
        // close().
        return 0;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(101814);
        super.init();
        // Must run before the RecyclerView setup below, because it fills the @BindView fields used
        // there.
        ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mUserCenterAdapter = new UserCenterAdapter(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mUserCenterAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // With this activity as lifecycle owner, each observer fires only while the activity is
        // started and is removed when it is destroyed.
        mUserCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        mUserCenterViewModel.getItems().observe(this, new Observer<List<UserCenterItem>>() {
            @Override
            public void onChanged(@Nullable List<UserCenterItem> userCenterItems) {
                AppMethodBeat.i(101808);
                mUserCenterAdapter.setItems(userCenterItems);
                AppMethodBeat.o(101808);
            }
        });
        mUserCenterViewModel.getGreeting().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String greeting) {
                AppMethodBeat.i(101810);
                mNicknameTextView.setText(greeting);
                AppMethodBeat.o(101810);
            }
        });

        mUserCenterViewModel.getUserInfo().observe(this, new Observer<UserCenterInfo>() {
            @Override
            public void onChanged(@Nullable UserCenterInfo userCenterInfo) {
                AppMethodBeat.i(101812);
                mUserInfo = userCenterInfo;
                AppMethodBeat.o(101812);
            }
        });

        if (getIntent() != null) {
            mBusinessType = getIntent().getIntExtra("businessType", -1);
        }
        // Runs last, once mBusinessType has been read from the intent; it gets -1 when none was
        // given.
        mUserCenterViewModel.loadItems(mBusinessType);
        UbtReporter.recordClickEvent(this, UserClickTrackingEvents.USER_CENTER_PERSONAL_INFO);
        AppMethodBeat.o(101814);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window focus change to Matrix's AppMethodBeat tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R2.id.user_center_back)
    void close() {
        AppMethodBeat.i(101816);
        finish();
        AppMethodBeat.o(101816);
    }

    /**
     * Latest user info posted by the view model; it is null until the first value arrives, or if
     * null is posted.
     */
    private UserCenterInfo mUserInfo;

    @OnClick(R2.id.user_center_nickname_container)
    void openUserInfo() {
        AppMethodBeat.i(101815);
        RouteRequest routeRequest = HelloRouter.buildRequest(this, "/user/userinfo");
        // Without cached info the route starts with no extras, so the info page gets no phone,
        // cert or bank-card values.
        if (null != mUserInfo) {
            // Passes the inherited getter values directly, not the isCertRealName or
            // isBindBandCard helpers.
            routeRequest.putExtra("phone", mUserInfo.getEncryptPhone());
            routeRequest.putExtra("isCert", mUserInfo.getIsCert());
            routeRequest.putExtra("isBindCard", mUserInfo.getIsBindBankCard());

        }
        routeRequest.start();
        UbtReporter.recordClickEvent(this, UserClickTrackingEvents.USER_CENTER_PERSONAL_INFO);
        AppMethodBeat.o(101815);
    }
}
