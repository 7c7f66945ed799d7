/*
 * Binds an InputCodeViewModel to a code-entry layout. A label shows the close or open flash string
 * depending on the view model's torch flag. A text view mirrors the input text and turns invisible
 * when that text is empty. Clicks on the flash container toggle the torch. Two observable fields
 * are watched, slot 0 for the torch flag and slot 1 for the input text. Their change callbacks and
 * setViewModel set bits in dirtyFlags and request a rebind. executeBindings reads and clears those
 * bits, re-registers the fields and writes only the views the bits cover.
 */
package com.cytavel.evehicle.lib.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.input.InputCodeViewModel;
import com.cytavel.android.bos.evehicle.lib.common.ui.widget.BicycleInputGroup;
import com.cytavel.evehicle.lib.common.AppResources;
import com.cytavel.evehicle.lib.common.BindingIds;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputCodeBinding extends InputCodeBindingBase
		 implements PositionClickListener.ItemClickCallback
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// Dirty bits: 0x1 torch state, 0x2 input text, 0x4 view model, 0x8 initial bind
	private long dirtyFlags = -1L;

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TextView codeText;
	@NonNull
	private final LinearLayout flashLightContainer;

	@Nullable
	private final View.OnClickListener flashLightClickListener;

	static
	{
		AppMethodBeat.i(101257);
		sIncludes = null;
		sViewsWithIds = new SparseIntArray ();
		// Indices 4 to 6 are found by id; indices 1 to 3 (code text, flash container, flash text)
		// are filled by mapBindings without an entry here.
		sViewsWithIds.put (AppResources.id.business_evehicle_input_bike_code_title
				, 4);
		sViewsWithIds.put (AppResources.id.input_code_group
				, 5);
		sViewsWithIds.put (AppResources.id.business_evehicle_qr_btn_flash_light
				, 6);
		AppMethodBeat.o(101257);
	}

	/**
	 * j is the slot given to updateRegistration (0 torch flag, 1 input text) and i is the property
	 * id. A true result tells the base class that something changed and a rebind is needed.
	 */
	@Override
	protected boolean onFieldChange(int j, Object obj, int i)
	{
		AppMethodBeat.i(101254);
		boolean changed;
		switch (j)
		{
		case 0:
			changed = onFlashLightChanged ((ObservableBoolean) obj, i);
			break;
		case 1:
			// Slot 1 is only ever registered with an ObservableField<String> in executeBindings,
			// so this unchecked cast holds.
			changed = onCodeTextChanged ((ObservableField<String>) obj, i);
			break;
		default:
			changed = false;
			break;
		}
		AppMethodBeat.o(101254);
		return changed;
	}

	public InputCodeBinding(@Nullable DataBindingComponent bindingComponent
			, @NonNull	View root)
	{
		// Seven slots: root 0, code text 1, flash container 2, flash text 3, title 4, input group
		// 5, flash button 6.
		this (bindingComponent, root
				, mapBindings (bindingComponent, root
						, 7, sIncludes
						, sViewsWithIds));
		AppMethodBeat.i(101249);
		AppMethodBeat.o(101249);
	}

	private InputCodeBinding(DataBindingComponent bindingComponent, View root
			, Object[] bindings)
	{
		// 2 is the number of observable slots, matching slots 0 and 1 used by updateRegistration.
		super (bindingComponent, root, 2
				, (TextView) bindings [4]
				, (ImageView) bindings [6]
				, (TextView) bindings [3]
				, (BicycleInputGroup) bindings [5]);
		AppMethodBeat.i(101250);

		// flashLightText was already assigned by the base constructor, so its tag can be cleared
		// before the fields of this class are set.
		this.flashLightText.setTag (null);
		this.rootLayout = (ConstraintLayout) bindings [0];
		this.rootLayout.setTag (null);
		this.codeText = (TextView) bindings [1];
		this.codeText.setTag (null);
		this.flashLightContainer = (LinearLayout) bindings [2];
		this.flashLightContainer.setTag (null);

		setRootTag (root);
		// This binding is the callback and 1 is the fixed int, which onItemClick ignores. The
		// listener exists before invalidateAll, so the 0x8 pass can attach it.
		this.flashLightClickListener = new PositionClickListener (this
				, 1);
		invalidateAll ();
		AppMethodBeat.o(101250);
	}

	@Override
	public void invalidateAll()
	{
		AppMethodBeat.i(101251);
		synchronized (this)
		{
			// Replaces the initial -1 with only the initial-bind bit. Because 0x8 lies inside both
			// masks 0xd and 0xe (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), the first pass fills both
			// texts and attaches the click listener.
			dirtyFlags = 0x8L;
		}

		requestRebind ();
		AppMethodBeat.o(101251);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		AppMethodBeat.i(101252);
		boolean variableSet = true;
		// INPUT_CODE_PROPERTY is 2. Any other id returns false and leaves the view model
		// unchanged; null is passed through, and an object of another type throws
		// ClassCastException on the cast.
		if (BindingIds.INPUT_CODE_PROPERTY == variableId)
		{

			setViewModel ((InputCodeViewModel) variable);
		}
		else
		{
			variableSet = false;
		}
		AppMethodBeat.o(101252);
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable InputCodeViewModel viewModel)
	{
		AppMethodBeat.i(101253);
		this.viewModel = viewModel;
		synchronized (this)
		{
			// 0x4 lies inside both 0xd and 0xe, so a new view model redoes the flash text and code
			// text and re-registers both slots. The listener bit 0x8 is not set, so the click
			// listener is not attached again.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged (BindingIds.INPUT_CODE_PROPERTY);
		super.requestRebind ();
		AppMethodBeat.o(101253);
	}
	
	private boolean onFlashLightChanged(ObservableBoolean localFieldFlashLight
			, int fieldId)
	{
		// Only a change reported with ANY_PROPERTY (0) marks the torch text dirty; any other id
		// returns false and nothing is redone.
		if (fieldId == BindingIds.ANY_PROPERTY)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onCodeTextChanged(ObservableField<String> localFieldCodeText
			, int fieldId)
	{
		// As with the torch flag, only ANY_PROPERTY sets bit 0x2, which affects just the code text
		// group.
		if (fieldId == BindingIds.ANY_PROPERTY)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		AppMethodBeat.i(101255);
		long dirtyFlags = 0;
		String stringValue = null;
		synchronized (this)
		{
			// Copy and clear under the lock, so a change that arrives during this pass sets fresh
			// bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int codeTextViewVISIBLE = 0;
		String androidDatabindingLibraryDatabindingEngineStringFlashLightText = null;

		InputCodeViewModel viewModel = this.viewModel;
		boolean flagFlashLight = false;
		ObservableBoolean localFieldFlashLight = null;
		boolean textUtilsIsEmptyCodeTextBoolean = false;
		ObservableField<String> localFieldCodeText = null;

		// 0xf covers bits 0x1 to 0x8; when none of them is set, nothing is read or written.
		if((dirtyFlags & 0xfL) != 0)
		{


			// 0xd is torch 0x1, view model 0x4 and initial 0x8. An input-text-only change gives
			// 0x2 & 0xd = 0 and skips this block.
			if((dirtyFlags & 0xdL) != 0)
			{

				if (viewModel != null)
				{

					localFieldFlashLight = viewModel.getTorchChecked();
				}
				// With no view model this registers null in slot 0, so a flag held by an earlier
				// view model no longer marks this binding dirty.
				updateRegistration (0, localFieldFlashLight);



				if (localFieldFlashLight != null)
				{

					flagFlashLight = localFieldFlashLight.get();
				}
				if((dirtyFlags & 0xdL) != 0)
				{
					if(flagFlashLight)
					{
						dirtyFlags |= 0x80L;
					}
					else
					{
						dirtyFlags |= 0x40L;
					}
				}

				// With no view model or no flag, flagFlashLight stays false and the open-flash
				// string is chosen.
				if (flagFlashLight) {
					androidDatabindingLibraryDatabindingEngineStringFlashLightText = flashLightText.getResources().getString(AppResources.string.evehicle_qr_close_flash_light);
				} else {
					androidDatabindingLibraryDatabindingEngineStringFlashLightText = flashLightText.getResources().getString(AppResources.string.evehicle_qr_open_flash_light);
				}
			}
			// 0xe is input text 0x2, view model 0x4 and initial 0x8; a torch-only change (0x1)
			// skips this block.
			if((dirtyFlags & 0xeL) != 0)
			{

				if (viewModel != null)
				{

					localFieldCodeText = viewModel.getInputText();
				}
				updateRegistration (1, localFieldCodeText);



				if (localFieldCodeText != null)
				{

					stringValue = localFieldCodeText.get();
				}

				// true for both null and "", so a missing view model, a null field or null text
				// all hide the code text.
				textUtilsIsEmptyCodeTextBoolean = TextUtils.isEmpty(stringValue);
				if((dirtyFlags & 0xeL) != 0)
				{
					if(textUtilsIsEmptyCodeTextBoolean)
					{
						dirtyFlags |= 0x20L;
					}
					else
					{
						dirtyFlags |= 0x10L;
					}
				}

				if (textUtilsIsEmptyCodeTextBoolean) {
					// INVISIBLE keeps the view's space in the layout, so the surrounding
					// constraints do not shift when the text empties.
					codeTextViewVISIBLE = View.INVISIBLE;
				} else {
					codeTextViewVISIBLE = View.VISIBLE;
				}
			}
		}
		// Views are written only after both values are worked out, and only for the groups whose
		// mask matched.
		if ((dirtyFlags & 0xdL) != 0)
		{

			TextViewBindingAdapter.setText (this.flashLightText, androidDatabindingLibraryDatabindingEngineStringFlashLightText);
		}
		if ((dirtyFlags & 0xeL) != 0)
		{

			TextViewBindingAdapter.setText (this.codeText, stringValue);

			this.codeText.setVisibility(codeTextViewVISIBLE);
		}
		// Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
		// each later invalidateAll.
		if ((dirtyFlags & 0x8L) != 0)
		{

			this.flashLightContainer.setOnClickListener (flashLightClickListener);
		}
		AppMethodBeat.o(101255);
	}

	/**
	 * The index and view are ignored. The field is read once into a local so the null check and
	 * the toggleTorch call use the same view model; with none set, a click does nothing.
	 */
	@Override
	public final void onItemClick(int index, View view)
	{
		AppMethodBeat.i(101256);
		InputCodeViewModel viewModel = this.viewModel;
		boolean androidDatabindingLibraryDatabindingEngineShowStubNull45viewModelBoolean = false;

		androidDatabindingLibraryDatabindingEngineShowStubNull45viewModelBoolean = viewModel != null;
		if (androidDatabindingLibraryDatabindingEngineShowStubNull45viewModelBoolean) {






			viewModel.toggleTorch ();
		}
		AppMethodBeat.o(101256);
	}
}
