/*
 * Forwards each click on a view to an ItemClickCallback together with the int fixed at
 * construction, so one callback can serve several views and tell them apart by that int.
 */
package com.cytavel.evehicle.callback.listener;

import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class PositionClickListener implements View.OnClickListener
{
	final ItemClickCallback listener;
	
	final int position;

	public PositionClickListener(ItemClickCallback listener, int position)
	{
		this.listener = listener;
		this.position = position;
	}

	@Override
	@Instrumented
	public void onClick(View v)
	{
		AppMethodBeat.i(131131);
		// The click is recorded before the callback runs, so it is tracked even if the callback
		// throws.
		ClickTracker.trackClick(v);
		listener.onItemClick (position, v);
		AppMethodBeat.o(131131);
	}

	public interface ItemClickCallback
	{
		void onItemClick(int position, View view);
	}
}
