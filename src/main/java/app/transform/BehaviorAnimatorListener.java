/*
 * Watches an animation for an ExpandableTransformationBehavior and sets that behavior's field b to
 * null when the animation ends. Every other Animator callback keeps the adapter's empty default.
 */
package app.transform;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public BehaviorAnimatorListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.b = null;
    }
}
