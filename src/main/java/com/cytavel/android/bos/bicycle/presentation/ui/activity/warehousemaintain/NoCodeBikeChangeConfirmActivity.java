/*
 * Shows a confirmation screen for a lock change and hands the final submit to a presenter. start
 * packs the lock status, an optional bike frame and a map of photos into the Intent as
 * Serializable extras. init reads them back through getExtra, fills the before and after status
 * and city labels, then builds the presenter and has it display the photos. Tapping confirm calls
 * presenter.submit, so init must have run first or presenter is still null.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.BikeFrame;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.warehousemaintain.CheckLockStatusResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.warehousemaintain.ChangeLockConfirmPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.LockPhotoPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;

public class NoCodeBikeChangeConfirmActivity extends BaseBackActivity implements LockPhotoPresenter.LockPhotoView {

    @BindView(R.id.tv_new_lock_id_view)
    TextView mNewLockIdText;
    @BindView(R.id.tv_new_frame_id_view)
    TextView mNewFrameIdText;
    @BindView(R.id.tv_bike_status_before_change)
    TextView mBikeStatusBeforeChangeText;
    @BindView(R.id.tv_bike_status_after_change)
    TextView mBikeStatusAfterChangeText;
    @BindView(R.id.tv_bike_locale_before_change)
    TextView mBikeLocaleBeforeChangeText;
    @BindView(R.id.tv_bike_locale_after_change)
    TextView mBikeLocaleAfterChangeText;

    /**
     * Set in init and used only by the confirm tap, so it stays null until init has run.
     */
    private LockPhotoPresenter presenter;

    /**
     * Each value goes in as a Serializable extra under a fixed key that init reads back with
     * getExtra. bikeFrame may be null, but lockStatus may not, because init dereferences it
     * without a check. HashMap is Serializable, so the whole photo map travels in one extra.
     */
    public static void start(@NonNull Context context, @NonNull HashMap<ChangeLockPhotoType, ImageItem> imageItem,
                             @NonNull CheckLockStatusResult lockStatus, @Nullable BikeFrame bikeFrame) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method with the same id, marking its
        // entry and exit for Matrix trace timing.
        AppMethodBeat.i(94403);
        Intent intent = new Intent(context, NoCodeBikeChangeConfirmActivity.class);
        intent.putExtra("key_lock_status", lockStatus);
        intent.putExtra("key_bike_frame", bikeFrame);
        intent.putExtra("key_image_item", imageItem);
        context.startActivity(intent);
        AppMethodBeat.o(94403);
    }

    /**
     * The cast is unchecked and resolves to whatever type the caller assigns. A key holding
     * another type fails with ClassCastException at the caller's assignment, not here. A missing
     * key yields null.
     */
    @Nullable
    private <T extends Serializable> T getExtra(@NonNull String key) {
        AppMethodBeat.i(94406);
        Serializable extra = getIntent().getSerializableExtra(key);
        // The exit mark comes before the return, so every path closes the trace pair.
        AppMethodBeat.o(94406);
        return extra == null ? null : (T) extra;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_no_code_bike_change_confirm;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94404);
        super.init();

        // Binding must come before any use of the m*Text fields, which stay null until then.
        ButterKnife.bind(this);

        CheckLockStatusResult lockStatus = getExtra("key_lock_status");
        HashMap<ChangeLockPhotoType, ImageItem> imageItem = getExtra("key_image_item");
        BikeFrame bikeFrame = getExtra("key_bike_frame");

        // The frame label is set and made visible only when a frame was passed. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (bikeFrame != null) {
            mNewFrameIdText.setVisibility(View.VISIBLE);
            mNewFrameIdText.setText(getString(R.string.new_frame_no_label, bikeFrame.getFrameNo()));
        }
        mNewLockIdText.setText(getString(R.string.new_lock_no_label, lockStatus.getBikeNo()));
        mBikeStatusBeforeChangeText.setText(lockStatus.getCurrentBikeStatusDesc());
        mBikeStatusAfterChangeText.setText(lockStatus.getChangeBikeStatusDesc());
        // The after-change city is the app's saved last city name, or the empty string if none was
        // stored. The before-change city comes from lockStatus.
        String lastCityName = SharedPrefsHelper.getAppPrefs(this).getString("last_city_name", "");
        mBikeLocaleBeforeChangeText.setText(lockStatus.getCityName());
        mBikeLocaleAfterChangeText.setText(lastCityName);

        // The activity serves as both context and view. showLockPhotos receives the same three
        // extras, and bikeFrame may still be null.
        presenter = new ChangeLockConfirmPresenterImpl(this, this);
        presenter.showLockPhotos(imageItem, lockStatus, bikeFrame);
        AppMethodBeat.o(94404);
    }

    @OnClick(R.id.tv_confirm_change)
    void onChangeConfirmClick() {
        AppMethodBeat.i(94405);
        presenter.submit();
        AppMethodBeat.o(94405);
    }

    /**
     * AppMethodBeat.at reports window focus changes to the trace.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
