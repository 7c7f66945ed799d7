/*
 * Backs a view pager with a list of page items, each carrying a tab title and a fragment that the
 * subclass's createFragment builds on first request. setItems replaces the list and tells the
 * pager to reload. The count, fragments and titles are then read from that list by position.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public abstract class BaseFragmentPagerAdapter<T extends BaseFragmentPagerAdapter.PageItem> extends FragmentStatePagerAdapter {
  private ArrayList<T> items = new ArrayList<>();

  BaseFragmentPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @NonNull
  abstract Fragment createFragment(int position, T item);

  /**
   * Copies the given list, so later adds or removes on the caller's list are not seen here; an
   * item passed in again keeps any fragment already cached on it.
   */
  public void setItems(List<T> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  @NonNull
  public final Fragment getItem(int position) {
    T item = items.get(position);
    // fragments are created lazily and cached on their page item
    if (item.fragment == null) {
      item.fragment = createFragment(position, item);
    }
    return item.fragment;
  }

  @Nullable
  @Override
  public final CharSequence getPageTitle(int position) {
    return items.get(position).title;
  }

  public static class PageItem {
    protected String title;
    protected Fragment fragment;
  }
}
