/*
 * Binds the views of a PoleBikeRepairActivity to that activity's fields, wires five clickable
 * views to activity methods, and undoes all of it in unbind. The two-argument constructor looks up
 * each view by resource id under a root view, casts it, and stores it on the activity. For each
 * clickable view it also keeps the view in a field of its own and attaches a listener that
 * forwards the click to the activity. The one-argument constructor uses the activity window's
 * decor view as the root. unbind may run only once after construction; a second call throws.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PoleBikeRepairActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value is how unbind knows the bindings
     * were already cleared.
     */
    private PoleBikeRepairActivity target;
    /**
     * These five fields hold only the views that get click listeners, so unbind can detach them;
     * the other bound views are reached only through the activity's fields.
     */
    private View view7f0b08e3;
    private View view7f0b0767;
    private View view7f0b0837;
    private View view7f0b0855;
    private View view7f0b02ae;

    @UiThread
    public PoleBikeRepairActivity_ViewBinding(PoleBikeRepairActivity poleBikeRepairActivity) {
        // Passes the decor view as root so the whole window hierarchy is searched; the
        // AppMethodBeat pair comes after because the call to this(...) must be the first
        // statement.
        this(poleBikeRepairActivity, poleBikeRepairActivity.getWindow().getDecorView());
        AppMethodBeat.i(50208);
        AppMethodBeat.o(50208);
    }

    @UiThread
    public PoleBikeRepairActivity_ViewBinding(final PoleBikeRepairActivity poleBikeRepairActivity, View view) {
        AppMethodBeat.i(50209);
        this.target = poleBikeRepairActivity;
        // findRequiredViewAsType throws if no view with this id exists under the root or it has
        // the wrong type; the quoted text names the field in that error.
        poleBikeRepairActivity.dealResultTv = Utils.findRequiredViewAsType(view, R.id.tv_deal_result, "field 'dealResultTv'", TextView.class);
        poleBikeRepairActivity.repairItemTfl = Utils.findRequiredViewAsType(view, R.id.tfl_repair_item, "field 'repairItemTfl'", TagFlowLayout.class);
        // Clickable views are first found as a plain View and then cast, so the same reference can
        // be both stored in a field and given a listener; the description names both the field and
        // the handler method.
        View repairItemReloadView = Utils.findRequiredView(view, R.id.tv_repair_item_reload, "field 'repairItemReloadTv' and method 'reloadRepairItems'");
        poleBikeRepairActivity.repairItemReloadTv = Utils.castView(repairItemReloadView, R.id.tv_repair_item_reload, "field 'repairItemReloadTv'", TextView.class);
        this.view7f0b08e3 = repairItemReloadView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // double tap calls reloadRepairItems once rather than twice.
        repairItemReloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(50203);
                poleBikeRepairActivity.reloadRepairItems();
                AppMethodBeat.o(50203);
            }
        });
        // Same find, cast, store and listen pattern, routing taps to commit.
        View commitView = Utils.findRequiredView(view, R.id.tv_commit, "field 'commitBtn' and method 'commit'");
        poleBikeRepairActivity.commitBtn = Utils.castView(commitView, R.id.tv_commit, "field 'commitBtn'", TextView.class);
        this.view7f0b0767 = commitView;
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(50204);
                poleBikeRepairActivity.commit();
                AppMethodBeat.o(50204);
            }
        });
        // Taps on the material label open the materials page through loadMaterialsPage.
        View materialView = Utils.findRequiredView(view, R.id.tv_material, "field 'tvMaterial' and method 'loadMaterialsPage'");
        poleBikeRepairActivity.tvMaterial = Utils.castView(materialView, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        this.view7f0b0837 = materialView;
        materialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(50205);
                poleBikeRepairActivity.loadMaterialsPage();
                AppMethodBeat.o(50205);
            }
        });
        poleBikeRepairActivity.rvMaterials = Utils.findRequiredViewAsType(view, R.id.rv_materials, "field 'rvMaterials'", RecyclerView.class);
        poleBikeRepairActivity.mEtCustomMaint = Utils.findRequiredViewAsType(view, R.id.et_cumtom_maint, "field 'mEtCustomMaint'", EditText.class);
        poleBikeRepairActivity.cbNeedMaterials = Utils.findRequiredViewAsType(view, R.id.cb_need_materials, "field 'cbNeedMaterials'", CheckBox.class);
        // Taps on this text view call ivLayoutClick on the activity.
        View newAndOldCodeView = Utils.findRequiredView(view, R.id.tv_new_and_old_code, "field 'tvNewAndOldCode' and method 'ivLayoutClick'");
        poleBikeRepairActivity.tvNewAndOldCode = Utils.castView(newAndOldCodeView, R.id.tv_new_and_old_code, "field 'tvNewAndOldCode'", TextView.class);
        this.view7f0b0855 = newAndOldCodeView;
        newAndOldCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(50206);
                poleBikeRepairActivity.ivLayoutClick();
                AppMethodBeat.o(50206);
            }
        });
        // The clear icon calls clearCode on the activity when tapped.
        View clearView = Utils.findRequiredView(view, R.id.iv_clear, "field 'ivClear' and method 'clearCode'");
        poleBikeRepairActivity.ivClear = Utils.castView(clearView, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        this.view7f0b02ae = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(50207);
                poleBikeRepairActivity.clearCode();
                AppMethodBeat.o(50207);
            }
        });
        // ivMore is bound for the activity's use only and gets no click handler here.
        poleBikeRepairActivity.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_arrow_more, "field 'ivMore'", ImageView.class);
        AppMethodBeat.o(50209);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(50210);
        PoleBikeRepairActivity poleBikeRepairActivity = this.target;
        if (poleBikeRepairActivity != null) {
            // Clearing target first means any later call takes the throwing path below.
            this.target = null;
            // Nulling every activity field drops its references to views from this layout.
            poleBikeRepairActivity.dealResultTv = null;
            poleBikeRepairActivity.repairItemTfl = null;
            poleBikeRepairActivity.repairItemReloadTv = null;
            poleBikeRepairActivity.commitBtn = null;
            poleBikeRepairActivity.tvMaterial = null;
            poleBikeRepairActivity.rvMaterials = null;
            poleBikeRepairActivity.mEtCustomMaint = null;
            poleBikeRepairActivity.cbNeedMaterials = null;
            poleBikeRepairActivity.tvNewAndOldCode = null;
            poleBikeRepairActivity.ivClear = null;
            poleBikeRepairActivity.ivMore = null;
            // Listeners are removed before the fields are nulled, so the views stop holding
            // listeners that reference the activity.
            this.view7f0b08e3.setOnClickListener(null);
            this.view7f0b08e3 = null;
            this.view7f0b0767.setOnClickListener(null);
            this.view7f0b0767 = null;
            this.view7f0b0837.setOnClickListener(null);
            this.view7f0b0837 = null;
            this.view7f0b0855.setOnClickListener(null);
            this.view7f0b0855 = null;
            this.view7f0b02ae.setOnClickListener(null);
            this.view7f0b02ae = null;
            AppMethodBeat.o(50210);
            return;
        }
        // The exception is built before the AppMethodBeat.o exit mark so that mark is recorded
        // before the throw.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(50210);
        throw illegalStateException;
    }
}
