package app.ads;

/**
 * AdMob events of the first banner: a failed load falls back to the Facebook banner.
 */
public class AdmobBannerListener extends c.d.b.b.a.a_2 {
    public final AdBannerLoader loader;

    public AdmobBannerListener(AdBannerLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a(int errorCode) {
        loader.loadFacebookBanner();
    }
}
