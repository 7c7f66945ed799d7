/*
 * Presenter for a notice view: showNotice shows the loading indicator, and the CommitCallback
 * results end it. On success the screen shows the success text, closes and routes to the home
 * path; on failure or lost login it hides the indicator and leaves the rest to the base presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.setting;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.callback.CommitCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog.NoticeContract;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpinionFeedbackPresenterImpl extends AbstractMustLoginPresenterImpl
		implements CommitCallback.Listener, NoticeContract {
	private NoticeContract.NoticeView view;

	public OpinionFeedbackPresenterImpl(Context paramContext,
			NoticeContract.NoticeView paramNoticeView) {
		super(paramContext, paramNoticeView);
		this.view = paramNoticeView;
	}

	@Override
	public void onComplete() {
		AppMethodBeat.i(91381);
		this.view.hideLoading();
		this.view.showMessage(getStringById(R.string.msg_submit_success));
		this.view.finish();
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing home activity in the task forward and removes
		// the activities above it, rather than stacking a new home on top.
		HelloRouter.buildRequest(this.context, "/app/home").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
		AppMethodBeat.o(91381);
	}

	@Override
	public void onFailed(int paramInt, String paramString) {
		AppMethodBeat.i(91379);
		this.view.hideLoading();
		// Hidden before the base handling runs, so the indicator does not outlive the failed
		// request.
		super.onFailed(paramInt, paramString);
		AppMethodBeat.o(91379);
	}

	@Override
	public void onNotLoggedIn() {
		AppMethodBeat.i(91380);
		this.view.hideLoading();
		super.onNotLoggedIn();
		AppMethodBeat.o(91380);
	}

	@Override
	public void showNotice(String paramString) {
		AppMethodBeat.i(91378);
		this.view.showLoading();
		SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_name", "");
		AppMethodBeat.o(91378);
	}
}
