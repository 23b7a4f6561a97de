/*
 * Robolectric tests drive a VideoAd through config, load, show and error paths. Each listener
 * callback is recorded as a string in events, and the main looper is advanced to release the
 * delayed answers of MMAdRewardVideo and MMRewardVideoAd.
 */
package lib.core.libadxiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import zygame.config.PublicizesPlans;
import zygame.handler.PublicizesHandler;
import zygame.listeners.VideoAdListener;
import zygame.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class VideoAdTest {

    private final List<String> events = new ArrayList<>();

    private Activity activity;

    /**
     * Context and plans are static, so each case resets them before the ad is built.
     */
    private VideoAd init(String plans) throws Exception {
        events.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.setContext(activity);
        PublicizesHandler.getInstance().plans = new PublicizesPlans(new JSONObject(plans));
        VideoAd ad = new VideoAd();
        ad.onInit(new VideoAdListener() {
            public void onShow() { events.add("show"); }
            public void onError(int code, String message) { events.add("error " + message); }
            public void onReward() { events.add("reward"); }
            public void onDataResuest() { events.add("request"); }
        });
        return ad;
    }

    /**
     * 400 ms is enough for one 300 ms ANSWER_DELAY_MS answer, but not for a second one chained
     * after it.
     */
    private void answer() {
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    @Test
    public void initLoadsWithXiaomiConfigAndLoadErrorsLoadAgain() throws Exception {
        // Without a xiaomi entry, neither init nor show reports anything.
        init("{\"other\":{}}").onShow();
        answer();
        assertEquals(List.of(), events);

        VideoAd ad = init("{\"xiaomi\":{\"MI_VIDEO_POSITION_ID\":\"7\"}}");
        assertEquals(List.of("request"), events);
        assertFalse(ad.isLoaded());
        answer();
        assertTrue(ad.isLoaded());

        init("{\"xiaomi\":{\"MI_VIDEO_POSITION_ID\":\"\"}}");
        answer();
        // The error at 300 ms starts another load, which records request again; its answer, due at
        // 600 ms, falls outside the idle.
        assertEquals(List.of("request", "error no position id当前广告id：", "request"), events);
    }

    @Test
    public void showRewardsOrLoadsAgain() throws Exception {
        VideoAd ad = init("{\"xiaomi\":{\"MI_VIDEO_POSITION_ID\":\"7\"}}");
        ad.onShow();
        // Showing before the load has answered records a second request instead of a show.
        assertEquals(List.of("request", "request"), events);
        answer();

        events.clear();
        ad.onShow();
        answer();
        // The close at 300 ms starts a reload that is due at 600 ms, so the ad is not loaded yet.
        assertEquals(List.of("show", "reward", "request"), events);
        assertFalse(ad.isLoaded());
        answer();

        events.clear();
        activity.finish();
        ad.onShow();
        answer();
        // A finishing activity turns the show into an error, then a new request.
        assertEquals(List.of("error no activity to show in当前广告id：7", "request"), events);
    }
}
