/*
 * Test helpers that drain Robolectric's paused main looper, so posted work runs before assertions.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs what the main looper has queued, as a phone would between two taps. */
public class Looping {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide decodes on its own threads and delivers on the main looper. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling after each sleep
        // so callbacks from background threads run; the final check is returned for the caller to
        // assert.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        return done.getAsBoolean();
    }
}
