/*
 * Bottom bar of entry buttons on the bike detail page: the whole bar and each button are shown or
 * hidden by the missed flag and the current user's roles. A tap becomes an entrance code, is
 * recorded as a click event for its page, and is passed to an OnEntranceClickListener.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;

public class BottomEntranceView extends FrameLayout {
    @BindView(R.id.open_lock_layout)
    RelativeLayout openLockLayout;
    @BindView(R.id.shelude_button)
    RelativeLayout sheludeButton;
    @BindView(R.id.mark_button)
    RelativeLayout markButton;
    @BindView(R.id.tv_maintain_history)
    TextView tvMaintainHistory;

    private Context context;
    private OnEntranceClickListener listener;

    public BottomEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public BottomEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * With a parent given, inflate returns that parent, so view is this object and ButterKnife
     * binds the fields annotated above on it.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_bottom_entrance, this);
        ButterKnife.bind(view);
        this.context = context;
    }

    /**
     * Reads the user from the app's database on each call. A missed bike hides the whole bar, and
     * the unlock, dispatch and mark buttons each show only when the user has their role code. The
     * maintenance-history entry is never hidden here.
     */
    public void refreshPermissions(boolean missed) {
        UserInfo currentInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        setVisibility(missed ? GONE : VISIBLE);
        openLockLayout.setVisibility(UserRoleUtils.hasRole(currentInfo, BikeAuth.MaintUserRole11ScanOpenLock.code) ? VISIBLE : GONE);
        sheludeButton.setVisibility(UserRoleUtils.hasRole(currentInfo, BikeAuth.MaintUserRole18BikeScheduling.code) ? VISIBLE : GONE);
        markButton.setVisibility(UserRoleUtils.hasRole(currentInfo, BikeAuth.MaintUserRole26BikeMarkRecycling.code) ? VISIBLE : GONE);
    }

    /**
     * The four bound ids map to codes 1 to 4 in order: open lock is 1, dispatch is 2, mark is 3,
     * maintenance history is 4. For example, the mark button records the mark event and sends 3; 0
     * is left only for an id outside this list.
     */
    @OnClick({R.id.open_lock_layout, R.id.shelude_button, R.id.mark_button, R.id.tv_maintain_history})
    public void onViewClicked(View view) {
        int entrance = 0;
        if (view.getId() == R.id.open_lock_layout) {
            entrance = 1;
            UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleThumbUnlock);
        } else if (view.getId() == R.id.shelude_button) {
            entrance = 2;
            UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleThumbDispatch);
        } else if (view.getId() == R.id.mark_button) {
            entrance = 3;
            UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleThumbMark);
        } else if (view.getId() == R.id.tv_maintain_history) {
            entrance = 4;
            UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleThumbMaintainRecord);
        }

        // The click event is recorded even when no listener is set.
        if (listener != null) {
            listener.onEntranceClick(entrance);
        }
    }

    public void setCallback(OnEntranceClickListener listener) {
        this.listener = listener;
    }

    /**
     * type is one of the entrance codes set in onViewClicked.
     */
    public interface OnEntranceClickListener {
        void onEntranceClick(int type);
    }

}
