/*
 * Callbacks a video ad sends: show, error, reward and onDataResuest.
 */
package zygame.listeners;

public interface VideoAdListener {
    void onShow();
    void onError(int code, String message);
    void onReward();
    void onDataResuest();
}
