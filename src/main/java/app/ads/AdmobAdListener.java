/*
 * Ignores its manager argument, and its a(int) override has an empty body.
 */
package app.ads;

public class AdmobAdListener extends c.d.b.b.a.a_2 {
    public AdmobAdListener(NativeAdManager manager) { }
    @Override
    public void a(int i) { }
}
