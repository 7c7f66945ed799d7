package pageload;

import com.cytavel.apm.matrix.bean.HBLayerInfo;
import com.cytavel.apm.matrix.listener.ILayerListener;
import com.cytavel.apm.matrix.record.APMEventRecorder;

/**
 * Records each page load that the monitor measures (pages of named classes only: the record is
 * keyed by the class name).
 */
public class PageLoadRecorder implements ILayerListener {
    @Override
    public void viewDidLoad(HBLayerInfo info) {
        if (info.scene != null) {
            APMEventRecorder.getInstance().saveLayerInfo(info);
        }
    }
}
