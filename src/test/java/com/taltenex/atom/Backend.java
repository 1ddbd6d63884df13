package com.taltenex.atom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.taltenex.atom.stub.backend.BackendServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/** Starts the backend stand-in on 127.0.0.1 for one test and points the app's address at it. */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0, Paths.get("stubs/backend-data.json"));
        System.setProperty("atom.base_url", server.baseUrl() + "v1.9/");
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("atom.base_url");
        // The account is kept in memory (a static), which would outlive the test
        com.taltenex.atom.util.Settings.userSession = null;
    }

    /** Idles the main looper until the condition holds: answers arrive from OkHttp's thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
