/*
 * Lets the user add a visiting record at a given latitude and longitude. The caller starts this
 * screen for a result, and init binds the views and passes the coordinates to the presenter. The
 * presenter answers through the VisitingRecordCallback methods, which fill the location text, add
 * images and enable or disable submit. When the image batch view asks for a photo, the request
 * goes to the presenter's openVisitingPage, and the picked result comes back through
 * onActivityResult to the presenter. On submit, the image URLs, the selected type's value and the
 * trimmed description go to the presenter in one call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord.AddVisitingRecordPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.AddVisitingRecordView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.VisitingRecordTypeAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddVisitingRecordActivity extends BaseBackActivity implements AddVisitingRecordView.VisitingRecordCallback,
    ImageBatchListener {

  @BindView(R.id.tv_record_loca) TextView mTvRecordLoca;
  @BindView(R.id.ibiv_image) ImageBatchView mIbivImage;
  @BindView(R.id.info_record_type) AppCompatSpinner mInfoRecordType;
  @BindView(R.id.info_record_desc) EditText mInfoRecordDesc;
  @BindView(R.id.submit) TextView mSubmit;
  private AddVisitingRecordView presenter;

  /**
   * Puts lat and lng in as double extras under the same keys init reads back. The result returns
   * to the calling activity under requestCode.
   */
  public static void start(Activity activity, double lat, double lng, int requestCode) {
    AppMethodBeat.i(94328);
    Intent intent = new Intent(activity, AddVisitingRecordActivity.class);
    intent.putExtra("lat", lat);
    intent.putExtra("lng", lng);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(94328);
  }

  @Override
  public void showVisitingTip(String tip) {
    AppMethodBeat.i(94330);
    // The tip is formatted into the item_site_address string resource, not shown raw.
    mTvRecordLoca.setText(getString(R.string.item_site_address, tip));
    AppMethodBeat.o(94330);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_add_visiting_record;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(94329);
    super.init();
    // Binding comes first so the view fields are set before any presenter call below can write
    // into them.
    ButterKnife.bind(this);
    presenter = new AddVisitingRecordPresenterImpl(this, this);
    // A missing extra reads as 0, so a screen opened without start() sends coordinates 0, 0 to the
    // presenter.
    double lat = getIntent().getDoubleExtra("lat", 0);
    double lng = getIntent().getDoubleExtra("lng", 0);
    presenter.showVisitingLocation(lat, lng);
    List<VisitingRecordType> visitingTypes = presenter.getVisitingTypes();
    // The spinner gets an adapter and popup background only when the presenter supplies at least
    // one type.
    if (!CollectionUtils.isEmpty(visitingTypes)) {
      VisitingRecordTypeAdapter adapter = new VisitingRecordTypeAdapter(visitingTypes);
      mInfoRecordType.setPopupBackgroundResource(R.drawable.business_bicycle_shape_bottom_radius_bg_gray);
      mInfoRecordType.setAdapter(adapter);
    }
    // Registers this activity so the batch view's add and preview actions reach startGetPhoto and
    // showPhotoDialog.
    mIbivImage.setCallback(this);
    AppMethodBeat.o(94329);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(94336);
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded whatever its requestCode, and the presenter decides which ones it
    // handles.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(94336);
  }

  @Override
  public void showVisitingError(String data) {
    AppMethodBeat.i(94331);
    // Appends data as one more entry in the batch view's image list.
    mIbivImage.addImage(data);
    AppMethodBeat.o(94331);
  }

  @Override
  public void setVisitingEnabled(boolean enabled) {
    AppMethodBeat.i(94332);
    mSubmit.setEnabled(enabled);
    AppMethodBeat.o(94332);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  public void startGetPhoto() {
    AppMethodBeat.i(94333);
    presenter.openVisitingPage(this);
    AppMethodBeat.o(94333);
  }

  @Override
  public void showPhotoDialog(List<String> items, String name, int position, List<String> imageOriginalUrls) {
    AppMethodBeat.i(94334);
    // Only items and position are used, so the preview shows the same list the batch view
    // displays, not imageOriginalUrls.
    PhotoViewDialog.create(this, items, position).show();
    AppMethodBeat.o(94334);
  }

  @OnClick(R.id.submit)
  public void submitClick() {
    AppMethodBeat.i(94335);
    // The cast holds because the spinner's adapter is built from the VisitingRecordType list in
    // init.
    presenter.uploadVisitingImages(mIbivImage.getImageShowUrls(),
        ((VisitingRecordType) mInfoRecordType.getSelectedItem()).getValue(),
        mInfoRecordDesc.getText().toString().trim());
    AppMethodBeat.o(94335);
  }
}
