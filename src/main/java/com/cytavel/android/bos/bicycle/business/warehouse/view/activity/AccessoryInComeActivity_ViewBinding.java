/*
 * Connects AccessoryInComeActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and attaches click listeners that call the activity's
 * three click handlers. The three clickable views are also kept in this object so that unbind can
 * later detach their listeners. unbind may run only once after construction; it clears the
 * activity's view fields and the listeners. Each method is wrapped in a Matrix AppMethodBeat.i and
 * AppMethodBeat.o trace pair.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.RemarkInputView;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryInComeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private AccessoryInComeActivity target;
    /**
     * These clickable views are kept only so that unbind can set their listeners to null.
     */
    private View viewAddMaterial;
    private View viewWithdrawInCome;
    private View viewScrapInCome;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window content.
     * Java requires this(...) to be the first statement, so the trace pair here covers only the
     * empty remainder after binding has finished.
     */
    @UiThread
    public AccessoryInComeActivity_ViewBinding(AccessoryInComeActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86255);
        AppMethodBeat.o(86255);
    }

    @UiThread
    public AccessoryInComeActivity_ViewBinding(final AccessoryInComeActivity target, View source) {
        AppMethodBeat.i(86256);
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted description is used in that error message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvWarehousingListAmount = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_list_amount, "field 'tvWarehousingListAmount'", TextView.class);
        target.elvApplyList = Utils.findRequiredViewAsType(source, R.id.elv_apply_list, "field 'elvApplyList'", ExpandListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // For a clickable view, the view is fetched once, cast for the field, and kept in a local.
        // The same instance then gets the listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add_material, "field 'tvAddMaterial' and method 'onViewClicked'");
        target.tvAddMaterial = Utils.castView(view, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
        viewAddMaterial = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // target is final so the anonymous listener can capture it, which means the listener
            // keeps a reference to the activity until unbind removes it.
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86252);
                target.onViewClicked();
                AppMethodBeat.o(86252);
            }
        });
        // remarkInputView has no listener, so it is only a typed lookup and needs no field in this
        // binding.
        target.remarkInputView = Utils.findRequiredViewAsType(source, R.id.remarkInput, "field 'remarkInputView'", RemarkInputView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_warehouse_withdraw_in_come, "field 'tvBtnWarehouseWithdrawInCome' and method 'onTvBtnWarehouseWithdrawInComeClicked'");
        target.tvBtnWarehouseWithdrawInCome = Utils.castView(view, R.id.tv_btn_warehouse_withdraw_in_come, "field 'tvBtnWarehouseWithdrawInCome'", TextView.class);
        viewWithdrawInCome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86253);
                target.onTvBtnWarehouseWithdrawInComeClicked();
                AppMethodBeat.o(86253);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_warehouse_scrap_in_come, "field 'tvBtnWarehouseScrapInCome' and method 'onTvBtnWarehouseScrapInComeClicked'");
        target.tvBtnWarehouseScrapInCome = Utils.castView(view, R.id.tv_btn_warehouse_scrap_in_come, "field 'tvBtnWarehouseScrapInCome'", TextView.class);
        viewScrapInCome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(86254);
                target.onTvBtnWarehouseScrapInComeClicked();
                AppMethodBeat.o(86254);
            }
        });
        AppMethodBeat.o(86256);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86257);
        AccessoryInComeActivity target = this.target;
        // A second call finds target null and fails. AppMethodBeat.o runs before the throw so that
        // the trace exit still matches the entry.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86257);
            throw localIllegalStateException;
        }
        // Cleared first so that any later call is caught by the check above.
        this.target = null;

        target.scrollView = null;
        target.tvWarehousingListAmount = null;
        target.elvApplyList = null;
        target.tvEmpty = null;
        target.tvAddMaterial = null;
        target.remarkInputView = null;
        target.tvBtnWarehouseWithdrawInCome = null;
        target.tvBtnWarehouseScrapInCome = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        viewAddMaterial.setOnClickListener(null);
        viewAddMaterial = null;
        viewWithdrawInCome.setOnClickListener(null);
        viewWithdrawInCome = null;
        viewScrapInCome.setOnClickListener(null);
        viewScrapInCome = null;

        AppMethodBeat.o(86257);
    }
}
