// Stand-in for the unserved library material-intro
// (com.heinrichreimersoftware.materialintro.view.InkPageIndicator): a row of dots, one per page of
// the ViewPager it is given, with a filled dot that follows the pager as it scrolls.
package com.heinrichreimersoftware.materialintro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float gap;
    private ViewPager viewPager;
    // The page position including the scroll offset, e.g. 1.5 halfway from page 1 to page 2.
    private float position;

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        gap = 8 * density;
        unselectedPaint.setColor(0x8AFFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    /** Shows one dot per page of viewPager and follows its scrolling. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        position = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    public void onPageScrolled(int page, float offset, int offsetPixels) {
        position = page + offset;
        invalidate();
    }

    @Override
    public void onPageSelected(int page) {
        // Pages may have been added since the last layout, so the row is measured again.
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            position = viewPager.getCurrentItem();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(pageCount(), 1);
        int width = (int) (count * 2 * dotRadius + (count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float rowWidth = count * 2 * dotRadius + (count - 1) * gap;
        float left = (getWidth() - rowWidth) / 2f + dotRadius;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * (2 * dotRadius + gap), centerY, dotRadius, unselectedPaint);
        }
        canvas.drawCircle(left + position * (2 * dotRadius + gap), centerY, dotRadius, selectedPaint);
    }
}
