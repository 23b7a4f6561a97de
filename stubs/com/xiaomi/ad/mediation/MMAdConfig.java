// Stand-in for the Xiaomi ad mediation SDK (an ad service): no network.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {

    public int imageWidth;
    public int imageHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public int videoOrientation;
    private Activity rewardVideoActivity;

    public void setRewardVideoActivity(Activity activity) {
        rewardVideoActivity = activity;
    }

    public static class Orientation {
        public static final int ORIENTATION_VERTICAL = 1;
        public static final int ORIENTATION_HORIZONTAL = 2;
    }
}
