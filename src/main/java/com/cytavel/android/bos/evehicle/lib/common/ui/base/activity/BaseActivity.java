/*
 * Base for the app's activities. It adds one reusable loading dialog, short toasts, and a toolbar
 * with its own title TextView. It also puts a watermark over the content and starts location on
 * each resume while the app is in the foreground. A back press first checks the attached
 * BaseFragments, and if any reports event dispatch enabled, the activity skips its own back
 * handling. The loading dialog is shown or given a new message by showLoadingDialog, and dismissed
 * in onDestroy.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.deps.AppDeps;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.lib.common.util.WatermarkUtil;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.ToastUtils;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.LoadingDialog;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.lib.common.AppResources;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BaseActivity extends AppCompatActivity {
    /**
     * Reused: a new dialog is created only when none exists or the last one is no longer shown.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays null until setupActionBar finds it, in which case setTitle updates only the framework
     * title.
     */
    private TextView tvTitleView;

    private void initResumeLocationForBackground() {
        AppMethodBeat.i(101132);
        // Location starts only when the app is not judged to be in the background.
        if (!SystemUtils.isAppInBackground(this)) {
            LocationManagerImpl.getInstance().startLocation(this);
        }
        AppMethodBeat.o(101132);
    }

    private void showLoadingDialogInner(@NonNull String msg, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        AppMethodBeat.i(101130);
        // When a dialog is already showing, only its message changes; the cancelable flag and
        // cancel listener it was opened with are kept.
        if (this.loadingDialog == null || !this.loadingDialog.isLoadingShown()) {
            this.loadingDialog = LoadingDialog.show(this, cancelable, false);
            this.loadingDialog.setMessage(msg);
            this.loadingDialog.setStyleResId(AppResources.style.AppTheme_Dialog_LoadingDialog);
            this.loadingDialog.setCancelListener(listener);
        } else {
            this.loadingDialog.setMessage(msg);
        }
        AppMethodBeat.o(101130);
    }

    public void dismissLoadingDialog() {
        AppMethodBeat.i(101125);
        // Checking for a fragment manager first means calling this before any show, or twice, does
        // nothing.
        if (!(this.loadingDialog == null || this.loadingDialog.getFragmentManager() == null)) {
            this.loadingDialog.dismiss();
        }
        AppMethodBeat.o(101125);
    }

    protected AppDeps getEVehicleContext() {
        AppMethodBeat.i(101122);
        AppDeps context = AppDepsProvider.getDeps();
        AppMethodBeat.o(101122);
        return context;
    }

    public void onBackPressed() {
        AppMethodBeat.i(101129);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The first attached BaseFragment that reports event dispatch enabled ends the method
        // without calling super, so neither the back stack nor the activity reacts; only when none
        // does is default back handling run.
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if ((fragment instanceof BaseFragment) && ((BaseFragment) fragment).isEventDispatchEnabled()) {
                    AppMethodBeat.o(101129);
                    return;
                }
            }
        }
        super.onBackPressed();
        AppMethodBeat.o(101129);
    }

    public void onContentChanged() {
        AppMethodBeat.i(101116);
        super.onContentChanged();
        View view = findViewById(android.R.id.content);
        if (view != null) {
            // Posted so the watermark is added on a later main-thread pass, after the new content
            // is in place; this happens on every content change.
            view.post(new Runnable() {
                public void run() {
                    AppMethodBeat.i(101114);
                    WatermarkUtil.addWatermark(BaseActivity.this, BaseActivity.this.getLifecycle());
                    AppMethodBeat.o(101114);
                }
            });
        }
        AppMethodBeat.o(101116);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101115);
        super.onCreate(savedInstanceState);
        AppMethodBeat.o(101115);
    }

    protected void onDestroy() {
        AppMethodBeat.i(101128);
        super.onDestroy();
        // Closes a still-visible loading dialog so it does not outlive the activity.
        dismissLoadingDialog();
        AppMethodBeat.o(101128);
    }

    /**
     * Subclasses return true to handle the up button themselves; false lets onOptionsItemSelected
     * finish the activity.
     */
    protected boolean onNavigationClick() {
        return false;
    }

    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        AppMethodBeat.i(101121);
        ClickTracker.trackMenuItemClick(this, item);
        // The home item finishes the activity unless onNavigationClick claims it; the item is
        // still passed to super, and its result is returned.
        if (item.getItemId() == android.R.id.home && !onNavigationClick()) {
            finish();
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        AppMethodBeat.o(101121);
        return onOptionsItemSelected;
    }

    protected void onResume() {
        AppMethodBeat.i(101131);
        super.onResume();
        initResumeLocationForBackground();
        AppMethodBeat.o(101131);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void setTitle(CharSequence title) {
        AppMethodBeat.i(101120);
        super.setTitle(title);
        if (this.tvTitleView != null) {
            this.tvTitleView.setText(title);
        }
        AppMethodBeat.o(101120);
    }

    protected void setupActionBar(boolean showUpIndicator) {
        AppMethodBeat.i(101117);
        setupActionBar(showUpIndicator, null);
        AppMethodBeat.o(101117);
    }

    protected void setupActionBar(boolean showUpIndicator, @StringRes int titleResId) {
        AppMethodBeat.i(101118);
        // A resource id of 0 is mapped to null, which leaves the current title unchanged.
        setupActionBar(showUpIndicator, titleResId != 0 ? getString(titleResId) : null);
        AppMethodBeat.o(101118);
    }

    protected void setupActionBar(boolean showUpIndicator, @Nullable CharSequence title) {
        AppMethodBeat.i(101119);
        // The toolbar must already be in the layout, so this is called after setContentView or it
        // throws.
        Toolbar toolbar = (Toolbar) findViewById(AppResources.id.toolbar);
        if (toolbar == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Not found toolbar with id #R.id.toolbar");
            AppMethodBeat.o(101119);
            throw illegalStateException;
        }
        this.tvTitleView = (TextView) findViewById(AppResources.id.tv_toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The framework title is hidden because setTitle writes the text into tvTitleView instead.
        actionBar.setDisplayShowTitleEnabled(false);
        // Only turns the up arrow on; passing false does not hide an arrow that is already shown.
        if (showUpIndicator) {
            actionBar.setDisplayHomeAsUpEnabled(showUpIndicator);
        }
        // A null or empty title is skipped, keeping the title set before.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        AppMethodBeat.o(101119);
    }

    public void showLoadingDialog(@StringRes int id, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        AppMethodBeat.i(101124);
        showLoadingDialog(getString(id), cancelable, listener);
        AppMethodBeat.o(101124);
    }

    public void showLoadingDialog(@NonNull String msg, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        AppMethodBeat.i(101123);
        // Either branch ends with the given message on a visible dialog.
        if (this.loadingDialog == null || !this.loadingDialog.isLoadingShown()) {
            showLoadingDialogInner(msg, cancelable, listener);
        } else {
            this.loadingDialog.setMessage(msg);
        }
        AppMethodBeat.o(101123);
    }

    public void toastShort(@StringRes int stringResId) {
        AppMethodBeat.i(101127);
        toastShort(getString(stringResId));
        AppMethodBeat.o(101127);
    }

    public void toastShort(@NonNull CharSequence message) {
        AppMethodBeat.i(101126);
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            AppMethodBeat.o(101126);
            return;
        }
        ToastUtils.showToast(this, message.toString());
        AppMethodBeat.o(101126);
    }
}
