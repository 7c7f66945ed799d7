/*
 * Requests closing a page, picked by an integer code plus an optional tag that narrows which page
 * instance is meant.
 */
package com.cytavel.android.bos.moped.model.events;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishPageEvent {
  public static final int CODE_FINISH_ELECTRIC_BIKE_MARK_SITE_DETAIL = 1;
  public static final int CODE_FINISH_ELECTRIC_BIKE_PUT_SCAN = 2;
  private int code;
  private Object tag;

  public FinishPageEvent(int code) {
    this(code, null);
  }

  public FinishPageEvent(int code, Object tag) {
    this.code = code;
    this.tag = tag;
  }

  public int getCode() {
    return code;
  }

  public Object getTag() {
    return tag;
  }

  /**
   * Codes must match; then a null tag here matches any tag, otherwise the tags must be the same
   * object or equal. E.g. null matches (1, "A"), while "A" against (1, null) fails.
   */
  public boolean isFinishActivity(int code, Object tag) {
    AppMethodBeat.i(52397);
    boolean isFinish = this.code == code && (
        this.tag == null || this.tag == tag || (tag != null && this.tag.equals(tag)));
    AppMethodBeat.o(52397);
    return isFinish;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }
}
