/*
 * FragmentPagerAdapter over a fixed list of fragments. getItem returns the fragment at the page
 * index and getCount returns the list size.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 车辆列表的Fragment分页adapter
 */
public class EvehicleRecipientBikeListPagerAdapter extends FragmentPagerAdapter {

  /**
   * The list reference is stored as passed in and read on every getItem and getCount call.
   */
  private List<Fragment> fragments;

  public EvehicleRecipientBikeListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public Fragment getItem(int position) {
    AppMethodBeat.i(127276);
    Fragment fragment = fragments.get(position);
    AppMethodBeat.o(127276);
    return fragment;
  }

  @Override
  public int getCount() {
    AppMethodBeat.i(127277);
    int size = fragments.size();
    AppMethodBeat.o(127277);
    return size;
  }
}
