// Small working replacement for the app-level mapper that the data binding compiler generates:
// it merges the modules' generated mappers (and the mappers they depend on) and asks each in
// turn for a layout's binding. The modules' mappers are loaded by name, as mappers of feature
// modules are, so that a module left out of the build only drops its own layouts.
package android.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.cytavel.evehicle.DataBinderMapperImpl",
            "com.cytavel.android.bos.evehicle.lib.dispatch.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> known = new HashSet<>();

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                Log.w("DataBinding", "no binding mapper " + name);
            }
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (known.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
