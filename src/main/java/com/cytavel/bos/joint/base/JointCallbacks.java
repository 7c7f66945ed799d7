/*
 * Combines lifecycle ownership with the activity, alert, loading and message view contracts into
 * one type, so a single object can be passed to code that needs all five.
 */
package com.cytavel.bos.joint.base;

import android.arch.lifecycle.LifecycleOwner;

import com.cytavel.android.bos.comopent.base.contract.ActivityView;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;

public interface JointCallbacks extends LifecycleOwner,
        ActivityView, AlertView, LoadingView, MessageView {
}
