/*
 * Contract for the damaged form: adds the collected part list and the ScarpViewCallback that
 * ScarpController.setViewCallback installs.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReturnBikeDamagedParts;

import java.util.List;

public interface DamagedScarpView extends ScarpView {
    List<ReturnBikeDamagedParts> getDamagedParts();

    void setScarpViewCallback(ScarpViewCallback viewCallback);
}
