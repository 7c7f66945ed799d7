/*
 * Observes a Resource and, on success, sets RESULT_OK on its activity and finishes it. The field
 * holds the activity through a SoftReference. If that reference has been cleared by the time of
 * success, nothing happens.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.app.Activity;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.ui.common.ResourceObserver;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.SoftReference;

public class SoftActivityPresenter<T extends Resource> extends ResourceObserver<T> {

    private SoftReference<Activity> activityRef;

    public SoftActivityPresenter(BaseActivity activity) {
        super(activity);
        AppMethodBeat.i(124519);
        activityRef = new SoftReference<>(activity);
        AppMethodBeat.o(124519);
    }

    @Override
    protected void onSuccess(T t) {
        AppMethodBeat.i(124520);
        // The early return also closes the trace opened above, keeping AppMethodBeat.i and o
        // paired on every path.
        if (activityRef.get() == null) {
            AppMethodBeat.o(124520);
            return;
        }
        // setResult has to come before finish, or the caller would not receive RESULT_OK.
        activityRef.get().setResult(Activity.RESULT_OK);
        activityRef.get().finish();
        AppMethodBeat.o(124520);
    }
}
