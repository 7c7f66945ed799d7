/*
 * Carries the EVehicleBatteryOrderItem cards from one battery order query and an int total, both
 * stored and returned unchanged; an absent list stays null and an absent total stays 0.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.battery.EVehicleBatteryOrderItem;

import java.util.List;

public class BatteryOrderQueryResponse {
    private List<EVehicleBatteryOrderItem> cards;
    /**
     * Kept apart from cards, so it need not equal cards.size() and can count more items than one
     * list holds.
     */
    private int total;

    public List<EVehicleBatteryOrderItem> getCards() {
        return cards;
    }

    public int getTotal() {
        return total;
    }

    public void setCards(List<EVehicleBatteryOrderItem> cards) {
        this.cards = cards;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
