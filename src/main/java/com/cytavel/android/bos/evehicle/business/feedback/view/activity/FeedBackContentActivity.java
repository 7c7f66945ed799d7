/*
 * Screen where the user writes one feedback entry of a given type, attaches images and submits it.
 * init reads the type from the intent, sets the title, creates FeedbackPresenter and wires the
 * image batch view and the commit button. Image input takes a round trip: startGetPhoto asks the
 * presenter for an action sheet, openType launches camera or picker with request code 100 or 101,
 * and onActivityResult adds the resulting path to the batch view. The photo cursor is kept until
 * the next pick or until onDestroy.
 */
package com.cytavel.android.bos.evehicle.business.feedback.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.business.feedback.model.config.FeedBackType;
import com.cytavel.android.bos.evehicle.business.feedback.presenter.impl.FeedbackPresenter;
import com.cytavel.android.bos.evehicle.business.feedback.presenter.inter.FeedbackView;
import com.cytavel.android.bos.evehicle.legacy.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FeedBackContentActivity extends BaseBackActivity
    implements FeedbackView.FeedbackPageView, ImageBatchListener {

  /**
   * These views are bound in init, so they are null before it runs.
   */
  EditText mEtDesc;
  TextView mTextIncorruptTitle;
  ImageBatchView mIbivImage;
  TextView mTvCommit;

  /**
   * Set by openType each time a capture starts; onActivityResult reads it for request code 100 to
   * find the photo taken.
   */
  private String imageOutputFilePath;
  private FeedbackView presenter;
  /**
   * Left open after reading; it is closed when the next pick replaces it or in onDestroy.
   */
  private Cursor mPhotoCursor;

  private int mType;

  public static void openFeedBackByType(Context context, int type) {
    AppMethodBeat.i(121763);
    Intent intent = new Intent(context, FeedBackContentActivity.class);
    // This extra key must match the one read in init.
    intent.putExtra("feedBackType", type);
    context.startActivity(intent);
    AppMethodBeat.o(121763);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_evehicle_activity_feedback_content;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(121764);
    super.init();
    mTextIncorruptTitle = ((TextView) findViewById(R.id.tv_incorrupt_title));
    mEtDesc = ((EditText) findViewById(R.id.et_desc));
    mIbivImage = ((ImageBatchView) findViewById(R.id.ibiv_image));
    mTvCommit = ((TextView) findViewById(R.id.tv_commit));
    // The suggestion type is used only when the extra is absent; any explicit value, even 0, is
    // used as it is.
    mType = getIntent()
        .getIntExtra("feedBackType", FeedBackType.SUGGESTION.getType());
    setTitle(FeedBackType.getTitleByType(mType));
    // The presenter must exist before the image callback and the click listener can fire, because
    // both lead back to it.
    presenter = new FeedbackPresenter(this, this, mType);
    mIbivImage.setCallback(this);
    presenter.start();
    mTvCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View view) {
        AppMethodBeat.i(121762);
        ClickTracker.trackClick(view);
        // The text is trimmed, so a description of only whitespace arrives as an empty string,
        // together with the URLs the batch view currently shows.
        presenter.submit(mEtDesc.getText().toString().trim(), mIbivImage.getImageShowUrls());
        AppMethodBeat.o(121762);
      }
    });
    AppMethodBeat.o(121764);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(121769);
    super.onActivityResult(requestCode, resultCode, data);
    // Request codes 100 and 101 are the ones chosen in openType.
    if (requestCode == 100) {
      // photo written to imageOutputFilePath
      if ((resultCode == Activity.RESULT_OK) && (!TextUtils.isEmpty(imageOutputFilePath))) {
        mIbivImage.addImage(imageOutputFilePath);
      }
    } else if ((requestCode == 101) && (resultCode == Activity.RESULT_OK) && (data != null)) {
      // picked image: resolve its file path from the content uri
      Uri uri = data.getData();
      // _data is the MediaStore column that holds the item's file path.
      String[] projection = new String[1];
      projection[0] = "_data";
      // Any cursor left from an earlier pick is closed before its reference is overwritten.
      if (mPhotoCursor != null) {
        mPhotoCursor.close();
      }
      mPhotoCursor = getContentResolver().query(uri, projection, null, null, null);
      // A null cursor or a missing column gives -1, so the pick is skipped: for example, a uri
      // with no _data column adds nothing.
      int columnIndex = (mPhotoCursor != null) ? mPhotoCursor.getColumnIndex("_data") : -1;
      if ((columnIndex >= 0) && mPhotoCursor.moveToFirst()) {
        String path = mPhotoCursor.getString(columnIndex);
        mIbivImage.addImage(path);
      }
    }
    AppMethodBeat.o(121769);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(121770);
    super.onDestroy();
    if (mPhotoCursor != null) {
      mPhotoCursor.close();
    }
    AppMethodBeat.o(121770);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  public void openType(int type) {
    AppMethodBeat.i(121767);
    int requestCode;
    int pickType;
    // Type 3 maps to request 100 with pick type 1, and type 4 to request 101 with pick type 2. Any
    // other type does nothing and leaves the previous output path in place.
    if (type == 3) {
      requestCode = 100;
      pickType = 1;
      imageOutputFilePath = PictureUtils.capturePhoto(this, requestCode, pickType);
    } else if (type == 4) {
      requestCode = 101;
      pickType = 2;
      imageOutputFilePath = PictureUtils.capturePhoto(this, requestCode, pickType);
    }
    AppMethodBeat.o(121767);
  }

  @Override
  public void showIncorruptTitle(boolean show) {
    AppMethodBeat.i(121765);
    TextView titleView = mTextIncorruptTitle;
    int visibility;
    if (show) {
      // 0 and 8 are View.VISIBLE and View.GONE, so a hidden title takes no layout space.
      visibility = 0;
    } else {
      visibility = 8;
    }
    titleView.setVisibility(visibility);
    AppMethodBeat.o(121765);
  }

  @Override
  public void showPhotoDialog(List<String> urls, String title, int position, List<String> extraUrls) {
    AppMethodBeat.i(121768);
    // Opens the viewer on urls at the given position.
    PhotoViewDialog.create(this, urls, position).show();
    AppMethodBeat.o(121768);
  }

  @Override
  public void startGetPhoto() {
    AppMethodBeat.i(121766);
    // The presenter owns the action sheet and shows it with this activity's support fragment
    // manager.
    presenter.showActionSheet(getSupportFragmentManager());
    AppMethodBeat.o(121766);
  }
}
