package com.elvevex.cybclerk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.elvevex.cybclerk.R;

/**
 * Draws one line of text over a rounded rectangle that fills the view. The text starts after the
 * left padding and is centred vertically.
 */
public class RoundTextView extends View {
    private int backgroundColor;
    private int textColor;
    private int textSize;
    private int cornerRadius;

    private String text = "";
    private Rect textBounds;
    private Paint paint;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();

        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            // Cases are positions in R.styleable.RoundTextView, so reordering that styleable
            // changes which field each case fills. Attributes not set in XML are never visited and
            // keep 0 (the text stays "").
            switch (index) {
                case 0:
                    textSize = typedArray.getDimensionPixelSize(index, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, this.getResources().getDisplayMetrics()));
                    break;

                case 1:
                    textColor = typedArray.getColor(index, 0xFF000000);
                    break;

                case 2:
                    backgroundColor = typedArray.getColor(index, 0xFFFFFFFF);
                    break;

                case 3:
                    text = typedArray.getString(index);
                    break;

                case 4:
                    cornerRadius = typedArray.getDimensionPixelSize(index, 0);
                    break;

            }
        }

        typedArray.recycle();

        paint = new Paint();
        paint.setTextSize(textSize);

        textBounds = new Rect();
        // Without the text attribute the text stays empty.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //检测宽高的mode模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // When the mode is not EXACTLY, the view shrinks to padding plus text bounds if that fits
        // the offered size, and always takes that size when no size is offered (UNSPECIFIED). For
        // example, paddings 8+8 and text width 60 give 76 when the spec allows at least 76.
        if (widthMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            int desiredWidth = getPaddingLeft() + textBounds.width() + getPaddingRight();
            if (widthMode == MeasureSpec.UNSPECIFIED || desiredWidth <= width) {
                width = desiredWidth;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            int desiredHeight = getPaddingTop() + textBounds.height() + getPaddingBottom();
            if (heightMode == MeasureSpec.UNSPECIFIED || desiredHeight <= height) {
                height = desiredHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        p.setAntiAlias(true);// 设置画笔的锯齿效果
        p.setColor(backgroundColor);// 设置背景颜色
        RectF oval3 = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());// 设置个新的长方形，扫描测量
        // The same radius is used for x and y, so the corners are circular arcs.
        canvas.drawRoundRect(oval3, cornerRadius, cornerRadius, p);// 第二个参数是x半径，第三个参数是y半径
        paint.setColor(textColor);
        //Paint.FontMetricsInt提供了一个计算baseline(基线)的方式，至于怎么算暂且不表，记住用它算好就完事。
        // Y = (height - metrics.bottom + metrics.top)/2 - metrics.top
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // E.g. height 40, top -30, bottom 8: (40 - 8 - 30) / 2 + 30 = 31, leaving 1 px above the
        // ascent and 1 px below the descent.
        int baseLine = (getMeasuredHeight() - metrics.bottom + metrics.top) / 2 - metrics.top;
        canvas.drawText(text, getPaddingLeft(), baseLine, paint);
    }

    public void setText(String text) {
        this.text = text;
        onFinishInflate();
        requestLayout();
        invalidate();
    }
}
