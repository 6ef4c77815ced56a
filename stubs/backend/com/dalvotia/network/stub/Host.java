/*
 * The host's part, for the start command and the tests: what a device and its user do around the app under
 * Robolectric. It points the app's own domain settings at the backend stand-in, grants the runtime permissions a
 * user would allow, runs the app's VPN service when the app binds it (as the system does), runs the main looper
 * while the app's background work completes, follows the activities the app starts, and reports what a screen
 * shows (its texts, and a PNG of it).
 */
package com.dalvotia.network.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dalvotia.network.service.ServiceBoundContext;
import com.dalvotia.network.service.ShadowsocksVpnService;
import com.dalvotia.network.util.SPUtils;
import com.google.gson.Gson;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

public final class Host {
    private Host() {}

    /** The app's own settings: the saved online domain list (newer UI) and the saved OSS address list (older UI). */
    public static void pointAppAt(String baseUrl) {
        SPUtils.INSTANCE.setBaseOnlineDomainAPIList(new Gson().toJson(List.of(baseUrl + "/")));
        SPUtils.INSTANCE.setBaseOSS(baseUrl);
    }

    /** The user allows what the app asks for. */
    public static void grantPermissions(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The system's part of binding: creates the app's VPN service and hands its binder to whoever binds it. */
    public static ShadowsocksVpnService startVpnService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(ServiceBoundContext.ACTION_SERVICE).setPackage(app.getPackageName());
        ShadowsocksVpnService service = Robolectric.buildService(ShadowsocksVpnService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, ShadowsocksVpnService.class), service.onBind(bind));
        return service;
    }

    /**
     * Runs the main looper until the condition holds; false when it does not within the time. The looper's clock
     * moves on with the time waited, so delayed work comes due as it would on a device.
     */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets queued and background work run for a while. */
    public static void settle(long ms) {
        waitFor(() -> false, ms);
    }

    /** The next activity the app started, waiting for it; null when none is started in time. */
    public static Intent nextStartedActivity(long timeoutMs) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /**
     * The user answers the system's VPN consent dialog that the activity asked for (VpnService.prepare); the
     * system remembers a consent given.
     */
    public static void consentToVpn(Activity activity, boolean allow) {
        Intent consent = nextStartedActivity(10000);
        if (allow) ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(consent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }

    /** Creates, starts and resumes the activity an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a screen shows: each visible TextView's text (or an empty field's hint). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if ((text == null || text.length() == 0) && view instanceof EditText) text = ((EditText) view).getHint();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Saves a PNG of the screen (real pixels under GraphicsMode NATIVE). */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
