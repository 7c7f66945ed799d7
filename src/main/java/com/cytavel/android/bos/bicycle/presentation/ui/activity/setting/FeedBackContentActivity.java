/*
 * Collects a feedback description and a batch of images for the type given in the feedBackType
 * extra, and hands both to a FeedBackContentPresenterImpl when commit is tapped. init must run
 * first: it reads the type, sets the title and hint from it, creates the presenter and registers
 * this activity as the ImageBatchView callback. When the image view asks for a photo, the
 * presenter shows a dialog. An index passed to setSelectedIndex starts request 100 or 101, and
 * onActivityResult adds the resulting path to the image view.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.FeedBackType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.setting.FeedBackContentPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dialog.DialogContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FeedBackContentActivity extends BaseBackActivity implements DialogContract.DialogView, ImageBatchListener {
    private Cursor cursor;
    @BindView(2131427642)
    EditText mEtDesc;
    @BindView(2131427816)
    ImageBatchView mIbivImage;
    @BindView(2131428945)
    TextView mTextIncorruptTitle;
    @BindView(2131429192)
    TextView mTvCommit;
    private DialogContract presenter;
    /**
     * Overwritten by each setSelectedIndex call with 3 or 4. Only the request 100 branch of
     * onActivityResult reads it, because that branch ignores the returned intent.
     */
    private String photoPath;
    /**
     * Falls back to SUGGESTION's type when the extra is absent.
     */
    private int feedType;

    public FeedBackContentActivity() {
    }

    /**
     * Stores the type under feedBackType, the same key init reads back with SUGGESTION as its
     * fallback.
     */
    public static void launch(Context paramContext, int paramInt) {
        AppMethodBeat.i(93797);
        paramContext.startActivity(new Intent(paramContext, FeedBackContentActivity.class).putExtra("feedBackType", paramInt));
        AppMethodBeat.o(93797);
    }

    public void applyDescHint() {
        AppMethodBeat.i(93799);
        // Only the suggestion type gets this hint; every other type keeps the hint from the
        // layout.
        if (this.feedType == FeedBackType.SUGGESTION.getType()) {
            this.mEtDesc.setHint(ResourceUtils.getString(R.string.bike_feedback_desc));
        }
        AppMethodBeat.o(93799);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_feedback_content;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93798);
        super.init();
        ButterKnife.bind(this);
        this.feedType = getIntent().getIntExtra("feedBackType", FeedBackType.SUGGESTION.getType());
        setTitle(FeedBackType.getTitleByType(this.feedType));
        // Created only after feedType is known because the presenter takes it at construction.
        // onCommitClick and startGetPhoto both assume the presenter exists.
        this.presenter = new FeedBackContentPresenterImpl(this, this, this.feedType);
        this.mIbivImage.setCallback(this);
        applyDescHint();
        AppMethodBeat.o(93798);
    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        AppMethodBeat.i(93805);
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        // -1 is Activity.RESULT_OK. Request 100 uses the stored photoPath, while request 101 needs
        // a non-null intent whose data URI is resolved to a file path.
        if (paramInt1 == 100) {
            if ((paramInt2 == -1) && (!TextUtils.isEmpty(this.photoPath))) {
                this.mIbivImage.addImage(this.photoPath);
            }
        } else if ((paramInt1 == 101) && (paramInt2 == -1) && (paramIntent != null)) {
            Uri localUri = paramIntent.getData();
            String[] arrayOfString = new String[1];
            arrayOfString[0] = "_data";
            // Asks only for the _data column, which holds the file path of media content. A
            // provider without that column gives index -1, so nothing is added.
            this.cursor = getContentResolver().query(localUri, arrayOfString, null, null, null);
            if (this.cursor != null) {
                try {
                    int i = this.cursor.getColumnIndex("_data");
                    // moveToFirst is false on an empty result, so a URI with no row adds no image.
                    if ((i >= 0) && this.cursor.moveToFirst()) {
                        String imagePath = this.cursor.getString(i);
                        this.mIbivImage.addImage(imagePath);
                    }
                } finally {
                    // The cursor is closed and the field cleared once reading ends. This keeps
                    // the field non-null only within this block.
                    this.cursor.close();
                    this.cursor = null;
                }
            }
        }
        AppMethodBeat.o(93805);
    }

    @OnClick({2131429192})
    public void onCommitClick() {
        AppMethodBeat.i(93804);
        // The description is trimmed first, so whitespace-only input reaches the presenter as an
        // empty string. Images go as the view's current show URLs.
        this.presenter.showOptions(this.mEtDesc.getText().toString().trim(), this.mIbivImage.getImageShowUrls());
        AppMethodBeat.o(93804);
    }

    @Override
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        AppMethodBeat.at(this, paramBoolean);
    }

    @Override
    public void setDialogVisible(boolean paramBoolean) {
        AppMethodBeat.i(93800);
        TextView localTextView = this.mTextIncorruptTitle;
        int i;
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden title takes no layout space.
        if (paramBoolean) {
            i = 0;
        } else {
            i = 8;
        }
        localTextView.setVisibility(i);
        AppMethodBeat.o(93800);
    }

    @Override
    public void setSelectedIndex(int paramInt) {
        AppMethodBeat.i(93802);
        // Indices 3 and 4 start requests 100 and 101, matching the branches in onActivityResult.
        // Any other index does nothing and leaves photoPath as it was.
        if (paramInt == 3) {
            this.photoPath = PictureUtils.capturePhoto(this, 100, 1);
        } else if (paramInt == 4) {
            this.photoPath = PictureUtils.capturePhoto(this, 101, 2);
        }
        AppMethodBeat.o(93802);
    }

    @Override
    public void showPhotoDialog(List<String> paramList, String paramString, int paramInt, List<String> paramList1) {
        AppMethodBeat.i(93803);
        // Only the image list and start position are used; the string and second list arguments
        // are ignored.
        PhotoViewDialog.create(this, paramList, paramInt).show();
        AppMethodBeat.o(93803);
    }

    @Override
    public void startGetPhoto() {
        AppMethodBeat.i(93801);
        // This is the ImageBatchListener hook registered in init. It only shows the presenter's
        // dialog on this activity's fragment manager.
        this.presenter.showDialog(getSupportFragmentManager());
        AppMethodBeat.o(93801);
    }
}
