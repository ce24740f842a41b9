package com.talrera.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the quadratic Bezier curve from the start value to the end value, bent by
 * the control point.
 */
public class BizierEvaluator implements TypeEvaluator<PointF> {

    private final PointF controlPoint;

    public BizierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        float u = 1 - t;
        // B(t) = (1-t)^2 P0 + 2t(1-t) P1 + t^2 P2; t = 0 gives exactly the start point.
        float x = u * u * startValue.x + 2 * t * u * controlPoint.x + t * t * endValue.x;
        float y = u * u * startValue.y + 2 * t * u * controlPoint.y + t * t * endValue.y;
        return new PointF(x, y);
    }
}
