/*
 * startRain posts the frame runnable, which calls step and invalidate every FRAME ms and posts
 * itself again while it rains or packets remain. step adds a packet at most every SPAWN_INTERVAL
 * ms, moves each packet down by its speed and drops packets that have passed the bottom. onDraw
 * and onTouchEvent read the same packet list. Detaching from the window halts the loop, and
 * attaching again resumes it if there is anything to move.
 */
package com.talrera.view.rain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A rain of red packets. While it rains, new packets (pictures picked at random from the normal
 * images) fall from the top at random places and speeds. Tapping a packet opens it: it shows one
 * of the opened images, if any were given, and the listener is told.
 */
public class RedPacketView extends View {

    public interface OnRedPacketClickListener {
        void onRedPacketClick();
    }

    /**
     * FRAME is the delay between moves, about 60 frames a second; SPAWN_INTERVAL is the shortest
     * gap between new packets.
     */
    private static final long FRAME = 16L;
    private static final long SPAWN_INTERVAL = 400L;

    /**
     * rect is the packet's place and size in view pixels, speed is in pixels per frame, and opened
     * stops a packet from being hit twice.
     */
    private static final class Packet {
        Bitmap bitmap;
        final RectF rect = new RectF();
        float speed;
        boolean opened;
    }

    private final Random random = new Random();
    private final List<Bitmap> normalImages = new ArrayList<>();
    private final List<Bitmap> openedImages = new ArrayList<>();
    private final List<Packet> packets = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OnRedPacketClickListener listener;
    private boolean raining;
    private long lastSpawn;

    /**
     * The loop ends on its own once stopRain has been called and the last packet has left the
     * view.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
            invalidate();
            if (raining || !packets.isEmpty()) {
                postDelayed(this, FRAME);
            }
        }
    };

    public RedPacketView(Context context) {
        super(context);
    }

    public RedPacketView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPacketView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The pictures of closed packets and of opened ones. Opened may be empty: an opened packet
     * then keeps its picture.
     */
    public void setImages(List<Bitmap> normal, List<Bitmap> opened) {
        normalImages.clear();
        openedImages.clear();
        if (normal != null) normalImages.addAll(normal);
        if (opened != null) openedImages.addAll(opened);
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the rain; it goes on until stopRain().
     */
    public void startRain() {
        // A rain with no normal images is refused, because spawn picks from that list.
        if (raining || normalImages.isEmpty()) return;
        raining = true;
        // Setting lastSpawn to zero makes the first step spawn a packet at once.
        lastSpawn = 0;
        // Any frame already posted is removed, so only one loop runs.
        removeCallbacks(frame);
        post(frame);
    }

    /**
     * Stops new packets; those already falling leave the view.
     */
    public void stopRain() {
        raining = false;
    }

    private void step() {
        int width = getWidth();
        int height = getHeight();
        // Before layout nothing moves or spawns, but the loop keeps posting.
        if (width == 0 || height == 0) return;
        long now = System.currentTimeMillis();
        if (raining && now - lastSpawn >= SPAWN_INTERVAL) {
            lastSpawn = now;
            spawn(width);
        }
        // The loop runs backwards so that remove(i) skips no packet.
        for (int i = packets.size() - 1; i >= 0; i--) {
            Packet p = packets.get(i);
            p.rect.offset(0, p.speed);
            if (p.rect.top > height) {
                packets.remove(i);
            }
        }
    }

    private void spawn(int width) {
        Packet p = new Packet();
        p.bitmap = normalImages.get(random.nextInt(normalImages.size()));
        // Example: width 1080 gives w = 180; a 200×300 bitmap then gives h = 270, left falls in
        // [0, 900), and the packet starts just above the view.
        float w = width / 6f;
        // Math.max keeps a bitmap of zero width from dividing by zero.
        float h = w * p.bitmap.getHeight() / Math.max(1, p.bitmap.getWidth());
        float left = random.nextFloat() * (width - w);
        p.rect.set(left, -h, left + w, 0);
        float density = getResources().getDisplayMetrics().density;
        // Each packet moves 3 to 7 dp per frame; at density 3 that is 9 to 21 px.
        p.speed = (3 + random.nextFloat() * 4) * density;
        packets.add(p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Packet p : packets) {
            canvas.drawBitmap(p.bitmap, null, p.rect, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN opens a packet; every other action gets View's default handling.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }
        // The packet drawn last is on top, so it is hit first.
        for (int i = packets.size() - 1; i >= 0; i--) {
            Packet p = packets.get(i);
            // An opened packet is no longer hit and simply keeps falling.
            if (!p.opened && p.rect.contains(event.getX(), event.getY())) {
                p.opened = true;
                if (!openedImages.isEmpty()) {
                    p.bitmap = openedImages.get(random.nextInt(openedImages.size()));
                }
                invalidate();
                if (listener != null) {
                    listener.onRedPacketClick();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (raining || !packets.isEmpty()) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is detached, but keeps the packets and the raining flag.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
