/*
 * Runnable posted by FacebookBannerAltListener after an error; running it reloads the alternate
 * banner through that listener's loader.
 */
package app.ads;

public class RetryFacebookBannerAltTask implements Runnable {
    public final FacebookBannerAltListener listener;

    public RetryFacebookBannerAltTask(FacebookBannerAltListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loader.loadFacebookBannerAlt();
    }
}
