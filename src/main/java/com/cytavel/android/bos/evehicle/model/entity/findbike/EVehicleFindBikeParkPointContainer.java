/*
 * Wrapper around the list of second-version park spots, stored and returned as the same list
 * reference.
 */
package com.cytavel.android.bos.evehicle.model.entity.findbike;

import java.util.List;

public class EVehicleFindBikeParkPointContainer {

  private List<EVehicleFindBikeParkPointV2> spots;

  public List<EVehicleFindBikeParkPointV2> getSpots() {
    return this.spots;
  }

  public void setSpots(List<EVehicleFindBikeParkPointV2> spots) {
    this.spots = spots;
  }
}
