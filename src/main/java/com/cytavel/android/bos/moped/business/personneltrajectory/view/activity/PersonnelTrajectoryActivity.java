/*
 * Hosts PersonnelTrajectoryFragment and wires the top bar to it. The title opens the fragment's
 * date picker and the right action opens its user search. The fragment calls back through Callback
 * to show or hide that right action and to decorate the title as a date entrance. The launch
 * overloads choose between personal mode and a mode preset with one user's name, guid and time
 * range. init reads that choice and passes it to the fragment through setParam before adding the
 * fragment to fl_content.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.fragment.PersonnelTrajectoryFragment;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PersonnelTrajectoryActivity extends BaseBackActivity implements PersonnelTrajectoryFragment.Callback {

    private static final String EXTRA_VISIT_PERSONAL = "visitPersonal";
    private static final String EXTRA_DEFAULT_USER_NAME = "defaultUserName";
    private static final String EXTRA_DEFAULT_USER_GUID = "defaultUserGuid";
    private static final String EXTRA_DEFAULT_SELECTED_START_TIME = "defaultSelectedStartTime";
    private static final String EXTRA_DEFAULT_SELECTED_END_TIME = "defaultSelectedEndTime";

    private PersonnelTrajectoryFragment personnelTrajectoryFragment;

    /**
     * This short form opens personal mode and sets no user or time extras.
     */
    public static void launch(Context context) {
        AppMethodBeat.i(45050);
        Intent intent = new Intent(context, PersonnelTrajectoryActivity.class);
        intent.putExtra(EXTRA_VISIT_PERSONAL, true);
        context.startActivity(intent);
        AppMethodBeat.o(45050);
    }

    /**
     * Name and guid are stored only when non-empty, while both times are always stored, so a time
     * of 0 passes through unchanged.
     */
    public static void launch(Context context, boolean visitPersonal, String userName, String userGuid, long startTime, long endTime) {
        AppMethodBeat.i(45051);
        Intent intent = new Intent(context, PersonnelTrajectoryActivity.class);
        intent.putExtra(EXTRA_VISIT_PERSONAL, visitPersonal);
        if (!TextUtils.isEmpty(userName)) {
            intent.putExtra(EXTRA_DEFAULT_USER_NAME, userName);
        }
        if (!TextUtils.isEmpty(userGuid)) {
            intent.putExtra(EXTRA_DEFAULT_USER_GUID, userGuid);
        }
        intent.putExtra(EXTRA_DEFAULT_SELECTED_START_TIME, startTime);
        intent.putExtra(EXTRA_DEFAULT_SELECTED_END_TIME, endTime);
        context.startActivity(intent);
        AppMethodBeat.o(45051);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_personal_trajectory;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45045);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();

        personnelTrajectoryFragment = PersonnelTrajectoryFragment.newInstance();
        // Because the default is true, an Intent without this extra opens personal mode.
        boolean isVisitPersonal = intent.getBooleanExtra(EXTRA_VISIT_PERSONAL, true); // 是否进入的是个人拜访的轨迹回放（如果不是，就是进入的轨迹回放
        if (isVisitPersonal) {
            topBar.setTitle(R.string.personal_change_electric_trajectory);
            // Personal mode passes no user or times; the fragment receives only the flag and this
            // activity as its Callback.
            personnelTrajectoryFragment.setParam(this, true, null, null, null);
        } else {
            String userName = intent.getStringExtra(EXTRA_DEFAULT_USER_NAME);
            topBar.setTitle(userName == null ? "" : userName);
            // A missing name gives an empty title. A missing guid reaches the fragment as null,
            // and missing times reach it as 0.
            personnelTrajectoryFragment.setParam(this, false, intent.getStringExtra(EXTRA_DEFAULT_USER_GUID), intent.getLongExtra(EXTRA_DEFAULT_SELECTED_START_TIME, 0), intent.getLongExtra(EXTRA_DEFAULT_SELECTED_END_TIME, 0));
        }

        // setParam has already run, so the fragment holds its parameters before this transaction
        // adds it under its own tag.
        FragmentTransactions.add(this, personnelTrajectoryFragment, personnelTrajectoryFragment.tag, R.id.fl_content);
        AppMethodBeat.o(45045);
    }

    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(45046);
        super.onTitleAction();
        // A tap on the title opens the fragment's date picker.
        personnelTrajectoryFragment.showDateSelectView();
        AppMethodBeat.o(45046);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(45047);
        super.onRightAction();
        // The right action opens user search; enableTrajectoryCheck controls whether it shows a
        // label.
        personnelTrajectoryFragment.showSearchUserView();
        AppMethodBeat.o(45047);
    }

    @Override
    public void enableTrajectoryCheck(boolean enable) {
        AppMethodBeat.i(45048);
        if (enable) {
            topBar.setRightAction(R.string.trajectory_check);
            topBar.setRightActionColor(R.color.color_B);
        } else {
            // Disabling sets the label to an empty string and leaves the colour set earlier as it
            // is.
            topBar.setRightAction("");
        }
        AppMethodBeat.o(45048);
    }

    @Override
    public void showDateSelectEntrance() {
        AppMethodBeat.i(45049);
        topBar.getTitleTv().setGravity(Gravity.CENTER);
        topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.business_moped_icon_trajectory_calendar), null);
        // 8 dp is converted to pixels for the gap between the title text and the calendar icon
        // drawn at its right.
        topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8));
        AppMethodBeat.o(45049);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
