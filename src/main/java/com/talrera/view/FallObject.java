package com.talrera.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.Random;

/**
 * One kind of falling picture (snow, petals, coins ...) for a FallingView, made with its Builder.
 * The view makes several copies of each kind; every copy starts at a random place above or inside
 * the view, falls at its own speed, drifts with the wind and starts again at the top once it has
 * left the view.
 */
public class FallObject {

    private static final Random RANDOM = new Random();

    /** Largest drift angle from straight down, in degrees, per wind level. */
    private static final int DEGREES_PER_WIND_LEVEL = 5;

    private final Builder builder;

    private float x;
    private float y;
    private float speed;
    private int width;
    private int height;
    private double angle;
    private boolean placed;

    private FallObject(Builder builder) {
        this.builder = builder;
    }

    /**
     * A fresh copy of this kind, with its own random start, speed, size and wind.
     */
    FallObject copy() {
        return new FallObject(builder);
    }

    private void reset(int viewWidth, int viewHeight, boolean anywhere) {
        speed = builder.speed;
        if (builder.randomSpeed) {
            speed = builder.speed * (0.5f + RANDOM.nextFloat());
        }
        width = builder.width;
        height = builder.height;
        if (builder.randomSize) {
            float scale = 0.5f + RANDOM.nextFloat() * 0.5f;
            width = Math.max(1, Math.round(width * scale));
            height = Math.max(1, Math.round(height * scale));
        }
        double maxAngle = Math.toRadians(builder.windLevel * DEGREES_PER_WIND_LEVEL);
        angle = builder.randomWind ? (RANDOM.nextDouble() * 2 - 1) * maxAngle : maxAngle;
        x = RANDOM.nextInt(Math.max(1, viewWidth));
        // The first placement spreads the copies over the whole view; later ones start just
        // above it.
        y = anywhere ? RANDOM.nextInt(Math.max(1, viewHeight)) - height : -height;
    }

    /**
     * Moves one frame's step and draws. A copy that has left the view starts again at the top.
     */
    void drawObject(Canvas canvas, int viewWidth, int viewHeight) {
        if (!placed) {
            reset(viewWidth, viewHeight, true);
            placed = true;
        }
        if (builder.windChange) {
            double maxAngle = Math.toRadians(builder.windLevel * DEGREES_PER_WIND_LEVEL);
            angle += (RANDOM.nextDouble() - 0.5) * 0.02;
            angle = Math.max(-maxAngle, Math.min(maxAngle, angle));
        }
        x += (float) (speed * Math.sin(angle));
        y += (float) (speed * Math.cos(angle));
        if (y > viewHeight || x < -width || x > viewWidth + width) {
            reset(viewWidth, viewHeight, false);
        }
        Drawable drawable = builder.drawable;
        drawable.setBounds(Math.round(x), Math.round(y), Math.round(x) + width, Math.round(y) + height);
        drawable.draw(canvas);
    }

    public static class Builder {
        private final Drawable drawable;
        private int speed = 10;
        private boolean randomSpeed;
        private int width;
        private int height;
        private boolean randomSize;
        private int windLevel;
        private boolean randomWind;
        private boolean windChange;

        public Builder(Drawable drawable) {
            this.drawable = drawable;
            this.width = drawable.getIntrinsicWidth();
            this.height = drawable.getIntrinsicHeight();
        }

        /**
         * Pixels fallen per frame; random gives each copy between half and one and a half times it.
         */
        public Builder setSpeed(int speed, boolean isRandomSpeed) {
            this.speed = speed;
            this.randomSpeed = isRandomSpeed;
            return this;
        }

        /**
         * Size in pixels; random gives each copy between half and the full size.
         */
        public Builder setSize(int width, int height, boolean isRandomSize) {
            this.width = width;
            this.height = height;
            this.randomSize = isRandomSize;
            return this;
        }

        /**
         * Wind level: how far the fall leans from straight down. Random gives each copy its own
         * lean (either way, up to the level); change lets the lean wander while falling.
         */
        public Builder setWind(int level, boolean isWindRandom, boolean isWindChange) {
            this.windLevel = level;
            this.randomWind = isWindRandom;
            this.windChange = isWindChange;
            return this;
        }

        public FallObject build() {
            return new FallObject(this);
        }
    }
}
