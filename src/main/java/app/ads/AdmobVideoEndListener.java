/*
 * Takes a NativeAdManager but keeps no reference to it, and its a() override does nothing.
 */
package app.ads;

public class AdmobVideoEndListener extends c.d.b.b.a.i.a_2 {
    public AdmobVideoEndListener(NativeAdManager manager) { }

    @Override
    public void a() { }
}
