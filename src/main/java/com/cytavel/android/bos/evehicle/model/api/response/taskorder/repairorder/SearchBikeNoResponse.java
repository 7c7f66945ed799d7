/*
 * Wraps the list of bike number strings found by a search; the list stays null when never set.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder;

import java.util.List;

public class SearchBikeNoResponse {

    private List<String> bikeNoList;

    public List<String> getBikeNoList() {
        return bikeNoList;
    }

    public void setBikeNoList(List<String> bikeNoList) {
        this.bikeNoList = bikeNoList;
    }

}
