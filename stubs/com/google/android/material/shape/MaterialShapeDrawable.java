// Stand-in for Material's MaterialShapeDrawable: a solid shape whose corners are rounded by a fraction of their size.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float corner;
    public float interpolation = 1f;

    // Rounds the top corners, as a sheet rising from the bottom edge is shaped.
    public MaterialShapeDrawable(float corner, int color) {
        this.corner = corner;
        paint.setColor(color);
    }

    public void setInterpolation(float interpolation) {
        if (this.interpolation != interpolation) {
            this.interpolation = interpolation;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        float r = corner * interpolation;
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
