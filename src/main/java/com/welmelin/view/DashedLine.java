/*
 * Custom view that draws one dashed line along its top edge, or along its left edge when
 * dash_vertical is true. The color comes from dash_lineColor, black by default. The stroke width
 * and dash lengths pass through Otin.getThis().dip2px and are fixed into a DashPathEffect in the
 * constructor.
 */
package com.welmelin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.welmelin.R;
import com.welmelin.utils.Otin;

/**
 * 绘制虚线
 */
public class DashedLine extends View{

    private Paint paint = null;
    private Path path = null;
    private PathEffect pe = null;
    //针对不同场景的虚线  有些时候绘制横线 有些时候需要绘制竖线
    private boolean isVertical = false;
    public DashedLine(Context context,AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.dashedline);

        int lineColor = a.getColor(R.styleable.dashedline_dash_lineColor, Color.BLACK);
      isVertical = a.getBoolean(R.styleable.dashedline_dash_vertical,false);
        //做完之后，TypedArray一定要释放，否则会重新创建TypedArray，会引起资源的浪费
        a.recycle();
        paint = new Paint();
        path = new Path();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(Otin.getThis().dip2px(getContext(),2));
        // DashPathEffect treats intervals as alternating on and off lengths. The leading 0 dash
        // and 0 gap draw nothing, so the visible pattern is a 14 dash then a 1.5 gap, repeated,
        // and the phase argument shifts the pattern's start by the value for 1.
        float[] intervals = new float[] {Otin.getThis().dip2px(getContext(),0), Otin.getThis().dip2px(getContext(),0), Otin.getThis().dip2px(getContext(),14), Otin.getThis().dip2px(getContext(),1.5f)};
        //n个数为一次，分别代表line线条的长度、间隔的长度，如果是如上面的多个数就是  然后重复；
        pe = new DashPathEffect(intervals, Otin.getThis().dip2px(getContext(),1));
    }

    public DashedLine(Context context){
        this(context,null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line starts at (0,0) and spans the measured height or width, so it follows the
        // view's size after layout.
        if (isVertical) {
            path.moveTo(0, 0);
            path.lineTo(0,getMeasuredHeight());
        }else {
            path.moveTo(0, 0);
            path.lineTo(getMeasuredWidth(),0);
        }

        paint.setPathEffect(pe);
        canvas.drawPath(path, paint);
    }
}
