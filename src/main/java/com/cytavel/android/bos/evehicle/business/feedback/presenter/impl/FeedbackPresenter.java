/*
 * Drives the feedback screen for one of three feedback types, fixed at construction. It checks the
 * text and photos, reads the city from stored preferences, uploads any local photos, and then
 * sends the request that matches the type. Local paths go to the image upload command, and its
 * onUploadFinish merges the returned URLs into the shared images list before submitFeedback runs.
 * The success callback of each type ends in onFeedbackSuccess, which closes the page. An action
 * sheet lets the user pick camera or album, and the choice is passed back to the screen as a
 * numeric open type.
 */
package com.cytavel.android.bos.evehicle.business.feedback.presenter.impl;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.business.feedback.presenter.inter.FeedbackView;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.impl.IncorruptFeedbackCommandImpl;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.impl.OpinionFeedbackCommandImpl;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.impl.QualityFeedbackCommandImpl;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.inter.IncorruptFeedbackCommand;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.inter.OpinionFeedbackCommand;
import com.cytavel.android.bos.evehicle.business.feedback.model.command.inter.QualityFeedbackCommand;
import com.cytavel.android.bos.evehicle.business.feedback.model.config.FeedBackType;
import com.cytavel.android.bos.evehicle.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.evehicle.legacy.helper.UrlFilterUtil;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.legacy.presentation.mvp.presenter.UnauthorizedPresenter;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.MultiImageUploadAndCompressCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.MultiImageUploadAndCompressCommandImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.evehicle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own callback for the sheet, the upload and all three feedback commands, so every
 * async result lands back on these methods.
 */
public class FeedbackPresenter extends UnauthorizedPresenter implements FeedbackView,  IncorruptFeedbackCommand.Callback, OpinionFeedbackCommand.Callback, QualityFeedbackCommand.Callback, ActionSheetDialog.OnActionSheetItemClickListener, MultiImageUploadAndCompressCommand.Callback {

    private FeedbackView.FeedbackPageView pageView;

    private ActionSheetDialog actionSheetDialog;

    /**
     * Holds the URLs sent with the feedback. submit refills it with the remote URLs and
     * onUploadFinish appends the uploaded ones, so it is rebuilt on each submit.
     */
    private List<String> images = new ArrayList();
    /**
     * Holds the sheet labels in display order; positions 0, 1 and 2 are the indices that
     * onItemClick checks.
     */
    private List<String> sheetItems = new ArrayList();
    /**
     * Kept as a field because submitFeedback may run later from the upload callback, after the
     * submit arguments are gone.
     */
    private String content;
    private String city;
    /**
     * Compared against FeedBackType values; any type other than incorrupt or suggestion is sent as
     * quality feedback.
     */
    private int feedbackType; //类型

    public FeedbackPresenter(Context context,FeedbackView.FeedbackPageView pageView, int feedbackType) {
        super(context,pageView);
        this.pageView = pageView;
        this.feedbackType = feedbackType;
        // Only incorrupt feedback turns on its own title.
        pageView.showIncorruptTitle(this.feedbackType == FeedBackType.INCORRUPT.getType());
    }

    @Override
    public void start() {
        super.start();
        Context context = AppComponentHolder.getComponent().getApplication();
        // start must run before showActionSheet, or the sheet opens empty. The order here gives
        // index 0 camera, 1 album and 2 cancel.
        sheetItems.add(context.getString(R.string.open_from_camera));
        sheetItems.add(context.getString(R.string.open_from_photo));
        sheetItems.add(context.getString(R.string.cancel));
    }

    @Override
    public void showActionSheet(FragmentManager supportFragmentManager) {
        actionSheetDialog = ActionSheetDialog.newInstance(sheetItems);
        actionSheetDialog.setOnActionSheetClick(this);
        actionSheetDialog.showDialog(supportFragmentManager);
    }

    private void uploadImages(List<String> filterPath) {
        pageView.showLoading();
        // The feedback type is passed as the upload type; onUploadFinish gets a type back but does
        // not use it.
        new MultiImageUploadAndCompressCommandImpl(context,filterPath,feedbackType,this).execute();
    }

    @Override
    public void submit(String content, List<String> images) {
        if (validateInput(content, images)) {
            this.content = content;
            // Checked only after validation. A 9-character text such as "brake bad" is rejected,
            // while 10 or more characters pass.
            if (this.content.length()<10){
                pageView.showMessage(ResourceUtils.getString(R.string.ebike_feedback_desc_count));
                return;
            }

            // The city comes from the last saved city name in preferences, not from the screen. A
            // missing key gives the empty default, which stops the submit.
            city = MaintainPreferences.getPreferences(context).getString("last_city_name", "");

            if (TextUtils.isEmpty(city)) {
                pageView.showMessage(getString(R.string.msg_city_empty_error));
                return;
            }
            //过滤图片, 过滤出本地所有图片
            List<String> filterImages = UrlFilterUtil.filterUrls(images,true);
            // Keep the already-remote URLs; uploaded local images are appended in onUploadFinish.
            this.images.clear();
            this.images.addAll(UrlFilterUtil.filterUrls(images, false));
            // Only local paths are uploaded. With none, feedback goes out at once with the remote
            // URLs kept above.
            if (!CollectionUtils.isEmpty(filterImages)){
                //上传图片
                uploadImages(filterImages);
            }else {
                //直接提交反馈
                submitFeedback();
            }
        }

    }

    /**
     * Empty text fails for every type. Missing photos fail only for quality feedback, so the other
     * types may send none.
     */
    private boolean validateInput(String content, List<String> images) {
        if (TextUtils.isEmpty(content)) {
            pageView.showMessage(getString(R.string.msg_please_input));
            return false;
        } else if (feedbackType == FeedBackType.QUALITY.getType() && CollectionUtils.isEmpty(images)) {
            pageView.showMessage(getString(R.string.please_shot_pictures));
            return false;
        }
        return true;
    }

    private void submitFeedback() {
        pageView.showLoading();

        // Picks the command by type and passes the images field itself, which holds the remote
        // URLs plus any uploaded ones.
        if (feedbackType == FeedBackType.INCORRUPT.getType()){
            //廉政
            new IncorruptFeedbackCommandImpl(context,city, content, images, this).execute();

        }else if (feedbackType == FeedBackType.SUGGESTION.getType()){
            //意见反馈
            new OpinionFeedbackCommandImpl(context,city, content, images, this).execute();

        }else {
            //质量反馈
            new QualityFeedbackCommandImpl(context,city, content, images, this).execute();
        }
    }

    @Override
    public void onIncorruptFeedbackSuccess() {
        onFeedbackSuccess();
    }

    @Override
    public void onOpinionFeedbackSuccess() {
        onFeedbackSuccess();
    }

    @Override
    public void onQualityFeedbackSuccess() {
        onFeedbackSuccess();
    }

    /**
     * Shared end of the three success callbacks: it clears loading, reports success and closes the
     * screen.
     */
    private void onFeedbackSuccess() {
        pageView.hideLoading();
        pageView.showMessage(getString(R.string.msg_submit_success));
        pageView.finish();
    }

    @Override
    public void onItemClick(String title, int index) {
        // Index 0 (camera) maps to open type 3 and index 1 (album) to 4; cancel at index 2 only
        // dismisses.
        if (index == 0) {
            //拍照
            pageView.openType(3);
        } else if (index == 1) {
            //打开相册
            pageView.openType(4);
        }
        // Relies on showActionSheet having created the dialog. Every choice, cancel included,
        // closes the sheet.
        actionSheetDialog.dismissDialog();
    }

    @Override
    public void onUploadFinish(List<ImageItem> images, int type) {
        // submit resets the list to the remote URLs; uploaded URLs are appended to it. A null or
        // empty result still submits with the remote URLs only.
        if (!CollectionUtils.isEmpty(images))
            for (ImageItem imageItem : images) {
                this.images.add(imageItem.getUrl());
            }
        //上传反馈
        submitFeedback();
    }
}
