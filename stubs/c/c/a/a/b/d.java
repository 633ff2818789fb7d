/* Stand-in for the ExoMedia video player (a renderer that can't be had here), under the minified name the app calls. */
package c.c.a.a.b;

/**
 * Told when the video is prepared: a().
 */
public interface d {
    void a();
}
