// Stand-in for QuickSideBar's com.bigkoo.quicksidebar.QuickSideBarView (library not served); written from the app's callers.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import player.PlayerListener;

/**
 * A vertical column of letters. While a finger is on it, the listener (the app's
 * player.PlayerListener, which has the shape of this side bar's touch listener) hears
 * onToggle(true), then onUpdate(letter, index, y) each time the touched letter changes, and
 * onToggle(false) when the finger leaves.
 */
public class QuickSideBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private PlayerListener listener;
    private int choose = -1;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** The letters shown, top to bottom. */
    public void setLetters(List<String> letters) {
        this.letters = letters == null ? new ArrayList<String>() : letters;
        choose = -1;
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(PlayerListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return letters.isEmpty() ? 0 : (float) getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = itemHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? 0xFF2F7DF6 : Color.DKGRAY);
            float y = height * i + height / 2 + paint.getTextSize() / 3;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float y = event.getY();
        int index = (int) (y / itemHeight());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onToggle(true);
                }
                select(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                select(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                if (listener != null) {
                    listener.onToggle(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        if (index == choose) {
            return;
        }
        choose = index;
        invalidate();
        if (listener != null) {
            float height = itemHeight();
            listener.onUpdate(letters.get(index), index, height * index + height / 2);
        }
    }
}
