/*
 * Attaches the thirteen views of a favourite-bike row to a BikeMonitorListAdapter.ViewHolder and
 * detaches them again. ButterKnife.bind in createViewHolder runs the constructor, which looks up
 * every id in the row view. unbind nulls the same fields once and refuses a second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BikeMonitorListAdapter$ViewHolder_ViewBinding
        implements Unbinder
{
    private BikeMonitorListAdapter.ViewHolder target;

    @UiThread
    public BikeMonitorListAdapter$ViewHolder_ViewBinding(BikeMonitorListAdapter.ViewHolder target, View source)
    {
        AppMethodBeat.i(94621);
        this.target = target;
        // Every lookup is required: a missing id or a wrong view class throws while the holder is
        // being created, rather than leaving a null field.
        target.llMyFavoriteItem = Utils.findRequiredViewAsType(source, R.id.ll_my_favorite_item, "field 'llMyFavoriteItem'", LinearLayout.class);
        target.cbMyFavorite = Utils.findRequiredViewAsType(source, R.id.cb_my_favorite, "field 'cbMyFavorite'", CheckBox.class);
        target.tvBikeno = Utils.findRequiredViewAsType(source, R.id.tv_bikeno, "field 'tvBikeno'", TextView.class);
        target.tvBikeState = Utils.findRequiredViewAsType(source, R.id.tv_bike_state, "field 'tvBikeState'", TextView.class);
        target.tvLocationState = Utils.findRequiredViewAsType(source, R.id.tv_location_state, "field 'tvLocationState'", TextView.class);
        target.tvBikeLocation = Utils.findRequiredViewAsType(source, R.id.tv_bike_location, "field 'tvBikeLocation'", TextView.class);
        // This TagFlowLayout gets a fresh BikeMarkFlowAdapter from bindViewHolder on every bind.
        target.tflBikeStatus = Utils.findRequiredViewAsType(source, R.id.tfl_bike_status, "field 'tflBikeStatus'", TagFlowLayout.class);
        target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
        target.llAddRemark = Utils.findRequiredViewAsType(source, R.id.ll_add_remark, "field 'llAddRemark'", LinearLayout.class);
        target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
        target.tvRemarkTime = Utils.findRequiredViewAsType(source, R.id.tv_remark_time, "field 'tvRemarkTime'", TextView.class);
        target.tvModifyRemark = Utils.findRequiredViewAsType(source, R.id.tv_modify_remark, "field 'tvModifyRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        AppMethodBeat.o(94621);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(94622);
        BikeMonitorListAdapter.ViewHolder target = this.target;
        // Reached on a second unbind; the trace exit mark is logged before the throw to keep the
        // i/o pair balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(94622);
            throw exception;
        }
        this.target = null;

        // Only the bound views are released. geocodeSearch, bikeItem and the stored coordinates on
        // the holder keep their values, so unbind does not detach a reverse-geocode listener that
        // is still running.
        target.llMyFavoriteItem = null;
        target.cbMyFavorite = null;
        target.tvBikeno = null;
        target.tvBikeState = null;
        target.tvLocationState = null;
        target.tvBikeLocation = null;
        target.tflBikeStatus = null;
        target.tvAddRemark = null;
        target.llAddRemark = null;
        target.tvRemarkContent = null;
        target.tvRemarkTime = null;
        target.tvModifyRemark = null;
        target.llRemark = null;
        AppMethodBeat.o(94622);
    }
}
