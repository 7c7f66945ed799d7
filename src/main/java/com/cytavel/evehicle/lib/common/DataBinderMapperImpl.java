/*
 * Picks the binding class for a layout id. The static table turns the id into a local key, 1 or 2.
 * The view's tag must then equal the expected layout marker ending in "_0", and if it does the
 * matching binding is built. Unknown layout ids give null. collectDependencies supplies three more
 * mappers.
 */
package com.cytavel.evehicle.lib.common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.evehicle.lib.common.databinding.InputCodeBinding;
import com.cytavel.evehicle.lib.common.databinding.QrSubTitleBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
	/**
	 * Keys start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
	 * treats any result not above 0 as "not handled here".
	 */
	private static final SparseIntArray LAYOUT_IDS;

	static
	{
		AppMethodBeat.i(101244);
		LAYOUT_IDS = new SparseIntArray (2);
		LAYOUT_IDS.put (AppResources.layout.business_evehicle_activity_equipment_scanner
				, 1);
		LAYOUT_IDS.put (AppResources.layout.business_evehicle_fragment_input_code
				, 2);
		AppMethodBeat.o(101244);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view
			 , int layoutId)
	{
		AppMethodBeat.i(101241);
		// For example, a layout id missing from the table gives 0, so the method falls through to
		// return null.
		int localizedLayoutId = LAYOUT_IDS.get (layoutId);
		if (localizedLayoutId > 0)
		{
			final Object tag = view.getTag ();
			if (tag == null)
			{
				// AppMethodBeat.o runs before every throw and return, so each exit closes the
				// trace opened by AppMethodBeat.i.
				AppMethodBeat.o(101241);
				throw new RuntimeException ("view must have a tag");
			}
			switch (localizedLayoutId)
			{
			case 1:
			{
				// Only the "_0" tag is accepted. Any other tag on a known layout throws
				// IllegalArgumentException instead of returning null.
				if ("layout/business_evehicle_activity_equipment_scanner_0".equals (tag))
				{
					// The equipment scanner activity layout is bound by QrSubTitleBinding.
					ViewDataBinding binding = new QrSubTitleBinding (bindingComponent
							, view);
					AppMethodBeat.o(101241);
					return binding;
				}
				AppMethodBeat.o(101241);
				throw new IllegalArgumentException (
						"The tag for business_evehicle_activity_equipment_scanner is invalid. Received: "
								+ tag);
			}
			case 2:
			{
				if ("layout/business_evehicle_fragment_input_code_0".equals (tag))
				{
					ViewDataBinding binding = new InputCodeBinding (bindingComponent
							, view);
					AppMethodBeat.o(101241);
					return binding;
				}
				AppMethodBeat.o(101241);
				throw new IllegalArgumentException (
						"The tag for business_evehicle_fragment_input_code is invalid. Received: "
								+ tag);
			}
			}
		
		}
		AppMethodBeat.o(101241);
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views
			 , int layoutId)
	{
		AppMethodBeat.i(101242);
		// A null or empty array returns before the table lookup.
		if (views == null || views.length == 0)
		{
			AppMethodBeat.o(101242);
			return null;
		}
		int localizedLayoutId = LAYOUT_IDS.get (layoutId);
		// For a known layout this only requires the first view to carry a tag; every path still
		// returns null.
		if (localizedLayoutId > 0)
		{
			if (views [0].getTag () == null)
			{
				AppMethodBeat.o(101242);
				throw new RuntimeException ("view must have a tag");
			}
		}
		AppMethodBeat.o(101242);
		return null;
	}

	@Override
	public List<DataBinderMapper> collectDependencies()
	{
		AppMethodBeat.i(101243);
		// Capacity 3 matches the three mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper> (3);
		result.add (new com.android.databinding.library.baseAdapters.DataBinderMapperImpl ());
		result.add (new com.cytavel.android.bos.evehicle.lib.scanview.DataBinderMapperImpl ());
		result.add (new com.cytavel.evehicle.rtui.DataBinderMapperImpl ());
		AppMethodBeat.o(101243);
		return result;
	}
}
