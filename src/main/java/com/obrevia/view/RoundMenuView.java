package com.obrevia.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 圆形方向键: four quarter wedges and an optional round button in the middle. Wedges are placed in
 * the order they are added, starting at the bottom and going clockwise on screen (down, left, up,
 * right). Each wedge's icon is an arrow pointing right, turned to point out through its wedge.
 */
public class RoundMenuView extends View {

    private static final int WEDGE_COLOR = 0xFF555555;//扇形底色
    private static final int NONE = -2;
    private static final int CORE = -1;

    private final List<RoundMenu> roundMenus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int pressed = NONE;//按下的扇形序号, CORE 为中心, NONE 为没有

    //中心按钮
    private boolean hasCore;
    private int coreMenuColor;
    private int coreMenuStrokeColor;
    private int coreMenuSelectColor;
    private int coreMenuStrokeSize;
    private double coreWidth;
    private Bitmap coreBitmap;
    private OnClickListener coreListener;

    public static class RoundMenu {
        public int strokeColor;//扇形边线颜色
        public Bitmap icon;
        public Bitmap selecticon;//按下时的图标
        public View.OnClickListener onClickListener;
    }

    public RoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRoundMenu(RoundMenu roundMenu) {
        roundMenus.add(roundMenu);
        invalidate();
    }

    /**
     * 中心按钮
     *
     * @param coreMenuColor       fill colour
     * @param coreMenuStrokeColor edge colour
     * @param coreMenuSelectColor fill colour while pressed
     * @param coreMenuStrokeSize  edge width in dp
     * @param coreWidth           diameter as a fraction of the whole menu's diameter
     * @param coreBitmap          icon drawn in the middle
     * @param onClickListener     called on a tap inside the centre circle
     */
    public void setCoreMenu(int coreMenuColor, int coreMenuStrokeColor, int coreMenuSelectColor,
                            int coreMenuStrokeSize, double coreWidth, Bitmap coreBitmap,
                            OnClickListener onClickListener) {
        hasCore = true;
        this.coreMenuColor = coreMenuColor;
        this.coreMenuStrokeColor = coreMenuStrokeColor;
        this.coreMenuSelectColor = coreMenuSelectColor;
        this.coreMenuStrokeSize = coreMenuStrokeSize;
        this.coreWidth = coreWidth;
        this.coreBitmap = coreBitmap;
        this.coreListener = onClickListener;
        invalidate();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float coreRadius() {
        return hasCore ? (float) (radius() * coreWidth) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        float density = getResources().getDisplayMetrics().density;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < roundMenus.size(); i++) {
            RoundMenu menu = roundMenus.get(i);
            // 扇形 i 以 90 + 90 * i 度为中线 (0 度在右, 顺时针): 下, 左, 上, 右
            float mid = 90 + 90 * i;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(WEDGE_COLOR);
            canvas.drawArc(oval, mid - 45, 90, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(menu.strokeColor);
            canvas.drawArc(oval, mid - 45, 90, true, paint);
            Bitmap bitmap = pressed == i ? menu.selecticon : menu.icon;
            float d = (r + coreRadius()) / 2;//图标在扇形环的中间
            canvas.save();
            canvas.translate(cx + d * (float) Math.cos(Math.toRadians(mid)), cy + d * (float) Math.sin(Math.toRadians(mid)));
            canvas.rotate(mid);
            canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
            canvas.restore();
        }
        if (hasCore) {
            float cr = coreRadius();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(pressed == CORE ? coreMenuSelectColor : coreMenuColor);
            canvas.drawCircle(cx, cy, cr, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(coreMenuStrokeSize * density);
            paint.setColor(coreMenuStrokeColor);
            canvas.drawCircle(cx, cy, cr, paint);
            canvas.drawBitmap(coreBitmap, cx - coreBitmap.getWidth() / 2f, cy - coreBitmap.getHeight() / 2f, null);
        }
    }

    /**
     * The part under a point: CORE, a wedge index, or NONE outside the circle or on a wedge that
     * was never added.
     */
    private int partAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double d = Math.sqrt(dx * dx + dy * dy);
        if (hasCore && d <= coreRadius()) {
            return CORE;
        }
        if (d > radius()) {
            return NONE;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360 - 45) % 360;
        int i = (int) (angle / 90);
        return i < roundMenus.size() ? i : NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = partAt(event.getX(), event.getY());
                invalidate();
                return pressed != NONE;
            case MotionEvent.ACTION_UP:
                // 抬起时仍在按下的那一块上才算点击
                int part = pressed;
                pressed = NONE;
                invalidate();
                if (part != NONE && part == partAt(event.getX(), event.getY())) {
                    OnClickListener listener = part == CORE ? coreListener : roundMenus.get(part).onClickListener;
                    listener.onClick(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed = NONE;
                invalidate();
                return true;
        }
        return true;
    }
}
