package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.DispensesTaskStatusPresenterImpl;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskStatusPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.bicyclemaintain.R;

/**
 * The map screens' dispenses entry: it shows whether the user has a dispenses task going (and how
 * many bikes it puts out) and, tapped, starts a new one when there is none. The screen that holds
 * it hands in its error, loading, alert and message views.
 */
public class DispensesTaskStatusView extends LinearLayout implements TaskStatusPresenter.TaskStatusView, IDispensesStatusView {

    private final TaskStatusPresenter presenter;
    private ErrorView errorView;
    private LoadingStateView loadingView;
    private AlertView alertView;
    private MessageView messageView;

    public DispensesTaskStatusView(Context context) {
        this(context, null);
    }

    public DispensesTaskStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_dispenses_task_status, this);
        presenter = new DispensesTaskStatusPresenterImpl(context, this);
        setOnClickListener(v -> presenter.onFilterClick());
    }

    public void setErrorMessageView(ErrorView errorView) {
        this.errorView = errorView;
    }

    public void setLoadingView(LoadingStateView loadingView) {
        this.loadingView = loadingView;
    }

    public void setAlertMessageView(AlertView alertView) {
        this.alertView = alertView;
    }

    public void setMessageView(MessageView messageView) {
        this.messageView = messageView;
    }

    /** Asks the server whether a dispenses task is going. */
    public void getDispensesStatus() {
        presenter.refreshStatus();
    }

    public void changeVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onStatusViewRefresh(boolean hasTask, int bikeNumber) {
        TextView status = findViewById(R.id.tv_dispenses_status);
        status.setText(hasTask ? getContext().getString(R.string.dispenses_task_status_going, bikeNumber)
                : getContext().getString(R.string.dispenses_task_status_start));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ((LifecycleOwner) getContext()).getLifecycle();
    }

    @Override
    public void showError(String errorText) {
        if (errorView != null) {
            errorView.showError(errorText);
        }
    }

    @Override
    public void showLoading(boolean disableKeyCode, boolean disableOuterTouch, boolean fullScreen) {
        if (loadingView != null) {
            loadingView.showLoading(disableKeyCode, disableOuterTouch, fullScreen);
        }
    }

    @Override
    public void showLoading() {
        if (loadingView != null) {
            loadingView.showLoading();
        }
    }

    @Override
    public void showLoading(boolean disableKeyCode, boolean disableOuterTouch) {
        if (loadingView != null) {
            loadingView.showLoading(disableKeyCode, disableOuterTouch);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
    }

    @Override
    public boolean isLoading() {
        return loadingView != null && loadingView.isLoading();
    }

    @Override
    public void showMessage(String message) {
        if (messageView != null) {
            messageView.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message, int duration) {
        if (messageView != null) {
            messageView.showMessage(message, duration);
        }
    }
}
