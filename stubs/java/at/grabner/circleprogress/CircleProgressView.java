// Stand-in for at.grabner.circleprogress.CircleProgressView (CircleProgress library, not served by
// any registry): a ring whose bar covers value/maxValue of the circle, with the value in the middle.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private float value = 0f;
    private float maxValue = 100f;
    private int[] barColors = {0xFF0099CC};
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    /**
     * XML attributes go to View but are not read in this stub, unlike the library, which takes
     * settings such as the value and bar colour from them.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        rimPaint.setColor(0x44CCCCCC);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        this.value = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    /** One colour paints the bar plainly; several blend along it from start to end. */
    public void setBarColor(int... barColors) {
        this.barColors = barColors;
        invalidate();
    }

    public void setTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = barPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        circle.set(left, top, left + size, top + size);
        canvas.drawArc(circle, 0, 360, false, rimPaint);

        float sweep = maxValue > 0 ? 360f * value / maxValue : 0f;
        if (barColors.length > 1) {
            barPaint.setShader(new SweepGradient(circle.centerX(), circle.centerY(), barColors, null));
        } else {
            barPaint.setShader(null);
            barPaint.setColor(barColors.length == 1 ? barColors[0] : Color.TRANSPARENT);
        }
        canvas.drawArc(circle, -90, sweep, false, barPaint);

        textPaint.setTextSize(size / 3f);
        float baseline = circle.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(Math.round(value)), circle.centerX(), baseline, textPaint);
    }
}
