/*
 * Stand-in for the unix-domain socket the native tun2socks listens on at its --sock-path (registered for Robolectric
 * in robolectric.properties; the JVM has no such sockets): a connect to a path is taken, and the descriptors sent
 * with a byte are kept by that path, as tun2socks takes the tun device from them, for a host to see.
 */
package com.dalvotia.network.stub;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocalSocket.class)
public class ShadowLocalSocket {
    /** The descriptors received, by socket path. */
    public static final Map<String, FileDescriptor[]> received = new ConcurrentHashMap<>();

    private String path;
    private FileDescriptor[] fds;

    @Implementation
    protected void connect(LocalSocketAddress endpoint) {
        path = endpoint.getName();
    }

    @Implementation
    protected void setFileDescriptorsForSend(FileDescriptor[] fds) {
        this.fds = fds;
    }

    @Implementation
    protected OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                if (path != null && fds != null) received.put(path, fds);
            }
        };
    }

    @Implementation
    protected void close() {
    }
}
