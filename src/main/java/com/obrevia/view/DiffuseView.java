package com.obrevia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波纹扩散: between start() and stop(), rings spread out from the centre of the view and fade.
 */
public class DiffuseView extends View {

    private static final int COLOR = 0xFF2E9E5B;//波纹颜色 (the title bar green)
    private static final int RINGS = 3;//同时显示的圈数
    private static final long PERIOD = 1500;//一圈从中心扩散到最大的毫秒数

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxWidth = 100;//最大扩散半径, dp
    private boolean isDiffuse;
    private long startTime;

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(COLOR);
    }

    /**
     * 最大扩散半径 in dp.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        invalidate();
    }

    public void start() {
        isDiffuse = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        isDiffuse = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isDiffuse) {
            return;
        }
        float max = maxWidth * getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis() - startTime;
        for (int i = 0; i < RINGS; i++) {
            // 每圈相差 PERIOD / RINGS; f 为 0 时在中心, 1 时到最大半径并完全透明
            float f = ((time + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
        postInvalidateOnAnimation();
    }
}
