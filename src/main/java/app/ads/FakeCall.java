package app.ads;

/**
 * One call entry of the server's "fakecall" or "rndcall" list.
 */
public class FakeCall {
    public String id;
    public String name;
    public String gender;
    public String age;
    public String country;
    public String interest;
    public String video;
    public String thumbnail;

    public String getLinkText() {
        return video;
    }
}
