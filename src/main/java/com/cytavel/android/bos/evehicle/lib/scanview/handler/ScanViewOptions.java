/*
 * Collects display settings for a RentBikeScanView through chained setters, and applyTo pushes
 * them in one pass. Flags record hidden, so their default of false means shown. Unset fields keep
 * Java defaults: count 0, null texts and color 0. setLabelText and setLabelTextColor return void,
 * so they cannot be chained.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.handler;

import android.support.annotation.ColorInt;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.scanview.RentBikeScanView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanViewOptions
{
  private boolean inputNumberButtonHidden;
  private String inputTitle;
  private String labelText;

  @ColorInt
  private int labelTextColor;
  private boolean nextButtonHidden;
  private int scanCount;
  private boolean scanCountTitleHidden;
  private String scanTitle;
  private boolean subTitleHidden;

  /**
   * The single-vehicle scan: no scan count and no next step, the input button shown.
   */
  public ScanViewOptions withDefaults()
  {
    return hideScanCountTitle().hideNextButton().showInputNumberButton();
  }

  /**
   * Ends the chain: the options as they stand, ready for applyOptions.
   */
  public ScanViewOptions prepare()
  {
    return this;
  }

  public ScanViewOptions hideInputNumberButton()
  {
    this.inputNumberButtonHidden = true;
    return this;
  }

  public ScanViewOptions hideNextButton()
  {
    this.nextButtonHidden = true;
    return this;
  }

  public ScanViewOptions hideScanCountTitle()
  {
    this.scanCountTitleHidden = true;
    return this;
  }

  /**
   * Each setting except inputTitle is pushed unconditionally, so unset texts reach the view as
   * null and the color as 0; inputTitle is pushed only when non-empty.
   */
  public void applyTo(RentBikeScanView view)
  {
    AppMethodBeat.i(68976);
    view.setScanCountText(getScanCount());
    view.setScanTitleText(getScanTitle());
    // x ^ true equals !x, so hidden true becomes visible false.
    view.setScanCountTitleVisible(this.scanCountTitleHidden ^ true);
    view.setNextBtnVisibility(this.nextButtonHidden ^ true);
    view.setSubTitleVisible(this.subTitleHidden ^ true);
    view.setLabelText(this.labelText);
    view.setLabelTextColor(this.labelTextColor);
    if (!TextUtils.isEmpty(this.inputTitle))
      view.setInputTitle(this.inputTitle);
    view.setInputNumberBtnVisible(this.inputNumberButtonHidden ^ true);
    AppMethodBeat.o(68976);
  }

  public int getScanCount()
  {
    return this.scanCount;
  }

  public String getScanTitle()
  {
    return this.scanTitle;
  }

  public ScanViewOptions setScanCount(int count)
  {
    this.scanCount = count;
    return this;
  }

  public ScanViewOptions setScanTitle(String title)
  {
    this.scanTitle = title;
    return this;
  }

  public ScanViewOptions showInputNumberButton()
  {
    // Undoes an earlier hide, because the last show or hide call on a flag wins.
    this.inputNumberButtonHidden = false;
    return this;
  }

  public ScanViewOptions showNextButton()
  {
    this.nextButtonHidden = false;
    return this;
  }

  public ScanViewOptions showScanCountTitle()
  {
    this.scanCountTitleHidden = false;
    return this;
  }

  public void setLabelText(String text)
  {
    this.labelText = text;
  }

  public void setLabelTextColor(@ColorInt int color)
  {
    this.labelTextColor = color;
  }
}
