/*
 * Moves a point along a cubic Bezier curve whose two control points are given at construction.
 */
package com.soltalio.util;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class GiftIconTypeEvaluator implements TypeEvaluator<Point> {

    public Point firstPoint;
    public Point secondPoint;

    public GiftIconTypeEvaluator(Point firstPoint, Point secondPoint) {
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
    }

    @Override
    public Point evaluate(float t, Point startPoint, Point endPoint) {
        // Weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3 give start at t = 0 and end at t = 1; at t
        // = 0.5 they are 1/8, 3/8, 3/8, 1/8. The int cast truncates toward zero.
        int x = (int) (startPoint.x * Math.pow((1 - t), 3) + firstPoint.x * 3 * t * Math.pow((1 - t), 2) + secondPoint.x * 3 * Math.pow(t, 2) * (1 - t) + endPoint.x * Math.pow(t, 3));
        int y = (int) (startPoint.y * Math.pow((1 - t), 3) + firstPoint.y * 3 * t * Math.pow((1 - t), 2) + secondPoint.y * 3 * Math.pow(t, 2) * (1 - t) + endPoint.y * Math.pow(t, 3));
        return new Point(x, y);
    }
}
