/*
 * Binds the activity's annotated view fields and click handlers to the inflated layout and undoes
 * this in unbind(). The constructor looks up each required view, casts it, stores it in the
 * target, and attaches debounced click listeners: the map button and the back button both call
 * finishCurrent, and the action text calls navigationToCurrentParking. The clickable views are
 * kept in fields so unbind() can detach their listeners; unbind() may run only once and throws if
 * the bindings were already cleared.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeListActivity_ViewBinding implements Unbinder {
    private ElectricBikeListActivity target;
    /**
     * Held only so unbind() can remove the listeners set in the constructor.
     */
    private View rightImgBtnView;
    private View rightActionView;
    private View backButtonView;

    @UiThread
    public ElectricBikeListActivity_ViewBinding(ElectricBikeListActivity target, View source) {
        AppMethodBeat.i(53278);
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that failure message.
        target.titleTopTv = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'titleTopTv'", TextView.class);
        target.titleBottomTv = Utils.findRequiredViewAsType(source, R.id.tv_title_bottom, "field 'titleBottomTv'", TextView.class);
        // ib_right is both a field and a click target, so it is found once, cast for the field and
        // kept for the listener.
        View view0 = Utils.findRequiredView(source, R.id.ib_right, "field 'rightImgBtn' and method 'finishCurrent'");
        target.rightImgBtn = Utils.castView(view0, R.id.ib_right, "field 'rightImgBtn'", ImageButton.class);
        rightImgBtnView = view0;
        // The debounced listener turns a quick double tap into a single finishCurrent call.
        view0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53275);
                target.finishCurrent();
                AppMethodBeat.o(53275);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_right_action, "field 'rightActionTv' and method 'navigationToCurrentParking'");
        target.rightActionTv = Utils.castView(view1, R.id.tv_right_action, "field 'rightActionTv'", TextView.class);
        rightActionView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53276);
                target.navigationToCurrentParking();
                AppMethodBeat.o(53276);
            }
        });
        target.xListView = Utils.findRequiredViewAsType(source, R.id.xlv_list, "field 'xListView'", XListView.class);
        target.emptyMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
        // The back button has no field, only the click handler.
        View view2 = Utils.findRequiredView(source, R.id.ib_back, "method 'finishCurrent'");
        backButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(53277);
                target.finishCurrent();
                AppMethodBeat.o(53277);
            }
        });
        AppMethodBeat.o(53278);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(53279);
        ElectricBikeListActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(53279);
            throw exception;
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        // Nulling the fields and listeners drops the references between the activity and its
        // views.
        target.titleTopTv = null;
        target.titleBottomTv = null;
        target.rightImgBtn = null;
        target.rightActionTv = null;
        target.xListView = null;
        target.emptyMsgTv = null;

        rightImgBtnView.setOnClickListener(null);
        rightImgBtnView = null;
        rightActionView.setOnClickListener(null);
        rightActionView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        AppMethodBeat.o(53279);
    }
}
