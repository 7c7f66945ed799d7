/*
 * Presenter for the deployment-type screen. It launches the task-creation activity under request
 * code 1001, and on a non-cancelled result for that code copies the result onto its view and
 * finishes it.
 */
package com.cytavel.android.bos.moped.business.takebike.typeselect.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum;
import com.cytavel.android.bos.moped.business.takebike.view.activity.CreateTaskActivity;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TakeBikeTypePresenter extends BaseLoginPresenter implements TakeBikeTypeContract {


    /**
     * Kept separately from the base class so onActivityResult can call setResult and finish on the
     * screen.
     */
    private TakeBikeTypeContract.View view;

    public TakeBikeTypePresenter(Context context, View view) {
        super(context, view);
        this.view = view;
    }

    /***
     * type 来自 TakeBikeTypeEnum
     */
    public void openCreateTask(TakeBikeTypeEnum type) {
        // The context must be an Activity, as the type-select activity supplies; the 1001 request
        // code must match the check in onActivityResult.
        AppMethodBeat.i(47858);
        CreateTaskActivity.openActivity((android.app.Activity) context, type, 1001);
        AppMethodBeat.o(47858);
    }


    /**
     * A RESULT_CANCELED return leaves the screen open for another choice. Any other result for
     * request 1001, for example RESULT_OK, is passed up unchanged and the screen closes. Other
     * request codes reach only the superclass.
     */
    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(47857);
        super.onActivityResult(data, requestCode, resultCode);
        if (resultCode == Activity.RESULT_CANCELED) {
            AppMethodBeat.o(47857);
            return;
        }
        if (requestCode == 1001) {
            view.setResult(resultCode);
            view.finish();
        }
        AppMethodBeat.o(47857);
    }
}
