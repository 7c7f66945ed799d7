/*
 * Wires TaskCenterActivity to its layout: the constructor looks up each required view under
 * source, casts it where the field is narrower than View, stores it in the activity's field and,
 * for the eight clickable views, keeps a reference and installs a debouncing listener that calls
 * the matching handler. unbind undoes this in two passes, first nulling the activity's fields and
 * then detaching listeners through the kept references, and it throws if called a second time.
 * AppMethodBeat.i and AppMethodBeat.o calls with matching numbers bracket each method and listener
 * body for Matrix tracing.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskCenterActivity_ViewBinding
        implements Unbinder
{
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
     */
    private TaskCenterActivity target;
    /**
     * Each of these is kept only so unbind can remove its listener after the activity's own field
     * has been nulled.
     */
    private View viewBack;
    private View viewRightBtn;
    private View viewCreateTask;
    private View viewCancel;
    private View viewTaskManageTab;
    private View viewMyTaskTab;
    private View viewOldList;
    private View viewReassign;

    @UiThread
    public TaskCenterActivity_ViewBinding(final TaskCenterActivity activity, View source)
    {
        AppMethodBeat.i(84997);
        target = activity;
        // Views with no click handler, such as this container, need no kept reference.
        activity.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.task_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
        // Clickable views are first found as plain View so the same object can be cast for the
        // field and stored for unbinding; castView throws if the view is of another type.
        View view = Utils.findRequiredView(source, R.id.tab_my_task, "field 'mMyTaskTab' and method 'onMyTaskClick'");
        activity.mMyTaskTab = Utils.castView(view, R.id.tab_my_task, "field 'mMyTaskTab'", ViewGroup.class);
        viewMyTaskTab = view;
        // DebouncingOnClickListener ignores a click that arrives right after another debounced
        // click, so a quick double tap does not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84989);
                activity.onMyTaskClick();
                AppMethodBeat.o(84989);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_task_manage, "field 'mTaskManageTab' and method 'onMyTaskManageClick'");
        activity.mTaskManageTab = Utils.castView(view, R.id.tab_task_manage, "field 'mTaskManageTab'", ViewGroup.class);
        viewTaskManageTab = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84990);
                activity.onMyTaskManageClick();
                AppMethodBeat.o(84990);
            }
        });
        // The title layout and edit title are also bound without listeners; TaskCenterActivity
        // only toggles their visibility and text.
        activity.mTitleTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_tab_layout, "field 'mTitleTabLayout'", ViewGroup.class);
        activity.mTitleEditMode = Utils.findRequiredViewAsType(source, R.id.tv_title_reassign, "field 'mTitleEditMode'", TextView.class);
        // mBackBtn is declared as View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackBtn' and method 'onBackClick'");
        activity.mBackBtn = view;
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84991);
                activity.onBackClick();
                AppMethodBeat.o(84991);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_task_reassign_btn, "field 'mReassignBtn' and method 'onReassignClick'");
        activity.mReassignBtn = Utils.castView(view, R.id.tv_task_reassign_btn, "field 'mReassignBtn'", TextView.class);
        viewReassign = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84992);
                activity.onReassignClick();
                AppMethodBeat.o(84992);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_action_bar_right_btn, "field 'mRightBtn' and method 'onRightBtnClick'");
        activity.mRightBtn = view;
        viewRightBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84993);
                activity.onRightBtnClick();
                AppMethodBeat.o(84993);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
        activity.mCancelBtn = view;
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84994);
                activity.onCancelBtnClick();
                AppMethodBeat.o(84994);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_old_list, "field 'mOldEdition' and method 'onOldListClick'");
        activity.mOldEdition = view;
        viewOldList = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84995);
                activity.onOldListClick();
                AppMethodBeat.o(84995);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_custom_task_btn, "field 'mCreateGATaskBtn' and method 'onCreateCustomTaskClick'");
        activity.mCreateGATaskBtn = view;
        viewCreateTask = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                AppMethodBeat.i(84996);
                activity.onCreateCustomTaskClick();
                AppMethodBeat.o(84996);
            }
        });
        AppMethodBeat.o(84997);
    }

    /**
     * CallSuper requires any override to call this method.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(84998);
        TaskCenterActivity activity = target;
        // A second unbind throws; AppMethodBeat.o runs before the throw so the trace pair stays
        // balanced.
        if (activity == null)
        {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(84998);
            throw exception;
        }
        target = null;
        activity.mFragmentContainer = null;
        activity.mMyTaskTab = null;
        activity.mTaskManageTab = null;
        activity.mTitleTabLayout = null;
        activity.mTitleEditMode = null;
        activity.mBackBtn = null;
        activity.mReassignBtn = null;
        activity.mRightBtn = null;
        activity.mCancelBtn = null;
        activity.mOldEdition = null;
        activity.mCreateGATaskBtn = null;
        // Listeners are removed through the kept references because the activity's fields are
        // already null at this point.
        viewMyTaskTab.setOnClickListener(null);
        viewMyTaskTab = null;
        viewTaskManageTab.setOnClickListener(null);
        viewTaskManageTab = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReassign.setOnClickListener(null);
        viewReassign = null;
        viewRightBtn.setOnClickListener(null);
        viewRightBtn = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewOldList.setOnClickListener(null);
        viewOldList = null;
        viewCreateTask.setOnClickListener(null);
        viewCreateTask = null;
        AppMethodBeat.o(84998);
    }
}
