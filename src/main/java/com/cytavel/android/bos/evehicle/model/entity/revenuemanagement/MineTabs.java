/*
 * Wraps a list of MineTab entries, with Lombok generating only a getter for it.
 */
package com.cytavel.android.bos.evehicle.model.entity.revenuemanagement;

import java.util.ArrayList;

import lombok.Getter;

@Getter
public class MineTabs {
  private ArrayList<MineTab> tabs;
}
