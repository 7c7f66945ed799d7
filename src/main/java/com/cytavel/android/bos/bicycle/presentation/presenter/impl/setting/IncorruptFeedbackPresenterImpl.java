/*
 * Presenter for a message view: showMessage shows the loading indicator, and onAction, as a
 * RefreshCallback listener, hides it, shows the submit success text and closes the screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.setting;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.callback.RefreshCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog.MessageContract;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class IncorruptFeedbackPresenterImpl extends AbstractMustLoginPresenterImpl
		implements RefreshCallback.Listener, MessageContract {
	private MessageContract.MessageView view;

	public IncorruptFeedbackPresenterImpl(Context paramContext,
			MessageContract.MessageView paramMessageView) {
		super(paramContext, paramMessageView);
		this.view = paramMessageView;
	}

	@Override
	public void onAction() {
		AppMethodBeat.i(91377);
		// Undoes the showLoading from showMessage before the success text is shown and the screen
		// closes.
		this.view.hideLoading();
		this.view.showMessage(getStringById(R.string.msg_submit_success));
		this.view.finish();
		AppMethodBeat.o(91377);
	}

	@Override
	public void showMessage(String paramString) {
		AppMethodBeat.i(91376);
		this.view.showLoading();
		SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_name", "");
		AppMethodBeat.o(91376);
	}
}
