package app.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user drag a view inside its parent, clamped so the view never leaves the parent's
 * bounds.
 */
public class DragTouchListener implements View.OnTouchListener {

    public View view;
    public View parent;

    public float dragX;
    public float dragY;
    public float minX;
    public float maxX;
    public float minY;
    public float maxY;
    public int width;
    public int height;

    public boolean initialized = false;
    public boolean dragging;

    public DragTouchListener(View view) {
        // The parent is read once here, so the view must already be attached when this listener is
        // built.
        View parent = (View) view.getParent();
        this.view = view;
        this.parent = parent;
        this.dragging = false;
        this.initialized = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dragging) {
            //view is being dragged
            float[] pos = new float[4];
            // dragX/dragY hold the view position minus the touch position taken at ACTION_DOWN.
            // Example: view at 100 and touch at 130 give -30, so a touch at 180 puts the view at
            // 150.
            pos[0] = event.getRawX() + dragX;
            //don't let view cross the left boundary
            if (pos[0] < minX) {
                pos[0] = minX;
            }
            // pos holds left, top, right and bottom. When right is clamped, left is recomputed so
            // the width is kept.
            pos[2] = pos[0] + width;
            //don't let view cross the right boundary
            if (pos[2] > maxX) {
                pos[2] = maxX;
                pos[0] = pos[2] - width;
            }

            pos[1] = event.getRawY() + dragY;
            //don't let view cross the top boundary
            if (pos[1] < minY) {
                pos[1] = minY;
            }
            pos[3] = pos[1] + height;
            //don't let view cross the bottom boundary
            if (pos[3] > maxY) {
                pos[3] = maxY;
                pos[1] = pos[3] - height;
            }

            // The position is computed for every event but applied only on MOVE. Every event
            // returns true while dragging, so the gesture keeps arriving.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    //cancel dragging
                    dragX = 0;
                    dragY = 0;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    //update view position
                    view.animate()
                            .x(pos[0])
                            .y(pos[1])
                            .setDuration(0)
                            .start();
                    return true;
                default:
                    return true;
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //start dragging
                dragging = true;
                // Size and bounds are taken on the first touch only. Later size changes of the
                // view or parent are not picked up.
                if (!initialized) {
                    //get initial position on first mouse down
                    width = view.getWidth();
                    dragX = view.getX();
                    height = view.getHeight();
                    dragY = view.getY();
                    //get initial boundaries on first mouse down
                    minX = 0;
                    maxX = minX + parent.getWidth();
                    minY = 0;
                    maxY = minY + parent.getHeight();
                    //don't do this again
                    initialized = true;
                }
                //set drag offset
                dragX = view.getX() - event.getRawX();
                dragY = view.getY() - event.getRawY();
                return true;
            } else {
                // Non-down events while not dragging are left unconsumed.
                return false;
            }
        }
    }
}
