package com.elvevex.cybclerk;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Waits for work the app does off the main thread (HTTP calls) while running the main looper. */
public final class Await {

    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the app has sent the stub server no request for a while (screens that reload a few times). */
    public static void settled() {
        java.util.List<?> received = start.StubbedApplication.server().received;
        int[] seen = {-1, 0};
        until(() -> {
            if (received.size() == seen[0]) {
                return ++seen[1] >= 10;
            }
            seen[0] = received.size();
            seen[1] = 0;
            return false;
        });
    }
}
