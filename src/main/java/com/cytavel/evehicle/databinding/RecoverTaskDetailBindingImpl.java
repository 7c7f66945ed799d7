/*
 * Binds the recover-task detail screen to a RecoverTaskDetailViewModel: three buttons forward
 * clicks to the model, and the second button, third button and bottom bar are shown or hidden from
 * the detail info the model holds in an ObservableField. executeBindings registers that field in
 * slot 0, so when it changes onFieldChange sets a dirty bit and the next pass recomputes
 * visibility. The same model is handed to the included loading-pager binding, which is
 * invalidated, checked for pending work and executed together with this binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskDetailViewModel.RecoverTaskDetailInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecoverTaskDetailBindingImpl extends RecoverTaskDetailBinding implements PositionClickListener.ItemClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@Nullable
	private final LoadingPagerBinding mIncludedLoading;
	@Nullable
	private final View.OnClickListener mCallback3;
	@Nullable
	private final View.OnClickListener mCallback2;
	@Nullable
	private final View.OnClickListener mCallback1;
	/**
	 * Bits: 1 the detail field changed, 2 the view model was replaced, 4 full rebind;
	 * executeBindings also sets higher bits during a pass to record which branch a value took.
	 */
	private long mDirtyFlags;

	static {
		AppMethodBeat.i(129726);
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		// Slot 0, the top container and root, includes the loading pager, whose binding is stored
		// in slot 6.
		sIncludes.setIncludes(0, new String[]{"business_evehicle_loading_pager"}, new int[]{6}, new int[]{R.layout.business_evehicle_loading_pager});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 5);
		sViewsWithIds.put(R.id.recover_task_detail_bottom_guide_left, 7);
		sViewsWithIds.put(R.id.recover_task_detail_bottom_guide_right, 8);
		sViewsWithIds.put(R.id.recover_task_detail_bottom_guide_top, 9);
		sViewsWithIds.put(R.id.recover_task_detail_bottom_guide_bottom, 10);
		sViewsWithIds.put(R.id.recover_task_detail_recycler_record, 11);
		AppMethodBeat.o(129726);
	}

	public RecoverTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
		AppMethodBeat.i(129717);
		AppMethodBeat.o(129717);
	}

	private RecoverTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 tells ViewDataBinding to keep one observable-field slot, used by
		// updateRegistration(0, ...) in executeBindings.
		super(bindingComponent, root, 1, (Guideline) bindings[10], (Guideline) bindings[7], (Guideline) bindings[8], (Guideline) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (View) bindings[5]);
		AppMethodBeat.i(129718);
		this.mDirtyFlags = -1;
		this.mIncludedLoading = (LoadingPagerBinding) bindings[6];
		setContainedBinding(this.mIncludedLoading);
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		this.thirdButton.setTag(null);
		this.containerBottom.setTag(null);
		this.containerTop.setTag(null);
		setRootTag(root);
		// Position ids 1, 2 and 3 go to the first, second and third buttons in executeBindings and
		// choose the view-model call in onItemClick.
		this.mCallback3 = new PositionClickListener(this, 3);
		this.mCallback2 = new PositionClickListener(this, 2);
		this.mCallback1 = new PositionClickListener(this, 1);
		invalidateAll();
		AppMethodBeat.o(129718);
	}

	/**
	 * Only a change reported for BR._all sets bit 1 and returns true; any other field id is
	 * ignored and reported as no change.
	 */
	private boolean onChangeDetailFlags(ObservableField<RecoverTaskDetailInfo> observableField, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public final void onItemClick(int position, View view) {
		AppMethodBeat.i(129725);
		switch (position) {
			case 1:
				RecoverTaskDetailViewModel viewModel = this.mViewModel;
				if (viewModel != null) {
					viewModel.openRecordPage(getRoot().getContext());
					break;
				}
				break;
			case 2:
				RecoverTaskDetailViewModel viewModel2 = this.mViewModel;
				if (viewModel2 != null) {
					viewModel2.onScanClick(getRoot().getContext());
					break;
				}
				break;
			case 3:
				RecoverTaskDetailViewModel viewModel3 = this.mViewModel;
				if (viewModel3 != null) {
					viewModel3.showConfirmDialog(getRoot().getContext());
					break;
				}
				break;
		}
		AppMethodBeat.o(129725);
	}

	@Override
	public void setViewModel(@Nullable RecoverTaskDetailViewModel viewModel) {
		AppMethodBeat.i(129722);
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
		AppMethodBeat.o(129722);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		AppMethodBeat.i(129721);
		if (BR.viewModel == variableId) {
			setViewModel((RecoverTaskDetailViewModel) variable);
		} else {
			AppMethodBeat.o(129721);
			return false;
		}
		AppMethodBeat.o(129721);
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		AppMethodBeat.i(129723);
		switch (localFieldId) {
			case 0:
				boolean onChangeDetailFlags = onChangeDetailFlags((ObservableField) object, fieldId);
				AppMethodBeat.o(129723);
				return onChangeDetailFlags;
			default:
				AppMethodBeat.o(129723);
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		AppMethodBeat.i(129724);
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		RecoverTaskDetailViewModel mViewModel = this.mViewModel;
		int bottomVisibility = 0;
		Boolean bool = null;
		ObservableField<RecoverTaskDetailInfo> taskDetail = null;
		int status = 0;
		boolean expired = false;
		boolean isEmpty = false;
		boolean isStatus3 = false;
		int secondButtonVisibility = 0;
		int thirdButtonVisibility = 0;
		// Mask 7 means the detail field, the view model or a full rebind changed, and any of these
		// can change the detail info shown.
		long detailFlags = dirtyFlags & 7;
		if (detailFlags != 0) {
			if (mViewModel != null) {
				taskDetail = mViewModel.detailInfo;
			}
			// Registers slot 0 again on each pass, so after the view model is replaced its detail
			// field is observed in place of the old one.
			updateRegistration(0, taskDetail);
			RecoverTaskDetailInfo taskDetailInfo = taskDetail != null ? taskDetail.get() : null;
			if (taskDetailInfo != null) {
				bool = taskDetailInfo.getExpired();
				status = taskDetailInfo.getStatus();
			}
			// With no detail info, a null expired flag unboxes to false and status stays 0, so the
			// second button shows, the third is hidden and the bottom bar is hidden.
			expired = safeUnbox(bool);
			isEmpty = status == 257;
			if ((dirtyFlags & 7) != 0) {
				if (expired) {
					dirtyFlags |= 16;
				} else {
					dirtyFlags |= 8;
				}
			}
			if ((dirtyFlags & 7) != 0) {
				if (expired) {
					dirtyFlags |= 64;
				} else {
					dirtyFlags |= 32;
				}
			}
			if ((dirtyFlags & 7) != 0) {
				if (isEmpty) {
					dirtyFlags |= 256;
				} else {
					dirtyFlags |= 128;
				}
			}
			// An expired task hides the second button and shows the third one
			if (expired) {
				secondButtonVisibility = 8;
			}
			if (!expired) {
				thirdButtonVisibility = 8;
			}
		}
		// Bit 128 is set only when status is not 257, so the 258 test runs only then; for example,
		// status 258 gives isEmpty false, bit 128, isStatus3 true and a visible bottom bar.
		if ((dirtyFlags & 128) != 0) {
			isStatus3 = status == 258;
		}
		if ((dirtyFlags & 7) != 0) {
			if (isEmpty) {
				// Status 257 skips the 258 test above and becomes true here instead.
				isStatus3 = true;
			}
			if ((dirtyFlags & 7) != 0) {
				if (isStatus3) {
					dirtyFlags |= 1024;
				} else {
					dirtyFlags |= 512;
				}
			}
			// The bottom bar is only shown for status 257 or 258
			if (!isStatus3) {
				bottomVisibility = 8;
			}
		}
		if ((6 & dirtyFlags) != 0) {
			// Mask 6 is bit 2 or 4: the loading pager gets the same view model whenever it is
			// replaced and on a full rebind.
			this.mIncludedLoading.setViewModel(mViewModel);
		}
		if ((4 & dirtyFlags) != 0) {
			// Attached only on a full rebind; the listeners read mViewModel at click time, so a
			// later setViewModel needs no new listeners.
			this.firstButton.setOnClickListener(this.mCallback1);
			this.secondButton.setOnClickListener(this.mCallback2);
			this.thirdButton.setOnClickListener(this.mCallback3);
		}
		if ((dirtyFlags & 7) != 0) {
			this.secondButton.setVisibility(secondButtonVisibility);
			this.thirdButton.setVisibility(thirdButtonVisibility);
			this.containerBottom.setVisibility(bottomVisibility);
		}
		// The loading pager's own bindings run at the end of every pass, after it has been given
		// the view model above.
		executeBindingsOn(this.mIncludedLoading);
		AppMethodBeat.o(129724);
	}

	@Override
	public void invalidateAll() {
		AppMethodBeat.i(129719);
		synchronized (this) {
			// Replaces all bits with 4, which is covered by the masks 7, 6 and 4 in
			// executeBindings.
			this.mDirtyFlags = 4;
		}
		this.mIncludedLoading.invalidateAll();
		requestRebind();
		AppMethodBeat.o(129719);
	}

	@Override
	public boolean hasPendingBindings() {
		AppMethodBeat.i(129720);
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				AppMethodBeat.o(129720);
				return true;
			}
		}
		if (this.mIncludedLoading.hasPendingBindings()) {
			AppMethodBeat.o(129720);
			return true;
		}
		AppMethodBeat.o(129720);
		return false;
	}
}
