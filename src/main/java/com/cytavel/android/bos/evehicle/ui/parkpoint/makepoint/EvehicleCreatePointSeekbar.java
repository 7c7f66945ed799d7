/*
 * Composite progress control for picking a distance: a FrameLayout with exactly three children in
 * fixed order, 0 a small circle marker, 1 a label showing the value with an "m" suffix, 2 a
 * SeekBar ranging 0 to 100. Changes come from the user dragging the SeekBar or from data binding
 * through the errorProgress adapter, and both go through setPro. setPro waits for the view width
 * when it is not yet known, and setPros then stores errorProgress, syncs the SeekBar, moves and
 * rewrites the label, and fires the ProgressListener. The inverse binding adapters hook that
 * listener to InverseBindingListener so two-way binding reads back getErrorProgress. onMeasure,
 * onLayout and setPros read children by index, so initViews must keep its addView order.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class EvehicleCreatePointSeekbar extends FrameLayout {
	/**
	 * Upper bound given to the SeekBar; positionLabel divides by a literal 100, so both must
	 * change together.
	 */
	private final int max = 100;
	/**
	 * errorProgress starts at 25 and is the value the global layout listener reapplies; circleSize
	 * is the marker's side length in pixels, 8dp converted in the constructor.
	 */
	private int errorProgress = 25, circleSize;
	/**
	 * Filled only by onSizeChanged; width stays 0 until the first size pass, which setPro uses to
	 * detect an unlaid view.
	 */
	private int width, height;
	private SeekBar seekBar;
	private View circleView;
	private TextView label;

	private Context context;
	/**
	 * Single listener slot; setErrorProgressChangedAttr overwrites whatever was set before.
	 */
	private ProgressListener progressListener;

	public EvehicleCreatePointSeekbar(@NonNull Context context) {
		this(context, null);
	}

	public EvehicleCreatePointSeekbar(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EvehicleCreatePointSeekbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		AppMethodBeat.i(125889);
		this.context = context;
		this.circleSize = ScreenUtils.dpToPx(context, 8f);
		initViews();
		// The listener is never removed, so after every global layout pass the stored
		// errorProgress is posted again, which repositions the label once real sizes exist.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				AppMethodBeat.i(125883);
				EvehicleCreatePointSeekbar.this.setinitPro(getErrorProgress());
				AppMethodBeat.o(125883);
			}
		});
		AppMethodBeat.o(125889);
	}

	@InverseBindingAdapter(attribute = "errorProgress", event = "errorProgressAttrChanged")
	public static int getErrorProgressValue(EvehicleCreatePointSeekbar view) {
		AppMethodBeat.i(125902);
		int result = view.getErrorProgress();
		AppMethodBeat.o(125902);
		return result;
	}

	/**
	 * Calls a non-public ProgressBar method taking (Drawable, boolean) by reflection; any
	 * exception is printed and null is returned.
	 */
	private static Drawable invokeTileify(String methodName, Object objectDest, Object[] args) {
		AppMethodBeat.i(125900);
		Drawable dwResult = null;
		try {
			Method methodInvoke = ProgressBar.class.getDeclaredMethod(methodName, new Class[]{Drawable.class, Boolean.TYPE});
			methodInvoke.setAccessible(true);
			dwResult = (Drawable) methodInvoke.invoke(objectDest, args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppMethodBeat.o(125900);
		return dwResult;
	}

	private void initViews() {
		AppMethodBeat.i(125897);
		// Marker size matches circleSize so the bounds set in onLayout agree with these params.
		LayoutParams layoutParams = new LayoutParams(ScreenUtils.dpToPx(context, 8f), ScreenUtils.dpToPx(context, 8f));
		circleView = new View(context);
		circleView.setBackgroundResource(R.drawable.business_evehicle_seek_cir);
		addView(circleView, layoutParams);

		label = new TextView(context);
		label.setTextColor(getResources().getColor(R.color.business_evehicle_error_seekbar_color));
		label.setTextSize(5f);
		label.setText("0m");
		layoutParams = new LayoutParams(ScreenUtils.dpToPx(context, 27f), ScreenUtils.dpToPx(context, 20f));
		addView(label, layoutParams);

		seekBar = new SeekBar(context);
		seekBar.setMax(max);
		// Thumb and progress drawable are set before the listener is attached.
		seekBar.setThumb(getResources().getDrawable(R.mipmap.business_evehicle_seek_bar_circle));
		setProgressDrawableCompat(seekBar, R.drawable.business_evehicle_error_seek_bar);
		seekBar.setOnSeekBarChangeListener(changeListener);
		// Reflection on the bar's height limit runs after the progress drawable is set, clamping
		// the track to 2dp.
		setThumbMaxHeight(seekBar, ScreenUtils.dpToPx(getContext(), 2));
		layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(seekBar, layoutParams);
		AppMethodBeat.o(125897);
	}

	@SuppressLint("NewApi")
	public static void setProgressDrawableCompat(@NonNull ProgressBar view, @DrawableRes int drawableId) {
		AppMethodBeat.i(125899);
		Drawable drawable = view.getResources().getDrawable(drawableId);
		// Below API 21 setProgressDrawableTiled does not exist, so the tiling step is done through
		// invokeTileify; if it fails, null is passed as the drawable.
		if (android.os.Build.VERSION.SDK_INT < 21) {
			view.setProgressDrawable(invokeTileify("tileify", view, new Object[]{drawable, false}));
		} else {
			view.setProgressDrawableTiled(drawable);
		}
		AppMethodBeat.o(125899);
	}

	/**
	 * 用于定位影响view的位置
	 *
	 * @param label    影响view
	 * @param progress 进度
	 */
	private void positionLabel(TextView label, int progress) {
		AppMethodBeat.i(125893);
		// The label moves across the width minus its own text width so it never runs past the
		// right edge. Example: width 300, text width 20, progress 50 gives 0.5 × 280 = 140,
		// rounded by the +0.5 to a left edge of 140.
		float measuredTextWidth = Layout.getDesiredWidth(label.getText().toString(), label.getPaint());
		float thumbMiddle = progress * 1f / 100 * (width - measuredTextWidth);
		int centerLabel = (int) (0.5f + thumbMiddle);
		label.layout(centerLabel, 0, centerLabel + label.getWidth(), label.getHeight());
		AppMethodBeat.o(125893);
	}

	@BindingAdapter("errorProgress")
	public static void setErrorProgressAttr(EvehicleCreatePointSeekbar view, int errorProgress) {
		AppMethodBeat.i(125901);
		// Goes through setPro, so a bound value that arrives before sizing is deferred like a user
		// change.
		view.setPro(errorProgress);
		AppMethodBeat.o(125901);
	}

	@BindingAdapter("errorProgressAttrChanged")
	public static void setErrorProgressChangedAttr(EvehicleCreatePointSeekbar view, InverseBindingListener listener) {
		AppMethodBeat.i(125903);
		view.setOnProgressChangedListener(new ProgressListener() {
			// Every setPros call fires this, including ones made by the binding setter itself.
			public void onProgressUpdate() {
				AppMethodBeat.i(125888);
				listener.onChange();
				AppMethodBeat.o(125888);
			}
		});
		AppMethodBeat.o(125903);
	}

	private final SeekBar.OnSeekBarChangeListener changeListener = new SeekBar.OnSeekBarChangeListener() {
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			AppMethodBeat.i(125884);
			int p = seekBar.getProgress();
			// Progress 0 is turned into 1, so the lowest value stored and shown is 1m; setPros
			// then moves the SeekBar to 1.
			if (p == 0) {
				setPro(1);
			} else {
				setPro(p);
			}
			AppMethodBeat.o(125884);
		}

		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Instrumented
		public void onStopTrackingTouch(SeekBar seekBar) {
			AppMethodBeat.i(125885);
			// Reports the finished drag to the click tracker once per gesture, not on each
			// progress step.
			ClickTracker.trackView(seekBar);
			AppMethodBeat.o(125885);
		}
	};

	/**
	 * seekbar用于设置前期进度条的，是在OnGlobalLayoutListener里的初始化，为的是防止
	 * width没有获得
	 *
	 * @param progress
	 */
	private void setPro(int progress) {
		AppMethodBeat.i(125891);
		// A width of 0 means onSizeChanged has not run; the work is posted once to the message
		// queue and setPros runs then whatever the width is.
		if (width == 0) {
			post(new Runnable() {
				@Override
				public void run() {
					AppMethodBeat.i(125887);
					setPros(progress);
					AppMethodBeat.o(125887);
				}
			});
		} else {
			setPros(progress);
		}
		AppMethodBeat.o(125891);
	}

	private void setPros(int progress) {
		AppMethodBeat.i(125892);
		setErrorProgress(progress);
		if (seekBar != null) {
			seekBar.setProgress(progress);
		}
		// Child 1 is the label added second in initViews.
		final TextView label = (TextView) getChildAt(1);
		if (label != null) {
			// Text uses the stored errorProgress, which setErrorProgress has just set to progress.
			label.setText(errorProgress + "m");
			positionLabel(label, progress);
		}
		ProgressListener mProgressListener = progressListener;
		if (mProgressListener != null) {
			mProgressListener.onProgressUpdate();
		}
		AppMethodBeat.o(125892);
	}

	public void setThumbMaxHeight(SeekBar seekBar, int height) {
		AppMethodBeat.i(125898);
		try {
			// Walks two levels up from the runtime class; with a plain SeekBar that is
			// ProgressBar, where mMaxHeight caps the drawn bar height. Failures are only printed.
			Field field = seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
			field.setAccessible(true);
			field.set(seekBar, height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppMethodBeat.o(125898);
	}

	public int getErrorProgress() {
		return errorProgress;
	}

	public ProgressListener getOnProgressChangedListener() {
		return progressListener;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		AppMethodBeat.i(125896);
		super.onLayout(changed, left, top, right, bottom);
		// The circle marker sits at a fixed quarter of the width regardless of progress. Example:
		// width 400 gives a left edge of 100.
		int startLeft = (int) (width * 0.25f + 0.5f);
		//位于label下方，并在seekbar高度内垂直居中
		int startTop = (int) ((getChildAt(2).getHeight() - circleSize) * 0.5f + 0.5f + getChildAt(1).getHeight());
		getChildAt(0).layout(startLeft, startTop, startLeft + circleSize, startTop + circleSize);
		// Label is first placed at x 0; the next positionLabel call shifts it to match progress.
		getChildAt(1).layout(0, 0, getChildAt(1).getWidth(), getChildAt(1).getHeight());
		getChildAt(2).layout(0, getChildAt(1).getHeight(), getChildAt(2).getWidth(), getChildAt(1).getHeight() + getChildAt(2).getHeight());

		AppMethodBeat.o(125896);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		AppMethodBeat.i(125895);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		for (int i = 0; i < getChildCount(); i++) {
			// Every child is measured with this view's own specs rather than per-child specs.
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}

		// Own size is the seekbar width by label plus seekbar height, matching the stacking in
		// onLayout.
		this.setMeasuredDimension(getChildAt(2).getMeasuredWidth(), getChildAt(1).getMeasuredHeight() + getChildAt(2).getMeasuredHeight());

		AppMethodBeat.o(125895);
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		AppMethodBeat.i(125894);
		super.onSizeChanged(w, h, oldw, oldh);
		this.width = w;
		this.height = h;
		AppMethodBeat.o(125894);
	}

	public void setErrorProgress(int errorProgress) {
		this.errorProgress = errorProgress;
	}

	public void setOnProgressChangedListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	/**
	 * Always posts, even when width is known, so the call runs after the current layout pass
	 * finishes.
	 */
	public void setinitPro(final int progress) {
		AppMethodBeat.i(125890);
		post(new Runnable() {
			@Override
			public void run() {
				AppMethodBeat.i(125886);
				setPro(progress);
				AppMethodBeat.o(125886);
			}
		});
		AppMethodBeat.o(125890);
	}

	public interface ProgressListener {
		void onProgressUpdate();
	}
}
