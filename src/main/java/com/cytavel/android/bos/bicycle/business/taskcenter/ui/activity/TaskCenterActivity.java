/*
 * Hosts a task centre screen in which a task list fragment, added in init, and a grid manager
 * fragment, created on the first switch to the manage tab, share one container and are toggled
 * with show and hide. Role checks on the stored user info in init decide whether the manage tab
 * and reassign button appear and whether the create-task button is offered. Reassign mode is the
 * inReassignMode flag plus the edit title bar that setEditMode swaps in; the cancel button,
 * cancelEdit and the back key all leave it through onCancelBtnClick. Most methods wrap their body
 * in AppMethodBeat.i and AppMethodBeat.o calls carrying the same number, for Matrix method
 * tracing.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.dialog.CreateTaskTypeChooseDialog;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.fragment.TaskGridManagerFragment;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.fragment.TaskListFragment;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.router.HelloRouter;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterUri(path = {"/bicycle/task/task_center"})
public class TaskCenterActivity extends BaseActivity {
    // Created once in init and never reassigned, so handlers that run after init use it without a
    // null check.
    private TaskListFragment listFragment;
    // Null until the manage tab is first opened; onMyTaskManageClick creates it once, and later
    // switches only show or hide it.
    private TaskGridManagerFragment gridManagerFragment;
    @BindView(2131429216)
    View mCreateGATaskBtn;
    @BindView(2131428914)
    FrameLayout mFragmentContainer;
    @BindView(2131428868)
    ViewGroup mMyTaskTab;
    @BindView(2131429427)
    View mOldEdition;
    @BindView(2131429656)
    TextView mReassignBtn;
    @BindView(2131427948)
    View mRightBtn;
    @BindView(2131428870)
    ViewGroup mTaskManageTab;
    @BindView(2131429685)
    TextView mTitleEditMode;
    @BindView(2131428599)
    ViewGroup mTitleTabLayout;
    @BindView(2131427951)
    View mBackBtn;
    @BindView(2131429170)
    View mCancelBtn;
    // True only from onReassignClick on the my-task tab until onCancelBtnClick; onKeyDown reads it
    // to choose what the back key does.
    private boolean inReassignMode;
    private CreateTaskTypeChooseDialog taskTypeDialog;
    // Fixed in init from the user's roles and read again by onCancelBtnClick to restore the create
    // button that reassign mode hid.
    private boolean canCreateGATask;

    public static void start(Context context)
    {
        AppMethodBeat.i(84976);
        context.startActivity(new Intent(context, TaskCenterActivity.class));
        AppMethodBeat.o(84976);
    }

    // Public route to the same exit as the cancel button: it clears reassign mode, restores the
    // title bar and takes the list fragment out of selection mode.
    public void cancelEdit()
    {
        AppMethodBeat.i(84984);
        onCancelBtnClick();
        AppMethodBeat.o(84984);
    }

    // Edit mode swaps the title tabs, back button and reassign button for an edit title and a
    // cancel button.
    public void setEditMode(boolean editMode)
    {
        AppMethodBeat.i(84988);
        // The right button is touched only on the my-task tab, because the manage tab keeps it
        // hidden and must not get it back when edit mode ends.
        if (mMyTaskTab.isSelected()) {
            mRightBtn.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }
        mReassignBtn.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mCancelBtn.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mTitleTabLayout.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mTitleEditMode.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mBackBtn.setVisibility(editMode ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(84988);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_task_center;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(84977);
        super.init();
        ButterKnife.bind(this);
        listFragment = TaskListFragment.newInstance(false);
        // The list fragment goes into the container before the role checks, so it exists for every
        // user, manager or not.
        FragmentTransactions.replace(this, listFragment, listFragment.toString(), R.id.task_fragment_container);
        UserInfo userInfo = BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        // A manager starts on the my-task tab with the reassign button shown; anyone else gets an
        // unselected, unclickable tab, no manage tab and no reassign button.
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintTaskCenterManagerNew.code)))
        {
            mMyTaskTab.setSelected(true);
            mReassignBtn.setVisibility(View.VISIBLE);
        }
        else
        {
            mMyTaskTab.setClickable(false);
            mTaskManageTab.setVisibility(View.GONE);
            mReassignBtn.setVisibility(View.GONE);
        }
        // Checked apart from the manager role, so a user may hold either right, both or neither.
        if (UserRoleUtils.hasRole(userInfo, Integer.valueOf(BikeAuth.MaintCreateGATask.code))) {
            canCreateGATask = true;
        } else {
            canCreateGATask = false;
        }
        mCreateGATaskBtn.setVisibility(canCreateGATask ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(84977);
    }

    // The title back button does not just finish: it routes to the portal path with
    // FLAG_ACTIVITY_CLEAR_TOP, which, if that target activity is already in the task, closes the
    // activities above it, this one included.
    @OnClick({2131427951})
    void onBackClick()
    {
        AppMethodBeat.i(84985);
        HelloRouter.buildRequest(this, "PortalActivityPath").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        AppMethodBeat.o(84985);
    }

    @OnClick({2131429170})
    void onCancelBtnClick()
    {
        AppMethodBeat.i(84982);
        // The flag is cleared first, then setEditMode(false) brings back the title tabs, back and
        // reassign buttons and hides the cancel button and edit title.
        inReassignMode = false;
        mCreateGATaskBtn.setVisibility(canCreateGATask ? View.VISIBLE : View.GONE);
        mReassignBtn.setVisibility(View.VISIBLE);
        setEditMode(false);
        // Selection mode is only entered from the my-task tab, so only then is the list fragment
        // told to leave it.
        if (mMyTaskTab.isSelected()) {
            listFragment.exitSelectionMode();
        }
        AppMethodBeat.o(84982);
    }

    @OnClick({2131429216})
    void onCreateCustomTaskClick()
    {
        AppMethodBeat.i(84986);
        // Each choice in the dialog launches its create screen and then dismisses the dialog; the
        // hotspot choice passes true to the dispenses screen.
        if (taskTypeDialog == null)
        {
            taskTypeDialog = new CreateTaskTypeChooseDialog(this);
            taskTypeDialog.setListener(new CreateTaskTypeChooseDialog.OnTaskTypeSelectedListener()
            {
                @Override
                public void onCompetitionDispatch()
                {
                    AppMethodBeat.i(84975);
                    CreateCompetitionDispatchTaskActivity.companion.launch(TaskCenterActivity.this);
                    taskTypeDialog.dismiss();
                    AppMethodBeat.o(84975);
                }

                @Override
                public void onEmergencyDispatch()
                {
                    AppMethodBeat.i(84974);
                    CreateEmergencyTaskActivity.companion.launch(TaskCenterActivity.this);
                    taskTypeDialog.dismiss();
                    AppMethodBeat.o(84974);
                }

                @Override
                public void onHotspotDispatch()
                {
                    AppMethodBeat.i(84973);
                    CreateDispensesTaskActivity.launchWithHotSpot(TaskCenterActivity.this, Boolean.valueOf(true));
                    taskTypeDialog.dismiss();
                    AppMethodBeat.o(84973);
                }
            });
        }
        taskTypeDialog.show();
        AppMethodBeat.o(84986);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        AppMethodBeat.i(84987);
        boolean handled;
        // In reassign mode back only leaves the mode; otherwise it acts like the title back
        // button. Returning true consumes the event so the default back handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (inReassignMode) {
                onCancelBtnClick();
            } else {
                onBackClick();
            }
            handled = true;
        }
        else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        AppMethodBeat.o(84987);
        return handled;
    }

    @OnClick({2131428868})
    void onMyTaskClick()
    {
        AppMethodBeat.i(84978);
        // Does nothing if the tab is already selected; otherwise shows the list, hides the grid,
        // brings back the map button and hides the old-list link.
        if (!mMyTaskTab.isSelected())
        {
            FragmentTransactions.show(listFragment);
            FragmentTransactions.hide(gridManagerFragment);
            mMyTaskTab.setSelected(true);
            mTaskManageTab.setSelected(false);
            mRightBtn.setVisibility(View.VISIBLE);
            mOldEdition.setVisibility(View.GONE);
        }
        AppMethodBeat.o(84978);
    }

    @OnClick({2131428870})
    void onMyTaskManageClick()
    {
        AppMethodBeat.i(84979);
        if (!mTaskManageTab.isSelected())
        {
            // The first visit creates the grid fragment and puts it in the shared container with
            // the same helper init uses; later visits reuse it.
            if (gridManagerFragment == null)
            {
                gridManagerFragment = TaskGridManagerFragment.factory.newInstance();
                FragmentTransactions.replace(this, gridManagerFragment, gridManagerFragment.toString(), R.id.task_fragment_container);
            }
            FragmentTransactions.show(gridManagerFragment);
            FragmentTransactions.hide(listFragment);
            mTaskManageTab.setSelected(true);
            mMyTaskTab.setSelected(false);
            mRightBtn.setVisibility(View.GONE);
            mOldEdition.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(84979);
    }

    @OnClick({2131429427})
    void onOldListClick()
    {
        AppMethodBeat.i(84983);
        String str = getString(R.string.title_my_manage_task);
        TaskManagerListActivity.companion.start(this, 3, null, str);
        AppMethodBeat.o(84983);
    }

    @OnClick({2131429656})
    void onReassignClick()
    {
        AppMethodBeat.i(84981);
        // On the my-task tab reassignment happens in place: the list fragment enters reassign
        // mode, the title bar switches to edit mode with its own title, and the create button is
        // hidden until cancel restores it. On the manage tab a separate list screen opens instead;
        // the event is reported on both paths.
        if (mMyTaskTab.isSelected())
        {
            listFragment.enterReassignMode();
            inReassignMode = true;
            setEditMode(true);
            mTitleEditMode.setText(R.string.reassign_my_task);
            mCreateGATaskBtn.setVisibility(View.GONE);
        }
        else
        {
            String str = getString(R.string.reassign_my_manage_task);
            TaskManagerListActivity.companion.start(this, 4, null, str);
        }
        UbtReporter.onEvent(this, UbtPageConfig.taskListTransfer);
        AppMethodBeat.o(84981);
    }

    @OnClick({2131427948})
    void onRightBtnClick()
    {
        AppMethodBeat.i(84980);
        UbtReporter.onEvent(this, UbtPageConfig.taskCenterTaskMap);
        TaskMapActivity.start(this);
        AppMethodBeat.o(84980);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
