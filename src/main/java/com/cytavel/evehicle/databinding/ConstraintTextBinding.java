/*
 * Binds a ConstraintLayout root whose one TextView shows the bindable text string from
 * TextBinding. setText stores the string, marks bit 1 and requests a rebind; invalidateAll marks
 * bit 2. executeBindings copies the current text into titleView when either bit is set. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ConstraintTextBinding extends TextBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup. The root is slot 0 and titleView is slot 1, and both carry tags
     * that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ConstraintTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
    {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130088);
        AppMethodBeat.o(130088);
    }

    private ConstraintTextBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Passes zero observable slots, because the text is a plain String, not an observable.
        super(bindingComponent, view, 0, (TextView)bindings[1]);
        AppMethodBeat.i(130089);
        pendingFlags = -1L;
        titleView.setTag(null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(130089);
    }

    public void setText(@Nullable String s)
    {
        AppMethodBeat.i(130092);
        this.text = s;
        // Guarded because executeBindings reads and clears the same flags under this lock.
        synchronized (this)
        {
            pendingFlags = pendingFlags | 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
        AppMethodBeat.o(130092);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        AppMethodBeat.i(130091);
        boolean flag;
        // Only BR.text is accepted. The cast throws ClassCastException when obj is neither a
        // String nor null.
        if (BR.text == i)
        {
            setText((String)obj);
            flag = true;
        } else
        {
            flag = false;
        }
        AppMethodBeat.o(130091);
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(130093);
        String s;
        long l;
        synchronized (this)
        {
            l = pendingFlags;
            pendingFlags = 0L;
        }
        // The text is read after the flags are cleared. A setText that races with this pass is
        // either seen here, or it sets bit 1 again and causes one more pass.
        s = text;
        // Mask 3 covers setText (1) and invalidateAll (2). For example, flags of 2 from the
        // constructor's invalidate still copy the text, null at first, into titleView.
        if ((l & 3L) != 0L)
        {
            TextViewBindingAdapter.setText(titleView, s);
        }
        AppMethodBeat.o(130093);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(130090);
        synchronized (this)
        {
            pendingFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(130090);
    }

    @Override
    public boolean hasPendingBindings()
    {
        boolean flag;
        synchronized (this)
        {
            if (pendingFlags != 0L)
            {
                flag = true;
            } else
            {
                flag = false;
            }
        }
        return flag;
    }

    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
}
