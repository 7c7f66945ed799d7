/*
 * Connects MyFavoriteActivity's annotated fields and click handlers to the inflated layout for
 * ButterKnife. The constructor looks up each required view by id and stores it in the activity's
 * field. The two button views also get debouncing click listeners that call
 * onViewClickedTvBatchOperate and onViewClicked. unbind undoes all of this by clearing the fields
 * and the listeners, and a second unbind throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MyFavoriteActivity_ViewBinding implements Unbinder
{
    private MyFavoriteActivity target;
    /**
     * The two clickable views are kept so that unbind can detach their listeners after the
     * activity's fields are cleared.
     */
    private View batchOperateView;
    private View cancelFavoriteView;

    @UiThread
    public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source)
    {
        AppMethodBeat.i(93342);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // its message names the affected field.
        target.listView = Utils.findRequiredViewAsType(source, R.id.bike_list, "field 'listView'", ListView.class);
        target.listEmptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'listEmptyMsgTV'", TextView.class);
        target.vsDropMenu = Utils.findRequiredViewAsType(source, R.id.vs_drop_menu, "field 'vsDropMenu'", ViewStub.class);
        target.tvBikeSum = Utils.findRequiredViewAsType(source, R.id.tv_bike_sum, "field 'tvBikeSum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_batch_operate,
                "field 'tvBatchOperate' and method 'onViewClickedTvBatchOperate'");
        target.tvBatchOperate = Utils.castView(view, R.id.tv_batch_operate, "field 'tvBatchOperate'", TextView.class);
        batchOperateView = view;
        // DebouncingOnClickListener filters out rapid repeat taps before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(93340);
                target.onViewClickedTvBatchOperate();
                AppMethodBeat.o(93340);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_favorite, "field 'tvCancelFavorite' and method 'onViewClicked'");
        target.tvCancelFavorite = Utils.castView(view, R.id.tv_cancel_favorite, "field 'tvCancelFavorite'", TextView.class);
        cancelFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                AppMethodBeat.i(93341);
                target.onViewClicked();
                AppMethodBeat.o(93341);
            }
        });
        AppMethodBeat.o(93342);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        AppMethodBeat.i(93343);
        MyFavoriteActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails with
        // IllegalStateException instead of clearing twice.
        if (target == null)
        {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93343);
            throw exception;
        }
        // The reference is cleared before the fields so that any later unbind call hits the guard
        // above.
        this.target = null;

        target.listView = null;
        target.listEmptyMsgTV = null;
        target.vsDropMenu = null;
        target.tvBikeSum = null;
        target.tvBatchOperate = null;
        target.tvCancelFavorite = null;

        batchOperateView.setOnClickListener(null);
        batchOperateView = null;
        cancelFavoriteView.setOnClickListener(null);
        cancelFavoriteView = null;
        AppMethodBeat.o(93343);
    }
}
