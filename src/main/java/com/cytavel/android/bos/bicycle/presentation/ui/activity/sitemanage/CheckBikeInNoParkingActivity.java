/*
 * Screen where the user attaches photos and a text description for a bike and submits them to the
 * presenter. init reads the bike number, task guid, bike coordinates and no-parking flag from the
 * launching Intent and passes them, with this activity as the view, to
 * CheckBikeInNoParkingPresenterImpl. The image strip's add-photo callback hands the activity to
 * presenter.bindActivity, and every activity result is forwarded to the presenter. showMarker
 * appends a URL to the strip. Submitting sends the trimmed description and the strip's displayed
 * URLs to presenter.showPoints.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.CheckBikeInNoParkingPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteMapPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CheckBikeInNoParkingActivity extends BaseBackActivity implements SiteMapPresenter.SiteMapView {
    @BindView(R.id.ibiv_image)
    ImageBatchView mIbivImage;
    @BindView(R.id.et_desc)
    EditText mEtDesc;
    @BindView(R.id.submit)
    TextView mSubmit;

    /**
     * Null until init runs; photoCallback, onActivityResult and submitClick all dereference it, so
     * they depend on init having run first.
     */
    private SiteMapPresenter presenter;

    @Override
    public void showMarker(String url) {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call carrying the same id,
        // bracketing the method body for Matrix tracing.
        AppMethodBeat.i(93898);
        mIbivImage.addImage(url);
        AppMethodBeat.o(93898);
    }

    @Override
    public void showInfo(String info) {
        AppMethodBeat.i(93899);
        setTitle(info);
        AppMethodBeat.o(93899);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_check_bike_in_noparking;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93897);
        super.init();
        // Must run before any bound field is touched, since mIbivImage stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this);
        // Missing extras are not rejected: the strings arrive as null, the coordinates as 0 and
        // the flag as false, and go to the presenter as they are.
        String bikeNo = getIntent().getStringExtra("bikeNo");
        String taskGuid = getIntent().getStringExtra("taskGuid");
        double bikeLat = getIntent().getDoubleExtra("bikeLat", 0);
        double bikeLng = getIntent().getDoubleExtra("bikeLng", 0);
        boolean inNoParkingArea = getIntent().getBooleanExtra("inNoParkingArea", false);
        presenter = new CheckBikeInNoParkingPresenterImpl(this, bikeNo, taskGuid, bikeLat, bikeLng,
                inNoParkingArea, this);
        mIbivImage.setCallback(photoCallback);
        AppMethodBeat.o(93897);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93901);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code, so the presenter is the
        // one that filters by requestCode.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93901);
    }

    @OnClick(R.id.submit)
    public void submitClick() {
        AppMethodBeat.i(93900);
        // Leading and trailing whitespace is dropped, so "  parked here " is sent as "parked here"
        // and an all-space entry as an empty string.
        presenter.showPoints(mEtDesc.getText().toString().trim(), mIbivImage.getImageShowUrls());
        AppMethodBeat.o(93900);
    }


    /**
     * Assigned in the constructor, before init. Its methods read presenter only when the image
     * strip invokes them.
     */
    private ImageBatchListener photoCallback;

    public CheckBikeInNoParkingActivity() {
        AppMethodBeat.i(93896);
        photoCallback = new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> thumbnailUrl, String addedImage, int position, List<String> imageUrl) {
                AppMethodBeat.i(93895);
                // The viewer opens on the thumbnail list at the tapped position; addedImage and
                // imageUrl are not used here.
                PhotoViewDialog.create(
                        CheckBikeInNoParkingActivity.this,
                        thumbnailUrl, position).show();
                AppMethodBeat.o(93895);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(93894);
                presenter.bindActivity(CheckBikeInNoParkingActivity.this);
                AppMethodBeat.o(93894);
            }
        };
        AppMethodBeat.o(93896);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }
    
}
