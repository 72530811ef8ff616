/*
 * Draws a square progress ring: a full background circle, a progress arc covering the current
 * percent of 360 degrees, and the percent text centered inside. init reads the stroke width, start
 * position, colors and text size from XML attributes once and builds the three Paints. setCurrent
 * stores the value and invalidates so that onDraw repaints. A value of -1 means no data: no arc is
 * drawn and a dash placeholder is shown instead.
 */
package com.elvevex.cybclerk.ui.targettask.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvevex.cybclerk.R;

public class PercentCircleView extends View {

    private Paint defaultPaint;
    private int defaultColor = Color.parseColor("#eeeeee");
    private Paint progressPaint;
    private int progressColor = Color.RED;
    private Paint textPaint;
    private int textColor = Color.parseColor("#333333");
    private float textSize = 12;
    private float textWidth;
    private float textHeight;
    private float strokeWidth;
    /**
     * Starts at 0, so a new view shows 0% until setCurrent is called.
     */
    private int current;
    private int startPosition;//1:9点,2:12点,3:3点,4:6点
    private float startAngle;

    public PercentCircleView(Context context) {
        this(context, null);
    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public static int dipToPx(Context context, float dip){
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dip at density 2.75 is 8.25,
        // and adding 0.5 gives 8.
        return (int) (dip*density+0.5f);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index, so the indexes 0 to 5 must match the declared attribute
        // order of CircleProgressView.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // stroke width
        strokeWidth = ta.getDimension(3, dipToPx(context,3));
        // start position
        startPosition = ta.getInt(1, 1);
        // default color
        defaultColor = ta.getColor(0, defaultColor);
        // progress color
        progressColor = ta.getColor(2, progressColor);
        // text color
        textColor = ta.getColor(4, textColor);
        // text size
        textSize = ta.getDimensionPixelSize(5, dipToPx(context,12));
        ta.recycle();

        //default paint
        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setStrokeWidth(strokeWidth);
        defaultPaint.setStyle(Paint.Style.STROKE);
        defaultPaint.setColor(defaultColor);
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);

        //progress paint
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //text paint
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This is the full line height, rounded up. onDraw lowers the baseline by a quarter of it
        // so the text sits near the vertical center.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);

        // Canvas angles run clockwise from 3 o'clock: -180 is 9 o'clock, -90 is 12, 0 is 3 and 90
        // is 6. Any other value leaves startAngle at 0.
        if (startPosition == 1){
            startAngle = -180;
        }else if (startPosition == 2){
            startAngle = -90;
        }else if (startPosition == 3){
            startAngle = 0;
        }else if (startPosition == 4){
            startAngle = 90;
        }
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Inset by half the stroke width so the stroke is not clipped at the view edges.
        RectF rectF = new RectF(strokeWidth/2,strokeWidth/2,getWidth()-strokeWidth/2,getHeight()-strokeWidth/2);

        //default circle
        canvas.drawArc(rectF,0,360,false, defaultPaint);

        // The math is done in integers before the float conversion: 75 gives 270 degrees, while 33
        // gives 11880 / 100 = 118, dropping the fraction.
        float sweep = current * 360 / 100;

        //progress
        if (current != -1) {
            canvas.drawArc(rectF, startAngle, sweep, false, progressPaint);
        }

        //text
        String text;
        if (current == -1) {
            text = "- -";
        } else {
            text = current + "%";
        }
        textWidth = textPaint.measureText(text, 0, text.length());
        canvas.drawText(text, getWidth() / 2 - textWidth/2, getHeight() / 2 + textHeight/4, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w=MeasureSpec.getSize(widthMeasureSpec);
        int h=MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller offered size for both sides, whatever the spec mode, which keeps the
        // view square so the ring is a circle.
        int size = w<h ? w:h;
        setMeasuredDimension(size,size);
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        if (defaultPaint != null) {
            defaultPaint.setColor(defaultColor);
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        if (progressPaint != null) {
            progressPaint.setColor(progressColor);
        }
    }

    public interface OnAnimProgressListener{}

    public void setOnAnimProgressListener(OnAnimProgressListener callback) {
    }
}
