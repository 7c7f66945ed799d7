/*
 * Maps a layout resource id and its inflated root view to the binding class for that layout. A
 * static table turns each of six layout ids into a small key. getDataBinder switches on that key,
 * checks the root view's tag against the expected tag string and constructs the matching binding.
 * It throws when the tag is missing or wrong, and returns null for layouts not in the table.
 * collectDependencies returns one further mapper. Each method brackets its work with
 * AppMethodBeat.i and o calls that use one number per method.
 */
package com.cytavel.evehicle.rtui;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.evehicle.rtui.binding.BusinessEvehicleBinding;
import com.cytavel.evehicle.rtui.binding.EditConfirmationDialogBindingImpl;
import com.cytavel.evehicle.rtui.binding.ImageAddPaneBinding;
import com.cytavel.evehicle.rtui.binding.MaxLengthEditBinding;
import com.cytavel.evehicle.rtui.binding.ParkPointQueryBinding;
import com.cytavel.evehicle.rtui.binding.RecyclerBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys 1 to 6 follow the order of the put calls below. A layout missing from the table reads
   * back as 0 from SparseIntArray.get.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    AppMethodBeat.i(102801);
    LAYOUT_IDS.put(ResourceIds.layout.business_evehicle_edit_confimation_dialog, 1);
    LAYOUT_IDS.put(ResourceIds.layout.business_evehicle_edittext_with_number, 2);
    LAYOUT_IDS.put(ResourceIds.layout.business_evehicle_image_add_view, 3);
    LAYOUT_IDS.put(ResourceIds.layout.business_evehicle_img_add_view_item, 4);
    LAYOUT_IDS.put(ResourceIds.layout.business_evehicle_query_top, 5);
    LAYOUT_IDS.put(ResourceIds.layout.business_evehicle_widget_title_value_item, 6);
    AppMethodBeat.o(102801);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(102798);
    // Example: a layout id not in the table gives 0, so the test below fails and the method
    // returns null instead of throwing.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout must carry a tag on its root view; that tag is the string each case
      // below compares.
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        // o is called before every throw and every return with the same number as the entry call,
        // so each exit closes the bracket opened at the start of the method.
        AppMethodBeat.o(102798);
        throw e;
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag of another type, or any other string, fails
          // the test and falls through to the IllegalArgumentException instead of causing a cast
          // error.
          if ("layout/business_evehicle_edit_confimation_dialog_0".equals(tag)) {
            EditConfirmationDialogBindingImpl editConfirmationDialogBindingImpl = new EditConfirmationDialogBindingImpl(component, view);
            AppMethodBeat.o(102798);
            return editConfirmationDialogBindingImpl;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for business_evehicle_edit_confimation_dialog is invalid. Received: " + tag);
          AppMethodBeat.o(102798);
          throw illegalArgumentException;
        }
        case  2: {
          if ("layout/business_evehicle_edittext_with_number_0".equals(tag)) {
            MaxLengthEditBinding maxLengthEditBinding = new MaxLengthEditBinding(component, view);
            AppMethodBeat.o(102798);
            return maxLengthEditBinding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for business_evehicle_edittext_with_number is invalid. Received: " + tag);
          AppMethodBeat.o(102798);
          throw illegalArgumentException;
        }
        case  3: {
          if ("layout/business_evehicle_image_add_view_0".equals(tag)) {
            // The binding classes do not share the layout names: key 3 builds a RecyclerBinding
            // and key 2 a MaxLengthEditBinding, so an edit here must keep each pairing as written.
            RecyclerBinding recyclerBinding = new RecyclerBinding(component, view);
            AppMethodBeat.o(102798);
            return recyclerBinding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for business_evehicle_image_add_view is invalid. Received: " + tag);
          AppMethodBeat.o(102798);
          throw illegalArgumentException;
        }
        case  4: {
          if ("layout/business_evehicle_img_add_view_item_0".equals(tag)) {
            ImageAddPaneBinding imageAddPaneBinding = new ImageAddPaneBinding(component, view);
            AppMethodBeat.o(102798);
            return imageAddPaneBinding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for business_evehicle_img_add_view_item is invalid. Received: " + tag);
          AppMethodBeat.o(102798);
          throw illegalArgumentException;
        }
        case  5: {
          if ("layout/business_evehicle_query_top_0".equals(tag)) {
            ParkPointQueryBinding parkPointQueryBinding = new ParkPointQueryBinding(component, view);
            AppMethodBeat.o(102798);
            return parkPointQueryBinding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for business_evehicle_query_top is invalid. Received: " + tag);
          AppMethodBeat.o(102798);
          throw illegalArgumentException;
        }
        case  6: {
          if ("layout/business_evehicle_widget_title_value_item_0".equals(tag)) {
            BusinessEvehicleBinding businessEvehicleBinding = new BusinessEvehicleBinding(component, view);
            AppMethodBeat.o(102798);
            return businessEvehicleBinding;
          }
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for business_evehicle_widget_title_value_item is invalid. Received: " + tag);
          AppMethodBeat.o(102798);
          throw illegalArgumentException;
        }
      }
    }
    // Reached only for layouts missing from the table, since the table holds no key outside 1 to
    // 6.
    AppMethodBeat.o(102798);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(102799);
    // A null or empty array returns null before any element is read, so views[0] below is reached
    // only when there is at least one view.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(102799);
      return null;
    }
    // For a registered layout only the first view's tag is checked. An untagged first view throws,
    // and every other path returns null without building a binding.
    if(LAYOUT_IDS.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(102799);
        throw e;
      }
    }
    AppMethodBeat.o(102799);
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(102800);
    // Returns a one-element list holding the data binding library's base adapters
    // DataBinderMapperImpl; the capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    AppMethodBeat.o(102800);
    return result;
  }
}
