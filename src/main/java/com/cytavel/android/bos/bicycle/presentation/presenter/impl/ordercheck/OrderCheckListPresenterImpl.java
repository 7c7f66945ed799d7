/*
 * Shows a paged list of order checks, ten per page, optionally filtered by a bike number chosen in
 * a picker screen. startCheck resets to page 1 and stopCheck advances one page. Both call
 * loadPage, and the result comes back to showOrderCheckItems, which replaces the list for page 1
 * and appends for later pages. Every resume reloads from page 1, so returning from the picker or a
 * detail screen shows fresh data.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.ordercheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.impl.api.ordercheck.OrderCheckListCommandImpl;
import com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckListCommand;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.ordercheck.OrderCheckView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck.OrderCheckDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterBikeNoActivity;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OrderCheckListPresenterImpl extends AbstractMustLoginPresenterImpl
  implements OrderCheckListCommand.OrderCheckListCallback, OrderCheckView
{
  private String bikeNo;
  /**
   * One-based page number; page 1 replaces the list and any higher page appends to it.
   */
  private int pageIndex;
  private OrderCheckView.OrderCheckCallback view;

  public OrderCheckListPresenterImpl(Context context, OrderCheckView.OrderCheckCallback view)
  {
    super(context, view);
    this.view = view;
  }

  private void loadPage()
  {
    AppMethodBeat.i(90459);
    this.view.showLoading();
    // Each request asks for 10 items for the current page and bike-number filter.
    new OrderCheckListCommandImpl(this.context, this.bikeNo, this.pageIndex, 10, this).execute();
    AppMethodBeat.o(90459);
  }

  @Override
  public void finishCheck()
  {
    AppMethodBeat.i(90463);
    // Opens the QR scanner with entry type 14.
    ScanQRCodeActivity.start(this.context, 14);
    AppMethodBeat.o(90463);
  }

  @Override
  public void onActivityResult(Intent data, int requestCode, int resultCode)
  {
    AppMethodBeat.i(90464);
    if (resultCode != Activity.RESULT_OK)
    {
      AppMethodBeat.o(90464);
      return;
    }
    if ((requestCode == 1001) && (data != null))
    {
      // The chosen bike number becomes the filter and the list restarts from page 1.
      this.bikeNo = data.getStringExtra("bikeNo");
      startCheck();
    }
    AppMethodBeat.o(90464);
  }

  @Override
  public void onResume()
  {
    AppMethodBeat.i(90457);
    super.onResume();
    startCheck();
    AppMethodBeat.o(90457);
  }

  @Override
  public void reload()
  {
    AppMethodBeat.i(90462);
    FilterBikeNoActivity.startForResult((Activity)this.context, this.bikeNo, 1001);
    AppMethodBeat.o(90462);
  }

  @Override
  public void showItem(OrderCheckItem item)
  {
    AppMethodBeat.i(90461);
    // The detail screen receives the check's date name, guid and current bike filter, which its
    // presenter's submitCheck expects.
    OrderCheckDetailActivity.start(this.context, item.getCreateDateName(), item.getGuid(), this.bikeNo);
    AppMethodBeat.o(90461);
  }

  @Override
  public void showOrderCheckItems(List<OrderCheckItem> items)
  {
    AppMethodBeat.i(90460);
    this.view.hideLoading();
    // On page 1 an empty result shows the empty view; on later pages it only shows a no-more
    // message and keeps the loaded rows.
    if (this.pageIndex == 1)
    {
      if (items.size() == 0)
      {
        this.view.setEmptyVisible(true);
      }
      else
      {
        this.view.setEmptyVisible(false);
        this.view.showItems(items);
      }
    }
    else
    {
      this.view.setEmptyVisible(false);
      if (items.size() == 0)
        this.view.showMessage(getStringById(R.string.no_more));
      else
        this.view.appendItems(items);
    }
    // A full page means more may follow: 10 items enable loading more, 7 items disable it.
    this.view.setLoading(items.size() >= 10);
    AppMethodBeat.o(90460);
  }

  @Override
  public void startCheck()
  {
    AppMethodBeat.i(90456);
    this.pageIndex = 1;
    loadPage();
    AppMethodBeat.o(90456);
  }

  @Override
  public void stopCheck()
  {
    AppMethodBeat.i(90458);
    // Advances one page before the request, so the same page is never fetched twice in a row.
    this.pageIndex += 1;
    loadPage();
    AppMethodBeat.o(90458);
  }
}
