/*
 * Accessibility action that dismisses a view for SwipeDismissBehavior. When the behavior allows
 * it, the view is moved sideways by its full width and made fully transparent, and the action
 * reports that it was handled.
 */
package ui.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissViewHandler implements AccessibilityViewCommand {

  public final SwipeDismissBehavior behavior;

  public SwipeDismissViewHandler(SwipeDismissBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public final boolean perform(View view, CommandArguments arguments) {
    if (behavior.canSwipeDismissView(view)) {
      boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
      int swipeDirection = (Integer) MaterialFields.get(behavior, SwipeDismissBehavior.class, "swipeDirection");

      boolean swipeDirectionIsRight;
      // Start to end in RTL, or end to start in LTR, counts as a rightward swipe.
      if ((swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
          || (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) {
        swipeDirectionIsRight = true;
      } else {
        swipeDirectionIsRight = false;
      }

      int width = view.getWidth();
      // For a view 300 pixels wide, the offset is -300 when the flag is true and +300 otherwise.
      view.offsetLeftAndRight(swipeDirectionIsRight ? -width : width);

      view.setAlpha(0.0f);
      return true;
    }
    // Returning false tells the accessibility framework that the action was not performed.
    return false;
  }
}
