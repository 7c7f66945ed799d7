/*
 * Holds a site screening choice: a list of integer sites and a showDisableSite flag that starts
 * false, both exposed through plain getters and setters.
 */
package com.cytavel.android.bos.bicycle.model.entity.filter;

import java.util.List;

public class SiteScreeningFilter {

  private List<Integer> sites;
  private boolean showDisableSite = false;


  public List<Integer> getSites() {
    return sites;
  }

  public boolean isShowDisableSite() {
    return showDisableSite;
  }

  public void setShowDisableSite(boolean showDisableSite) {
    this.showDisableSite = showDisableSite;
  }

  public void setSites(List<Integer> sites) {
    this.sites = sites;
  }
}
