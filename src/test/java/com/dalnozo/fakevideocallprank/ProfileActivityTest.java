/*
 * Opens ProfileActivity on two lists seeded in AppConfig and checks which call it shows and what
 * its call controls start. With list set to list, the call is found by id in AppConfig.calls. With
 * rand, it is taken by pos from AppConfig.randomCalls.
 */
package com.dalnozo.fakevideocallprank;

import static com.dalnozo.fakevideocallprank.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AppConfig;

import com.dalnozo.fakevideocallprank.Activity.ProfileActivity;
import com.dalnozo.fakevideocallprank.Activity.VideoCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void setUp() throws Exception {
        // The lists are filled after the reset, so each test starts with exactly two entries in
        // each.
        TestSupport.resetConfig();
        AppConfig.calls.add(call("11", "Ada", "http://127.0.0.1/ada.mp4"));
        AppConfig.calls.add(call("12", "Bea", "http://127.0.0.1/bea.mp4"));
        AppConfig.randomCalls.add(call("21", "Cleo", "http://127.0.0.1/cleo.mp4"));
        AppConfig.randomCalls.add(call("22", "Dora", "http://127.0.0.1/dora.mp4"));
    }

    public ProfileActivity start(String list, String id, int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("list", list).putExtra("id", id).putExtra("pos", pos);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCallChosenByIdAndCallsItsVideo() {
        // Id 12 picks Bea even though pos is 0, so pos does not choose the call in list mode.
        ProfileActivity profile = start("list", "12", 0);
        assertEquals("Bea", profile.nameView.getText().toString());
        assertEquals("30", profile.ageView.getText().toString());
        assertEquals("Female", profile.genderView.getText().toString());
        assertEquals("Chile", profile.countryView.getText().toString());
        assertEquals("Chess", profile.interestView.getText().toString());

        // The call button starts VideoCallActivity with the call's video URL as vidlink and
        // finishes the profile screen.
        profile.callButton.performClick();
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("http://127.0.0.1/bea.mp4", call.getStringExtra("vidlink"));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void randomCardCallIsChosenByPosition() {
        // Position 1 picks Dora even though id 11 belongs to Ada.
        ProfileActivity profile = start("rand", "11", 1);
        assertEquals("Dora", profile.nameView.getText().toString());
        // The top call icon runs the same launch, so it also carries Dora's video.
        profile.callIconTop.performClick();
        assertEquals("http://127.0.0.1/dora.mp4", shadowOf(profile).getNextStartedActivity().getStringExtra("vidlink"));
    }
}
