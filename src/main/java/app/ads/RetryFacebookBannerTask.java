/*
 * Runnable posted ten seconds after a FacebookBannerListener error; it calls loadFacebookBanner
 * again on that listener's loader.
 */
package app.ads;

public class RetryFacebookBannerTask implements Runnable {
    public final FacebookBannerListener listener;

    public RetryFacebookBannerTask(FacebookBannerListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.loader.loadFacebookBanner();
    }
}
