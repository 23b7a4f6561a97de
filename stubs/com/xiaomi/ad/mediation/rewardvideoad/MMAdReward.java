// Stand-in for the Xiaomi ad mediation SDK (an ad service): no network.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
