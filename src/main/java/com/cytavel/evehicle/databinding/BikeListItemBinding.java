/*
 * Binds a bike list row. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind; executeBindings later consumes those bits to format the bike number into bikeNoView,
 * copy the subtitle into subtitleView, and show or hide closeIcon depending on whether a listener
 * is set. closeIcon gets a PositionClickListener built around this binding, and its onItemClick
 * callback hands the current bike number to the listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.recipient.listener.OrderDetailCallback;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeListItemBinding extends BikeListItemBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final View.OnClickListener mClickListener;

    /**
     * Pending-change bits, read and cleared under the object lock: 1 is the bike number, 2 the
     * subtitle, 4 the listener and 8 a full invalidate. The values 16 and 32 appear only in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public BikeListItemBinding(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // mapBindings collects the root and three bound views into a four-slot array, with the
        // root at 0, the bike number at 1, the subtitle at 2 and the close icon at 3; the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
        // AppMethodBeat.i and AppMethodBeat.o bracket each method with a numeric id for method
        // tracing. The catch blocks elsewhere emit the exit mark before rethrowing, so every entry
        // mark has a matching exit.
        AppMethodBeat.i(130650);
        AppMethodBeat.o(130650);
    }
    private BikeListItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        AppMethodBeat.i(130651);
        // Starts with every bit set. invalidateAll then replaces this value with 8, which still
        // matches every mask checked in executeBindings.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.bikeNoView.setTag(null);
        this.subtitleView.setTag(null);
        this.closeIcon.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // One listener is created per row, and it is attached to closeIcon only when
        // executeBindings sees the full-invalidate bit.
        this.mClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
        AppMethodBeat.o(130651);
    }


    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130658);
        OrderDetailCallback androidBosEvehicleUiRecipientListenerOrderDetailCallbackListener = this.listener;
        String bikeNos = this.bikeNo;
        boolean androidBosEvehicleUiRecipientListenerOrderDetailCallbackListenerJavaLangObjectNull = androidBosEvehicleUiRecipientListenerOrderDetailCallbackListener != null;
        if (androidBosEvehicleUiRecipientListenerOrderDetailCallbackListenerJavaLangObjectNull) {
            androidBosEvehicleUiRecipientListenerOrderDetailCallbackListener.showMessage(bikeNos);
        }
        AppMethodBeat.o(130658);
    }


    @Override
    public void setListener(@Nullable OrderDetailCallback Listener) {
        AppMethodBeat.i(130656);
        this.listener = Listener;
        try {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130656);
            throw e;
        }

        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
        AppMethodBeat.o(130656);
    }

    @Override
    public void setBikeNo(@Nullable String BikeNo) {
        AppMethodBeat.i(130654);
        this.bikeNo = BikeNo;
        try {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130654);
            throw e;
        }

        this.notifyPropertyChanged(BR.bikeNo);
        super.requestRebind();
        AppMethodBeat.o(130654);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        AppMethodBeat.i(130653);
        if (BR.bikeNo == variableId) {
            this.setBikeNo((String)variable);
        } else {
            if (BR.subtitle == variableId) {
                this.setSubtitle((String)variable);
            } else {
                if (BR.listener != variableId) {
                    z = false;
                    AppMethodBeat.o(130653);
                    return z;
                }

                this.setListener((OrderDetailCallback)variable);
            }
        }
        AppMethodBeat.o(130653);
        return z;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        AppMethodBeat.i(130655);
        this.subtitle = Subtitle;
        try {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130655);
            throw e;
        }

        this.notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
        AppMethodBeat.o(130655);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130657);
        long dirtyFlags;
        try {
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130657);
            throw e;
        }

        String bikeNoViewCustomFormat = null;
        String bikeNos = this.bikeNo;
        String subtitles = this.subtitle;
        OrderDetailCallback androidBosEvehicleUiRecipientListenerOrderDetailCallbackListener = this.listener;
        int closeIconVisibility = View.VISIBLE;
        if ((9L & dirtyFlags) != 0L) {
            bikeNoViewCustomFormat = this.bikeNoView.getResources().getString(R.string.
                    business_evehicle_bike_recipient_bike_list_bike_no, bikeNos);
        }
        if ((dirtyFlags & 12L) != 0L) {
            boolean androidBosEvehicleUiRecipientListenerOrderDetailCallbackListenerJavaLangObjectNull = androidBosEvehicleUiRecipientListenerOrderDetailCallbackListener != null;
            if ((dirtyFlags & 12L) != 0L) {
                dirtyFlags |= androidBosEvehicleUiRecipientListenerOrderDetailCallbackListenerJavaLangObjectNull ? 32L : 16L;
            }
            // the close icon is only shown while a listener is set
            closeIconVisibility = androidBosEvehicleUiRecipientListenerOrderDetailCallbackListenerJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }
        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.bikeNoView, bikeNoViewCustomFormat);
        }
        if ((0xaL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitles);
        }
        if ((8L & dirtyFlags) != 0L) {
            this.closeIcon.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.closeIcon.setVisibility(closeIconVisibility);
        }
        AppMethodBeat.o(130657);
    }


    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130652);
        try {
            synchronized(this) {
                this.mDirtyFlags = 8L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(130652);
            throw e;
        }
        this.requestRebind();
        AppMethodBeat.o(130652);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean dirtyFlagsNot0L;
        synchronized(this) {
            dirtyFlagsNot0L = this.mDirtyFlags != 0L;
        }
        return dirtyFlagsNot0L;
    }

}
