package app.listeners;

import android.util.Log;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

public class MainErrorListener implements c.a.b.r.a_2 {
    /**
     * The activity is accepted but not kept. Errors are only logged.
     */
    public MainErrorListener(MainActivity mainActivity) {
    }

    @Override
    public void a(c.a.b.v throwable) {
        Log.d("Error=", String.valueOf(throwable));
    }
}
