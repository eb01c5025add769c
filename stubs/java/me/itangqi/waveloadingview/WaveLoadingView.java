/*
 * 替身：代替外部库 me.itangqi.waveloadingview 的 WaveLoadingView（项目进度的水波圆）。
 * 只有调用到的成员：画一个圆，圆内用正弦波填到进度的高度，再画边框和中间标题。
 */
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {

    /**
     * Only CIRCLE exists here, while the library also offers shapes such as triangle and square;
     * onDraw draws a circle whatever shapeType holds.
     */
    public enum ShapeType {
        CIRCLE
    }

    private ShapeType shapeType = ShapeType.CIRCLE;
    private float borderWidth;
    private int amplitudeRatio = 10;// 波幅占半径的百分比
    private int progressValue;
    private String centerTitle;
    private int bottomTitleColor = Color.WHITE;// 没有底部标题，只保存颜色

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(22 * getResources().getDisplayMetrics().density);
        setWaveColor(Color.parseColor("#00A0EA"));
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setAmplitudeRatio(int ratio) {
        amplitudeRatio = ratio;
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        // 圆底和边框用同色的浅色
        bgPaint.setColor(Color.argb(60, Color.red(color), Color.green(color), Color.blue(color)));
        borderPaint.setColor(Color.argb(140, Color.red(color), Color.green(color), Color.blue(color)));
        invalidate();
    }

    /**
     * Only stores the color and draws nothing with it, whereas the library paints a bottom title
     * in this color.
     */
    public void setBottomTitleColor(int color) {
        bottomTitleColor = color;
    }

    public void setCenterTitleColor(int color) {
        titlePaint.setColor(color);
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title;
        invalidate();
    }

    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * The wave stays still between invalidates, whereas the library animates it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - borderWidth / 2f;
        if (r <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, r, bgPaint);
        // 水面高度：进度 0 在圆底，100 在圆顶；波幅随进度靠近两端而收小，免得 0% 和 100% 也起伏
        float level = cy + r - 2 * r * progressValue / 100f;
        float amp = r * amplitudeRatio / 100f * 0.25f * Math.min(1f, Math.min(progressValue, 100 - progressValue) / 10f);
        wavePath.reset();
        wavePath.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2) {
            float y = level + amp * (float) Math.sin((x - cx + r) / (2 * r) * 2 * Math.PI);
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(cx + r, cy + r);
        wavePath.close();
        canvas.save();
        Path clip = new Path();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, r, borderPaint);
        }
        if (centerTitle != null) {
            float base = cy - (titlePaint.descent() + titlePaint.ascent()) / 2f;
            canvas.drawText(centerTitle, cx, base, titlePaint);
        }
    }
}
