/*
 * Shows a bike's last known positions on a map and lets the user get in touch with the rider of
 * its last order. The launch intent carries the bike as JSON in "bikeInfo" and an optional
 * "onlyPosition" flag. onCreate decodes the bike and either draws the positions at once or asks
 * LastRidePresenterImpl for the last order, whose callbacks (showLastOrder, hideOrder, showError3)
 * redraw the map or open a contact dialog. Calls go through MakeCallPresenterImpl: showPair stores
 * a number and dials, and onResume hands that number back once when the screen returns. Lifecycle
 * events are forwarded to LastRideView, which owns the map.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.newdetail.helper.PositionMarkerHelper;
import com.cytavel.android.bos.bicycle.business.newdetail.model.entity.PositionMarkerModel;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.LastOrderInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.LastRidePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MakeCallPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.LastOrderView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.PositionChooseDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.LastRideView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 车子末次骑行的页面
 */
public class LastRideActivity extends BaseActivity implements LastOrderView.LastOrderCallback,
		TextEditView.TextEditCallback {

	/**
	 * Without the "onlyPosition" extra, onCreate reads false, so the last order is looked up
	 * whenever the bike carries one.
	 */
	public static void start(Context context, BikeInfo bikeInfo) {
		AppMethodBeat.i(92211);
		Intent starter = new Intent(context, LastRideActivity.class);
		starter.putExtra("bikeInfo", JacksonUtils.toJson(bikeInfo));
		context.startActivity(starter);
		AppMethodBeat.o(92211);
	}

	/**
	 * Passing true skips the order lookup, and the ring icon keeps its layout visibility instead
	 * of being made visible.
	 */
	public static void startWithOnlyPosition(Context context, BikeInfo bikeInfo, boolean onlyPosition) {
		AppMethodBeat.i(92212);
		Intent starter = new Intent(context, LastRideActivity.class);
		starter.putExtra("bikeInfo", JacksonUtils.toJson(bikeInfo));
		starter.putExtra("onlyPosition", onlyPosition);
		context.startActivity(starter);
		AppMethodBeat.o(92212);
	}

	@BindView(R.id.last_ride_view)
	protected LastRideView lastRideView;
	@BindView(R.id.title_sub)
	TextView titleSub;
	@BindView(R.id.left_img)
	ImageView leftImg;
	@BindView(R.id.right_action)
	TextView rightAction;
	@BindView(R.id.iv_ring)
	ImageView ivRing;

	/**
	 * Decoded from the intent in onCreate; onCreate and onRightAction both handle it being null.
	 */
	private BikeInfo bikeInfo;
	private LastOrderView presenter;
	private TextEditView makeCallPresenter;
	/**
	 * Set by showPair just before dialing and cleared in onResume after use, so the hint is shown
	 * only once per dial.
	 */
	private String pendingCallNumber;

	@OnClick(R.id.left_img)
	protected void onLeftAction() {
		AppMethodBeat.i(92214);
		finish();
		AppMethodBeat.o(92214);
	}

	@OnClick(R.id.iv_ring)
	protected void onRightAction() {
		AppMethodBeat.i(92215);
		if (bikeInfo == null) {
			// AppMethodBeat.o runs before the early return so that every i call stays paired with
			// an o call.
			AppMethodBeat.o(92215);
			return;
		}
		presenter.showBike(bikeInfo);
		AppMethodBeat.o(92215);
	}

	@OnClick(R.id.iv_filter)
	protected void onFilterDialogAction() {
		AppMethodBeat.i(92216);
		showMarkerFilterDialog();
		AppMethodBeat.o(92216);
	}

	/**
	 * Main markers come first, then assist markers, in one list that is handed to the dialog. On
	 * each item click, the listener scans that same list for isChecked and redraws only the
	 * checked markers. For example, with three markers where the first and third are checked,
	 * exactly those two are drawn.
	 */
	private void showMarkerFilterDialog() {
		AppMethodBeat.i(92217);
		List<PositionMarkerModel> markers = new ArrayList<>();
		markers.addAll(lastRideView.getMainPositionMarkers());
		markers.addAll(lastRideView.getAssistPositionMarkers());
		PositionMarkerHelper.markNewest(markers);
		new PositionChooseDialog(this, markers)
				.setItemClickListener(new PositionChooseDialog.OnItemClickListener() {
					@Override
					public void onItemClick(@NotNull PositionMarkerModel markerModel, int position) {
						AppMethodBeat.i(92209);
						List<PositionMarkerModel> checkedMarkers = new ArrayList<>();
						for (PositionMarkerModel model : markers) {
							if (model.isChecked()) {
								checkedMarkers.add(model);
							}
						}
						lastRideView.drawMarker(checkedMarkers);
						AppMethodBeat.o(92209);
					}
				}).show();
		AppMethodBeat.o(92217);
	}

	@Override
	public void showWarning(String warning) {
	}

	@Override
	public void showLastOrder(LastOrderInfo lastOrderInfo) {
		AppMethodBeat.i(92218);
		// The order is stored on bikeInfo before the redraw so the view reads it from the bike.
		// The last argument is true only when an order was returned.
		bikeInfo.setLastOrderInfo(lastOrderInfo);
		lastRideView.setBikeInfo(bikeInfo, true, lastOrderInfo != null);
		AppMethodBeat.o(92218);
	}

	@Override
	public void hideOrder() {
		AppMethodBeat.i(92219);
		// Redraws without the order panel but leaves any order already on bikeInfo in place.
		lastRideView.setBikeInfo(bikeInfo, true, false);
		AppMethodBeat.o(92219);
	}

	@Override
	public void showError3(final String userPhone) {
		AppMethodBeat.i(92220);
		// The confirm step reads the current user's phone from the local user store and passes it
		// to the call presenter together with the number given here. Cancel has no listener.
		showAlert("", getString(R.string.contact_user), getString(R.string.contact_user_tips),
				getString(R.string.call_virtual_num), getString(R.string.cancel),
				new AlertView.ConfirmListener() {
					@Override
					public void onConfirm() {
						AppMethodBeat.i(92210);
						UbtReporter.recordClickEvent(LastRideActivity.this, BosUbtEvents.customContactCallClick);
						String mobPhone = BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getUserPhone();
						makeCallPresenter.showValue(mobPhone, userPhone);
						AppMethodBeat.o(92210);
					}
				}, null);
		AppMethodBeat.o(92220);
	}

	@Override
	public void showPair(String virtualPhone, String userPhone) {
		AppMethodBeat.i(92221);
		// The first argument is kept for onResume, and the second is the number actually dialed.
		pendingCallNumber = virtualPhone;
		SystemUtils.callPhone(this, userPhone);
		AppMethodBeat.o(92221);
	}

	@Override
	protected int getContentView() {
		return R.layout.business_bicycle_activity_last_ride;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppMethodBeat.i(92213);
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// The map view receives the saved state here, before any drawing.
		lastRideView.setMapCreate(savedInstanceState);
		lastRideView.setMakeCallView(this);
		bikeInfo = JacksonUtils.fromJson(getIntent().getStringExtra("bikeInfo"), BikeInfo.class);
		boolean onlyPosition = getIntent().getBooleanExtra("onlyPosition", false);
		presenter = new LastRidePresenterImpl(this, this);
		// Three cases draw straight away without an order: the flag is set, no bike was decoded,
		// or the bike has no last order. Otherwise the presenter is given the form, number, order
		// guid and create time, and answers through showLastOrder or hideOrder.
		if (onlyPosition || bikeInfo == null || bikeInfo.getLastOrderInfo() == null) {
			lastRideView.setBikeInfo(bikeInfo, true, false);
		} else {
			presenter.showOrderInfo(bikeInfo.getBikeForm(),
					bikeInfo.getBikeNo(), bikeInfo.getLastOrderInfo().getOrderGuid(),
					bikeInfo.getLastOrderInfo().getCreateTime());
		}
		if (!onlyPosition) {
			ivRing.setVisibility(View.VISIBLE);
		}
		// The alias is preferred. For example, an empty alias with bike number "B1" gives "B1".
		// With no bike, the title is left alone and "" is reported.
		String bikeNo = "";
		if (bikeInfo != null) {
			if (TextUtils.isEmpty(bikeInfo.getAliasNo())) {
				bikeNo = bikeInfo.getBikeNo();
			} else {
				bikeNo = bikeInfo.getAliasNo();
			}
			titleSub.setText(getString(R.string.business_bicycle_label_bike_no, bikeNo));
		}

		makeCallPresenter = new MakeCallPresenterImpl(this, this);

		// The shown bike number is added as the "bikeNo" parameter before the page view is
		// recorded.
		PageViewParamEvent pageViewEvent = UbtPageConfig.bikeMoreLocationDetail;
		pageViewEvent.addParams("bikeNo", bikeNo);
		UbtReporter.recordPageView(this, pageViewEvent);
		AppMethodBeat.o(92213);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}

	@Override
	protected void onResume() {
		AppMethodBeat.i(92222);
		super.onResume();
		// The user is returning from the dialer started in showPair, so the stored number goes to
		// the call presenter and is cleared.
		if (!TextUtils.isEmpty(pendingCallNumber)) {
			makeCallPresenter.showHint(pendingCallNumber);
			pendingCallNumber = null;
		}
		// Each lifecycle callback below is passed on to the map view after the superclass call.
		lastRideView.onResume();
		AppMethodBeat.o(92222);
	}

	@Override
	protected void onPause() {
		AppMethodBeat.i(92223);
		super.onPause();
		lastRideView.onPause();
		AppMethodBeat.o(92223);
	}

	@Override
	protected void onDestroy() {
		AppMethodBeat.i(92224);
		super.onDestroy();
		lastRideView.onDestroy();
		AppMethodBeat.o(92224);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		AppMethodBeat.i(92225);
		super.onSaveInstanceState(outState);
		lastRideView.onSaveInstanceState(outState);
		AppMethodBeat.o(92225);
	}

	@Override
	public void onLowMemory() {
		AppMethodBeat.i(92226);
		super.onLowMemory();
		lastRideView.onLowMemory();
		AppMethodBeat.o(92226);
	}
}
