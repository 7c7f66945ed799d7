/*
 * Shows a nearby bike's number with a bell button that runs a timed ringing state. Either
 * setDataSource or a click on the bell text calls startRing. startRing shows the bell icon,
 * switches the button to its animated ringing text and posts mRunnable on a main-looper Handler
 * for 3000 ms, after which stopRing restores the ring-again text and background. The isRing flag
 * and the mHandler reference are the shared state: clicks are dropped while isRing is true, and a
 * non-null mHandler means a stop is already pending. The constructor must bind the views first,
 * since every other method touches them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.changeqr.NearByBike;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NearByBikeBellView
    extends FrameLayout
    implements View.OnClickListener
{
    @BindView(2131427427)
    TextView mBikeNo;
    @BindView(2131429117)
    LoadingTextView mTvBikeBell;
  @BindView(2131427954)
  ImageView ivBell;
  @BindView(2131427545)
  TextView confirmBtn;
    /**
     * True from startRing until stopRing, and onClick uses it to ignore taps during a ring.
     */
    private boolean isRing;
    private Runnable mRunnable;
    /**
     * Non-null only while a delayed stop is pending. stopRing clears it, so the next startRing
     * creates a new Handler and posts a fresh timer.
     */
    private Handler mHandler;
    /**
     * Notified on each accepted click before the ring starts; while null, a click only rings
     * locally.
     */
    private OnRingAgainClick ringAgainClick = null;
    public NearByBikeBellView(@NonNull Context context)
    {
        this(context, null);
    }

    public NearByBikeBellView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        AppMethodBeat.i(95789);
        // Ends the ringing state once the delay posted in startRing() has passed
        mRunnable = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(95788);
                stopRing();
                AppMethodBeat.o(95788);
            }
        };
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_dialog_nearby_bike_bell, this);
        // Binding must come before the listener is set, because mTvBikeBell stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        mTvBikeBell.setOnClickListener(this);
        AppMethodBeat.o(95789);
    }

    private void startRing() {
        AppMethodBeat.i(95791);
        isRing = true;
        // Only the first start posts the 3000 ms stop. A repeated startRing while a stop is
        // pending, for example a second setDataSource, refreshes the look without extending or
        // doubling the timer.
        if (mHandler == null) {
             mHandler = new Handler(Looper.getMainLooper());
             mHandler.postDelayed(mRunnable,3000);
        }
        ivBell.setVisibility(VISIBLE);
        mTvBikeBell.setText(getContext().getResources().getString(R.string.belling));
        mTvBikeBell.setBackgroundResource(R.drawable.business_bicycle_shape_transparent_rad0);
        mTvBikeBell.startAnim();
        AppMethodBeat.o(95791);
    }

    private void stopRing() {
        AppMethodBeat.i(95792);
        isRing = false;
        ivBell.setVisibility(GONE);
        mTvBikeBell.stopAnim();
        mTvBikeBell.setText(getContext().getResources().getString(R.string.bike_bell_again));
        mTvBikeBell.setBackgroundResource(R.drawable.business_bicycle_shape_bg_w_b_radius_5);
        // Removing the callback and dropping the Handler stops a pending post from firing after
        // stopRing has already run, and lets the next ring post its own timer.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
        AppMethodBeat.o(95792);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(95793);
        // The early return below calls AppMethodBeat.o itself, so the trace entry opened here is
        // closed on both paths.
        ClickTracker.trackClick(v);
        if (isRing) {
            AppMethodBeat.o(95793);
            return;
        }
        // The listener runs before startRing, so it still sees isRing as false.
        if (ringAgainClick != null) {
            ringAgainClick.onRingAgain();
        }
        startRing();
        AppMethodBeat.o(95793);
    }

  public void setConfirmBtnTxtChange(String txt) {
    AppMethodBeat.i(95794);
    // Null or empty text keeps the button's current label.
    if (!TextUtils.isEmpty(txt))
      confirmBtn.setText(txt);
    AppMethodBeat.o(95794);
  }

  public void setDataSource(NearByBike bike)
    {
        AppMethodBeat.i(95790);
        // A null bike leaves the number unchanged and does not ring.
        if (bike != null) {
            mBikeNo.setText(ResourceUtils.getFormattedString(R.string.bike_lock_num_format, bike.getBikeNo()));
            startRing();
        }
        AppMethodBeat.o(95790);
    }

    public void setRingAgainClick(OnRingAgainClick mRingAgainClick) {
        this.ringAgainClick = mRingAgainClick;
    }

    public interface OnRingAgainClick {
        void onRingAgain();
    }
}
