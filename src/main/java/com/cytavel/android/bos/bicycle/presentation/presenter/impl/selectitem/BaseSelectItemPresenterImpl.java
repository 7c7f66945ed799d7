/*
 * Shared base for the selection screens: subclasses fill the list from handleIntent, and a tapped
 * entry goes back to the calling screen as a JSON result before this screen closes.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.selectitem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.model.entity.SelectItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

public abstract class BaseSelectItemPresenterImpl extends AbstractMustLoginPresenterImpl
		implements SelectItemContract {
	/**
	 * Same object passed to the superclass, held here with its select-item type so subclasses can
	 * call showItems, setResult and finish on it.
	 */
	protected SelectItemContract.SelectItemView view;

	public BaseSelectItemPresenterImpl(Context paramContext,
			SelectItemContract.SelectItemView paramSelectItemView) {
		super(paramContext, paramSelectItemView);
		this.view = paramSelectItemView;
	}

	@Override
	public void selectItem(SelectItem paramSelectItem) {
		Intent localIntent = new Intent();
		// The caller must read the "selectItem" extra and parse the JSON back into the type of the
		// item's data.
		localIntent.putExtra("selectItem", JacksonUtils.toJson(paramSelectItem.getData()));
		this.view.setResult(Activity.RESULT_OK, localIntent);
		this.view.finish();
	}
}
