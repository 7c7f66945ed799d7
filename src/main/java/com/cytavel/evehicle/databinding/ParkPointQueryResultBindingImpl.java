/*
 * Concrete binding for the query result row: it finds the root and three views by id and hands the
 * views to the superclass, but binds no variables or expressions. Its dirty flag only records that
 * a rebind is pending, and executeBindings just clears it.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointQueryResultBindingImpl extends ParkPointQueryResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(130419);
        sIncludes = null;
        // There are no includes; the three views take slots 1 to 3 and the root takes slot 0, so
        // mapBindings needs four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_park_point_query_result_icon, 1);
        sViewsWithIds.put(R.id.evehicle_park_point_query_result_title, 2);
        sViewsWithIds.put(R.id.evehicle_park_point_query_result_bike_count, 3);
        AppMethodBeat.o(130419);
    }

    public ParkPointQueryResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130416);
        AppMethodBeat.o(130416);
    }

    private ParkPointQueryResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 3 is the bike count, 1 the icon and 2 the title, reordered to match the superclass
        // parameters.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        AppMethodBeat.i(130417);
        // All bits are set until invalidateAll replaces them with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130417);
    }

    /**
     * Accepts any variable id and value without storing it, and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // Takes and resets the flag under the lock; nothing else is applied because the layout has
        // no bound expressions.
        synchronized(this)
        {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130418);
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(130418);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any set bit, whether from construction or from invalidateAll, counts as pending
            // until executeBindings clears it.
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

}
