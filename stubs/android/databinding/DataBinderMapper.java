// Stand-in for the data binding runtime's DataBinderMapper: the base of the generated per-module
// mappers (DataBinderMapperImpl), which turn a layout id and its inflated root into a binding.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The mappers of the modules whose layouts this module also inflates. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
