/*
 * Groups several filter views so that one call reaches all of them. setVisible, dismiss and show2
 * forward to each child in array order. isShowing and isEnabled are true when at least one child
 * reports true, and false for an empty group. findLayer looks a child up by its title, and
 * getVisibleLayers collects the children whose isEnabled is true.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.overlay;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.parkpoint.item.BaseFilterView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CompositeLayer implements BaseFilterView {
  /**
   * The varargs array is kept as given. Each slot must hold a view, because every method calls
   * through it.
   */
  private final BaseFilterView[] layers;

  public CompositeLayer(BaseFilterView... mapLayers) {
    this.layers = mapLayers;
  }

  public BaseFilterView findLayer(String tag) {
    AppMethodBeat.i(126228);
    // A null tag returns null before the loop, so no child's title is compared against null.
    if (tag == null) {
      AppMethodBeat.o(126228);
      return null;
    }
    for (BaseFilterView baseFilterLayer : layers) {
      // When titles repeat, the first matching child wins.
      if (tag.equals(baseFilterLayer.getTitle())) {
        AppMethodBeat.o(126228);
        return baseFilterLayer;
      }
    }
    AppMethodBeat.o(126228);
    return null;
  }

  public List<BaseFilterView> getVisibleLayers() {
    AppMethodBeat.i(126229);
    List<BaseFilterView> filterViewList = Lists.newArrayList();
    for (BaseFilterView layer : layers) {
      // Selection uses isEnabled. For LayerPresenter children that is the visible flag set through
      // setVisible.
      if (layer.isEnabled()) {
        filterViewList.add(layer);
      }
    }
    AppMethodBeat.o(126229);
    return filterViewList;
  }

  @Override
  public void setVisible(boolean visible) {
    AppMethodBeat.i(126230);
    for (BaseFilterView layer : layers) {
      layer.setVisible(visible);
    }
    AppMethodBeat.o(126230);
  }

  @Override
  public String getTitle() {
    AppMethodBeat.i(126227);
    // The class name serves as the group's title, so a parent composite's findLayer can match this
    // group by that name.
    String title = getClass().getName();
    AppMethodBeat.o(126227);
    return title;
  }

  @Override
  public boolean isShowing() {
    AppMethodBeat.i(126233);
    boolean isChoose = false;
    // Stops at the first child that is showing.
    for (BaseFilterView layer : layers) {
      if (layer.isShowing()) {
        isChoose = true;
        break;
      }
    }
    AppMethodBeat.o(126233);
    return isChoose;
  }

  @Override
  public boolean isEnabled() {
    AppMethodBeat.i(126231);
    boolean enable = false;
    for (BaseFilterView layer : layers) {
      if (layer.isEnabled()) {
        enable = true;
        break;
      }
    }
    AppMethodBeat.o(126231);
    return enable;
  }

  @Override
  public void dismiss() {
    AppMethodBeat.i(126232);
    for (BaseFilterView layer : layers) {
      layer.dismiss();
    }
    AppMethodBeat.o(126232);
  }

  @Override
  public void show2() {
    AppMethodBeat.i(126234);
    for (BaseFilterView layer : layers) {
      layer.show2();
    }
    AppMethodBeat.o(126234);
  }
}
