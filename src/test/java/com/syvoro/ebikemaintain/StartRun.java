package com.syvoro.ebikemaintain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.syvoro.ebikemaintain.config.auth.BicyclePortalCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.backend.BackendStandIn;

/**
 * The README's start command: runs the program from the manifest's launcher activity against the
 * backend stand-in, logs in with -Dstart.phone and -Dstart.code, follows each screen the program
 * opens, and writes each one's picture and visible texts into target/start/. Not part of the test
 * suite (run it with -Dtest=StartRun).
 */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void run() throws IOException {
        BackendStandIn backend = StartSupport.startBackend();
        String startPhone = System.getProperty("start.phone", "13800000000");
        // a bicycle worker, whose home lists the menu codes that the server shows the user
        backend.answer("maint.user.info", "{\"guid\":\"start-user\",\"userName\":\"运维人员\",\"userPhone\":\"" + startPhone
                + "\",\"maintUserRole\":[" + BikeAuth.MaintUserRole1CentralLocking.code + "]}");
        backend.answer("user.login.getShowMenu", "{\"showMenus\":[" + BicyclePortalCode.BIKE_MONITOR.code + ","
                + BicyclePortalCode.TASK_CENTER.code + "," + BicyclePortalCode.SITE_MANAGE.code + "]}");
        // the server says the user's gesture has been verified, so the gesture check moves on to the home screen
        backend.answer("user.posture.result", "{\"verifyFlag\":true}");
        // the cities the user works in, which the home screen lists
        backend.answer("maint.dictionary.getOperateCityListService",
                "{\"areaCityList\":[{\"cityGuid\":\"start-city\",\"cityCode\":\"021\",\"name\":\"上海市\"}]}");
        // whether the city has parking lines, which the home hands to the moped module
        backend.answer("maint.monitorMap.hasParkingLine", "{\"open\":false}");
        File out = new File("target/start");
        out.mkdirs();
        Intent launch = StartSupport.app().getPackageManager().getLaunchIntentForPackage(StartSupport.app().getPackageName());
        Activity screen = StartSupport.open(launch);
        for (int n = 1; screen != null; n++) {
            settle();
            write(out, n, screen);
            EditText phone = screen.findViewById(R.id.mobile_phone_edt);
            if (phone != null) {
                phone.setText(startPhone);
                ((EditText) screen.findViewById(R.id.mobile_code_edt)).setText(System.getProperty("start.code", "1234"));
                screen.findViewById(R.id.mobile_code_submit_tv).performClick();
            }
            screen = nextScreen();
        }
        for (BackendStandIn.Request request : backend.requests()) {
            System.out.println("request " + request.path + " " + request.action);
        }
        backend.stop();
    }

    /** Lets the screen show what the server answers to the requests it sent on opening. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            StartSupport.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The next screen the program opens within a few seconds, or null. */
    private static Activity nextScreen() {
        try {
            StartSupport.waitFor(() -> shadowOf(StartSupport.app()).peekNextStartedActivity() != null);
        } catch (AssertionError timedOut) {
            return null;
        }
        return StartSupport.next();
    }

    private static void write(File out, int n, Activity screen) throws IOException {
        String name = n + "-" + screen.getClass().getSimpleName();
        View root = StartSupport.layOut(screen);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(new File(out, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen " + name + ":\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                texts.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
