package app.ads;

import java.util.ArrayList;

/**
 * The app's settings and counters, shared by every screen. The ad settings follow the JSON keys
 * of the remote config and the columns of the local qutad table.
 */
public class AppConfig {
    /**
     * Base address of the app's server; every request URL begins with it.
     */
    public static String baseUrl = "https://api.example";

    public static String admobBanner = "";
    public static String admobInter = "";
    public static String admobBanner1 = "";
    public static String admobNative = "";
    public static String fbBanner = "";
    public static String fbInter = "";
    public static String fbBanner1 = "";
    public static String fbNative = "";
    public static String webLink = "";
    /**
     * Every counted tap parses it, so it always holds a whole number.
     */
    public static String adFrequency = "3";

    public static int adCounter = 0;
    public static int callCount = 0;
    public static int clickCount = 0;

    public static ArrayList<FakeCall> calls = new ArrayList<>();
    public static ArrayList<FakeCall> randomCalls = new ArrayList<>();
}
