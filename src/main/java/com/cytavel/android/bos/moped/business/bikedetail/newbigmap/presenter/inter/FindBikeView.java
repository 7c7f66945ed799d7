/*
 * Declares the contract between the find-bike map screen and the code that drives it. FindBikeView
 * exposes the screen's state queries and display updates and also extends LifecycleCallbacks. The
 * nested FindBikeMapListener receives callbacks such as onStartFindBikeSuccess, onNotFoundSuccess,
 * getNearParksSuccess and onLastRideInfoRefresh. It also takes in the dialog view interfaces.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.presenter.inter;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.ArrayList;
import java.util.List;

public interface FindBikeView extends LifecycleCallbacks
{

	boolean isFindingBike();

	void clearMarkers();

	void dismissFindBikeDialog();

	ArrayList<PositionBean> getNearPositions();

	boolean isNearbyEmpty();

	void setFindBikeEnabled(boolean enabled);

	void setLoading(boolean visibility);

	void setParkDesc(String parkDesc);

	void showBikeNo(String bikeNo);

	/**
	 * Takes visibility as an int, unlike the boolean flags used by setLoading and
	 * showFindBikeState.
	 */
	void showDistanceTip(String bikeNo, int visible, String parkDesc);

	void showErrorMessage(String message);

	void showFindBikeAddress(String address);

	void showFindBikeDialog(FragmentManager fragmentManager, boolean findDetailed);

	/**
	 * Sets the state text and the enabled, visible and loading flags in a single call.
	 */
	void showFindBikeState(String state, boolean enabled, boolean visibility, boolean loading);

	void showFindBikeStatus();

	/**
	 * Combines several dialog view interfaces so one implementer can show errors, messages, alerts
	 * and cancelable loading.
	 */
	interface FindBikeMapListener extends ErrorMessageView, ActivityView, MessageView, AlertView, CancelableLoadingView
	{
		void onLastRideInfoRefresh(BikeInfo bikeInfo);

		void onNearPositionsLoad(List<PositionBean> items);

		void onNotFoundSuccess();

		void onStartFindBikeSuccess();

		void getNearParksSuccess(List<MapPointElectricBikeServiceStation> data);

		void updateParkDescToShow();

		void showFindBikeText();

		void hideStation();

		void onStationClick(ElectricBikeParkingInfoResult data);
	}
}
