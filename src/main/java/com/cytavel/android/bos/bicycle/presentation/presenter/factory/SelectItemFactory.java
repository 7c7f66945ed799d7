/*
 * Turns an action code into a new select-item presenter, passing the context and
 * SelectItemContract.SelectItemView unchanged to its constructor. The static method keeps no
 * state. It brackets its work with AppMethodBeat marks under one id, and writes the exit mark
 * before throwing for an unknown code.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem.BaseSelectItemPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem.SelectFactoryPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem.SelectLogisticsCompanyPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem.SelectLogisticsSchoolPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem.SelectScenicPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem.SelectSitePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemFactory {

	public static SelectItemContract createPresenter(Context context, SelectItemContract.SelectItemView selectItemView, int actionCode){
		AppMethodBeat.i(89282);
		// The variable is typed as BaseSelectItemPresenterImpl, so each case must build something
		// assignable to it. The value is widened to SelectItemContract when it is returned.
		BaseSelectItemPresenterImpl presenter;

		// The accepted codes are 2 through 6. Codes 1, 0, negative values and anything above 6
		// reach the default branch and throw IllegalArgumentException.
		switch (actionCode){
			case 2:
				presenter = new SelectFactoryPresenterImpl(context, selectItemView);
				break;
			case 3:
				presenter = new SelectScenicPresenterImpl(context, selectItemView);
				break;
			case 4:
				presenter = new SelectSitePresenterImpl(context, selectItemView);
				break;
			case 5:
				presenter = new SelectLogisticsCompanyPresenterImpl(context, selectItemView);
				break;
			case 6:
				presenter = new SelectLogisticsSchoolPresenterImpl(context, selectItemView);
				break;
			default:
				IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Action code is not found!!");
				// The exit mark comes first so the trace entry is matched even when the method
				// throws.
				AppMethodBeat.o(89282);
				throw illegalArgumentException;
		}

		AppMethodBeat.o(89282);
		return presenter;
	}
}
