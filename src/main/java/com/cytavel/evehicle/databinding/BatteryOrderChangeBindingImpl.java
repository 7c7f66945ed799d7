/*
 * Binds a BatteryOrderChangeArgs to two text views: the new battery number and a formatted bike
 * number. The id table places the confirm button at index 3 of the array built by mapBindings, and
 * indexes 0 to 2 hold the container and the two text views. setArgs sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the flags
 * under the lock, then recomputes and writes both texts when either bit is set. The Matrix
 * AppMethodBeat i and o calls bracket methods for tracing, and each i is matched by an o before
 * the method returns.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryOrderChangeBindingImpl extends BatteryOrderChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final android.widget.TextView newBatteryNoText;
    @NonNull
    private final android.widget.TextView bikeNoText;

    static {
        AppMethodBeat.i(131039);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The confirm button is found by id and stored at index 3, which matches the cast in the
        // private constructor. The view count of 4 passed to mapBindings must cover this index.
        sViewsWithIds.put(R.id.business_evehicle_change_battery, 3);
        AppMethodBeat.o(131039);
    }
    public BatteryOrderChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 4-slot array that the
        // private constructor unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131033);
        AppMethodBeat.o(131033);
    }
    private BatteryOrderChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
        );
        AppMethodBeat.i(131034);
        // Marks every bit first. invalidateAll below then replaces this with the single 0x2 bit.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.newBatteryNoText = (android.widget.TextView) bindings[1];
        this.newBatteryNoText.setTag(null);
        this.bikeNoText = (android.widget.TextView) bindings[2];
        this.bikeNoText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(131034);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131035);
        synchronized (this) {
            // Assigns rather than ORs. The 0x2 bit alone is enough, because executeBindings tests
            // the 0x3 mask.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(131035);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change that executeBindings has not yet applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131036);
        boolean variableSet = true;
        // Only the args id is accepted; any other id returns false, so callers can tell that this
        // layout does not declare that variable.
        if (BR.args == variableId) {
            setArgs((com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(131036);
        return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs Args) {
        AppMethodBeat.i(131037);
        // Stored outside the lock. executeBindings copies this.args into a local once, so a single
        // pass works from one value.
        this.args = Args;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that args changed, then schedules the rebind
        // that applies the new value.
        notifyPropertyChanged(BR.args);
        super.requestRebind();
        AppMethodBeat.o(131037);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131038);
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock. A setter that runs during the pass sets
            // its bit again and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // args.newBatteryNo
        java.lang.String argsNewBatteryNo = null;
        // evehicle_battery_bike_no formatted with args.bikeInfo.bikeNo, or "" when args is null
        java.lang.String argsBikeInfoBikeNoEmptyArgsJavaLangObjectNull = null;
        // args.bikeInfo
        com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery.EVehicleBatteryOrderBikeInfo argsBikeInfo = null;
        // args != null
        boolean argsJavaLangObjectNull = false;
        // args
        com.cytavel.android.bos.evehicle.ui.taskorder.battery.model.BatteryOrderChangeArgs args = this.args;
        // args.bikeInfo.bikeNo
        java.lang.String argsBikeInfoBikeNo = null;

        // 0x3 covers both a new args (0x1) and a full refresh (0x2); either one recomputes both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            argsJavaLangObjectNull = (args) != (null);
            if (argsJavaLangObjectNull) {




                argsNewBatteryNo = args.getNewBatteryNo();
                argsBikeInfo = args.getBikeInfo();
            }


            // A null bikeInfo leaves bikeNo null. While args itself is non-null, that null is
            // still passed as the format argument below.
            if (argsBikeInfo != null) {

                argsBikeInfoBikeNo = argsBikeInfo.getBikeNo();
            }


            // The bike number string resource is formatted whenever args is set; null args gives
            // an empty text.
            argsBikeInfoBikeNoEmptyArgsJavaLangObjectNull = argsJavaLangObjectNull ? this.bikeNoText.getResources().getString(R.string.evehicle_battery_bike_no, argsBikeInfoBikeNo) : "";
        }
        // For example, with args holding newBatteryNo "B12" and a bikeInfo, the first view shows
        // B12 and the second shows the resource formatted with bikeNo. With args null, the first
        // view gets null and the second gets "".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.newBatteryNoText, argsNewBatteryNo);
            TextViewBindingAdapter.setText(this.bikeNoText, argsBikeInfoBikeNoEmptyArgsJavaLangObjectNull);
        }
        AppMethodBeat.o(131038);
    }
    /**
     * Starts with all bits set. Bit 0x1 stands for args and bit 0x2 for the full refresh from
     * invalidateAll, as the mapping below records.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): args
        flag 1 (0x2L): null
    flag mapping end*/
}
