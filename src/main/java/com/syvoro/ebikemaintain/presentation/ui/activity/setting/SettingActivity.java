/*
 * Settings screen that forwards its row taps and toggle changes to a presenter, and lets that
 * presenter push text, visibility and toggle state back through the
 * PasswordView.PasswordContentView callbacks this activity implements. initViews binds the views,
 * creates a SettingPresenter with this activity passed as both arguments, asks it to reset its
 * form and records a settings analytics event. onResume calls presenter.onStart on each resume,
 * and onDestroy releases the presenter. Most methods wrap their body in AppMethodBeat.i and
 * AppMethodBeat.o with the same id, early returns included, so the Matrix tracer sees matched
 * entry and exit.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.analytics.AnalyticsEvents;
import com.syvoro.ebikemaintain.presentation.presenter.view.ConfirmDialogView;
import com.syvoro.ebikemaintain.presentation.phonebinding.SettingPresenter;
import com.syvoro.ebikemaintain.presentation.login.PasswordView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Registers the activity with WMRouter under this path so it can be opened by URI instead of by
 * class.
 */
@RouterUri(path = "/app/settings")
public class SettingActivity extends BaseBackActivity implements PasswordView.PasswordContentView {

    @BindView(R.id.logout)
    TextView logout;

    @BindView(R.id.app_version)
    TextView appVersion;

    @BindView(R.id.current_username)
    TextView currentUserNameTV;

    @BindView(R.id.map_location_follow)
    ToggleButton mapLocationFollow;

    @BindView(R.id.map_location_follow_value)
    TextView mapLocationFollowValueTV;

    @BindView(R.id.tv_cache_size)
    TextView cacheSizeTv;

    @BindView(R.id.save_inspect_photo_layout)
    RelativeLayout saveInspectPhotoLayout;

    @BindView(R.id.save_inspect_photo_value)
    TextView saveInspectPhotoValue;

    @BindView(R.id.save_inspect_photo_task)
    ToggleButton saveInspectPhotoTask;

    @BindView(R.id.verifiy_name)
    LinearLayout mLVerifiName;

    @BindView(R.id.verifi_state)
    TextView mVerifiState;

    @BindView(R.id.phone_number)
    TextView mPhoneNumber;

    @BindView(R.id.task_voice_notify)
    ToggleButton mTaskVoiceNotify;

    @BindView(R.id.task_voice_notify_value)
    TextView mTaskNotifyValue;

    @BindView(R.id.ll_bind_credit_card)
    View llBindCreditCard;

    /**
     * Typed as the PasswordView interface; it is set in initViews and nulled in onDestroy, and the
     * handlers below use it without a null check, so they rely on running between those two
     * points.
     */
    private PasswordView presenter;

    /**
     * Like the other row handlers below, this only forwards to one presenter method, here
     * onPasswordChanged; handler and presenter method names differ, so trace a row by the call it
     * makes rather than by its name.
     */
    @OnClick(R.id.verifiy_name)
    public void verifiUserName() {
        AppMethodBeat.i(135104);
        presenter.onPasswordChanged();
        AppMethodBeat.o(135104);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.check_update)
    public void checkUpdate() {
        AppMethodBeat.i(135103);
        presenter.showPasswordSuccess();
        AppMethodBeat.o(135103);
    }

    @OnClick(R.id.logout)
    public void logout() {
        AppMethodBeat.i(135102);
        // No dialog is shown on a finishing activity; the exit mark is written before returning so
        // entry and exit stay paired.
        if (isFinishing()) {
            AppMethodBeat.o(135102);
            return;
        }
        // The logout tap itself does nothing else; presenter.showPasswordError runs only from the
        // dismiss callback, with no second callback passed.
        showConfirmDialog("",
                "",
                getString(R.string.msg_login_exit),
                getString(R.string.ok),
                getString(R.string.cancel),
                new ConfirmDialogView.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        AppMethodBeat.i(135080);
                        presenter.showPasswordError();
                        AppMethodBeat.o(135080);
                    }
                },
                null);
        AppMethodBeat.o(135102);
    }

    @OnClick({R.id.ll_modify_gesture})
    public void modifyGesture() {
        AppMethodBeat.i(135101);
        presenter.hideKeyboard();
        AppMethodBeat.o(135101);
    }

    @OnClick({R.id.tv_bind_credit_card})
    public void gotoBindCreditCard() {
        AppMethodBeat.i(135100);
        presenter.onFocusLost();
        AppMethodBeat.o(135100);
    }

    @OnClick({R.id.tv_offline_map})
    public void openOfflineMapSetting() {
        AppMethodBeat.i(135099);
        presenter.showStrengthHint();
        AppMethodBeat.o(135099);
    }

    @OnClick(R.id.ll_clear_cache)
    public void clearCache() {
        AppMethodBeat.i(135098);
        presenter.clearInput();
        AppMethodBeat.o(135098);
    }

    @OnClick(R.id.ll_bind_phone_number)
    public void gotoBindPhone() {
        AppMethodBeat.i(135097);
        presenter.openPasswordRules();
        AppMethodBeat.o(135097);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_setting;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(135095);
        super.initViews();
        // Views are bound before the presenter is created, so any view callback the presenter
        // makes from resetPasswordForm finds the fields already set.
        ButterKnife.bind(this);
        presenter = new SettingPresenter(this, this);
        presenter.resetPasswordForm();
        // Recorded once per initViews call, not on each resume.
        UbtReporter.recordEvent(this, AnalyticsEvents.settings);
        AppMethodBeat.o(135095);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(135096);
        super.onResume();
        // Runs on every return to the foreground, not only on first launch, so whatever onStart
        // loads is fetched again each time.
        presenter.onStart();
        AppMethodBeat.o(135096);
    }

    @Override
    public void showAuthDialog(String msg, String title, String url, boolean showCancelButton) {
        AppMethodBeat.i(135117);
        if (isFinishing()) {
            AppMethodBeat.o(135117);
            return;
        }
        // The title and url arguments fill the dialog's second and third slots; the cancel label
        // is R.string.version_update_cancel only when showCancelButton is true, otherwise an empty
        // string is passed.
        showConfirmDialog("",
                title,
                url,
                getString(R.string.version_update_confirm),
                showCancelButton ? getString(R.string.version_update_cancel) : "",
                new ConfirmDialogView.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        AppMethodBeat.i(135068);
                        presenter.onRetry();
                        AppMethodBeat.o(135068);
                    }
                },
                null);
        // Recorded only after the dialog was requested; the finishing case returns before reaching
        // it.
        UbtReporter.recordEvent(this, AnalyticsEvents.showVersionUpdate);
        AppMethodBeat.o(135117);
    }

    @Override
    public void setLoading(boolean showLoading) {
        AppMethodBeat.i(135108);
        // True shows the logout view, false makes it GONE so it also gives up its layout space.
        logout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(135108);
    }

    @Override
    public void showMessage30(String message) {
        AppMethodBeat.i(135109);
        appVersion.setText(message);
        AppMethodBeat.o(135109);
    }

    @Override
    public void showErrorMessage(String message) {
        AppMethodBeat.i(135110);
        currentUserNameTV.setText(message);
        // The same string is shown as is in the user name field and passed through
        // StringPadUtils.maskMiddleDigits for the phone number field.
        mPhoneNumber.setText(StringPadUtils.maskMiddleDigits(message));
        AppMethodBeat.o(135110);
    }

    @Override
    public void setVisibleState(boolean visibleState) {
        AppMethodBeat.i(135111);
        // CompoundButton.setChecked fires the checked-change listener when the state actually
        // changes, so for example setVisibleState(true) on an unchecked toggle also calls
        // onMapLocationFollowChange(true) and thus presenter.setSubmitEnabled(true), then the
        // label shows R.string.yes.
        mapLocationFollow.setChecked(visibleState);
        mapLocationFollowValueTV.setText(visibleState ? getString(R.string.yes) : getString(R.string.no));
        AppMethodBeat.o(135111);
    }

    @OnCheckedChanged(R.id.map_location_follow)
    public void onMapLocationFollowChange(boolean isChecked) {
        AppMethodBeat.i(135105);
        presenter.setSubmitEnabled(isChecked);
        AppMethodBeat.o(135105);
    }

    @Override
    public void setChecked(boolean checked) {
        AppMethodBeat.i(135112);
        // The same echo applies here: a change in state calls onSaveInspectPhotoChanged and so
        // presenter.setCodeEnabled.
        saveInspectPhotoTask.setChecked(checked);
        saveInspectPhotoValue.setText(checked ? getString(R.string.yes) : getString(R.string.no));
        AppMethodBeat.o(135112);
    }

    @OnCheckedChanged(R.id.save_inspect_photo_task)
    public void onSaveInspectPhotoChanged(boolean isChecked) {
        AppMethodBeat.i(135106);
        presenter.setCodeEnabled(isChecked);
        AppMethodBeat.o(135106);
    }

    @Override
    public void setSelected(boolean selected) {
        AppMethodBeat.i(135114);
        // The same echo applies here: a change in state reaches presenter.setVoiceEnabled through
        // onTaskVoiceNotifyChanged.
        mTaskVoiceNotify.setChecked(selected);
        mTaskNotifyValue.setText(selected ? getString(R.string.yes) : getString(R.string.no));
        AppMethodBeat.o(135114);
    }

    @OnCheckedChanged(R.id.task_voice_notify)
    void onTaskVoiceNotifyChanged(boolean isSelected) {
        AppMethodBeat.i(135107);
        presenter.setVoiceEnabled(isSelected);
        AppMethodBeat.o(135107);
    }

    @Override
    public void showHint(String sizeLengthInM) {
        AppMethodBeat.i(135116);
        // The text is shown as given; no size formatting happens here.
        cacheSizeTv.setText(sizeLengthInM);
        AppMethodBeat.o(135116);
    }

    @Override
    public void setEnabledState(boolean visibleState) {
        AppMethodBeat.i(135115);
        // GONE removes the whole save-photo row, toggle and label included, and collapses its
        // space.
        saveInspectPhotoLayout.setVisibility(visibleState ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(135115);
    }

    @Override
    public void showWarning(String msg) {
        AppMethodBeat.i(135113);
        mVerifiState.setText(msg);
        AppMethodBeat.o(135113);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(135118);
        super.onDestroy();
        // The check lets onDestroy run even when initViews never created a presenter; nulling it
        // drops the activity's reference after the presenter's own cleanup.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(135118);
    }
}
