// Stand-in for the Xiaomi ad mediation SDK (an ad service): no network.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing: after 300 ms it fires shown, complete, reward and closed in that order, where
     * the real SDK plays a video.
     */
    public void showAd(Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (null == activity || activity.isFinishing()) {
                listener.onAdError(this, new MMAdError(-2, "no activity to show in"));
                return;
            }
            listener.onAdShown(this);
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
            listener.onAdClosed(this);
        }, MMAdRewardVideo.ANSWER_DELAY_MS);
    }

    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);
        void onAdError(MMRewardVideoAd ad, MMAdError error);
        void onAdClosed(MMRewardVideoAd ad);
        void onAdVideoComplete(MMRewardVideoAd ad);
        void onAdVideoSkipped(MMRewardVideoAd ad);
        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
        void onAdClicked(MMRewardVideoAd ad);
    }
}
