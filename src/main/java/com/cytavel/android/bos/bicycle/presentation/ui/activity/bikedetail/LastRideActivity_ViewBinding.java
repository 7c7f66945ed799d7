/*
 * Binds LastRideActivity's view fields and click handlers to a layout root, and undoes that
 * binding. The constructor looks up each required view by id and stores it in the activity's
 * fields. It attaches debouncing click listeners that call onLeftAction, onRightAction and
 * onFilterDialogAction. The clicked views are kept so that unbind can detach their listeners and
 * clear every field. unbind works only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.presentation.ui.view.LastRideView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LastRideActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; this null is what makes a second unbind fail.
	 */
	private LastRideActivity target;

	/**
	 * Only used to remove listeners in unbind. filterView has no matching field on the activity.
	 */
	private View leftImgView;
	private View ivRingView;
	private View filterView;

	@UiThread
	public LastRideActivity_ViewBinding(LastRideActivity target, View source) {
		AppMethodBeat.i(92230);
		this.target = target;

		// Each lookup fails when the id is missing or its view is of another type. The description
		// string names the field in that error.
		target.lastRideView = Utils.findRequiredViewAsType(source, R.id.last_ride_view, "field 'lastRideView'", LastRideView.class);
		target.titleSub = Utils.findRequiredViewAsType(source, R.id.title_sub, "field 'titleSub'", TextView.class);
		// A single view lookup serves both the leftImg field and its click listener. ivRing below
		// works the same way.
		View leftImgClickView = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onLeftAction'");
		target.leftImg = Utils.castView(leftImgClickView, R.id.left_img, "field 'leftImg'", ImageView.class);
		this.leftImgView = leftImgClickView;
		leftImgClickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				AppMethodBeat.i(92227);
				target.onLeftAction();
				AppMethodBeat.o(92227);
			}
		});
		target.rightAction = Utils.findRequiredViewAsType(source, R.id.right_action, "field 'rightAction'", TextView.class);
		View ivRingClickView = Utils.findRequiredView(source, R.id.iv_ring, "field 'ivRing' and method 'onRightAction'");
		target.ivRing = Utils.castView(ivRingClickView, R.id.iv_ring, "field 'ivRing'", ImageView.class);
		this.ivRingView = ivRingClickView;
		ivRingClickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				AppMethodBeat.i(92228);
				target.onRightAction();
				AppMethodBeat.o(92228);
			}
		});
		View filterClickView = Utils.findRequiredView(source, R.id.iv_filter, "method 'onFilterDialogAction'");
		this.filterView = filterClickView;
		filterClickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				AppMethodBeat.i(92229);
				target.onFilterDialogAction();
				AppMethodBeat.o(92229);
			}
		});
		AppMethodBeat.o(92230);
	}

	@Override
	@CallSuper
	public void unbind() {
		AppMethodBeat.i(92231);
		LastRideActivity target = this.target;
		if (target == null) {
			// The trace end call runs before the throw so that the i/o pair stays balanced.
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			AppMethodBeat.o(92231);
			throw illegalStateException;
		}
		// Cleared before the fields are nulled, so a repeated call hits the check above.
		this.target = null;

		target.lastRideView = null;
		target.titleSub = null;
		target.leftImg = null;
		target.rightAction = null;
		target.ivRing = null;

		leftImgView.setOnClickListener(null);
		leftImgView = null;
		ivRingView.setOnClickListener(null);
		ivRingView = null;
		filterView.setOnClickListener(null);
		filterView = null;
		AppMethodBeat.o(92231);
	}
}
