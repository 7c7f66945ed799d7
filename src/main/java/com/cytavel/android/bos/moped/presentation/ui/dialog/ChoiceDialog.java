/*
 * Lists SelectItemData entries and reports the chosen ones to a SelectListCallback. In
 * single-select mode a tap selects exactly one item and confirms straight away. In multi-select
 * mode taps toggle items, and the visible confirm button finishes the choice. Either way, confirm
 * gives the callback the selected items plus the full list and then dismisses the dialog.
 * multiSelect is set before initView, because initView reads it to show or hide the button.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.adapter.BaseChoiceListAdapter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.DefaultChoiceListAdapter;
import com.cytavel.android.bos.moped.presentation.ui.callback.SelectListCallback;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChoiceDialog
  extends Dialog
{
  @BindView(2131427550)
  ListView choiceListView;
  @BindView(2131427630)
  TextView confirmTV;
  private boolean multiSelect = false;
  private BaseChoiceListAdapter adapter;
  /**
   * Starts empty so that confirm works before setItems is called; setItems replaces it with the
   * caller's list.
   */
  private List<SelectItemData> items = new ArrayList();
  private SelectListCallback confirmListener;
  /**
   * Created on the thread that builds the dialog, so posted confirms run on that thread's looper.
   */
  private Handler handler = new Handler();
  
  /**
   * Single-select with no items; the list shows nothing until setItems is called.
   */
  public ChoiceDialog(Context paramContext)
  {
    this(paramContext, false);
  }
  
  public ChoiceDialog(Context paramContext, List<SelectItemData> paramList)
  {
    this(paramContext, false, paramList);
  }
  
  public ChoiceDialog(Context paramContext, boolean paramBoolean)
  {
    super(paramContext);
    AppMethodBeat.i(53922);
    this.multiSelect = paramBoolean;
    initView(paramContext);
    AppMethodBeat.o(53922);
  }
  
  public ChoiceDialog(Context paramContext, boolean paramBoolean, List<SelectItemData> paramList)
  {
    super(paramContext);
    AppMethodBeat.i(53923);
    this.multiSelect = paramBoolean;
    initView(paramContext);
    setItems(paramList);
    AppMethodBeat.o(53923);
  }
  
  private void initView(Context paramContext)
  {
    AppMethodBeat.i(53924);
    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView, so it
    // comes first. The transparent background lets the layout's own shape show without the default
    // frame.
    requestWindowFeature(1);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.business_moped_dialog_choice_layout, null);
    setContentView(localView);
    // Binding follows setContentView here. confirmTV is read on the next line and would still be
    // null before this call.
    ButterKnife.bind(this, localView);
    // The confirm button is only needed in multi-select mode
    this.confirmTV.setVisibility(this.multiSelect ? View.VISIBLE : View.INVISIBLE);
    AppMethodBeat.o(53924);
  }
  
  /**
   * Runs from the confirm button and, in single-select mode, from the posted task. Selected items
   * are collected in list order; for example, items [A, B*, C*] give [B, C]. With nothing
   * selected, the callback still gets an empty list. The dialog is dismissed even when no callback
   * is set.
   */
  @OnClick({2131427630})
  public void confirm()
  {
    AppMethodBeat.i(53927);
    if (this.confirmListener != null)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = this.items.iterator();
      while (localIterator.hasNext())
      {
        SelectItemData localSelectItemData = (SelectItemData)localIterator.next();
        if (localSelectItemData.isSelected()) {
          localArrayList.add(localSelectItemData);
        }
      }
      this.confirmListener.onSelectionChanged(localArrayList, this.items);
    }
    dismiss();
    AppMethodBeat.o(53927);
  }
  
  public void setConfirmListener(SelectListCallback paramSelectListCallback)
  {
    this.confirmListener = paramSelectListCallback;
  }
  
  /**
   * The first call creates the adapter and attaches it to the list. Later calls swap in the new
   * source and refresh instead of building a new adapter.
   */
  public void setItems(List<SelectItemData> paramList)
  {
    AppMethodBeat.i(53925);
    this.items = paramList;
    if (this.adapter == null)
    {
      this.adapter = new DefaultChoiceListAdapter(paramList);
      this.choiceListView.setAdapter(this.adapter);
      AppMethodBeat.o(53925);
      return;
    }
    this.adapter.updateSource(paramList);
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(53925);
  }
  
  @OnItemClick({2131427550})
  public void onChoiceItemClick(int paramInt)
  {
    AppMethodBeat.i(53926);
    if (this.multiSelect)
    {
      // Toggles only the tapped item. confirm reads the flags from items, so it relies on the
      // adapter returning the same objects that were given to setItems.
      SelectItemData localSelectItemData = (SelectItemData)this.adapter.getItem(paramInt);
      localSelectItemData.setSelected(!localSelectItemData.isSelected());
      this.adapter.notifyDataSetChanged();
      AppMethodBeat.o(53926);
      return;
    }
    int j = this.adapter.getCount();
    int i = 0;
    // Clears every other flag. Tapping position 2 of four items leaves only index 2 selected,
    // whatever was chosen before.
    while (i < j)
    {
      ((SelectItemData)this.adapter.getItem(i)).setSelected(i == paramInt);
      i += 1;
    }
    this.adapter.notifyDataSetChanged();
    // Single-select mode confirms right after the list has been refreshed
    this.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(53921);
        ChoiceDialog.this.confirm();
        AppMethodBeat.o(53921);
      }
    });
    AppMethodBeat.o(53926);
  }
}
