// Stand-in for the unserved library com.lijiankun24.shadowlayout (ShadowLayout): a FrameLayout
// that draws a soft shadow around its child on a card of the theme's surface colour (white, or dark
// in dark mode); the app changes the shadow colour with setShadowColor.
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.material.color.MaterialColors;

public class ShadowLayout extends FrameLayout {
    private static final int DEFAULT_SHADOW_COLOR = 0x33000000;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;
    private int shadowColor = DEFAULT_SHADOW_COLOR;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 6 * density;
        cornerRadius = 8 * density;
        // The shadow is drawn in the padding around the child, so the padding is widened to hold it.
        int inset = (int) shadowRadius;
        setPadding(getPaddingLeft() + inset, getPaddingTop() + inset, getPaddingRight() + inset,
                getPaddingBottom() + inset);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface, Color.WHITE));
        updateShadow();
    }

    /** Sets the colour of the shadow and redraws it. */
    public void setShadowColor(int color) {
        shadowColor = color;
        updateShadow();
        invalidate();
    }

    private void updateShadow() {
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A rounded card under the child's area casts the shadow into the padding.
        cardRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, shadowPaint);
        super.onDraw(canvas);
    }
}
