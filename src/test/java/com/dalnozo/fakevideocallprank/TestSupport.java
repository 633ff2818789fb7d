package com.dalnozo.fakevideocallprank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiServer;
import app.ads.AppConfig;
import app.ads.FakeCall;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: AppConfig as the app starts, the API stand-in on this machine, and a wait
 * that runs the main looper and its clock while other threads answer.
 */
public class TestSupport {
    public static HttpServer server;

    public static void resetConfig() throws Exception {
        for (String id : new String[]{"admobBanner", "admobInter", "admobBanner1", "admobNative", "fbBanner",
                "fbInter", "fbBanner1", "fbNative", "webLink"}) {
            AppConfig.class.getField(id).set(null, "");
        }
        AppConfig.adFrequency = "3";
        AppConfig.adCounter = 0;
        AppConfig.callCount = 0;
        AppConfig.clickCount = 0;
        AppConfig.calls = new ArrayList<>();
        AppConfig.randomCalls = new ArrayList<>();
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/api/data"));
        }
        AppConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int waited = 0; waited < 10000 && !done.getAsBoolean(); waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    public static FakeCall call(String id, String name, String video) {
        FakeCall call = new FakeCall();
        call.id = id;
        call.name = name;
        call.age = "30";
        call.gender = "Female";
        call.country = "Chile";
        call.interest = "Chess";
        call.video = video;
        call.thumbnail = "";
        return call;
    }
}
