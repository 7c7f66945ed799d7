/*
 * Connects SettingActivity to its inflated layout. The constructor looks up each view by id,
 * stores it in the activity's matching field and attaches listeners that call the activity's
 * handler methods. Click rows get DebouncingOnClickListener instances and the three toggles get
 * OnCheckedChangeListener instances that report to ClickTracker before forwarding. Every view
 * given a listener is also kept in a private field so unbind can detach it. unbind nulls the
 * activity's fields, removes those listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.codelessubt.ClickTracker;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set by the constructor and nulled by unbind, which is how a
     * repeated unbind is detected.
     */
    private SettingActivity target;

    /**
     * Each of these holds one view that received a listener, so unbind can remove that listener
     * later; they are set in the constructor and nulled in unbind.
     */
    private View view2131299256;
    private View view2131299337;
    private View view2131300242;
    private View view2131300782;
    private View view2131301491;
    private View view2131299078;
    private View view2131299155;
    private View view2131299059;
    private View view2131297392;
    private View view2131302063;
    private View view2131302816;

    /**
     * Must run on the UI thread with a source view whose hierarchy contains every id looked up
     * here; a missing id or a view of the wrong type makes ButterKnife throw, with the quoted
     * field or method description in the message.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        AppMethodBeat.i(135139);
        this.target = target;

        View view;
        // logout is both a field and a click target, so it is looked up once with findRequiredView
        // and then cast, rather than found with findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'logout'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
        view2131299256 = view;
        // DebouncingOnClickListener drops a click that arrives before a previous one has been
        // handled. This state is shared across all such listeners, so taps on two rows in the same
        // frame trigger only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135124);
                target.logout();
                AppMethodBeat.o(135124);
            }
        });
        // Views bound only as fields, with no listener, are found and cast in one step and are not
        // kept for unbind.
        target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
        target.currentUserNameTV = Utils.findRequiredViewAsType(source, R.id.current_username,
                "field 'currentUserNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.map_location_follow, "field 'mapLocationFollow' and method 'onMapLocationFollowChange'");
        target.mapLocationFollow = Utils.castView(view, R.id.map_location_follow, "field 'mapLocationFollow'", ToggleButton.class);
        view2131299337 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                AppMethodBeat.i(135119);
                // The tracker is called before the handler, so it also records changes made by
                // setChecked from code, not only user taps.
                ClickTracker.trackClick(p0);
                target.onMapLocationFollowChange(p1);
                AppMethodBeat.o(135119);
            }
        });
        target.mapLocationFollowValueTV = Utils.findRequiredViewAsType(source, R.id.map_location_follow_value, "field 'mapLocationFollowValueTV'", TextView.class);
        target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.tv_cache_size,
                "field 'cacheSizeTv'", TextView.class);
        target.saveInspectPhotoLayout = Utils.findRequiredViewAsType(source,
                R.id.save_inspect_photo_layout,
                "field 'saveInspectPhotoLayout'", RelativeLayout.class);
        target.saveInspectPhotoValue = Utils.findRequiredViewAsType(source, R.id.save_inspect_photo_value,
                "field 'saveInspectPhotoValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_inspect_photo_task, "field 'saveInspectPhotoTask' and method 'onSaveInspectPhotoChanged'");
        target.saveInspectPhotoTask = Utils.castView(
                view,
                R.id.save_inspect_photo_task,
                "field 'saveInspectPhotoTask'",
                ToggleButton.class);
        view2131300242 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                AppMethodBeat.i(135141);
                ClickTracker.trackClick(p0);
                target.onSaveInspectPhotoChanged(p1);
                AppMethodBeat.o(135141);
            }
        });
        // verifiy_name is both the mLVerifiName field and the verifiUserName click target, like
        // logout above.
        view = Utils.findRequiredView(source, R.id.verifiy_name, "field 'mLVerifiName' and method 'verifiUserName'");
        target.mLVerifiName = Utils.castView(view, R.id.verifiy_name, "field 'mLVerifiName'", LinearLayout.class);
        view2131302816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135090);
                target.verifiUserName();
                AppMethodBeat.o(135090);
            }
        });
        target.mVerifiState = Utils.findRequiredViewAsType(source, R.id.verifi_state, "field 'mVerifiState'", TextView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.task_voice_notify, "field 'mTaskVoiceNotify' and method 'onTaskVoiceNotifyChanged'");
        target.mTaskVoiceNotify = Utils.castView(view, R.id.task_voice_notify, "field 'mTaskVoiceNotify'", ToggleButton.class);
        view2131300782 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                AppMethodBeat.i(135122);
                ClickTracker.trackClick(p0);
                target.onTaskVoiceNotifyChanged(p1);
                AppMethodBeat.o(135122);
            }
        });
        target.mTaskNotifyValue = Utils.findRequiredViewAsType(source, R.id.task_voice_notify_value, "field 'mTaskNotifyValue'", TextView.class);
        // Bound as a plain View with no cast and no listener, so the layout may use any view type
        // for this id.
        target.llBindCreditCard = Utils.findRequiredView(source, R.id.ll_bind_credit_card, "field 'llBindCreditCard'");
        // The remaining rows are bound for their click method only; they are still required views,
        // so the layout must contain them even though no field stores them in the activity.
        view = Utils.findRequiredView(source, R.id.ll_bind_phone_number, "method 'gotoBindPhone'");
        view2131299059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135094);
                target.gotoBindPhone();
                AppMethodBeat.o(135094);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'clearCache'");
        view2131299078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135121);
                target.clearCache();
                AppMethodBeat.o(135121);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline_map, "method 'openOfflineMapSetting'");
        view2131302063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135089);
                target.openOfflineMapSetting();
                AppMethodBeat.o(135089);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_credit_card, "method 'gotoBindCreditCard'");
        view2131301491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135079);
                target.gotoBindCreditCard();
                AppMethodBeat.o(135079);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modify_gesture, "method 'modifyGesture'");
        view2131299155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135123);
                target.modifyGesture();
                AppMethodBeat.o(135123);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_update, "method 'checkUpdate'");
        view2131297392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(135091);
                target.checkUpdate();
                AppMethodBeat.o(135091);
            }
        });
        AppMethodBeat.o(135139);
    }

    /**
     * Subclasses that override unbind must call this one, because it is what detaches the
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(135140);
        SettingActivity target = this.target;
        // A second call finds target already null and throws; the exit mark is written before
        // throwing so entry and exit stay paired.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135140);
            throw localIllegalStateException;
        }
        // Cleared before any other work, so even a later failure in this method leaves the binding
        // marked as spent.
        this.target = null;

        // Nulling the activity's fields stops it from holding references to views that belong to
        // the finished layout.
        target.logout = null;
        target.appVersion = null;
        target.currentUserNameTV = null;
        target.mapLocationFollow = null;
        target.mapLocationFollowValueTV = null;
        target.cacheSizeTv = null;
        target.saveInspectPhotoLayout = null;
        target.saveInspectPhotoValue = null;
        target.saveInspectPhotoTask = null;
        target.mLVerifiName = null;
        target.mVerifiState = null;
        target.mPhoneNumber = null;
        target.mTaskVoiceNotify = null;
        target.mTaskNotifyValue = null;
        target.llBindCreditCard = null;

        // Detaching each listener removes the views' references to anonymous listeners that
        // capture target, so the views no longer reach the activity through them.
        view2131299256.setOnClickListener(null);
        view2131299256 = null;
        ((CompoundButton) view2131299337).setOnCheckedChangeListener(null);
        view2131299337 = null;
        ((CompoundButton) view2131300242).setOnCheckedChangeListener(null);
        view2131300242 = null;
        view2131302816.setOnClickListener(null);
        view2131302816 = null;
        ((CompoundButton) view2131300782).setOnCheckedChangeListener(null);
        view2131300782 = null;
        view2131299059.setOnClickListener(null);
        view2131299059 = null;
        view2131299078.setOnClickListener(null);
        view2131299078 = null;
        view2131302063.setOnClickListener(null);
        view2131302063 = null;
        view2131301491.setOnClickListener(null);
        view2131301491 = null;
        view2131299155.setOnClickListener(null);
        view2131299155 = null;
        view2131297392.setOnClickListener(null);
        view2131297392 = null;
        AppMethodBeat.o(135140);
    }
}
