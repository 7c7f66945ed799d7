/*
 * Resolves data-binding layouts for this module, which registers none of its own: the tag-flag
 * table stays empty, both getDataBinder overloads return null, and collectDependencies points
 * further lookups at the base adapters mapper.
 */
package com.cytavel.android.bos.evehicle.lib.scanview;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final android.util.SparseIntArray layoutTagFlags = new android.util.SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view,
     int layoutId) {
    // SparseIntArray.get gives 0 for a key it lacks, and this table holds no keys, so the tag
    // check fails and null comes back.
    if (layoutTagFlags.get(layoutId) > 0 && (view.getTag()) == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views,
     int layoutId) {
    // A null or empty view array yields null; otherwise only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutTagFlags.get(layoutId) > 0 && (views[0].getTag()) == null) {
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lookups this mapper cannot answer go on to the base adapters mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
