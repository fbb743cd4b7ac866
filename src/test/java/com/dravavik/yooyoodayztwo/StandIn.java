/*
 * Test helper that loads the shared sample data and starts a StubServer on the app's server_url,
 * so the app's real requests reach it. It also drives the main looper until a condition holds.
 */
package com.dravavik.yooyoodayztwo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravavik.yooyoodayztwo.stub.StubServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** The stand-in server on the app's server_url, and a wait for its replies on the main looper. */
public class StandIn {
    public static JSONObject sampleData() throws Exception {
        // Relative path, resolved against the working directory of the test run.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/sample-data.json")), StandardCharsets.UTF_8));
    }

    public static StubServer start(JSONObject data) throws Exception {
        return new StubServer(data, RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling first delivers callbacks posted to the main thread since the last check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Fails once 5000 ms have passed; a condition that is met at the deadline still
            // returns above first.
            assertTrue("no reply in time", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }
}
