/*
 * Drives a bottom sheet's background shape during an animation: on each frame the animator's
 * current float value becomes the interpolation of the behavior's shape drawable.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This assumes a float animator; any other value type throws ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable animatedTarget = this.behavior.materialShapeDrawable;
        if (animatedTarget != null) {
            animatedTarget.setInterpolation(floatValue);
        }
    }


}
