/*
 * Turns the server's JSON reply into FakeCall objects and wires them into MainActivity. Entries
 * under "fakecall" go into both callItems and mixedList, and entries under "rndcall" go only into
 * randomItems. Afterwards the progress bar is hidden, the lists are published through AppConfig,
 * native ads are requested and the list adapter is built over mixedList. The random-call button
 * stays only when at least one random entry arrived.
 */
package app.listeners;

import android.view.View;

import app.adapters.MainRecyclerAdapter;
import app.ads.AppConfig;
import app.ads.FakeCall;

import com.dalnozo.fakevideocallprank.Activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class FakeCallsResponseHandler implements Response.Listener {
    public final MainActivity activity;

    public FakeCallsResponseHandler(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResponse(Object response) {
        String res = (String) response;
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONArray jsonArray = jsonObject.getJSONArray("fakecall");
            // Every listed key must be present. getString throws JSONException on a missing key,
            // which skips everything after it. That leaves already-added items in the lists, the
            // progress bar visible and no adapter set.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                FakeCall item = new FakeCall();
                String mid = object.getString("mid");
                item.id = object.getString("id");
                item.name = object.getString("name");
                item.gender = object.getString("gender");
                item.age = object.getString("age");
                item.country = object.getString("country");
                item.interest = object.getString("interest");
                item.video = object.getString("vid");
                item.thumbnail = object.getString("thum");
                // This handler appends without clearing, so handling a second reply adds its
                // entries after the first.
                activity.callItems.add(item);
                activity.mixedList.add(item);
            }
            JSONArray array = jsonObject.getJSONArray("rndcall");
            for (int j = 0; j < array.length(); j++) {
                JSONObject object1 = array.getJSONObject(j);
                FakeCall item2 = new FakeCall();
                String mid1 = object1.getString("mid");
                item2.id = object1.getString("id");
                item2.name = object1.getString("name");
                item2.gender = object1.getString("gender");
                item2.age = object1.getString("age");
                item2.country = object1.getString("country");
                item2.interest = object1.getString("interest");
                item2.video = object1.getString("vid");
                item2.thumbnail = object1.getString("thum");
                activity.randomItems.add(item2);
            }
            activity.progressBar.setVisibility(View.GONE);
            // These assignments store references to the activity's lists, not copies, so later
            // changes to callItems or randomItems are also seen through AppConfig.
            AppConfig.calls = activity.callItems;
            AppConfig.randomCalls = activity.randomItems;
            MainActivity.requestNativeAds(activity);
            /*list*/
            MainRecyclerAdapter adapter = new MainRecyclerAdapter(activity, activity.mixedList, activity.adHelper);
            activity.callList.setAdapter(adapter);
            /*random button*/
            if (activity.randomItems.size() > 0) {
                MainActivity.showRandomCall(activity);
            } else {
                activity.randomButton.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
