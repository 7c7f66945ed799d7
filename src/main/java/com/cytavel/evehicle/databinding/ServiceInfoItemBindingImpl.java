/*
 * Shows one ServiceInfo in a CheckedTextView: its have flag sets the checked state and its service
 * name sets the text. Clicks go through a reused wrapper that records the click and then calls the
 * listener that was set. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 for
 * the listener, 0x2 for the info) and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings swaps the flags out under the lock and redoes only the parts whose bits are set,
 * so changing the listener leaves the text alone and the reverse holds too.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import com.cytavel.android.bos.evehicle.model.api.response.service.ServiceNetwork;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ServiceInfoItemBindingImpl extends ServiceInfoItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Created for the first non-null listener and reused on later rebinds, so a new listener only
	 * replaces its delegate.
	 */
	private ServiceInfoItemBindingImpl.OnClickListenerWrapper listenerWrapper;

	/**
	 * -1 sets every bit. The constructor's invalidateAll narrows this to 0x4, so the first pass
	 * updates both the click part and the content part.
	 */
	private long mDirtyFlags = -1L;

	public ServiceInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130923);
        AppMethodBeat.o(130923);
	}

	private ServiceInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (CheckedTextView) bindings[0]);
        AppMethodBeat.i(130924);
        this.checkedView.setTag(null);
		setRootTag(root);
		invalidateAll();
        AppMethodBeat.o(130924);
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(130926);
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.serviceInfo == variableId) {
            setServiceInfo((ServiceNetwork.ServiceInfo) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130926);
        return variableSet;
    }

    @Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
        AppMethodBeat.i(130927);
		this.mClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.clickListener);
		super.requestRebind();
        AppMethodBeat.o(130927);
	}
	@Override
	public void setServiceInfo(@Nullable ServiceNetwork.ServiceInfo serviceInfo) {
        AppMethodBeat.i(130928);
		this.mServiceInfo = serviceInfo;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.serviceInfo);
		super.requestRebind();
        AppMethodBeat.o(130928);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
        AppMethodBeat.i(130929);
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean serviceInfoHave = false;
		View.OnClickListener clickListener = mClickListener;
		ServiceNetwork.ServiceInfo serviceInfo = mServiceInfo;
		ServiceInfoItemBindingImpl.OnClickListenerWrapper clickListenerOnClickAndroidViewViewOnClickListener = null;
		String serviceInfoServiceName = null;

		// Mask 0x5 is the listener bit plus the invalidate bit. With a null listener the local
		// stays null, so the view's click listener is cleared below.
		if ((dirtyFlags & 0x5L) != 0) {


			if (clickListener != null) {
				// read clickListener::onClick
				clickListenerOnClickAndroidViewViewOnClickListener = (listenerWrapper == null) ? (listenerWrapper = new ServiceInfoItemBindingImpl.OnClickListenerWrapper()) : listenerWrapper;

				clickListenerOnClickAndroidViewViewOnClickListener = clickListenerOnClickAndroidViewViewOnClickListener.setListener(clickListener);
			}
		}
		// Mask 0x6 is the info bit plus the invalidate bit. After only setServiceInfo the flags
		// are 0x2: 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only the checked state and the text are
		// rewritten. A null info gives unchecked and null text.
		if ((dirtyFlags & 0x6L) != 0) {


			if (serviceInfo != null) {
				// read serviceInfo.have
				serviceInfoHave = serviceInfo.getHave();
				// read serviceInfo.serviceName
				serviceInfoServiceName = serviceInfo.getServiceName();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.checkedView.setChecked(serviceInfoHave);
			TextViewBindingAdapter.setText(this.checkedView, serviceInfoServiceName);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			this.checkedView.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
		}
        AppMethodBeat.o(130929);
	}
	// Listener Stub Implementations
	public static class OnClickListenerWrapper implements View.OnClickListener {
		private View.OnClickListener listener;

		/**
		 * Returns null for a null listener, so the view gets no click listener at all; otherwise
		 * it returns this same wrapper.
		 */
		public OnClickListenerWrapper setListener(View.OnClickListener listener) {
			this.listener = listener;
			return (listener == null) ? null : this;
		}
        
        
		@Override
		@Instrumented
		public void onClick(View view) {
            AppMethodBeat.i(130922);
            // ClickTracker gets the click before the wrapped listener runs.
            ClickTracker.trackClick(view);
			this.listener.onClick(view);
            AppMethodBeat.o(130922);
		}
	}

	@Override
	public void invalidateAll() {
        AppMethodBeat.i(130925);
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
        AppMethodBeat.o(130925);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
