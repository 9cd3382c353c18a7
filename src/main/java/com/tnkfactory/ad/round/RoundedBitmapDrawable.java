/*
 * Draws a bitmap clipped to a rounded rectangle. The constructor wraps the bitmap in a clamping
 * shader on the drawable's own paint and fixes the rectangle to the bitmap's pixel size, and draw
 * fills that rectangle through the shader.
 */
package com.tnkfactory.ad.round;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public class RoundedBitmapDrawable extends BitmapDrawable {

    private BitmapShader shader;
    private float radius;

    public RoundedBitmapDrawable(Context context, Bitmap bitmap, float radius) {
        super(context.getResources(), bitmap);

        shader = new BitmapShader(getBitmap(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Bitmap bitmap2 = getBitmap();
        paint = getPaint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        int width = bitmap2.getWidth();
        int height = bitmap2.getHeight();
        rect = new RectF(0, 0, width, height);
        // radius is given as a fraction of the shorter side
        this.radius = radius * Math.min(width, height);
    }

    private RectF rect;
    private Paint paint;

    @Override
    public void draw(Canvas canvas) {
        // Fills the fixed bitmap-sized rectangle at the canvas origin rather than getBounds, so
        // bounds set elsewhere do not move or scale the image; a 200x100 bitmap with radius 0.1
        // gets 10-pixel corners.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
