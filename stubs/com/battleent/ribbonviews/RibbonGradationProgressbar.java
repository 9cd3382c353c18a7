// Stand-in for RibbonViews' RibbonGradationProgressbar: a rounded bar filled with a gradient up to progress (0-100), with a label on it.
package com.battleent.ribbonviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RibbonGradationProgressbar extends View {
    private static final int MAX = 100;
    private static final int TRACK_COLOR = Color.parseColor("#eeeeee");
    private static final int START_COLOR = Color.parseColor("#b388ff");
    private static final int END_COLOR = Color.parseColor("#7c4dff");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private String label = "";

    public RibbonGradationProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setShader(null);
        paint.setColor(TRACK_COLOR);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        float filled = getWidth() * progress / (float) MAX;
        if (filled > 0) {
            paint.setShader(new LinearGradient(0, 0, filled, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
            rect.set(0, 0, filled, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label, getWidth() / 2f, baseline, textPaint);
    }
}
