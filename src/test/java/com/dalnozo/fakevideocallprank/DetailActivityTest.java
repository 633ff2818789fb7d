/*
 * Drives DetailActivity through its visible controls and checks what it writes to the intrest
 * preferences and which screen or chooser it starts. A name needs at least three characters. The
 * gender taps flip the isfm and infm flags. A returning user is greeted by name. The drawer's
 * first two items close the drawer or share the store link.
 */
package com.dalnozo.fakevideocallprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.ImageView;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;
import com.dalnozo.fakevideocallprank.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * DetailActivity reads and writes this file; the tests seed it before starting the screen and
     * check it afterwards.
     */
    public SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("intrest", 0);

    @Before
    public void setUp() throws Exception {
        // Resets the shared static AppConfig so that ad ids and counters left by other tests don't
        // affect this one.
        TestSupport.resetConfig();
    }

    public DetailActivity start() {
        return Robolectric.buildActivity(DetailActivity.class).setup().get();
    }

    public int drawableOf(ImageView view) {
        // nothing may be drawn in front of the background that marks the choice
        assertNull(view.getDrawable());
        // Returns the drawable resource the background was inflated from, so a choice can be
        // compared as an R.drawable id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void nameOfTwoCharactersIsRejectedAndThreeAreSavedAndOpenMain() {
        DetailActivity detail = start();
        // Two characters fall below the minimum of three: the field shows an error, a toast
        // explains, and nothing starts.
        detail.nameInput.setText("Jo");
        detail.interestButton.performClick();
        assertEquals("Kindly enter your name.", detail.nameInput.getError().toString());
        assertEquals("Minimum three character required.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // Three characters pass: the name is stored, firsttime becomes false, and MainActivity
        // opens.
        detail.nameInput.setText("Joe");
        detail.interestButton.performClick();
        assertEquals("Joe", prefs.getString("name", null));
        assertFalse(prefs.getBoolean("firsttime", true));
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningUserIsGreetedAndEditShowsTheSavedName() {
        // commit writes at once, so the new activity already sees a returning user named Ann.
        prefs.edit().putBoolean("firsttime", false).putString("name", "Ann").commit();
        DetailActivity detail = start();
        assertEquals("Hello, Ann", detail.greetingView.getText().toString());
        assertEquals(View.GONE, detail.nameInput.getVisibility());

        // The edit image hides the greeting layout and shows the input filled with the saved name.
        detail.editImage.performClick();
        assertEquals(View.VISIBLE, detail.nameInput.getVisibility());
        assertEquals(View.GONE, detail.displayNameLayout.getVisibility());
        assertEquals("Ann", detail.nameInput.getText().toString());
    }

    @Test
    public void genderImagesStoreTheChoiceAndShowIt() {
        // A chosen image shows men or women and an unchosen one shows male or female. With both
        // flags false, the female image starts as female and the interest-male image as men.
        prefs.edit().putBoolean("isfm", false).putBoolean("infm", false).commit();
        DetailActivity detail = start();
        assertEquals(R.drawable.female, drawableOf(detail.femaleImage));
        assertEquals(R.drawable.men, drawableOf(detail.interestMaleImage));

        detail.femaleImage.performClick();
        detail.interestFemaleImage.performClick();
        assertTrue(prefs.getBoolean("isfm", false) && prefs.getBoolean("infm", false));
        assertEquals(R.drawable.women, drawableOf(detail.femaleImage));
        assertEquals(R.drawable.male, drawableOf(detail.maleImage));
        assertEquals(R.drawable.women, drawableOf(detail.interestFemaleImage));

        // Tapping the male images sets both flags back to false and swaps both pairs of images
        // again.
        detail.maleImage.performClick();
        detail.interestMaleImage.performClick();
        assertFalse(prefs.getBoolean("isfm", true) || prefs.getBoolean("infm", true));
        assertEquals(R.drawable.men, drawableOf(detail.maleImage));
        assertEquals(R.drawable.female, drawableOf(detail.interestFemaleImage));
    }

    @Test
    public void drawerClosesOnItemZeroAndSharesTheStoreLinkOnItemOne() {
        DetailActivity detail = start();
        // Passing false opens the drawer without animation, so it is fully open before item 0 is
        // tapped.
        detail.drawerLayout.openDrawer(GravityCompat.START, false);
        detail.drawerList.performItemClick(null, 0, 0);
        // the drawer slides shut as it is drawn
        for (int frame = 0; frame < 10; frame++) {
            // Ten steps of 100 ms give the closing slide one second in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            detail.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
        assertFalse(detail.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Item 1 starts a chooser wrapping a plain-text send. Its subject is the app name, and its
        // text ends with this package's store id.
        detail.drawerList.performItemClick(null, 1, 1);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(detail.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dalnozo.fakevideocallprank"));
    }
}
