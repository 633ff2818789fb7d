/*
 * Switches DetailActivity to editing the name: the input field becomes visible and the layout
 * showing the current name is set to GONE.
 */
package app.listeners;

import android.view.View;

import com.dalnozo.fakevideocallprank.Activity.DetailActivity;

public class ShowNameInputListener implements View.OnClickListener {
    public final DetailActivity activity;

    public ShowNameInputListener(DetailActivity detailActivity) {
        activity = detailActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.nameInput.setVisibility(View.VISIBLE);
        this.activity.displayNameLayout.setVisibility(View.GONE);
    }
}
