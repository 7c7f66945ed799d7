/*
 * Drives the feedback form for three feedback kinds chosen by the int type: the constructor sets
 * dialog visibility and logs a page view, and showOptions checks the text, images and stored city,
 * then either uploads images first or submits at once. Upload results arrive in onResult, which
 * collects the uploaded URLs and submits; submitFeedback picks the command by type, and any of the
 * completion callbacks ends in finishWithSuccess. A bottom sheet with camera and photo entries is
 * built in onCreate and shown by showDialog.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.setting;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.support.FeedbackCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.support.IncorruptFeedbackCommandImpl;
import com.cytavel.android.bos.bicycle.command.support.QualityFeedbackCommand;
import com.cytavel.android.bos.bicycle.command.callback.CommitCallback;
import com.cytavel.android.bos.bicycle.command.callback.DismissCallback;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.command.callback.RefreshCallback;
import com.cytavel.android.bos.bicycle.config.FeedBackType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog.DialogContract;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class FeedBackContentPresenterImpl extends AbstractMustLoginPresenterImpl
		implements RefreshCallback.Listener, ImageItemListCallback.Listener, CommitCallback.Listener, DismissCallback.Listener, DialogContract, BottomSheetDialog.OnItemSelectListener {
	/**
	 * cityName and content are set by showOptions and read by submitFeedback, so showOptions must
	 * have passed its checks before onResult or submitFeedback run.
	 */
	private String cityName;
	private String content;
	private Context pageContext;
	/**
	 * Compared against FeedBackType values; a value that is neither SUGGESTION nor QUALITY logs
	 * the government page view, and one that is neither INCORRUPT nor SUGGESTION submits through
	 * QualityFeedbackCommand.
	 */
	private int feedbackType;
	private List<BottomSheetInfo> bottomSheetItems = new ArrayList();
	/**
	 * The URL list sent with the feedback; onResult replaces its whole content.
	 */
	private List<String> imageUrls = new ArrayList();
	private DialogContract.DialogView view;

	public FeedBackContentPresenterImpl(Context paramContext, DialogContract.DialogView paramDialogView, int paramInt) {
		super(paramContext, paramDialogView);
		AppMethodBeat.i(91363);
		this.view = paramDialogView;
		this.feedbackType = paramInt;
		this.pageContext = paramContext;
		paramDialogView.setDialogVisible(paramInt == FeedBackType.INCORRUPT.getType());
		if (paramInt == FeedBackType.SUGGESTION.getType()) {
			UbtReporter.trackPageView(paramContext, UbtPageConfig.feedbackOpinion);
		} else if (paramInt == FeedBackType.QUALITY.getType()) {
			UbtReporter.trackPageView(paramContext, UbtPageConfig.feedbackVehicleQuality);
		} else {
			UbtReporter.trackPageView(paramContext, UbtPageConfig.feedbackGov);
		}
		AppMethodBeat.o(91363);
	}

	private void uploadImages(List<String> paramList) {
		AppMethodBeat.i(91368);
		this.view.showLoading();
		// Passes this presenter as listener, so upload results come back through onResult, which
		// then triggers the submit.
		new ImageUploadCommand(this.context, paramList, this.feedbackType, this).execute();
		AppMethodBeat.o(91368);
	}

	private boolean validateInput(String paramString, List<String> paramList) {
		AppMethodBeat.i(91369);
		if (TextUtils.isEmpty(paramString)) {
			this.view.showMessage(getStringById(R.string.msg_please_input));
			AppMethodBeat.o(91369);
			return false;
		}
		// Only the QUALITY type requires at least one image; other types may submit text alone.
		if ((this.feedbackType == FeedBackType.QUALITY.getType()) && (CollectionUtils.isEmpty(paramList))) {
			this.view.showMessage(getStringById(R.string.please_shot_pictures));
			AppMethodBeat.o(91369);
			return false;
		}
		AppMethodBeat.o(91369);
		return true;
	}

	@Override
	public void onAction() {
		AppMethodBeat.i(91370);
		finishWithSuccess();
		AppMethodBeat.o(91370);
	}

	@Override
	public void onComplete() {
		AppMethodBeat.i(91371);
		finishWithSuccess();
		AppMethodBeat.o(91371);
	}

	@Override
	public void onCreate() {
		AppMethodBeat.i(91364);
		super.onCreate();
		// The sheet shown by showDialog reads this list, so onCreate must run before showDialog or
		// the sheet opens empty.
		BottomSheetInfo localBottomSheetInfo1 = new BottomSheetInfo(this.pageContext.getResources().getString(R.string.feedback_open_camera), 3);
		BottomSheetInfo localBottomSheetInfo2 = new BottomSheetInfo(this.pageContext.getResources().getString(R.string.feedback_open_photo), 4);
		this.bottomSheetItems.add(localBottomSheetInfo1);
		this.bottomSheetItems.add(localBottomSheetInfo2);
		AppMethodBeat.o(91364);
	}

	@Override
	public void onDismiss() {
		AppMethodBeat.i(91372);
		finishWithSuccess();
		AppMethodBeat.o(91372);
	}

	@Override
	public void onItemSelected(int paramInt1, String paramString, int paramInt2) {
		AppMethodBeat.i(91375);
		this.view.setSelectedIndex(paramInt1);
		AppMethodBeat.o(91375);
	}

	@Override
	public void onResult(List<ImageItem> paramList, int paramInt) {
		AppMethodBeat.i(91374);
		// Cleared first so URLs from an earlier upload do not carry over; an empty result leaves
		// the list empty and the feedback still goes out.
		this.imageUrls.clear();
		if (!CollectionUtils.isEmpty(paramList)) {
			for (ImageItem item : paramList) {
				this.imageUrls.add(item.getUrl());
			}
		}
		submitFeedback();
		AppMethodBeat.o(91374);
	}

	@Override
	public void showDialog(FragmentManager paramFragmentManager) {
		AppMethodBeat.i(91365);
		BottomSheetDialog dialog = new BottomSheetDialog(this.pageContext, this.bottomSheetItems);
		dialog.setOnItemSelectListener(this);
		dialog.show();
		AppMethodBeat.o(91365);
	}

	@Override
	public void showOptions(String paramString, List<String> paramList) {
		AppMethodBeat.i(91366);
		if (validateInput(paramString, paramList)) {
			this.content = paramString;
			// Checked after validateInput, so a 6-character text such as "broken" passes the empty
			// check but stops here with the length message; 10 characters or more go on.
			if (this.content.length() < 10) {
				this.view.showMessage(ResourceUtils.getString(R.string.bike_feedback_desc_count));
				AppMethodBeat.o(91366);
				return;
			}
			// A missing key yields the empty default, which is treated like a stored empty name
			// and stops submission.
			this.cityName = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_name", "");
			if (TextUtils.isEmpty(this.cityName)) {
				this.view.showMessage(getStringById(R.string.msg_city_empty_error));
				AppMethodBeat.o(91366);
				return;
			}
			// images that still have to be uploaded before submitting
			List<String> filteredUrls = UrlListFilter.filterUrlsByScheme(paramList, true);
			// When no image needs uploading, the feedback goes out at once with imageUrls as it
			// currently stands.
			if (!CollectionUtils.isEmpty(filteredUrls)) {
				uploadImages(filteredUrls);
			} else {
				submitFeedback();
			}
		}
		// Reached both when validateInput fails and after the upload or submit starts, so a click
		// is recorded in those cases; the length and city checks above return before this and
		// record nothing.
		if (this.feedbackType == FeedBackType.SUGGESTION.getType()) {
			UbtReporter.recordClickEvent(this.context, UbtPageConfig.feedbackOpinionSubmit);
			AppMethodBeat.o(91366);
			return;
		}
		if (this.feedbackType == FeedBackType.QUALITY.getType()) {
			UbtReporter.recordClickEvent(this.context, UbtPageConfig.feedbackVehicleQualitySubmit);
			AppMethodBeat.o(91366);
			return;
		}
		UbtReporter.recordClickEvent(this.context, UbtPageConfig.feedbackGovSubmit);
		AppMethodBeat.o(91366);
	}

	private void submitFeedback() {
		AppMethodBeat.i(91367);
		this.view.showLoading();
		if (this.feedbackType == FeedBackType.INCORRUPT.getType()) {
			new IncorruptFeedbackCommandImpl(this.context, this.cityName, this.content, this.imageUrls, this).execute();
		} else if (this.feedbackType == FeedBackType.SUGGESTION.getType()) {
			new FeedbackCommand(this.context, this.cityName, this.content, this.imageUrls, this).execute();
		} else {
			new QualityFeedbackCommand(this.context, this.cityName, this.content, this.imageUrls, this).execute();
		}
		AppMethodBeat.o(91367);
	}

	/**
	 * Shared end of onAction, onComplete and onDismiss, each of which counts as success: the
	 * spinner hides, the success message shows and the screen closes.
	 */
	private void finishWithSuccess() {
		AppMethodBeat.i(91373);
		this.view.hideLoading();
		this.view.showMessage(getStringById(R.string.msg_submit_success));
		this.view.finish();
		AppMethodBeat.o(91373);
	}
}
