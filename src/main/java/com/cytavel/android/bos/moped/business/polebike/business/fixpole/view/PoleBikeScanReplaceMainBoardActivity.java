/*
 * Scan screen for replacing a pole's main board. It is opened for a result with the original code
 * stored as an intent extra, and it shows an instruction that highlights the new main board QR
 * code. Scanning is handed to a MainBoardRepairPresenter. init builds the texts and the title
 * through initView before calling presenter.onCreate.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.view;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.MainBoardRepairPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.ReplaceMainBoardContract;
import com.cytavel.android.bos.moped.business.polebike.business.fixpole.presenter.inter.ReplaceMainBoardContract.ReplaceMainBoardView;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PoleBikeScanReplaceMainBoardActivity extends NewScanQRCodeActivity<ReplaceMainBoardContract> implements
    ReplaceMainBoardView {

  /**
   * Intent extra key under which launchForResult stores the original code. Any reader of that
   * extra must use this same constant.
   */
  public static final String ORIGIN_CODE_EXTRA = "origin_code_extra";

  private TextView tvText;
  private TextView tvBottomText;

  private void initView() {
    AppMethodBeat.i(45487);
    tvText = (TextView) findViewById(R.id.tv_text);
    tvBottomText = (TextView) findViewById(R.id.tv_bottom_text);

    // The texts are filled only after both views are looked up, since each setter dereferences its
    // field.
    setTopText();
    setTitle(getString(R.string.business_moped_replace_main_board));
    setBottomText();
    AppMethodBeat.o(45487);
  }

  public static void launchForResult(Activity activity, String code, int requestCode) {
    AppMethodBeat.i(45485);
    // Started for a result, so any result reaches the caller's onActivityResult tagged with
    // requestCode.
    Intent intent = new Intent(activity, PoleBikeScanReplaceMainBoardActivity.class);
    intent.putExtra(ORIGIN_CODE_EXTRA, code);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(45485);
  }

  private void setBottomText() {
    AppMethodBeat.i(45488);
    tvBottomText.setText(getString(R.string.business_moped_change_pole_board_tip));
    AppMethodBeat.o(45488);
  }

  private void setTopText() {
    AppMethodBeat.i(45489);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    String text = getString(R.string.business_moped_please_replace_main_board);
    spannableStringBuilder.append(text);
    int color = ResourceUtils.getColor(R.color.color_ff8000);
    String importantText = getString(R.string.business_moped_new_mainboard_qrcode);
    spannableStringBuilder.append(importantText);
    // Only the appended new-board label is coloured and sized H3, because the span runs from the
    // end of the instruction to the end of the label. For example, lengths 5 and 8 give the range
    // [5, 13).
    spannableStringBuilder = SpanUtils.setColorAndSize(spannableStringBuilder, color, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3), text.length(), text.length() + importantText.length());
    tvText.setText(spannableStringBuilder);
    AppMethodBeat.o(45489);
  }

  @Override
  public ReplaceMainBoardContract createPresenter() {
    AppMethodBeat.i(45484);
    // This activity serves as both constructor arguments.
    MainBoardRepairPresenter mainBoardRepairPresenter = new MainBoardRepairPresenter(this, this);
    AppMethodBeat.o(45484);
    return mainBoardRepairPresenter;
  }

  @Override
  protected int getBottomContentView() {
    return R.layout.business_moped_scan_bottom_text_white_14;
  }

  @Override
  protected int getTopContentView() {
    return R.layout.business_moped_scan_top_18_sp_simple_text;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(45486);
    super.init();
    initView();
    // Called after initView so the views exist before the presenter starts.
    presenter.onCreate();
    AppMethodBeat.o(45486);

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
