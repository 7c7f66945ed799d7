/*
 * Offers the two ways to start a city deployment: a new-bike entry and a switch-city entry. Each
 * row is made visible when the stored user holds the matching maintenance role. init binds both
 * rows, applies the role check and then builds the presenter, which every click and activity
 * result is handed to. A click asks the presenter to open the task-creation screen with the chosen
 * type. When that screen returns a non-cancelled result, the presenter sets the same result here
 * and finishes, so the caller that used start() receives it.
 */
package com.cytavel.android.bos.moped.business.takebike.typeselect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.typeselect.mvp.TakeBikeTypeContract;
import com.cytavel.android.bos.moped.business.takebike.typeselect.mvp.TakeBikeTypePresenter;
import com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 开始城市部署界面
 */
public class MopedTakeBikeTypeSelectActivity extends BaseBackActivity implements View.OnClickListener, TakeBikeTypeContract.View {
    /**
     * Row for the new-bike entry; its id is what onClick matches to pick NEW_BIKE.
     */
    private View newTypeView;
    private View switchCityView;

    /**
     * Created at the end of init; onClick and onActivityResult use it, so neither may run before
     * init.
     */
    private TakeBikeTypePresenter presenter;


    public static void start(Activity activity, int requestCode) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method for Matrix method tracing and
        // must stay paired on every exit path.
        AppMethodBeat.i(47846);
        Intent starter = new Intent(activity, MopedTakeBikeTypeSelectActivity.class);
        activity.startActivityForResult(starter, requestCode);
        AppMethodBeat.o(47846);
    }

    /**
     * Fills the label and tip TextViews inside one included row layout; title and tip are string
     * resource ids, not text.
     */
    public void bindTypeItem(View v, int title, int tip) {
        AppMethodBeat.i(47848);
        ((TextView) v.findViewById(R.id.take_bike_item_lab_tv)).setText(title);
        ((TextView) v.findViewById(R.id.take_bike_item_tip_tv)).setText(tip);
        AppMethodBeat.o(47848);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_take_bike_type_selecter;
    }

    /**
     * Only ever sets VISIBLE. A user lacking a role leaves that row at whatever visibility the
     * layout gave it, so hiding has to come from the layout.
     */
    protected void updateEntranceVisibility() {
        AppMethodBeat.i(47849);
        UserInfo info = MopedApp.component().getUserDBAccessor().getUserInfo();
        if (UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleElectricPutBikeNew.code)) {
            newTypeView.setVisibility(View.VISIBLE);
        }

        if (UserRoleChecker.hasMaintRole(info, ElectricBikeAuth.MaintUserRoleElectricPutBikeSwitch.code)) {
            switchCityView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(47849);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47847);
        super.init();
        // Views are looked up and bound before updateEntranceVisibility, which dereferences both
        // fields.
        newTypeView = findViewById(R.id.take_bike_new_id);
        bindTypeItem(newTypeView, R.string.take_bike_take_new_city_type, R.string.take_bike_take_new_city_type_tip);
        newTypeView.setOnClickListener(this);

        switchCityView = findViewById(R.id.take_bike_switch_city_id);
        bindTypeItem(switchCityView, R.string.take_bike_take_switch_city_type, R.string.take_bike_take_switch_city_type_tip);
        switchCityView.setOnClickListener(this);


        updateEntranceVisibility();
        // The activity passes itself both as the Context, which the presenter later casts to
        // Activity to launch screens, and as the View.
        presenter = new TakeBikeTypePresenter(this, this);

        AppMethodBeat.o(47847);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(47851);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is what lets the presenter see the result of the task-creation screen it
        // started with request code 1001.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(47851);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(47850);
        ClickTracker.trackClick(v);
        int vId = v.getId();
        // Clicks on any other view are ignored.
        if (vId == R.id.take_bike_new_id) {
            presenter.openCreateTask(TakeBikeTypeEnum.NEW_BIKE);
        } else if (vId == R.id.take_bike_switch_city_id) {
            presenter.openCreateTask(TakeBikeTypeEnum.SWITCH_CITY);
        }
        AppMethodBeat.o(47850);
    }

    /**
     * Reports focus changes to Matrix so it can time when the screen became visible.
     */
    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }
}
