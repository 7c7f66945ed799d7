/*
 * Finds the offline map activity's expandable list by id and stores it in the activity's field;
 * unbind clears that field and the stored target, and throws if called twice.
 */
package abandoned.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OfflineMapSettingActivity_ViewBinding implements Unbinder {
    private OfflineMapSettingActivity target;

    @UiThread
    public OfflineMapSettingActivity_ViewBinding(OfflineMapSettingActivity target, View source) {
        AppMethodBeat.i(39833);
        this.target = target;
        // Throws if elv_list is absent from source or is not an ExpandableListView.
        target.mAllOfflineMapList = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'mAllOfflineMapList'", ExpandableListView.class);
        AppMethodBeat.o(39833);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(39834);
        OfflineMapSettingActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mAllOfflineMapList = null;
            AppMethodBeat.o(39834);
        } else {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(39834);
            throw exception;
        }
    }
}
