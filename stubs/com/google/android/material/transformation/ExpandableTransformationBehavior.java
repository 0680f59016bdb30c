package com.google.android.material.transformation;

import android.animation.AnimatorSet;

/**
 * Stand-in for Material's expand transformation behavior: b is its running animation.
 */
public class ExpandableTransformationBehavior {
    public AnimatorSet b;
}
