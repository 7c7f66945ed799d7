/*
 * Screen that collects a code either from a camera scanner or from a MopedInputGroup, then hands
 * the entered code to a presenter chosen by the page type in the launch intent. init builds the
 * views before creating the presenter and calling its onCreate. The presenter reports back only
 * through setSubTitle and the inherited dialog views. The scanner follows the activity's resume,
 * pause and destroy. The flashlight state is kept in flashlightON, which is updated only when the
 * scanner reports a toggle.
 */
package com.cytavel.android.bos.moped.business.scanbattery.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.BikeNoResultPresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.CheckMasterPilePresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.InputMasterPilePresenter;
import com.cytavel.android.bos.moped.business.scanbattery.presenter.inter.InputCodePresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.MopedInputGroup;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.scancodev2.ScanManager;
import com.cytavel.scancodev2.configure.ScanOptions;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewInputCodeNoActivity
        extends BaseBackActivity
        implements View.OnClickListener, InputCodePresenter.InputCodeView, ScanCodeView.ToggleLightListener {

  /**
   * Put in the intent only when a non-empty guid is given to launch.
   */
  public static final String DEPOT_GUID_EXTRA = "depot_guid_extra";
  private static final String PAGE_TYPE_EXTRA = "page_type_extra";
  /**
   * Page type values read by createPresenter; 0 is also the default when the extra is missing.
   */
  public static final int SCAN_FACT_PAGE_INPUT = 0;
  public static final int SCAN_MOTHER_POLE_NO = 2;
  public static final int SCAN_POLE_NO = 1;
  private boolean flashlightON = false;
  private MopedInputGroup mopedInputGroup;
  private ImageView openFlashlight;
  private InputCodePresenter presenter;
  private ScanCodeView scanCodeView;
  private TextView tvFlightStatus;
  private TextView tvSubTitle;

  // Picks the presenter for the page type passed in the launch intent.
  private InputCodePresenter createPresenter(int paramInt) {
    AppMethodBeat.i(46271);
    // Type 1 gives CheckMasterPilePresenter. Type 2 has no body and leaves the switch, reaching
    // InputMasterPilePresenter. Every other value, 0 included, lands in default, so page type 7
    // gives BikeNoResultPresenter.
    switch (paramInt) {
      default:
        BikeNoResultPresenter localBikeNoResultPresenter = new BikeNoResultPresenter(this, this);
        AppMethodBeat.o(46271);
        return localBikeNoResultPresenter;
      case 1: {
        CheckMasterPilePresenter localCheckMasterPilePresenter = new CheckMasterPilePresenter(this, this);
        AppMethodBeat.o(46271);
        return localCheckMasterPilePresenter;
      }
      case 2:
    }
    InputMasterPilePresenter localInputMasterPilePresenter = new InputMasterPilePresenter(this, this);
    AppMethodBeat.o(46271);
    return localInputMasterPilePresenter;
  }

  private void initView() {
    AppMethodBeat.i(46272);
    this.mopedInputGroup = ((MopedInputGroup) findViewById(R.id.input_code_group));
    this.openFlashlight = ((ImageView) findViewById(R.id.open_flashlight));
    this.tvSubTitle = ((TextView) findViewById(R.id.info_input_code));
    SurfaceView localSurfaceView = (SurfaceView) findViewById(R.id.surfaceView);
    // Mutates the options object returned by ScanManager.getInstance(), so the HELLO_BIKE scan
    // type is not limited to this screen's ScanCodeView.
    ScanManager.getInstance().getOptions().scanType = ScanOptions.ScanType.HELLO_BIKE;
    this.tvFlightStatus = ((TextView) findViewById(R.id.tv_flight_status));
    this.scanCodeView = new ScanCodeView(this);
    this.scanCodeView.setSurfaceView(localSurfaceView);
    this.scanCodeView.setOnToggleLightListener(this);
    // Light state changes come back through onToggleChange, registered just above, which keeps
    // flashlightON and the icon in step.
    this.scanCodeView.setAutoLight(true);
    this.openFlashlight.setOnClickListener(this);
    this.mopedInputGroup.setInputListener(new MopedInputGroup.InputListener() {
      // Intermediate edits are ignored; only finished input is forwarded.
      public void inputChanged() {
      }

      public void inputFinish(String paramAnonymousString) {
        AppMethodBeat.i(46267);
        // presenter is assigned in init after initView returns, so this relies on input finishing
        // only after init completes.
        NewInputCodeNoActivity.this.presenter.showInputCode(paramAnonymousString);
        AppMethodBeat.o(46267);
      }
    });
    AppMethodBeat.o(46272);
  }

  /**
   * paramInt1 is the request code and paramInt2 the page type.
   */
  public static void launch(Activity paramActivity, int paramInt1, int paramInt2) {
    AppMethodBeat.i(46269);
    launch(paramActivity, null, paramInt1, paramInt2);
    AppMethodBeat.o(46269);
  }

  public static void launch(Activity paramActivity, String paramString, int paramInt1, int paramInt2) {
    AppMethodBeat.i(46268);
    Intent localIntent = new Intent(paramActivity, NewInputCodeNoActivity.class);
    localIntent.putExtra("page_type_extra", paramInt2);
    if (!TextUtils.isEmpty(paramString)) {
      localIntent.putExtra("depot_guid_extra", paramString);
    }
    paramActivity.startActivityForResult(localIntent, paramInt1);
    AppMethodBeat.o(46268);
  }

  protected int getContentView() {
    return R.layout.business_moped_activity_new_input_no;
  }

  protected void init() {
    AppMethodBeat.i(46270);
    super.init();
    initView();
    // A missing extra reads as 0 and selects BikeNoResultPresenter.
    this.presenter = createPresenter(getIntent().getIntExtra("page_type_extra", 0));
    this.presenter.onCreate();
    AppMethodBeat.o(46270);
  }

  @Instrumented
  public void onClick(View paramView) {
    AppMethodBeat.i(46276);
    ClickTracker.trackClick(paramView);
    if (paramView.getId() == R.id.open_flashlight) {
      // XOR with true negates, so this requests the opposite of the last reported state;
      // flashlightON changes only when onToggleChange fires.
      this.scanCodeView.toggleLight(this.flashlightON ^ true);
    }
    AppMethodBeat.o(46276);
  }

  protected void onDestroy() {
    AppMethodBeat.i(46275);
    super.onDestroy();
    ScanCodeView localScanCodeView = this.scanCodeView;
    // scanCodeView is created in initView, so it is null if the activity is destroyed before init
    // ran.
    if (localScanCodeView != null) {
      localScanCodeView.onScanDestroy();
    }
    AppMethodBeat.o(46275);
  }

  protected void onPause() {
    AppMethodBeat.i(46274);
    super.onPause();
    // Unlike onDestroy, there is no null check here: this assumes init has already built
    // scanCodeView.
    this.scanCodeView.onScanPause();
    AppMethodBeat.o(46274);
  }

  protected void onResume() {
    AppMethodBeat.i(46273);
    super.onResume();
    this.scanCodeView.onScanResume();
    AppMethodBeat.o(46273);
  }

  public void onToggleChange(boolean paramBoolean) {
    AppMethodBeat.i(46277);
    // Stores the scanner's reported state so the next tap on open_flashlight asks for its
    // opposite.
    this.flashlightON = paramBoolean;
    ImageView localImageView = this.openFlashlight;
    int i;
    if (paramBoolean) {
      i = R.drawable.business_moped_icon_flash_open;
    } else {
      i = R.drawable.business_moped_icon_new_scan_flight;
    }
    localImageView.setImageResource(i);
    TextView localTextView = this.tvFlightStatus;
    // The label names the action available next: close_light while on, open_light while off.
    if (paramBoolean) {
      i = R.string.close_light;
    } else {
      i = R.string.open_light;
    }
    localTextView.setText(i);
    AppMethodBeat.o(46277);
  }

  public void onWindowFocusChanged(boolean paramBoolean) {
    super.onWindowFocusChanged(paramBoolean);
    // Hands focus changes to the Matrix trace library.
    AppMethodBeat.at(this, paramBoolean);
  }

  public void setSubTitle(String paramString) {
    AppMethodBeat.i(46278);
    this.tvSubTitle.setText(paramString);
    AppMethodBeat.o(46278);
  }
}
