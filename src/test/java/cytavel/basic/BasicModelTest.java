package cytavel.basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.protobuf.CodedOutputStream;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/** The device/app model is read from its wire bytes and rebuilt unchanged by its builder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasicModelTest {

    @Test
    public void modelReadFromBytesRebuildsUnchanged() throws Exception {
        TraceHost.attach();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "运维助手");
        out.writeString(21, "31.2304");
        out.flush();
        Basic.BasicModel model = Basic.BasicModel.parseFrom(bytes.toByteArray());
        assertEquals("运维助手", model.getAppName());
        assertEquals("31.2304", model.getLatitude());
        assertEquals("", model.getUserGuid());

        Basic.BasicModel copy = (Basic.BasicModel) Basic.BasicModel.newBuilder().mergeFrom(model).build();
        assertArrayEquals(bytes.toByteArray(), copy.toByteArray());
        assertEquals("", ((Basic.BasicModel) copy.toBuilder().clear().build()).getAppName());
    }

    @Test
    public void modelReadFromBytesPrintsItsFields() throws Exception {
        TraceHost.attach();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(21, "31.2304");
        out.flush();
        assertEquals("latitude: \"31.2304\"\n", Basic.BasicModel.parseFrom(bytes.toByteArray()).toString());
    }
}
