package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnozo.fakevideocallprank.R;

import java.util.ArrayList;

public class TitleIconAdapter extends BaseAdapter {
    public ArrayList<String> titles;
    public int icons[];
    /**
     * Static, so it is shared by all instances and replaced by whichever adapter was constructed
     * last.
     */
    public static LayoutInflater inflater = null;

    /**
     * Titles and icons are matched by index, and getCount uses titles only. icons must therefore
     * be at least as long as titles, or getView throws ArrayIndexOutOfBoundsException.
     */
    public TitleIconAdapter(Context context, ArrayList<String> titles, int icons[]) {
        this.titles = titles;
        this.icons = icons;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the title at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so every call inflates a new drawer_layout row.
        View myView = inflater.inflate(R.layout.drawer_layout, null);
        TextView textView = myView.findViewById(R.id.tv_title);
        ImageView imageView = myView.findViewById(R.id.im_icon);
        textView.setText(titles.get(i));
        imageView.setBackgroundResource(icons[i]);
        return myView;
    }
}
