/*
 * Shows a list of mark sites that arrives as a JSON string extra, one row per site with its
 * pending count, and opens a site's detail screen when a row is chosen. The constructor sets the
 * titles. handleIntent then parses the mark type, source page and detail mode extras into ints and
 * fills the list. selectItem passes those three ints with the chosen item to
 * ElectricBikeMarkSiteDetailActivity.start, so handleIntent must run first for them to hold real
 * values. Paging is not supported, and the load-more control is hidden.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.sitelist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItem;
import com.cytavel.android.bos.moped.model.uimodel.KeyValueItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class MarkSiteListPresenter
  extends BaseLoginPresenter
  implements KeyValuePresenter
{
  /**
   * These three are set only in handleIntent and stay 0 when their extra is missing or not a
   * number.
   */
  private int fromPage;
  private int markType;
  private int showDetailMode;
  private KeyValuePresenter.KeyValueListView view;
  
  public MarkSiteListPresenter(Context context, KeyValuePresenter.KeyValueListView keyValueView)
  {
    super(context, keyValueView);
    AppMethodBeat.i(43455);
    this.view = keyValueView;
    keyValueView.showTitle(getString(R.string.monitor_list));
    keyValueView.showTitleAndSubtitle(getString(R.string.mark_site), getString(R.string.to_be_closed_vehicle_count));
    AppMethodBeat.o(43455);
  }
  
  @Override
  public void loadMore() {}
  
  @Override
  public void selectItem(int position, Object data)
  {
    AppMethodBeat.i(43457);
    // Rows whose data is null or not a MarkSiteItem do nothing when selected.
    if ((data != null) && ((data instanceof MarkSiteItem)))
    {
      MarkSiteItem item = (MarkSiteItem)data;
      ElectricBikeMarkSiteDetailActivity.start(this.context, this.showDetailMode, null, this.markType, this.fromPage, item.getGuid(), item.getServiceId(), item.getPointType(), null, item.getCreateDate(), false, null);
      AppMethodBeat.o(43457);
      return;
    }
    AppMethodBeat.o(43457);
  }
  
  @Override
  public void handleIntent(Intent intent)
  {
    AppMethodBeat.i(43456);
    String markSiteListJson = intent.getStringExtra("markSiteList");
    String markTypeExtra = intent.getStringExtra("markType");
    String fromPageExtra = intent.getStringExtra("fromPage");
    String showDetailModeExtra = intent.getStringExtra("showDetailMode");
    try
    {
      // Both values share one try, so a bad markType also leaves fromPage unread. For example, a
      // null extra makes Integer.valueOf throw a NumberFormatException.
      this.markType = Integer.valueOf(markTypeExtra).intValue();
      this.fromPage = Integer.valueOf(fromPageExtra).intValue();
    }
    catch (Throwable e)
    {
      Logger.logThrowableWithTag("ElectricBikeMarkSiteListPresenterImpl", "", e);
    }
    try
    {
      // This has its own try, so a bad detail mode does not undo the two values parsed above.
      this.showDetailMode = Integer.valueOf(showDetailModeExtra).intValue();
    }
    catch (Throwable e)
    {
      Logger.logThrowableWithTag("ElectricBikeMarkSiteListPresenterImpl", "", e);
    }
    // With an empty or absent JSON extra, the view is left exactly as the constructor set it.
    if (!TextUtils.isEmpty(markSiteListJson))
    {
      // The anonymous TypeReference subclass keeps the List<MarkSiteItem> element type available
      // to Jackson at runtime.
      List<MarkSiteItem> markSiteItems = (List<MarkSiteItem>)JacksonUtils.fromJsonTypeRef(markSiteListJson, new TypeReference<List<MarkSiteItem>>() {});
      if (!CollectionUtils.isEmpty(markSiteItems))
      {
        List<KeyValueItem> items = new ArrayList<>();
        for (MarkSiteItem item : markSiteItems)
        {
          if (item == null)
          {
            continue;
          }
          // Point type 1 is labelled by its service name, other points by their address
          items.add(new KeyValueItem(item.getPointType() == 1 ? item.getServiceName() : item.getAddress(), String.valueOf(item.getPendingNum()), item));
        }
        // A list made only of nulls, such as [null], yields no rows and shows the empty state.
        if (items.isEmpty())
        {
          this.view.setEmptyVisible(true);
        }
        else
        {
          this.view.setEmptyVisible(false);
          this.view.replaceItems(items);
        }
        this.view.setLoadMoreVisible(false);
      }
      else
      {
        // On this path the load-more control is not hidden, unlike the branch above.
        this.view.setEmptyVisible(true);
      }
    }
    AppMethodBeat.o(43456);
  }
}
