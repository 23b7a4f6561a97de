// Stand-in for the Xiaomi ad mediation SDK (an ad service): no network.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {

    static final long ANSWER_DELAY_MS = 300;

    private final String positionId;

    public MMAdRewardVideo(Context context, String positionId) {
        this.positionId = positionId;
    }

    public void onCreate() {
    }

    /**
     * Always answers after 300 ms on the main thread, with an error only for a null or empty
     * position id; config is ignored.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (null == positionId || positionId.isEmpty()) {
                listener.onRewardVideoAdLoadError(new MMAdError(-1, "no position id"));
            } else {
                listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
            }
        }, ANSWER_DELAY_MS);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
        void onRewardVideoAdLoadError(MMAdError error);
    }
}
