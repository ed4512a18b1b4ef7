/*
 * Animatable that accepts start and end callbacks through a compatibility class, leaving
 * registration, removal and clearing to implementers. AnimationCallbackCompat adapts itself to the
 * platform Animatable2 callback type by building one wrapper that forwards both events back to its
 * own overridable hooks.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;

public interface CallbackAnimatable extends Animatable {
    void registerAnimationCallback(@NonNull AnimationCallbackCompat animationCallback);

    boolean unregisterAnimationCallback(@NonNull AnimationCallbackCompat animationCallback);

    void clearAnimationCallbacks();

    abstract class AnimationCallbackCompat {
        public Animatable2.AnimationCallback platformCallback;

        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }

        @RequiresApi(23)
        public Animatable2.AnimationCallback getPlatformCallback() {
            // Built lazily and cached in the field, so each call returns the same wrapper object;
            // a later unregister with the platform can then pass the very callback that was
            // registered.
            if (this.platformCallback == null) {
                this.platformCallback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        AnimationCallbackCompat.this.onAnimationStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        AnimationCallbackCompat.this.onAnimationEnd(drawable);
                    }
                };
            }

            return this.platformCallback;
        }
    }
}
