/*
 * Maps a layout resource id and an inflated view to the binding object for that layout in the
 * dispatch module. A static table turns each known layout id into a small index from 1 to 21;
 * getDataBinder switches on that index, checks that the view's tag is the expected
 * "layout/<name>_0" string, and builds the matching binding class around the view. Layout ids not
 * in the table give null, so a combining caller can try the mappers that collectDependencies
 * returns. Every method is bracketed by AppMethodBeat.i and AppMethodBeat.o calls with one shared
 * id, and each return or throw path calls o first.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderCreateBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderItemBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderItemBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderQueryMainBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderBikeItemBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.BusinessEvehicleDispatchWidgetOrderDetailLoadInfoBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderDetailBaseBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderRefreshBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderDetailBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderItemBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderOperatorBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderQueryBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.RecyclerRefreshBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderSummaryBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchOrderUploadBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchPicsBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.DispatchTabPagerBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.OrderMainFragmentBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.OrderOperatorActBinding;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.PositionsInfoBindingImpl;
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.PositionsInfoHeaderBindingImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance answers for this module's layouts only. The table is static and filled once when
 * the class loads, so all instances share it and none change it afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal index used in getDataBinder
  private static final SparseIntArray layoutIds;

  static {
    // The entry marker's id is repeated in the exit call below; a different id there would break
    // the pairing of the two calls.
    AppMethodBeat.i(64482);
    // The initial capacity of 21 equals the number of entries put below, so the array should not
    // need to grow while it is filled.
    layoutIds = new SparseIntArray(21);
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as an unknown layout; an entry given index 0 would never be bound. Each index must
    // match a case label in getDataBinder.
    layoutIds.put(R.layout.business_evehicle_dispatch_activity_detail, 1);
    layoutIds.put(R.layout.business_evehicle_dispatch_main_item, 2);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_create, 3);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_item_top_pane, 4);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_main_act, 5);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_main_fragment, 6);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_operator_act, 7);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_operator_act_fail, 8);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_operator_item, 9);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_query, 10);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_query_1, 11);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_query_fragment, 12);
    layoutIds.put(R.layout.business_evehicle_dispatch_order_upload, 13);
    layoutIds.put(R.layout.business_evehicle_dispatch_ordr_query_item, 14);
    layoutIds.put(R.layout.business_evehicle_dispatch_ordr_search_item, 15);
    layoutIds.put(R.layout.business_evehicle_dispatch_widget_order_detail_bike_list, 16);
    layoutIds.put(R.layout.business_evehicle_dispatch_widget_order_detail_info, 17);
    layoutIds.put(R.layout.business_evehicle_dispatch_widget_order_detail_load_info, 18);
    layoutIds.put(R.layout.business_evehicle_dispatch_widget_order_detail_pics, 19);
    layoutIds.put(R.layout.business_evehicle_dispatch_widget_order_detail_unload_info, 20);
    // This entry is a layout whose name starts with include_ rather than business_. It gets index
    // 21 and binds the same way as the others.
    layoutIds.put(R.layout.include_business_evehicle_main_item_fixed, 21);
    // The exit marker comes after the last put, so the traced span covers building the whole
    // table.
    AppMethodBeat.o(64482);
  }

  /**
   * Single-view lookup. It returns null for a layout id not in the table and throws if the view
   * has no tag or a tag other than the one expected for the layout. Otherwise it returns a new
   * binding built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    AppMethodBeat.i(64479);
    // Any layoutId not put into the table, including ids from other modules, yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This guard holds every tag check, so an unknown layout returns null without reading the
    // view's tag at all.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A null tag is rejected once, before the switch, for every known layout. The per-case
      // equals checks below could not report it separately, because equals is called on the string
      // literal and a null argument just gives false.
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(64479);
        throw exception;
      }
      // The index picks the binding class. Class names often differ from layout names: index 1
      // (business_evehicle_dispatch_activity_detail) builds DispatchOrderRefreshBindingImpl, and
      // index 14 (business_evehicle_dispatch_ordr_query_item) builds PositionsInfoBindingImpl.
      // When relinking a layout, go by the case body, not the name.
      switch(localizedLayoutId) {
        case  1:  {
          // Only the exact tag with suffix _0 is accepted. A tag that is not a String, or one with
          // any other suffix, fails the comparison and falls through to the exception below, which
          // includes the received tag in its message.
          if("layout/business_evehicle_dispatch_activity_detail_0".equals(tag)) {
            // Each call constructs a fresh binding over the passed view; nothing is cached in this
            // mapper.
            ViewDataBinding binding = new DispatchOrderRefreshBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          // The exit marker is recorded before the throw, since nothing after a throw in this
          // method would run to close it.
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_activity_detail is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  2:  {
          if("layout/business_evehicle_dispatch_main_item_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderItemBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_main_item is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  3:  {
          if("layout/business_evehicle_dispatch_order_create_0".equals(tag)) {
            ViewDataBinding binding = new AllocationOrderCreateBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_create is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  4:  {
          if("layout/business_evehicle_dispatch_order_item_top_pane_0".equals(tag)) {
            ViewDataBinding binding = new AllocationOrderItemBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_item_top_pane is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  5:  {
          if("layout/business_evehicle_dispatch_order_main_act_0".equals(tag)) {
            ViewDataBinding binding = new DispatchTabPagerBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_main_act is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  6:  {
          if("layout/business_evehicle_dispatch_order_main_fragment_0".equals(tag)) {
            // Some cases build classes without the Impl suffix, such as OrderMainFragmentBinding
            // here. They are constructed directly with the same two arguments.
            ViewDataBinding binding = new OrderMainFragmentBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_main_fragment is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  7:  {
          if("layout/business_evehicle_dispatch_order_operator_act_0".equals(tag)) {
            ViewDataBinding binding = new OrderOperatorActBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_operator_act is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  8:  {
          if("layout/business_evehicle_dispatch_order_operator_act_fail_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderOperatorBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_operator_act_fail is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  9:  {
          if("layout/business_evehicle_dispatch_order_operator_item_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderBikeItemBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_operator_item is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  10:  {
          if("layout/business_evehicle_dispatch_order_query_0".equals(tag)) {
            ViewDataBinding binding = new AllocationOrderQueryMainBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_query is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  11:  {
          if("layout/business_evehicle_dispatch_order_query_1_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderQueryBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_query_1 is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  12:  {
          if("layout/business_evehicle_dispatch_order_query_fragment_0".equals(tag)) {
            ViewDataBinding binding = new RecyclerRefreshBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_query_fragment is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  13:  {
          // Worked trace: the upload layout's id maps to 13. A view tagged
          // "layout/business_evehicle_dispatch_order_upload_0" yields a
          // DispatchOrderUploadBinding. The same view tagged "...upload_1" throws
          // IllegalArgumentException. An untagged view throws RuntimeException before this case is
          // reached.
          if("layout/business_evehicle_dispatch_order_upload_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderUploadBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_order_upload is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  14:  {
          if("layout/business_evehicle_dispatch_ordr_query_item_0".equals(tag)) {
            ViewDataBinding binding = new PositionsInfoBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_ordr_query_item is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  15:  {
          if("layout/business_evehicle_dispatch_ordr_search_item_0".equals(tag)) {
            ViewDataBinding binding = new PositionsInfoHeaderBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_ordr_search_item is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  16:  {
          if("layout/business_evehicle_dispatch_widget_order_detail_bike_list_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderSummaryBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_widget_order_detail_bike_list is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  17:  {
          if("layout/business_evehicle_dispatch_widget_order_detail_info_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderDetailBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_widget_order_detail_info is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  18:  {
          if("layout/business_evehicle_dispatch_widget_order_detail_load_info_0".equals(tag)) {
            // Index 18 is the only case whose binding class name is spelled from the layout name.
            // Its tag check works the same as the other cases.
            ViewDataBinding binding = new BusinessEvehicleDispatchWidgetOrderDetailLoadInfoBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_widget_order_detail_load_info is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  19:  {
          if("layout/business_evehicle_dispatch_widget_order_detail_pics_0".equals(tag)) {
            ViewDataBinding binding = new DispatchPicsBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_widget_order_detail_pics is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  20:  {
          if("layout/business_evehicle_dispatch_widget_order_detail_unload_info_0".equals(tag)) {
            ViewDataBinding binding = new DispatchOrderDetailBaseBindingImpl(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for business_evehicle_dispatch_widget_order_detail_unload_info is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
        case  21:  {
          if("layout/include_business_evehicle_main_item_fixed_0".equals(tag)) {
            // Index 21 builds AllocationOrderItemBinding, while index 4 builds the separate
            // AllocationOrderItemBindingImpl. The two layouts share a name stem but map to
            // different classes.
            ViewDataBinding binding = new AllocationOrderItemBinding(bindingComponent, view);
            AppMethodBeat.o(64479);
            return binding;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for include_business_evehicle_main_item_fixed is invalid. Received: " + tag);
          AppMethodBeat.o(64479);
          throw exception;
        }
      }
    }
    // This is reached only when the layout is unknown, since every known index has a case that
    // returns or throws. A known index with no case label would also end here and return null.
    AppMethodBeat.o(64479);
    return null;
  }

  /**
   * Multi-view lookup. It reads only the first element's tag, and every path that does not throw
   * returns null, including known layouts with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    AppMethodBeat.i(64480);
    // A null or empty array returns null before the table is read, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(64480);
      return null;
    }
    // The same table and the same 0-means-unknown rule as the single-view method apply here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The remaining views in the array are never inspected; only the first one needs a tag.
      Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(64480);
        throw exception;
      }
    }
    // This exit marker closes both the unknown-layout path and the tagged known-layout path, which
    // both return null.
    AppMethodBeat.o(64480);
    return null;
  }

  /**
   * Returns the mappers of the modules this one depends on. Layouts that this table does not hold
   * can then be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(64481);
    // The capacity of 4 matches the four mappers added below. Each call builds a new list and new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data binding library comes first, followed by the
    // project's own modules. The order is the order in which a caller iterating the list meets
    // them.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cytavel.android.bos.evehicle.lib.scanview.DataBinderMapperImpl());
    result.add(new com.cytavel.evehicle.lib.common.DataBinderMapperImpl());
    result.add(new com.cytavel.evehicle.rtui.DataBinderMapperImpl());
    // The exit marker must come before the return, because no statement after the return would
    // run.
    AppMethodBeat.o(64481);
    return result;
  }
}
