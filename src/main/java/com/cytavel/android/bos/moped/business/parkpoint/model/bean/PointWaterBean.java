/*
 * Pairs a RecommendPointBean with a SectorView so both can be handled as one value, storing each
 * reference as given. equals and hashCode combine the two fields, so equality follows
 * RecommendPointBean.equals plus whatever equality SectorView defines.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.bean;

import com.cytavel.android.bos.moped.presentation.ui.view.SectorView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PointWaterBean {
  private RecommendPointBean pointBean;
  private SectorView sectorView;

  public PointWaterBean(RecommendPointBean pointBean, SectorView sectorView) {
    this.pointBean = pointBean;
    this.sectorView = sectorView;
  }

  public boolean canEqual(Object other) {
    return other instanceof PointWaterBean;
  }

  public boolean equals(Object other) {
    AppMethodBeat.i(44837);
    if (other == this) {
      AppMethodBeat.o(44837);
      return true;
    }
    if (!(other instanceof PointWaterBean)) {
      AppMethodBeat.o(44837);
      return false;
    }
    PointWaterBean bean = (PointWaterBean) other;
    // The reversed canEqual call keeps equals symmetric if a subclass narrows canEqual.
    if (!bean.canEqual(this)) {
      AppMethodBeat.o(44837);
      return false;
    }
    RecommendPointBean pointBean = getPointBean();
    RecommendPointBean otherPointBean = bean.getPointBean();
    if (pointBean == null ? otherPointBean != null : !pointBean.equals(otherPointBean)) {
      AppMethodBeat.o(44837);
      return false;
    }
    SectorView sectorView = getSectorView();
    SectorView otherSectorView = bean.getSectorView();
    if (sectorView == null ? otherSectorView != null : !sectorView.equals(otherSectorView)) {
      AppMethodBeat.o(44837);
      return false;
    }
    AppMethodBeat.o(44837);
    return true;
  }

  public RecommendPointBean getPointBean() {
    return this.pointBean;
  }

  public SectorView getSectorView() {
    return this.sectorView;
  }

  public int hashCode() {
    AppMethodBeat.i(44838);
    RecommendPointBean pointBean = getPointBean();
    // The hash is (pointHash + 59) * 59 + sectorHash, with 0 for a null part; with both null it is
    // 59 * 59 = 3481.
    int result = (pointBean == null ? 0 : pointBean.hashCode()) + 59;
    SectorView sectorView = getSectorView();
    result = result * 59 + (sectorView != null ? sectorView.hashCode() : 0);
    AppMethodBeat.o(44838);
    return result;
  }

  public void setPointBean(RecommendPointBean pointBean) {
    this.pointBean = pointBean;
  }

  public void setSectorView(SectorView sectorView) {
    this.sectorView = sectorView;
  }

  public String toString() {
    AppMethodBeat.i(44839);
    // Embeds both parts' toString, so the point part prints every field of RecommendPointBean.
    String str =
        "PointWaterBean(pointBean=" + getPointBean() + ", sectorView=" + getSectorView() + ")";
    AppMethodBeat.o(44839);
    return str;
  }
}
