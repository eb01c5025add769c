/*
 * Draws a horizontal stage track in code: a grey bar with a grey dot per stage name, an orange bar
 * and orange dots up to stepPercent, and each name centred under its dot. Sizes arrive in pixels
 * through the setters, each of which remeasures and redraws; until setStepNames gives at least one
 * name, nothing is drawn.
 */
package com.welmelin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 项目进度：横向的进度条，每个阶段一个圆点，下面是阶段名，进行到stepPercent（阶段序号，0开始）为止点亮
 */
public class StepView extends View {

    private static final int COLOR_BG = Color.parseColor("#e5e5e5");
    private static final int COLOR_STEP = Color.parseColor("#ff9900");

    private int marginLeft;
    private int diameter;
    private int diameterBg;
    private int stepHeight;
    private int stepBgHeight;
    private int marginTop;
    private String[] stepNames;
    /**
     * Stage index reached, possibly fractional; onDraw clamps it between 0 and the last index.
     */
    private float stepPercent;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 12sp converted with the font scale, so the labels follow the user's text size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        refresh();
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
        refresh();
    }

    public void setDiameterBg(int diameterBg) {
        this.diameterBg = diameterBg;
        refresh();
    }

    public void setStepHeight(int stepHeight) {
        this.stepHeight = stepHeight;
        refresh();
    }

    public void setStepBgHeight(int stepBgHeight) {
        this.stepBgHeight = stepBgHeight;
        refresh();
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        refresh();
    }

    public void setStepNames(String[] stepNames) {
        this.stepNames = stepNames;
        refresh();
    }

    public void setStepPercent(float stepPercent) {
        this.stepPercent = stepPercent;
        refresh();
    }

    private void refresh() {
        // requestLayout is needed because the measured height depends on marginTop and diameterBg;
        // invalidate redraws with the new values.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度：圆点中心marginTop + 圆点半径 + 两行文字
        int height = marginTop + diameterBg / 2 + (int) (paint.getTextSize() * 2.5f);
        // Example: marginTop 20, diameterBg 16 and 24px text give 20 + 8 + 60 = 88px; an AT_MOST
        // parent spec can cap it lower.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stepNames == null || stepNames.length == 0) {
            return;
        }
        int n = stepNames.length;
        float width = getWidth() - 2 * marginLeft;
        // Dots are spread evenly between the two margins; with a single name the space is 0 and
        // the dot sits at marginLeft.
        float space = n > 1 ? width / (n - 1) : 0;
        float percent = Math.max(0, Math.min(stepPercent, n - 1));
        float y = marginTop;
        float textY = y + diameterBg / 2f + paint.getTextSize() * 1.5f;

        paint.setColor(COLOR_BG);
        canvas.drawRect(marginLeft, y - stepBgHeight / 2f, marginLeft + width, y + stepBgHeight / 2f, paint);
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(marginLeft + space * i, y, diameterBg / 2f, paint);
        }

        paint.setColor(COLOR_STEP);
        // The orange bar ends at space times percent: four names across 300px give space 100, so
        // stepPercent 1.5 fills 150px and lights dots 0 and 1.
        canvas.drawRect(marginLeft, y - stepHeight / 2f, marginLeft + space * percent, y + stepHeight / 2f, paint);
        for (int i = 0; i < n; i++) {
            if (i <= percent) {
                canvas.drawCircle(marginLeft + space * i, y, diameter / 2f, paint);
            }
        }

        for (int i = 0; i < n; i++) {
            // Reached stages get the orange step colour, the rest a grey.
            paint.setColor(i <= percent ? COLOR_STEP : Color.parseColor("#999999"));
            canvas.drawText(stepNames[i], marginLeft + space * i, textY, paint);
        }
    }
}
