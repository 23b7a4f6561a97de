/*
 * Runs one ad through init, load and show on a Robolectric activity. Each listener callback and
 * the loaded state are printed to standard output.
 */
package lib.core.libadxiaomi;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import zygame.config.PublicizesPlans;
import zygame.handler.PublicizesHandler;
import zygame.listeners.VideoAdListener;
import zygame.utils.Utils;

// Plays the game's part: mvn -q test -Dtest=VideoAdExample
@RunWith(RobolectricTestRunner.class)
public class VideoAdExample {

    @Test
    public void run() throws Exception {
        // Sends android.util.Log output, including ZLog's, to the console.
        ShadowLog.stream = System.out;
        // Utils keeps the context statically, so it is set before the ad is built.
        Utils.setContext(Robolectric.buildActivity(Activity.class).setup().get());
        // The ad reads its position id from the xiaomi entry of the shared plans.
        PublicizesHandler.getInstance().plans = new PublicizesPlans(new JSONObject("{\"xiaomi\":{\"MI_VIDEO_POSITION_ID\":\"example-id\"}}"));

        VideoAd ad = new VideoAd();
        ad.onInit(new VideoAdListener() {
            public void onShow() { System.out.println("onShow"); }
            public void onError(int code, String message) { System.out.println("onError " + code + " " + message); }
            public void onReward() { System.out.println("onReward"); }
            public void onDataResuest() { System.out.println("onDataResuest"); }
        });
        // One second covers the 300 ms load delay, so isLoaded can report true.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("isLoaded: " + ad.isLoaded());
        ad.onShow();
        // The show answers at 300 ms and the reload it triggers at 600 ms, both within this
        // second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
