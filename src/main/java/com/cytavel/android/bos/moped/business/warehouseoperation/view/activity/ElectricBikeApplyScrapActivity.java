/*
 * Screen for applying to scrap an electric bike: it shows the bike number passed in by
 * openActivity and collects the body number, version, scrap reason, whole and part photos, and
 * remarks. Every user action goes to an ApplyBikeScrapPresenter, which answers through the
 * ScrapApplyView methods (showBikeVersion, showScrapReason, showWholeImage, showPartImage, the two
 * warnings and showToast). init must run before onCreate's presenter call and before any click or
 * text callback, since all of them use mPresenter. Submission goes through a confirm dialog whose
 * callback reads every field at that moment and turns the version and reason texts into ids.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeVersion;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.ScarpReason;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeCheckContract;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.ApplyBikeScrapPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeApplyScrapActivity
  extends BaseBackActivity
  implements BikeCheckContract.ScrapApplyView
{
  /**
   * Intent extra key; openActivity and init use the same literal string, so changing one without
   * the other breaks the hand-off.
   */
  public static final String BIKE_NO = "bike_no";
  @BindView(2131429152)
  TextView mBikeBodyWarn;
  @BindView(2131429160)
  TextView mBikeNoWarn;
  @BindView(2131427753)
  EditText mEtBikeBodyNo;
  @BindView(2131427754)
  TextView mEtBikeVersion;
  @BindView(2131427770)
  EditText mEtPartRemark;
  @BindView(2131427784)
  EditText mEtWholeRemark;
  /**
   * Created in init; every click, watcher and result callback dereferences it, so none of them may
   * fire before init.
   */
  private BikeCheckContract mPresenter;
  @BindView(2131428519)
  ImageBatchView mRvPartPhoto;
  @BindView(2131428521)
  ImageBatchView mRvWholePhoto;
  @BindView(2131429159)
  TextView mTvBikeNo;
  @BindView(2131429591)
  TextView mTvRedBikeBodyNo;
  @BindView(2131429173)
  TextView mTvRedBikeVersion;
  @BindView(2131429164)
  TextView mTvRedPartPhoto;
  @BindView(2131429388)
  TextView mTvRedScrapReason;
  @BindView(2131429174)
  TextView mTvRedWholePhoto;
  @BindView(2131429640)
  TextView mTvScrapReason;
  /**
   * init overwrites this with the intent extra, which is null when the activity is started without
   * "bike_no".
   */
  private String mBikeNo = "";
  
  /**
   * Puts the bike number under "bike_no" and starts the screen from the given context; init reads
   * it back from that key.
   */
  public static void openActivity(Context context, String bikeNo)
  {
    AppMethodBeat.i(50058);
    Intent intent = new Intent(context, ElectricBikeApplyScrapActivity.class);
    intent.putExtra("bike_no", bikeNo);
    context.startActivity(intent);
    AppMethodBeat.o(50058);
  }
  
  /**
   * Asks the presenter for its picker with code 6; showScrapReason is the view method that sets
   * this reason text.
   */
  @OnClick({2131429640})
  public void clickReason()
  {
    AppMethodBeat.i(50069);
    this.mPresenter.showPhotoPicker(getSupportFragmentManager(), 6);
    AppMethodBeat.o(50069);
  }
  
  /**
   * Same as clickReason but with code 5; showBikeVersion is the view method that fills the version
   * field.
   */
  @OnClick({2131427754})
  public void clickSelectVersion()
  {
    AppMethodBeat.i(50068);
    this.mPresenter.showPhotoPicker(getSupportFragmentManager(), 5);
    AppMethodBeat.o(50068);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_moped_activity_electric_bike_apply_scrap;
  }
  
  /**
   * Views are bound before the presenter is built, so the fields are non-null for any presenter
   * call. The five label strings are parsed as HTML, so markup inside them is rendered rather than
   * shown as text.
   */
  @Override
  protected void init()
  {
    AppMethodBeat.i(50059);
    super.init();
    ButterKnife.bind(this);
    this.mBikeNo = getIntent().getStringExtra("bike_no");
    this.mTvBikeNo.setText(this.mBikeNo);
    this.mPresenter = new ApplyBikeScrapPresenter(this, this);
    this.mTvRedBikeBodyNo.setText(Html.fromHtml(getString(R.string.bike_body_no)));
    this.mTvRedBikeVersion.setText(Html.fromHtml(getString(R.string.electric_bike_version_hint)));
    this.mTvRedScrapReason.setText(Html.fromHtml(getString(R.string.bike_scrap_reason)));
    this.mTvRedWholePhoto.setText(Html.fromHtml(getString(R.string.bike_whole_photo)));
    this.mTvRedPartPhoto.setText(Html.fromHtml(getString(R.string.bike_part_photo)));
    this.mRvWholePhoto.setNestedScrollingEnabled(false);
    // Tapping a photo opens PhotoViewDialog on the same url list at that position; asking for a
    // new photo calls loadCheckItems with 3 here and with 4 for the part list below.
    this.mRvWholePhoto.setCallback(new ImageBatchListener()
    {
      @Override
      public void showPhotoDialog(List<String> urls, String url, int position, List<String> otherUrls)
      {
        AppMethodBeat.i(50053);
        PhotoViewDialog.create(ElectricBikeApplyScrapActivity.this, urls, position).show();
        AppMethodBeat.o(50053);
      }
      
      @Override
      public void startGetPhoto()
      {
        AppMethodBeat.i(50052);
        ElectricBikeApplyScrapActivity.this.mPresenter.loadCheckItems(3);
        AppMethodBeat.o(50052);
      }
    });
    this.mRvPartPhoto.setNestedScrollingEnabled(false);
    this.mRvPartPhoto.setCallback(new ImageBatchListener()
    {
      @Override
      public void showPhotoDialog(List<String> urls, String url, int position, List<String> otherUrls)
      {
        AppMethodBeat.i(50055);
        PhotoViewDialog.create(ElectricBikeApplyScrapActivity.this, urls, position).show();
        AppMethodBeat.o(50055);
      }
      
      @Override
      public void startGetPhoto()
      {
        AppMethodBeat.i(50054);
        ElectricBikeApplyScrapActivity.this.mPresenter.loadCheckItems(4);
        AppMethodBeat.o(50054);
      }
    });
    // Fires on every edit, so a 15-character number is sent again each time the text comes back to
    // 15 characters, for example after deleting and retyping the last character. Only the
    // warning's text changes here, never its visibility, which showBodyNoWarn sets.
    this.mEtBikeBodyNo.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        AppMethodBeat.i(50056);
        // the body number is only checked once it has exactly 15 characters
        if (editable.toString().trim().length() != 15) {
          ElectricBikeApplyScrapActivity.this.mBikeBodyWarn.setText(ResourceUtils.getString(R.string.electric_bike_body_no_fault));
        } else {
          ElectricBikeApplyScrapActivity.this.mBikeBodyWarn.setText("");
          // Length is counted on the trimmed text, and the same trimmed text is sent.
          ElectricBikeApplyScrapActivity.this.mPresenter.uploadCheckPhoto(editable.toString().trim(), 8);
        }
        AppMethodBeat.o(50056);
      }
      
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {}
    });
    // Runs once at the end of setup and sends the bike number from the intent with code 7; the
    // value is null if the extra was missing.
    this.mPresenter.uploadCheckPhoto(this.mBikeNo, 7);
    AppMethodBeat.o(50059);
  }
  
  /**
   * Forwards every result to the presenter after the base class has handled it; the presenter
   * takes the data first, then the request and result codes.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(50060);
    super.onActivityResult(requestCode, resultCode, data);
    this.mPresenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(50060);
  }
  
  /**
   * super.onCreate runs first; mPresenter.onCreate needs mPresenter already assigned by init,
   * otherwise it throws NullPointerException.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    AppMethodBeat.i(50073);
    super.onCreate(savedInstanceState);
    this.mPresenter.onCreate();
    AppMethodBeat.o(50073);
  }
  
  /**
   * Reports window focus changes to the Matrix tracer; the presenter is not involved.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  /**
   * Makes the bike-number warning visible; nothing in this class hides it again.
   */
  @Override
  public void showBikeNoWarn()
  {
    AppMethodBeat.i(50066);
    this.mBikeNoWarn.setVisibility(View.VISIBLE);
    AppMethodBeat.o(50066);
  }
  
  @Override
  public void showBikeVersion(String version)
  {
    AppMethodBeat.i(50065);
    this.mEtBikeVersion.setText(version);
    AppMethodBeat.o(50065);
  }
  
  /**
   * Shows the body warning with the already-exists text; later edits in the body field replace
   * this text but leave the view visible.
   */
  @Override
  public void showBodyNoWarn()
  {
    AppMethodBeat.i(50067);
    this.mBikeBodyWarn.setVisibility(View.VISIBLE);
    this.mBikeBodyWarn.setText(ResourceUtils.getString(R.string.electric_bike_body_had_exist));
    AppMethodBeat.o(50067);
  }
  
  /**
   * The presenter's entry for adding to the part-photo list; showWholeImage does the same for the
   * whole-bike list.
   */
  @Override
  public void showPartImage(String imageUrl)
  {
    AppMethodBeat.i(50063);
    this.mRvPartPhoto.addImage(imageUrl);
    AppMethodBeat.o(50063);
  }
  
  @Override
  public void showScrapReason(String reason)
  {
    AppMethodBeat.i(50064);
    this.mTvScrapReason.setText(reason);
    AppMethodBeat.o(50064);
  }
  
  /**
   * type is 9 from submitApply or 10 from submitAndAddNext and is passed through unchanged; only
   * the confirm listener submits, and the last argument is null.
   */
  public void showSubmitConfirm(final int type)
  {
    AppMethodBeat.i(50072);
    showAlert("", "", getString(R.string.scrap_apply_submit), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener()
    {
      @Override
      public void onConfirm()
      {
        AppMethodBeat.i(50057);
        // All texts are trimmed. Version and reason are turned back into ids from their displayed
        // text, so the lookup depends on the text that showBikeVersion and showScrapReason set.
        ElectricBikeApplyScrapActivity.this.mPresenter.submitCheckForm(type, ElectricBikeApplyScrapActivity.this.mEtBikeBodyNo.getText().toString().trim(), BikeVersion.getIdByInfo(ElectricBikeApplyScrapActivity.this.mEtBikeVersion.getText().toString().trim()), ElectricBikeApplyScrapActivity.this.mBikeNo, ElectricBikeApplyScrapActivity.this.mRvWholePhoto.getImageShowUrls(), ElectricBikeApplyScrapActivity.this.mEtWholeRemark.getText().toString().trim(), ElectricBikeApplyScrapActivity.this.mRvPartPhoto.getImageShowUrls(), ElectricBikeApplyScrapActivity.this.mEtPartRemark.getText().toString().trim(), ScarpReason.getIdByInfo(ElectricBikeApplyScrapActivity.this.mTvScrapReason.getText().toString().trim()));
        AppMethodBeat.o(50057);
      }
    }, null);
    AppMethodBeat.o(50072);
  }
  
  @Override
  public void showToast(String message)
  {
    AppMethodBeat.i(50061);
    ToastMaster.showToast(message);
    AppMethodBeat.o(50061);
  }
  
  @Override
  public void showWholeImage(String imageUrl)
  {
    AppMethodBeat.i(50062);
    this.mRvWholePhoto.addImage(imageUrl);
    AppMethodBeat.o(50062);
  }
  
  /**
   * Same dialog as submitApply, but with type 10.
   */
  @OnClick({2131429712})
  public void submitAndAddNext()
  {
    AppMethodBeat.i(50071);
    showSubmitConfirm(10);
    AppMethodBeat.o(50071);
  }
  
  @OnClick({2131429711})
  public void submitApply()
  {
    AppMethodBeat.i(50070);
    showSubmitConfirm(9);
    AppMethodBeat.o(50070);
  }
}
