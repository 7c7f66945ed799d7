/*
 * A bottom-sheet list dialog, built on AbstractSelectableBottomSheetDialog, that lists storage
 * depots and stores. configureBottomSheet makes the sheet open fully expanded, and onCreate wires
 * an optional cancel view so that it logs the click and dismisses the dialog. The nested
 * SelectableItemAdapter turns each list entry into a row that is a single TextView. RecyclerView's
 * onCreateViewHolder and onBindViewHolder delegate to createItemViewHolder and bindItemViewHolder,
 * which show the depot name for StorageInfo items and the store name for StoreInfo items.
 * SelectableTextViewHolder treats the whole inflated row as its label.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog.AbstractSelectableBottomSheetDialog;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StorageAndStoreBottomSheetDialog
  extends AbstractSelectableBottomSheetDialog
{
  public StorageAndStoreBottomSheetDialog(@NonNull Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  protected void configureBottomSheet(BottomSheetBehavior paramBottomSheetBehavior)
  {
    AppMethodBeat.i(128409);
    // The base configuration runs first, so the two settings below override whatever it sets for
    // collapsing and state.
    super.configureBottomSheet(paramBottomSheetBehavior);
    // With collapsing skipped, the sheet opens
    // fully expanded, and dragging it down hides it instead of stopping half-way.
    paramBottomSheetBehavior.setSkipCollapsed(true);
    paramBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    AppMethodBeat.o(128409);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    AppMethodBeat.i(128408);
    super.onCreate(paramBundle);
    // Looked up after super.onCreate has set up the dialog; if the layout has no view with this
    // id, no listener is added and nothing fails.
    View localView = findViewById(R.id.business_evehicle_pak_point_selection_dialog_cancel);
    if (localView != null) {
      localView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        @Instrumented
        public void onClick(View paramAnonymousView)
        {
          AppMethodBeat.i(128402);
          // The click is reported to the tracker before the dialog closes.
          ClickTracker.trackViewClick(paramAnonymousView);
          StorageAndStoreBottomSheetDialog.this.dismiss();
          AppMethodBeat.o(128402);
        }
      });
    }
    AppMethodBeat.o(128408);
  }
  
  public static class SelectableItemAdapter
    extends AbstractSelectableBottomSheetDialog.ItemListAdapter
  {
    public SelectableItemAdapter() {}
    
    public SelectableItemAdapter(List paramList)
    {
      super(paramList);
    }
    
    /**
     * The view type argument is ignored, so every row uses the same layout. It is inflated without
     * attaching to the parent, because RecyclerView adds the row itself.
     */
    public StorageAndStoreBottomSheetDialog.SelectableTextViewHolder createItemViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      AppMethodBeat.i(128404);
      LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
      StorageAndStoreBottomSheetDialog.SelectableTextViewHolder localViewHolder = new StorageAndStoreBottomSheetDialog.SelectableTextViewHolder(localLayoutInflater.inflate(R.layout.business_evehicle_item_selectable_text, paramViewGroup, false));
      AppMethodBeat.o(128404);
      return localViewHolder;
    }
    
    public void bindItemViewHolder(StorageAndStoreBottomSheetDialog.SelectableTextViewHolder paramSelectableTextViewHolder, int paramInt)
    {
      AppMethodBeat.i(128403);
      // A null item returns early, so a recycled row keeps whatever text it showed before.
      Object localObject = getItem(paramInt);
      if (localObject == null)
      {
        AppMethodBeat.o(128403);
        return;
      }
      // Items of any other type fall through both branches, so their row also keeps its earlier
      // text.
      if ((localObject instanceof StorageInfo))
      {
        TextView localTextView = paramSelectableTextViewHolder.label;
        localTextView.setText(((StorageInfo)localObject).getDepotName());
      }
      else if ((localObject instanceof StoreInfo))
      {
        TextView localTextView = paramSelectableTextViewHolder.label;
        localTextView.setText(((StoreInfo)localObject).getStoreName());
      }
      AppMethodBeat.o(128403);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
    {
      AppMethodBeat.i(128405);
      // The cast holds because every holder comes from onCreateViewHolder below, which always
      // returns a SelectableTextViewHolder.
      bindItemViewHolder((StorageAndStoreBottomSheetDialog.SelectableTextViewHolder)paramViewHolder, paramInt);
      AppMethodBeat.o(128405);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
      AppMethodBeat.i(128406);
      StorageAndStoreBottomSheetDialog.SelectableTextViewHolder localViewHolder = createItemViewHolder(paramViewGroup, paramInt);
      AppMethodBeat.o(128406);
      return localViewHolder;
    }
  }
  
  public static class SelectableTextViewHolder
    extends RecyclerView.ViewHolder
  {
    /**
     * Package-private so the adapter sets the text directly.
     */
    TextView label;
    
    public SelectableTextViewHolder(View paramView)
    {
      super(paramView);
      AppMethodBeat.i(128407);
      // The inflated row's root view must itself be a TextView, or this cast throws.
      this.label = ((TextView)paramView);
      AppMethodBeat.o(128407);
    }
  }
}
