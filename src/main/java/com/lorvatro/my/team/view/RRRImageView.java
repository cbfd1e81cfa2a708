/*
 * Draws its image clipped to the largest circle that fits the view, then strokes a ring on that
 * circle's edge in the colour last given to setBorderColor, which is white by default.
 */
package com.lorvatro.my.team.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image for player photos: the picture is cut to a circle and ringed with a border whose
 * colour the screens set.
 */
public class RRRImageView extends AppCompatImageView {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path circle = new Path();

    public RRRImageView(Context context) {
        this(context, null);
    }

    public RRRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The width is two density-independent pixels, so the ring looks the same on every screen:
        // 6 px at density 3.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke is taken off because a stroke is centred on its path. In a 100 by 80
        // view at density 2, the radius is 40 minus 2, so the ring's outer edge meets the shorter
        // side.
        float radius = Math.min(cx, cy) - borderPaint.getStrokeWidth() / 2;
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring before the ring is drawn lifts the clip, so the whole stroke shows.
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }
}
