/*
 * Builds the list of operation types the logged-in user may create a take-bike task for, shows it
 * in the view, and opens the task-creation screen for the chosen type. The type given to the
 * constructor picks the role set: 1 checks the scenic roles, and any other value checks the
 * regular ones. When the creation screen comes back with RESULT_OK for REQUEST_CREATE_TASK, the
 * view is finished.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationTypePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.CreateTaskActivity;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TakeBikeSelectTypePresenterImpl extends AbstractMustLoginPresenterImpl implements OperationTypePresenter
{
    /**
     * Request code passed to CreateTaskActivity.start and matched in onActivityResult; only this
     * code with RESULT_OK closes the view.
     */
    private static final int REQUEST_CREATE_TASK = 1001;

    private OperationTypePresenter.OperationTypeView view;
    /**
     * Chooses the role checks in onConfirmType: 1 for the scenic types, any other value for the
     * regular ones.
     */
    private int type;

    public TakeBikeSelectTypePresenterImpl(Context context, int type, OperationTypePresenter.OperationTypeView view)
    {
        super(context, view);
        this.view = view;
        this.type = type;
    }

    /**
     * Reads the current user from the app's user store and adds one item for each granted role, in
     * a fixed order. A user holding none of the checked roles gets an empty list, which is still
     * passed to the view. For example, with type 2 and only the change-city and change-lock roles,
     * the view receives OperateByNewCity and then OperateByNewLock.
     */
    @Override
    public void onConfirmType()
    {
        AppMethodBeat.i(91684);
        List<OperationTypeItem> items = new ArrayList<>();
        UserInfo user = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        if (type == 1)
        {
            if (UserRoleUtils.hasRole(user, BikeAuth.MaintUserRole21BikeCreateTask_Scenic.code))
            {
                items.add(OperationTypeItem.OperateByNewBikeScenic);
            }
            if (UserRoleUtils.hasRole(user, BikeAuth.MaintChangeLock_Scenic.code))
            {
                items.add(OperationTypeItem.OperateByNewLockScenic);
            }
        } else
        {
            if (UserRoleUtils.hasRole(user, BikeAuth.MaintUserRole14BikeCreateTask.code))
            {
                items.add(OperationTypeItem.OperateByNewBike);
            }
            if (UserRoleUtils.hasRole(user, BikeAuth.MaintOperationChangeCity.code))
            {
                items.add(OperationTypeItem.OperateByNewCity);
            }
            if (UserRoleUtils.hasRole(user, BikeAuth.MaintOperationChangeLock.code))
            {
                items.add(OperationTypeItem.OperateByNewLock);
            }
            if (UserRoleUtils.hasRole(user, BikeAuth.MaintOperationPutinSchool.code))
            {
                items.add(OperationTypeItem.OperateByNewSchool);
            }
        }

        view.showOperationTypes(items);
        AppMethodBeat.o(91684);
    }

    /**
     * Starts task creation for the chosen bike and operation type, then records a page view only
     * for the new-bike, new-city and new-lock types. Other types, such as school or the scenic
     * ones, open the screen without a record, and mode is not read. The context is cast to
     * Activity, so this presenter needs an Activity context.
     */
    @Override
    public void onTypeChanged(int mode, int bikeType, int operationType)
    {
        AppMethodBeat.i(91685);
        CreateTaskActivity.start((Activity) context, bikeType, operationType, REQUEST_CREATE_TASK);
        if (operationType == OperationTypeItem.OperateByNewBike.getTypeId())
        {
            UbtReporter.recordPageView(context, UbtPageConfig.createDeliveryNewBike);
        } else if (operationType == OperationTypeItem.OperateByNewCity.getTypeId())
        {
            UbtReporter.recordPageView(context, UbtPageConfig.createDeliveryCityChange);
        } else if (operationType == OperationTypeItem.OperateByNewLock.getTypeId())
        {
            UbtReporter.recordPageView(context, UbtPageConfig.createDeliveryWarehouseLockChange);
        }
        AppMethodBeat.o(91685);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        AppMethodBeat.i(91686);
        // The base class handles the result first; any result other than OK returns before the
        // request code is checked.
        super.onActivityResult(data, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK)
        {
            AppMethodBeat.o(91686);
            return;
        }
        if (requestCode == REQUEST_CREATE_TASK)
        {
            view.finish();
        }
        AppMethodBeat.o(91686);
    }
}
