package app.ads;

/**
 * AdMob events of the second banner: a failed load falls back to the alternate Facebook banner.
 */
public class BannerAdListener extends c.d.b.b.a.a_2 {
    public final AdBannerLoader loader;

    public BannerAdListener(AdBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(int errorCode) {
        loader.loadFacebookBannerAlt();
    }
}
