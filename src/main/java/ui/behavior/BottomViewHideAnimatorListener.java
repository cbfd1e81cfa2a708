package ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Clears the behavior's running animator reference once the hide or show animation ends.
 */
public final class BottomViewHideAnimatorListener extends AnimatorListenerAdapter {

  public final HideBottomViewOnScrollBehavior behavior;

  public BottomViewHideAnimatorListener(HideBottomViewOnScrollBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Setting currentAnimator to null shows that no animation is in flight, so another one may
    // start.
    MaterialFields.set(behavior, HideBottomViewOnScrollBehavior.class, "currentAnimator", null);
  }
}
