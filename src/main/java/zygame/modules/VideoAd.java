/*
 * Abstract video ad: onInit takes the listener, plus load, a loaded check and show.
 */
package zygame.modules;

import zygame.listeners.VideoAdListener;

public abstract class VideoAd {
    public abstract void onInit(VideoAdListener adListener);
    public abstract Boolean isLoaded();
    public abstract void onLoad();
    public abstract void onShow();
}
