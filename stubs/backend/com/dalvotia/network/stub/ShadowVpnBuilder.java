/*
 * Stand-in for the device's VPN tun interface (registered for Robolectric in robolectric.properties): the
 * VpnService.Builder keeps the interface the app asks for (addresses, routes, DNS servers, allowed and disallowed
 * apps, as the system would check them) and establish() gives a file in place of the tun device, or null, as the
 * system does, while the user has not consented (VpnService.prepare still asks). The last interface established
 * is kept for a host to see.
 */
package com.dalvotia.network.stub;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** An interface the app built. */
    public static class Tun {
        public String session;
        public final List<String> addresses = new ArrayList<>();
        public final List<String> routes = new ArrayList<>();
        public final List<String> dnsServers = new ArrayList<>();
        public final List<String> allowedApps = new ArrayList<>();
        public final List<String> disallowedApps = new ArrayList<>();
    }

    /** The last interface established. */
    public static volatile Tun last;

    @RealObject private VpnService.Builder realBuilder;
    private final Tun tun = new Tun();

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        tun.addresses.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        tun.routes.add(address + "/" + prefixLength);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        tun.dnsServers.add(address);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        tun.allowedApps.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        tun.disallowedApps.add(packageName);
        return realBuilder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws FileNotFoundException {
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) return null;
        Object config = ReflectionHelpers.getField(realBuilder, "mConfig");
        tun.session = ReflectionHelpers.getField(config, "session");
        last = tun;
        File device = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tun");
        return ParcelFileDescriptor.open(device, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }
}
