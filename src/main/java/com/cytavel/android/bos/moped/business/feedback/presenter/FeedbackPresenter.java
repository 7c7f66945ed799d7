/*
 * Drives a feedback form whose type is fixed at construction. submitFeedback checks the text and
 * photos, reads the city from preferences, then either sends at once or uploads local photos
 * first. The images list carries state across that asynchronous hop: submitFeedback seeds it,
 * onImagesLoaded appends the uploaded URLs, and sendFeedback hands it to one of three commands
 * whose success closes the screen. onCreate must run before showPhotoDialog, since it fills the
 * sheet's options.
 */
package com.cytavel.android.bos.moped.business.feedback.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.feedback.model.command.impl.IncorruptFeedbackCommandImpl;
import com.cytavel.android.bos.moped.business.feedback.model.command.impl.OpinionFeedbackCommandImpl;
import com.cytavel.android.bos.moped.business.feedback.model.command.impl.QualityFeedbackCommandImpl;
import com.cytavel.android.bos.moped.business.feedback.model.command.inter.IncorruptFeedbackCommand;
import com.cytavel.android.bos.moped.business.feedback.model.command.inter.OpinionFeedbackCommand;
import com.cytavel.android.bos.moped.business.feedback.model.command.inter.QualityFeedbackCommand;
import com.cytavel.android.bos.moped.business.feedback.model.config.FeedBackType;
import com.cytavel.android.bos.moped.business.feedback.view.FeedbackView;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.command.api.ImageBatchUploadCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.util.ImageUrlUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BaseLoginPresenter implements FeedbackView, IncorruptFeedbackCommand.Callback,
        OpinionFeedbackCommand.Callback, QualityFeedbackCommand.Callback, ActionSheetDialog.OnActionSheetItemClickListener, ImageListCommand.ImageListListener {

    private FeedbackViewHost view;
    private int feedbackType;
    private String cityName;
    private String content;
    private List<String> images = new ArrayList<>();
    /**
     * Filled by onCreate in the order camera, album, cancel; onItemClick relies on that order
     * through the tapped index.
     */
    private ArrayList<String> photoOptions = new ArrayList<>();
    private ActionSheetDialog actionSheet;

    public FeedbackPresenter(Context context, FeedbackViewHost view, int feedbackType) {
        super(context, view);
        this.view = view;
        this.feedbackType = feedbackType;

        // Only the INCORRUPT type shows its own title; every other type passes false.
        this.view.showIncorruptTitle(this.feedbackType == FeedBackType.INCORRUPT.getType());
    }

    @Override
    public void showPhotoDialog(FragmentManager fragmentManager) {
        // A new sheet is built on each call from photoOptions, which stays empty until onCreate
        // has run.
        actionSheet = ActionSheetDialog.newInstance(photoOptions);
        actionSheet.setOnActionSheetClick(this);
        actionSheet.showDialog(fragmentManager);
    }

    @Override
    public void submitFeedback(String content, List<String> photoList) {
        if (validateInput(content, photoList)) {
            this.content = content;
            // Checked only after validateInput has rejected empty text; String.length counts
            // UTF-16 units, so a 9-character text is refused and a 10-character one goes on.
            if (this.content.length() < 10) {
                view.showMessage(ResourceUtils.getString(R.string.ebike_feedback_desc_count));
                return;
            }

            // Uses the city last saved under "last_city_name"; the empty default makes a missing
            // entry fail the check below.
            cityName = PreferenceUtil.getMaintainPrefs(context).getString("last_city_name", "");
            if (TextUtils.isEmpty(cityName)) {
                view.showMessage(getString(R.string.msg_city_empty_error));
                return;
            }

            // The already-remote URLs are kept; uploaded local images are added in onImagesLoaded.
            List<String> titleList = ImageUrlUtil.toUploadPaths(photoList, true);
            // Cleared so that a repeat submit does not carry URLs over from an earlier attempt.
            images.clear();
            images.addAll(ImageUrlUtil.toUploadPaths(photoList, false));
            if (!CollectionUtils.isEmpty(titleList)) {
                uploadImages(titleList);
            } else {
                sendFeedback();
            }
        }
    }

    private void sendFeedback() {
        view.showLoading();
        // Any type other than INCORRUPT or SUGGESTION, not just QUALITY, ends up in the quality
        // command.
        if (feedbackType == FeedBackType.INCORRUPT.getType()) {
            new IncorruptFeedbackCommandImpl(context, cityName, content, images, this).execute();
        } else if (feedbackType == FeedBackType.SUGGESTION.getType()) {
            new OpinionFeedbackCommandImpl(context, cityName, content, images, this).execute();
        } else {
            new QualityFeedbackCommandImpl(context, cityName, content, images, this).execute();
        }
    }

    private void uploadImages(List<String> imageUrlList) {
        view.showLoading();
        // feedbackType is passed along to the batch upload; the command reports back through
        // onImagesLoaded, which then sends the feedback.
        new ImageBatchUploadCommand(context, imageUrlList, feedbackType, this).execute();
    }

    private void handleSubmitSuccess() {
        // Shared by all three success callbacks: hides the loading state, shows a success message
        // and finishes the screen.
        view.hideLoading();
        view.showMessage(getString(R.string.msg_submit_success));
        view.finish();
    }

    @Override
    public void onIncorruptFeedbackSuccess() {
        handleSubmitSuccess();
    }

    @Override
    public void onOpinionFeedbackSuccess() {
        handleSubmitSuccess();
    }

    @Override
    public void onQualityFeedbackSuccess() {
        handleSubmitSuccess();
    }

    /**
     * Returns false after showing a message when the text is empty, or when the type is QUALITY
     * and no photo is attached; other types may send without photos.
     */
    private boolean validateInput(String content, List<String> photoList) {
        if (TextUtils.isEmpty(content)) {
            view.showMessage(getString(R.string.msg_please_input));
            return false;
        } else if (feedbackType == FeedBackType.QUALITY.getType()
                && CollectionUtils.isEmpty(photoList)) {
            view.showMessage(getString(R.string.please_shot_pictures));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Appended rather than replaced, so a second onCreate call would list each option twice.
        photoOptions.add(MopedApp.getInstance().getResources().getString(R.string.open_from_camera));
        photoOptions.add(MopedApp.getInstance().getResources().getString(R.string.open_from_photo));
        photoOptions.add(MopedApp.getInstance().getResources().getString(R.string.cancel));
    }

    @Override
    public void onImagesLoaded(List<ImageItem> imageItems, int code) {
        // submitFeedback resets images to the remote URLs, and a null or empty result still sends
        // feedback with those only.
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem item : imageItems) {
                String uploadTitle = item.getUrl();
                // Uploaded URLs follow the remote ones already in images, and the request keeps
                // that order.
                images.add(uploadTitle);
            }
        }
        sendFeedback();
    }

    @Override
    public void onItemClick(String title, int actionIndex) {
        // Index 2, the cancel entry, matches neither branch and does nothing; the host's openType
        // receives 3 for camera and 4 for album.
        if (actionIndex == 0) {//打开相机
            view.openType(3);

        } else if (actionIndex == 1) {//打开相册
            view.openType(4);

        }
    }
}
