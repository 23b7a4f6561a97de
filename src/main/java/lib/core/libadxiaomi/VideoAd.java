/*
 * Wraps the Xiaomi mediation reward-video SDK behind the game's VideoAd module. onInit reads the
 * "xiaomi" platform config, builds an MMAdRewardVideo for the MI_VIDEO_POSITION_ID slot and starts
 * the first load. A loaded ad is kept in mAdView, which also serves as the ready flag read by
 * isLoaded and onShow. SDK events go to the shared VideoAdListener. A new load starts after a load
 * error, a display error, a close, or a show call made with nothing loaded.
 */
package lib.core.libadxiaomi;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import zygame.config.PublicizesPlatformConfig;
import zygame.handler.PublicizesHandler;
import zygame.listeners.VideoAdListener;
import zygame.utils.Utils;
import zygame.utils.ZLog;

public class VideoAd extends zygame.modules.VideoAd {

    /**
     * Receives onShow, onError, onReward and onDataResuest from every callback, so onInit must set
     * it before any load runs.
     */
    private VideoAdListener mAdListener;

    /**
     * Holds the ad that is ready to display, or null when nothing is ready.
     */
    private MMRewardVideoAd mAdView;

    private PublicizesPlatformConfig config;

    private MMAdConfig adConfig;

    private MMAdRewardVideo adWorker;

    @Override
    public void onInit(VideoAdListener adListener) {
        ZLog.log("小米视频广告初始化");

        mAdListener = adListener;
        // Reset so isLoaded reports false until a new ad arrives.
        mAdView = null;

        config = PublicizesHandler.getInstance().plans.getPubliceizesPlatformConfig("xiaomi");

        // Without config, adWorker stays null, so every later onLoad returns early and no ad
        // loads.
        if (null == config){
            ZLog.error("无法读取后台广告位参数配置");
            return;
        }

        adWorker = new MMAdRewardVideo(Utils.getContext(), config.getValue("MI_VIDEO_POSITION_ID")); // 视频广告对象
        adWorker.onCreate();

        onLoad();
    }

    @Override
    public Boolean isLoaded() {
        return (null != mAdView);
    }

    @Override
    public void onLoad() {

        // Covers the case where onInit found no config and never created the worker.
        if (null == adWorker){
            return;
        }

        ZLog.log("小米视频广告开始加载");

        // A new config is built for each request, so the orientation is read again at each load.
        adConfig = new MMAdConfig();

        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.rewardCount = 5; // 奖励数量
        adConfig.rewardName = "金币"; // 奖励名称
        adConfig.userId = Utils.getDeviceId();  // 用户id
        // 传递Activity对象
        adConfig.setRewardVideoActivity((Activity) Utils.getContext());
        adConfig.videoOrientation = Utils.getIsLandScape() ? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL : MMAdConfig.Orientation.ORIENTATION_VERTICAL;

        adWorker.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {

                // Assigned before the null check, so a null result leaves isLoaded false.
                mAdView = ad;

                if (null != mAdView){

                    mAdView.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {

                        // 广告展示
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

                            ZLog.log("小米视频--展示成功");

                            // Cleared on display rather than on close, so isLoaded is false during
                            // playback and each ad is shown once.
                            mAdView = null;
                            mAdListener.onShow();
                        }

                        // 广告展示失败
                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {

                            ZLog.log("小米视频--展示失败，输出错误代码：" + error.errorCode + "，输出错误原因：" + error.errorMessage);

                            mAdListener.onError(error.errorCode, error.errorMessage + "当前广告id：" + config.getValue("MI_VIDEO_POSITION_ID"));
                            mAdView = null;
                            onLoad();
                        }

                        // 广告关闭
                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {

                            ZLog.log("小米视频--播放关闭");
                            // mAdView is already null from onAdShown, so this only starts the next
                            // request.
                            onLoad();
                        }

                        // 广告视频播放完成
                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {

                            ZLog.log("小米视频--播放完成");
                            // The reward is granted here, on full playback, not in onAdReward. A
                            // skipped video gives no reward.
                            mAdListener.onReward();
                        }

                        // 广告视频播放跳过
                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {

                        }

                        // 广告视频下发奖励
                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {

                            ZLog.log("小米视频--发放奖励");
                        }

                        // 广告被点击
                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {

                            ZLog.log("小米视频--点击");
                        }
                    });
                }else {

                    ZLog.log("小米视频--加载失败，返回广告view为空，可能无填充");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {

                ZLog.log("小米视频--请求广告失败，输出错误码：" + error.errorCode + "，输出错误原因：" + error.errorMessage);

                mAdListener.onError(error.errorCode, error.errorMessage + "当前广告id：" + config.getValue("MI_VIDEO_POSITION_ID"));
                // Retries as soon as a request fails.
                onLoad();
            }
        });

        // Runs right after the request is issued, before either load callback reports a result.
        mAdListener.onDataResuest();
    }

    @Override
    public void onShow() {

        // With no ad ready, the show request becomes a load request and the listener gets no
        // onShow.
        if (isLoaded()){

            ZLog.log("小米视频广告展示成功");
            mAdView.showAd((Activity) Utils.getContext());
        }else {

            ZLog.log("小米视频广告展示失败");
            onLoad();
        }
    }
}
