/*
 * Draws a text view's left drawable and its text as one horizontally centered block by shifting
 * the canvas before the normal drawing runs.
 */
package com.elvevex.cybclerk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if(drawables != null){
            // Only a left drawable triggers the shift; with none, the view draws as usual.
            Drawable drawableLeft = drawables[0];
            if(drawableLeft != null){
                //获取文本宽度
                float textWidth = getPaint().measureText(getText().toString());
                //获取padding值
                int drawablePadding = getCompoundDrawablePadding();
                //获取图片的宽度
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                // Example: a 300px wide view with 100px text, a 24px icon and 8px padding gives a
                // 132px block and a shift of (300 - 132) / 2 = 84px.
                float bodyWidth = textWidth+drawableWidth+drawablePadding;
                //左右居中。实现居中后要去掉textView的左右padding值
                canvas.translate((getWidth()-bodyWidth)/2,0);
            }
        }
        // super.onDraw runs on the shifted canvas, so the icon and the text both move by the
        // computed offset.
        super.onDraw(canvas);
    }
}
