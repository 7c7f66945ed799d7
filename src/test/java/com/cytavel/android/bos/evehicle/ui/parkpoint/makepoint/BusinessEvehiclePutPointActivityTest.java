package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.evehicle.EVehicleCommandRig;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.FragmentAwareComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.model.ParkPointViewBinding;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleParkPointMakePointViewModel;
import com.cytavel.router.HelloRouter;
import com.google.gson.JsonObject;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessEvehiclePutPointActivityTest {

    /** The put-point screen's view model, as the root's injector gives the screen its factory. */
    private static EVehicleParkPointMakePointViewModel injectedViewModel() {
        BusinessEvehiclePutPointActivity screen = Robolectric.buildActivity(BusinessEvehiclePutPointActivity.class).get();
        for (RuntimeComponent component : AppDepsProvider.getDeps().getRuntimeComponents()) {
            if (component instanceof FragmentAwareComponent) {
                ((FragmentAwareComponent) component).accepts(screen);
            }
        }
        return screen.viewModelFactory.create(EVehicleParkPointMakePointViewModel.class);
    }

    private static String latestToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.cytavel.android.bos.publicbundle.R.id.tv_content))
                        .getText().toString();
    }

    /**
     * The put-point screen that the draw screen opens with the drawn outline: it offers the
     * server's area tags (rent.bos.spot.areatag.list) and the point's pictures and tags
     * (rent.bos.spot.get); the typed form, submitted, sends the create action
     * (rent.power.create.launch.spot) with its fields and its outline in drawing order, and the
     * screen closes with the point.
     */
    @Test
    public void aFilledFormSendsTheCreateRequest() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        backend.answer("rent.bos.spot.areatag.list", "[\"地铁口\",\"商圈\"]");
        backend.answer("rent.bos.spot.get", "{\"pictures\":[\"https://img.example/1.jpg\"],\"areaTags\":[\"地铁口\"]}");
        backend.answer("rent.power.create.launch.spot", "{}");
        ParkPointViewBinding drawn = new ParkPointViewBinding();
        drawn.setAnchorAddress("文三路 100 号");
        drawn.setPoints(Arrays.asList(new LatLng(30.1, 120.1), new LatLng(30.2, 120.2)));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HelloRouter.buildRequest(caller, "/rent/park/create/detail").putExtra("park_point", drawn).start();
        BusinessEvehiclePutPointActivity screen = Robolectric.buildActivity(BusinessEvehiclePutPointActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(3)).setText("文三路投放点");
        ((EditText) form.getChildAt(5)).setText("13800000000");
        ((EditText) form.getChildAt(7)).setText("张三");
        // the point's pictures and tags have come (the form starts with none)
        EVehicleParkPointMakePointViewModel viewModel = ReflectionHelpers.getField(screen, "viewModel");
        StartSupport.waitFor(() -> !viewModel.getBinding().getTags().isEmpty());
        form.getChildAt(form.getChildCount() - 1).performClick();
        StartSupport.waitFor(screen::isFinishing);
        JsonObject sent = backend.last("rent.power.create.launch.spot").json();
        assertEquals("文三路投放点 张三 13800000000 文三路 100 号", sent.get("name").getAsString() + " "
                + sent.get("owner").getAsString() + " " + sent.get("ownerPhone").getAsString() + " " + sent.get("address").getAsString());
        assertEquals("30.2", sent.getAsJsonArray("ranges").get(1).getAsJsonObject().get("lat").getAsString());
        assertEquals("地铁口", sent.getAsJsonArray("areaTags").get(0).getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        backend.stop();
    }

    /**
     * The form is checked in a fixed order (address, name, keeper, phone, pictures, tags): the
     * first gap is shown, centred, and nothing is sent until all are filled.
     */
    @Test
    public void theFirstGapOfTheFormIsShown() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        EVehicleCommandRig.startWithGraph(backend);
        EVehicleParkPointMakePointViewModel viewModel = injectedViewModel();
        ParkPointViewBinding form = viewModel.getBinding();
        assertFalse(viewModel.validate(form.getImages()));
        assertEquals("请填写地址", latestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        form.setAnchorAddress("文三路 100 号");
        form.setName("文三路投放点");
        assertFalse(viewModel.validate(form.getImages()));
        assertEquals("请填写负责人", latestToast());
        form.setOwner("张三");
        form.setPhone("13800000000");
        assertFalse(viewModel.validate(Collections.emptyList()));
        assertEquals("请上传投放点照片", latestToast());
        assertFalse(viewModel.validate(Collections.singletonList("https://img.example/1.jpg")));
        assertEquals("请选择投放点标签", latestToast());
        backend.stop();
    }
}
