/*
 * Interpolator that oscillates around 1 with an amplitude that decays exponentially, and factor
 * sets the period. At input 0 the sine term is -1, so the result is 0.
 */
package unnamed;

import android.view.animation.Interpolator;

//动画插值器
//x' = 2^(-10x) * sin(2PI(x-C/4)/C) + 1
public class ElasticInterpolator implements Interpolator {

    public float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2,-10*input)
                * Math.sin((input-factor/4)*(2 * Math.PI)/factor) + 1);
    }
}
