/*
 * Screen for writing one feedback report: description text plus photos, for the type passed in the
 * "feedBackType" extra. init binds the views, reads the type, and builds a FeedbackPresenter that
 * drives the screen through the FeedbackViewHost methods. The ImageBatchView calls startGetPhoto,
 * which shows the presenter's photo dialog. The presenter's choice then arrives in openType, which
 * launches the camera or the gallery. onActivityResult adds the returned image path to the batch
 * view, and submitting hands the trimmed text and image URLs to the presenter. One photo cursor is
 * held at a time and is closed on replacement and in onDestroy.
 */
package com.cytavel.android.bos.moped.business.feedback.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.feedback.model.config.FeedBackType;
import com.cytavel.android.bos.moped.business.feedback.presenter.FeedbackPresenter;
import com.cytavel.android.bos.moped.business.feedback.view.FeedbackView;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FeedBackContentActivity extends BaseBackActivity implements FeedbackView.FeedbackViewHost, ImageBatchListener {

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result; the
     * two values must stay distinct.
     */
    private static final int REQUEST_RESULT_CAPTURE = 100;
    private static final int REQUEST_RESULT_ALBUM = 101;

    @BindView(R.id.tv_incorrupt_title)
    TextView mTextIncorruptTitle;
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    @BindView(R.id.ibiv_image)
    ImageBatchView mIbivImage;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    private FeedbackView presenter;

    /**
     * Set when the camera is launched and read back in onActivityResult, because a camera result
     * carries no path of its own.
     */
    private String imageOutputFilePath;
    /**
     * Holds the last gallery-lookup cursor so that it can be closed before the next query and in
     * onDestroy.
     */
    private Cursor mPhotoCursor;

    private int mType;

    public static void openFeedBackByType(final Context context, final int type) {
        AppMethodBeat.i(44205);
        Intent intent = new Intent(context, FeedBackContentActivity.class);
        // The key "feedBackType" must match the one init reads, or the screen falls back to the
        // suggestion type.
        intent.putExtra("feedBackType", type);
        context.startActivity(intent);
        AppMethodBeat.o(44205);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_feedback_content;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(44206);
        super.init();
        // Binding must happen before anything touches the view fields: recordPageVisitUbtLog
        // writes the hint on mEtDesc, and the presenter may call showIncorruptTitle.
        ButterKnife.bind(this);

        // A missing extra defaults to the suggestion type, so the title, presenter and tracking
        // all treat the screen as a suggestion form.
        mType = getIntent().getIntExtra("feedBackType", FeedBackType.SUGGESTION.getType());
        setTitle(FeedBackType.getTitleByType(mType));
        presenter = new FeedbackPresenter(this, this, mType);

        mIbivImage.setCallback(this);
        recordPageVisitUbtLog();

        // Runs last, so that the presenter starts only after the views, the image callback and the
        // type are all in place.
        presenter.onCreate();
        AppMethodBeat.o(44206);
    }

    @Override
    public void showIncorruptTitle(final boolean show) {
        AppMethodBeat.i(44208);
        mTextIncorruptTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(44208);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(44209);
        presenter.showPhotoDialog(getSupportFragmentManager());
        AppMethodBeat.o(44209);
    }

    @Override
    public void openType(final int type) {
        AppMethodBeat.i(44210);
        if (type == 3) {
            // take a new photo with the camera
            imageOutputFilePath = PictureUtils.capturePhoto(FeedBackContentActivity.this, REQUEST_RESULT_CAPTURE, 1);
        } else if (type == 4) {
            // pick an existing photo from the gallery
            imageOutputFilePath = PictureUtils.capturePhoto(FeedBackContentActivity.this, REQUEST_RESULT_ALBUM, 2);
        }
        AppMethodBeat.o(44210);
    }

    @Override
    public void showPhotoDialog(final List<String> stringList, final String imageUrl,
                                final int currentPosition, final List<String> stringList1) {
        AppMethodBeat.i(44211);
        // Opens the viewer at currentPosition within stringList.
        PhotoViewDialog.create(this, stringList, currentPosition).show();
        AppMethodBeat.o(44211);
    }

    @OnClick(R.id.tv_commit)
    public void onCommitClick() {
        AppMethodBeat.i(44212);
        // The text is trimmed before the presenter sees it, so whitespace-only input arrives as an
        // empty string.
        presenter.submitFeedback(mEtDesc.getText().toString().trim(), mIbivImage.getImageShowUrls());
        recordSubmitActionUbtLog();
        AppMethodBeat.o(44212);
    }

    private void recordPageVisitUbtLog() {
        AppMethodBeat.i(44207);
        if (mType == FeedBackType.INCORRUPT.getType()) {
            UbtUtil.trackPageView(this, BosTrackingPoints.PAGE_FEEDBACK_INCORRUPT);
        } else if (mType == FeedBackType.SUGGESTION.getType()) {
            // Only the suggestion type replaces the layout's hint text; the other types keep the
            // layout's default hint.
            mEtDesc.setHint(ResourceUtils.getString(R.string.ebike_feedback_desc));
            UbtUtil.trackPageView(this, BosTrackingPoints.PAGE_FEEDBACK_SUGGESTION);
        } else if (mType == FeedBackType.QUALITY.getType()) {
            UbtUtil.trackPageView(this, BosTrackingPoints.PAGE_FEEDBACK_QUALITY);
        }
        AppMethodBeat.o(44207);
    }

    private void recordSubmitActionUbtLog() {
        AppMethodBeat.i(44213);
        if (mType == FeedBackType.INCORRUPT.getType()) {
            UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_FEEDBACK_INCORRUPT_SUBMIT);
        } else if (mType == FeedBackType.SUGGESTION.getType()) {
            UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_FEEDBACK_SUGGESTION_SUBMIT);
        } else if (mType == FeedBackType.QUALITY.getType()) {
            UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_FEEDBACK_QUALITY_SUBMIT);
        }
        AppMethodBeat.o(44213);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(44214);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESULT_CAPTURE) {
            if (resultCode == RESULT_OK) {
                // An empty path means no camera capture was started, so nothing is added.
                if (!TextUtils.isEmpty(imageOutputFilePath)) {

                    mIbivImage.addImage(imageOutputFilePath);
                }
            }
        } else if (requestCode == REQUEST_RESULT_ALBUM) {
            if (resultCode == RESULT_OK && data != null) {

                String filePath;
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Closing the previous cursor before querying again keeps at most one cursor open.
                if (mPhotoCursor != null) {
                    mPhotoCursor.close();
                }
                mPhotoCursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // A null cursor yields -1, and a missing DATA column also gives -1, so both cases
                // skip adding an image.
                int columnIndex = (mPhotoCursor != null) ? mPhotoCursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
                if (columnIndex >= 0 && mPhotoCursor.moveToFirst()) {
                    filePath = mPhotoCursor.getString(columnIndex);
                    mIbivImage.addImage(filePath);
                }
            }
        }
        AppMethodBeat.o(44214);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(44215);
        super.onDestroy();
        // Closes the last gallery cursor, which stays open after onActivityResult until it is
        // replaced.
        if (mPhotoCursor != null) {
            mPhotoCursor.close();
        }
        AppMethodBeat.o(44215);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
