/*
 * Binds the views of NewLastRideActivity's layout to the activity's fields and sends every
 * clickable view's taps to the one handler, controlPoints. The constructor finds each required
 * view in the source view and casts it into the matching activity field. For clickable views it
 * also installs a debouncing click listener and keeps the view in a field of its own. unbind
 * reverses this by nulling the activity fields and detaching every listener. It can succeed only
 * once per binding, because the activity reference it checks is cleared on the first call.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.scenicspot.business.bikedetail.widget.TopSmllMapView;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class NewLastRideActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind sets it to null, and that null is how a second unbind call is
     * detected and rejected.
     */
    private NewLastRideActivity activity;
    /**
     * Views that carry click listeners are kept here, apart from the activity's fields. This lets
     * unbind detach listeners even from views with no activity field, such as plus and minus.
     */
    private View controlPointsView;
    private View nearParksView;
    private View againLocationView;
    private View ringView;
    private View refreshView;
    private View currentPosView;
    private View findBikeView;
    private View plusView;
    private View minusView;

    @UiThread
    public NewLastRideActivity_ViewBinding(NewLastRideActivity target, View source) {
        // AppMethodBeat.i and AppMethodBeat.o mark entry and exit of the method for the Matrix
        // trace. Each i shown here has its matching o before the method returns or throws.
        AppMethodBeat.i(1574);
        activity = target;
        target.lastRideView = Utils.findRequiredViewAsType(source, AppResources.id2.last_ride_view, "field 'lastRideView'", TopSmllMapView.class);
        target.seekPosition = Utils.findRequiredViewAsType(source, AppResources.id2.seek_position, "field 'seekPosition'", BubbleSeekBar.class);
        // Found first as a plain View so that one reference can be cast into the TextView field
        // and also receive the click listener.
        View ctrlPointsView = Utils.findRequiredView(source, AppResources.id2.tv_control_points, "field 'tvControlPoints' and method 'controlPoints'");
        target.tvControlPoints = Utils.castView(ctrlPointsView, AppResources.id2.tv_control_points, "field 'tvControlPoints'", TextView.class);
        controlPointsView = ctrlPointsView;
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap reaches
        // controlPoints once rather than twice.
        ctrlPointsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1565);
                // All nine listeners call the same controlPoints method. That method must
                // therefore tell the buttons apart from the view it receives, for example by its
                // id.
                target.controlPoints(v);
                AppMethodBeat.o(1565);
            }
        });
        View nearParksViewTemp = Utils.findRequiredView(source, AppResources.id2.tv_near_parks, "field 'tvNearParks' and method 'controlPoints'");
        target.tvNearParks = Utils.castView(nearParksViewTemp, AppResources.id2.tv_near_parks, "field 'tvNearParks'", TextView.class);
        nearParksView = nearParksViewTemp;
        nearParksViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1566);
                target.controlPoints(v);
                AppMethodBeat.o(1566);
            }
        });
        View againLocationViewTemp = Utils.findRequiredView(source, AppResources.id2.tv_again_pos, "field 'tvAgainLocation' and method 'controlPoints'");
        target.tvAgainLocation = Utils.castView(againLocationViewTemp, AppResources.id2.tv_again_pos, "field 'tvAgainLocation'", TextView.class);
        againLocationView = againLocationViewTemp;
        againLocationViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1567);
                target.controlPoints(v);
                AppMethodBeat.o(1567);
            }
        });
        View ringViewTemp = Utils.findRequiredView(source, AppResources.id2.iv_ring, "field 'ivRing' and method 'controlPoints'");
        target.ivRing = Utils.castView(ringViewTemp, AppResources.id2.iv_ring, "field 'ivRing'", ImageView.class);
        ringView = ringViewTemp;
        ringViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1568);
                target.controlPoints(v);
                AppMethodBeat.o(1568);
            }
        });
        View refreshViewTemp = Utils.findRequiredView(source, AppResources.id2.iv_refresh_pos, "field 'ivRefresh' and method 'controlPoints'");
        // Cast to FrameLayout rather than ImageView, despite the iv_ prefix in its id. The cast
        // fails at bind time if the layout holds a different type under this id.
        target.ivRefresh = Utils.castView(refreshViewTemp, AppResources.id2.iv_refresh_pos, "field 'ivRefresh'", FrameLayout.class);
        refreshView = refreshViewTemp;
        refreshViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1569);
                target.controlPoints(v);
                AppMethodBeat.o(1569);
            }
        });
        View currentPosViewTemp = Utils.findRequiredView(source, AppResources.id2.iv_current_pos, "field 'ivCurrentPos' and method 'controlPoints'");
        target.ivCurrentPos = Utils.castView(currentPosViewTemp, AppResources.id2.iv_current_pos, "field 'ivCurrentPos'", ImageView.class);
        currentPosView = currentPosViewTemp;
        currentPosViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1570);
                target.controlPoints(v);
                AppMethodBeat.o(1570);
            }
        });
        View findBikeViewTemp = Utils.findRequiredView(source, AppResources.id2.tv_find_bike, "field 'tvFindBike' and method 'controlPoints'");
        target.tvFindBike = Utils.castView(findBikeViewTemp, AppResources.id2.tv_find_bike, "field 'tvFindBike'", TextView.class);
        findBikeView = findBikeViewTemp;
        findBikeViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1571);
                target.controlPoints(v);
                AppMethodBeat.o(1571);
            }
        });
        // The station stub gets no click listener, so unbind only nulls its field and has nothing
        // to detach.
        target.mStationViewStub = Utils.findRequiredViewAsType(source, AppResources.id2.viewstub_station, "field 'mStationViewStub'", ViewStub.class);
        // Plus and minus get only a click listener and no activity field, so the activity reaches
        // them solely through controlPoints.
        View plusViewTemp = Utils.findRequiredView(source, AppResources.id2.iv_plus, "method 'controlPoints'");
        plusView = plusViewTemp;
        plusViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1572);
                target.controlPoints(v);
                AppMethodBeat.o(1572);
            }
        });
        View minusViewTemp = Utils.findRequiredView(source, AppResources.id2.iv_minus, "method 'controlPoints'");
        minusView = minusViewTemp;
        minusViewTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(1573);
                target.controlPoints(v);
                AppMethodBeat.o(1573);
            }
        });
        AppMethodBeat.o(1574);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(1575);
        NewLastRideActivity target = activity;
        // A null activity means unbind already ran. The exit mark is recorded before the throw so
        // the trace stays balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(1575);
            throw exception;
        }
        // Cleared before any other work, so that if a later step throws, a repeat call still
        // reports the bindings as cleared.
        activity = null;


        // The activity fields are nulled so that any use after unbind shows up as a null reference
        // rather than touching stale views.
        target.lastRideView = null;
        target.seekPosition = null;
        target.tvControlPoints = null;
        target.tvNearParks = null;
        target.tvAgainLocation = null;
        target.ivRing = null;
        target.ivRefresh = null;
        target.ivCurrentPos = null;
        target.tvFindBike = null;
        target.mStationViewStub = null;


        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture the activity, so a view that outlives unbind would otherwise keep the activity
        // reachable.
        controlPointsView.setOnClickListener(null);
        controlPointsView = null;
        nearParksView.setOnClickListener(null);
        nearParksView = null;

        againLocationView.setOnClickListener(null);
        againLocationView = null;

        ringView.setOnClickListener(null);
        ringView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        currentPosView.setOnClickListener(null);
        currentPosView = null;
        findBikeView.setOnClickListener(null);
        findBikeView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        AppMethodBeat.o(1575);
    }
}
