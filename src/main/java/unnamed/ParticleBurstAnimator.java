/*
 * Explodes a view region into 225 colored circles. The constructor samples pixel colors from the
 * bitmap on a 15 by 15 grid and gives each particle a random start near the center of bounds, a
 * size, a velocity and a fade window. The animator runs from 0 to 1.4 over 1024 ms with an
 * accelerating curve. Once start has been called, the caller must call draw from the view's
 * drawing pass. Each call updates every particle from the animated value, then invalidates the
 * view to request the next frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class ParticleBurstAnimator extends ValueAnimator {
    private static final int gridSize = 15;
    private static final int numParticles = gridSize * gridSize;
    /**
     * Progress runs past 1, and Particle.update divides by this value to get back to a 0..1 scale.
     */
    public static final float maxProgress = 1.4f;

    public static final Interpolator interpolator = new AccelerateInterpolator(0.6f);
    public static final float maxSpread = ViewBitmapUtils.dpToPx(5);
    public static final float minParticleSize = ViewBitmapUtils.dpToPx(2);
    public static final float horizontalSpread = ViewBitmapUtils.dpToPx(20);
    public static final float minimumRadius = ViewBitmapUtils.dpToPx(1);

    /**
     * Mutable and read only in the constructor, so a change affects only animators built
     * afterwards.
     */
    public static long duration = 1024;

    public Particle[] particles;
    public View view;
    public Rect bounds;

    public Paint paint = new Paint();


    public ParticleBurstAnimator(View view, Bitmap bitmap, Rect bounds) {
        super();

        this.bounds = new Rect(bounds);

        particles = new Particle[numParticles];

        Random random = new Random(System.currentTimeMillis());

        // Dividing by gridSize + 2 keeps the samples inside the bitmap: a width of 170 gives a
        // spacing of 10 and sample x from 10 to 150.
        int sampleSpacingX = bitmap.getWidth() / (gridSize + 2);
        int sampleSpacingY = bitmap.getHeight() / (gridSize + 2);

        for (int j = 0; j < gridSize; j++) {
            for (int k = 0; k < gridSize; k++) {
                particles[j * gridSize + k] = createParticle(
                        bitmap.getPixel((k + 1) * sampleSpacingX, (j + 1) * sampleSpacingY),
                        random);
            }
        }

        this.view = view;

        setFloatValues(0f, maxProgress);
        setInterpolator(interpolator);
        setDuration(duration);
    }

    public static float getMinParticleSize() {
        return minParticleSize;
    }

    /**
     * Returns false before start so the caller knows nothing was drawn; the invalidate call keeps
     * frames coming while the animator is started.
     */
    public boolean draw(Canvas canvas) {
        if (!isStarted()) {
            return false;
        }

        for (Particle particle : particles) {
            particle.update((float) getAnimatedValue());
            if (particle.alpha > 0) {
                paint.setColor(particle.color);
                // Scales the sampled color's own alpha: a color alpha of 255 at particle alpha 0.5
                // gives 127.
                paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
            }
        }

        view.invalidate();

        return true;
    }

    public final Particle createParticle(int color, Random random) {
        Particle p = new Particle();
        p.color = color;
        p.radius = minParticleSize;

        // About one particle in five gets a larger target radius, between 2 dp and 5 dp; the rest
        // get one between 1 dp and 2 dp.
        if (random.nextFloat() < 0.2f) {
            p.targetRadius = minParticleSize + (maxSpread - minParticleSize) * random.nextFloat();
        } else {
            p.targetRadius = minimumRadius + (minParticleSize - minimumRadius) * random.nextFloat();
        }

        float d = random.nextFloat();

        float arcSize = bounds.height() * (0.2f + 0.18f * random.nextFloat());
        // The same draw d picks the tier for both size and speed: below 0.2 it keeps full
        // velocity, below 0.8 it keeps 0.6 of it, otherwise 0.3.
        p.size = d < 0.2f ? arcSize : arcSize + arcSize * 0.2f * random.nextFloat();

        float velocity = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;
        p.velocityY = d < 0.2f ? velocity : velocity * (d < 0.8f ? 0.6f : 0.3f);

        p.arcCoefficient = 4f * p.size / p.velocityY;
        p.gravity = -p.arcCoefficient / p.velocityY;

        p.originX = p.x = bounds.centerX() + horizontalSpread * (random.nextFloat() - 0.5f);
        p.originY = p.y = bounds.centerY() + horizontalSpread * (random.nextFloat() - 0.5f);

        // Each particle stays invisible for its first fadeStart and last fadeEnd fractions of
        // normalized progress.
        p.fadeStart = 0.14f * random.nextFloat();
        p.fadeEnd = 0.4f * random.nextFloat();

        p.alpha = 1f;

        return p;
    }

    @Override
    public void start() {
        super.start();
        view.invalidate(bounds);
    }

    public class Particle {
        public float originX, originY;
        public float x, y, velocityY, gravity, arcCoefficient;

        public int color;

        public float radius, targetRadius;
        public float alpha;

        public float size;

        public float fadeStart, fadeEnd;

        public void update(float p) {
            // Back to 0..1: an animated value of 0.7 gives 0.5.
            p /= maxProgress;

            if (p < fadeStart || p > 1 - fadeEnd) {
                alpha = 0;
                return;
            }

            // Rescales the visible window to 0..1: with fadeStart 0.1 and fadeEnd 0.2, progress
            // 0.5 becomes 0.4 / 0.7, about 0.57.
            p = (p - fadeStart) / (1 - fadeStart - fadeEnd);

            float deltaT = p * maxProgress;

            // Fully opaque up to 0.7 of the window, then fades linearly to 0 at its end.
            alpha = 1 - (p < 0.7f ? 0 : (p - 0.7f) / 0.3f);

            float dis = deltaT * velocityY;
            x = originX + dis;
            // x moves linearly by dis, while y follows a parabola in dis built from gravity and
            // arcCoefficient.
            y = (float) (originY - gravity * Math.pow(dis, 2)) - dis * arcCoefficient;

            // deltaT reaches 1.4, so the radius can grow past targetRadius by that factor.
            radius = getMinParticleSize() + (targetRadius - getMinParticleSize()) * deltaT;
        }
    }
}
