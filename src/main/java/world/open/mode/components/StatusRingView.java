/*
 * Draws a ring split into one arc per story, colored by whether that story's media id is in a list
 * of read ids. setStatusList supplies both lists and requests a redraw, onSizeChanged fixes the
 * drawing bounds, and onDraw lays the arcs out clockwise from just past the top.
 */
package world.open.mode.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import open.world.portman.model.stories.StoryDetails;

import world.open.mode.utils.RummyPrefManager;

public class StatusRingView extends View {
    private Paint paint;
    private RectF rectF;
    private List<StoryDetails> statusReadList = new ArrayList<>();
    private List<Integer> list = new ArrayList<>();
    private int strokeWidth = 5;
    private int unreadColor = 0xFFBB4B00; // Unread status
    private int readColor = 0xFF5D0001; // Read status

    public StatusRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The app-type preference picks the color pair once, at construction, so changing it later
        // does not recolor an existing view.
        String indus_type = RummyPrefManager.getString(context, "pref_key_app_type", "");

        if (indus_type.equalsIgnoreCase("AIO")) {
            unreadColor = 0xFFE61920; // Unread status
            readColor = 0x66BC0000; // Read status
        }
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        rectF = new RectF();
    }

    public void setStatusList(List<StoryDetails> statusList, List<Integer> list) {
        this.statusReadList = new ArrayList<>(statusList);
        this.list = list;
        invalidate(); // Request redraw
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets the bounds by half the stroke so the stroke's outer edge stays inside the view;
        // with a width of 5, integer division gives 2.
        int padding = strokeWidth / 2;
        rectF.set(padding, padding, w - padding, h - padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (statusReadList.isEmpty()) return;
        // For n stories each arc sweeps 360/n minus 10 degrees, leaving a 10-degree gap, while a
        // single story draws a full circle; for 4 stories, each arc sweeps 80 degrees and starts
        // 90 degrees after the last.
        float gap = statusReadList.size() == 1 ? 360f / (float) statusReadList.size() : (360f / (float) statusReadList.size()) - 10f;
        // Canvas angles run clockwise from three o'clock, so -90 is the top; with 4 stories the
        // first arc ends at -5, which centers each gap on the top and every step after it.
        float startAngle = -85f; // Just right of the top

        for (StoryDetails segment : statusReadList) {
            boolean isRead = list.contains(segment.mediaId);
            paint.setColor(isRead ? readColor : unreadColor);
            canvas.drawArc(rectF, startAngle, gap, false, paint);
            startAngle += 360f / (float) statusReadList.size();
        }
    }
}
