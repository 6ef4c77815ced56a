/*
 * The start command (README): Robolectric hosts the app. This does the host's part and no more: it starts the
 * backend stand-in, points the app's own domain settings at it, starts the manifest's launcher intent, follows each
 * activity the app starts, and prints what each screen shows, saving a PNG of it under target/screens/. The screen is
 * a phone's (411 x 891 dp), as a user sees it.
 * Run it with: mvn -B test -Dtest=AppStart
 */
package com.dalvotia.network.stub;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        System.out.println("backend stand-in: " + server.baseUrl());
        Host.pointAppAt(server.baseUrl());
        Host.startVpnService();
        Host.grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES");

        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Activity activity = Host.launch(next);
            Host.settle(3000);
            String name = activity.getClass().getSimpleName();
            System.out.println("screen " + screen + ": " + name + "\n  " + String.join(" | ", Host.texts(activity)));
            File png = new File("target/screens/" + screen + "-" + name + ".png");
            Host.screenshot(activity, png);
            System.out.println("  saved " + png);
            next = Host.nextStartedActivity(15000);
        }
        server.stop();
    }
}
