/*
 * Spawns confetti particles into a list that the ConfettiView reads, and reuses particles from a
 * pool before allocating new ones. The constructor hands the particle list to the view. It also
 * captures the container's size at that moment as the bounds every particle gets, so a container
 * not yet laid out yields empty bounds. Each emit reads the velocity ranges, the interpolator and
 * lastSpawnTime from the fields as they stand at that call.
 */
package app.sdk;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jinatonic.confetti.ConfettiView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

public final class ConfettiEmitter {
    public final SpawnArea config;
    public final ConstraintLayout container;
    public final Rect bounds;
    public long lastSpawnTime;
    public long previousTime;
    public DrawStyle2 shader;
    public float spawnX;
    public float spawnY;
    public final ProtocolHelper bitmapSource;
    public ValueAnimator animator;
    public float minVelocityX;
    public float maxVelocityX;
    public float minVelocityY;
    public float maxVelocityY;
    public final Random random = new Random();
    public final LinkedList pool = new LinkedList();
    /**
     * An initial capacity of 300 only presizes the list; it does not cap the number of live
     * particles.
     */
    public final ArrayList particles = new ArrayList(300);
    public final ConfettiView view;
    public long startTime;

    public ConfettiEmitter(ProtocolHelper bitmapSource, SpawnArea config, ConstraintLayout container, ConfettiView view) {
        this.bitmapSource = bitmapSource;
        this.config = config;
        this.container = container;
        this.view = view;
        view.a = particles;
        view.addOnAttachStateChangeListener(new ViewAttachStateListener(this, 2));
        lastSpawnTime = -1;
        bounds = new Rect(0, 0, container.getWidth(), container.getHeight());
    }

    /**
     * Returns a uniform value in [center - range, center + range). Example: center 2, range 3 and
     * nextFloat 0.75 give (1.5 - 1) * 3 + 2 = 3.5. A range of 0 always returns the center.
     */
    public static float randomInRange(float center, float range, Random random) {
        return (random.nextFloat() * 2.0f - 1.0f) * range + center;
    }

    public final void emit(int emitCount, long elapsedTime) {
        for (int i = 0; i < emitCount; i++) {
            // poll returns null when the pool is empty, and only then is a new particle built from
            // the bitmap source.
            FlingBitmap flingParticle = (FlingBitmap) pool.poll();
            if (flingParticle == null) {
                flingParticle = new FlingBitmap((Bitmap) bitmapSource.value);
            }
            Random random = this.random;
            // Every field is reset because pooled particles still carry state from their last
            // flight; alpha goes back to fully opaque, 255.
            flingParticle.posY = 0.0f;
            flingParticle.posX = 0.0f;
            flingParticle.accelY = 0.0f;
            flingParticle.accelX = 0.0f;
            flingParticle.velocityYDecay = 0.0f;
            flingParticle.velocityXDecay = 0.0f;
            flingParticle.endTimeOverride = null;
            flingParticle.startTimeOverride = null;
            flingParticle.dampingX = 0.0f;
            flingParticle.dampingY = 0.0f;
            flingParticle.friction = 0.0f;
            flingParticle.maxTime = null;
            flingParticle.duration = 0L;
            flingParticle.maxDistance = 0.0f;
            flingParticle.interpolator = null;
            flingParticle.minY = 0.0f;
            flingParticle.minX = 0.0f;
            flingParticle.alphaScale = 0.0f;
            flingParticle.alpha = 255;
            flingParticle.isFlinging = false;
            flingParticle.isBounded = false;
            flingParticle.startTime = elapsedTime;
            float nextFloat = random.nextFloat();
            SpawnArea config = this.config;
            float start = 0;
            flingParticle.posX = config.spawnWidth * nextFloat + start;
            float nextFloat2 = random.nextFloat();
            int spawnHeight = config.spawnHeight;
            // Equals spawnHeight * (1 - r), so with r in [0, 1) the start height lies in (0,
            // spawnHeight].
            flingParticle.posY = (0 - spawnHeight) * nextFloat2 + spawnHeight;
            // The min velocity is used as the center and the max velocity as the half-width of the
            // random range.
            flingParticle.accelX = randomInRange(minVelocityX, maxVelocityX, random);
            flingParticle.accelY = randomInRange(minVelocityY, maxVelocityY, random);
            flingParticle.velocityXDecay = randomInRange(0.0f, 0.0f, random);
            flingParticle.velocityYDecay = randomInRange(0.0f, 0.0f, random);
            flingParticle.dampingX = randomInRange(start, start, random);
            flingParticle.dampingY = randomInRange(0.0f, 0.0f, random);
            flingParticle.friction = randomInRange(0.0f, 0.0f, random);
            flingParticle.duration = lastSpawnTime;
            flingParticle.interpolator = shader;
            flingParticle.updateBounds(bounds);
            this.particles.add(flingParticle);
        }
    }
}
