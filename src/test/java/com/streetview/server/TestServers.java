package com.streetview.server;

import java.io.IOException;
import java.nio.file.Paths;

/**
 * The one server stand-in the tests talk to, on the port the manifest's SERVER_URL names. Its
 * package is loaded outside Robolectric's sandboxes (AppTestRunner), so every test shares it.
 */
public final class TestServers {
    private static StreetViewServer server;

    private TestServers() {
    }

    public static synchronized StreetViewServer get() {
        if (server == null) {
            try {
                server = new StreetViewServer(8765, Paths.get("stubs/server/data"));
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("the server stand-in could not start on 8765", e);
            }
        }
        return server;
    }
}
