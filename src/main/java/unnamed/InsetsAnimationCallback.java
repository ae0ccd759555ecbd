/*
 * Bridges platform window-insets animation callbacks to an InsetsAnimationHandler that works with
 * wrapper types. Each platform animation maps to one InsetsAnimationWrapper in stateMap, from the
 * first callback that sees it until onEnd removes it. The host therefore receives the same wrapper
 * through onPrepare, onStart, onProgress and onEnd. onProgress reuses one list across frames and
 * gives the host a read-only view of it.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
   /**
    * Keyed by the platform animation object. Entries are created lazily in obtainState and removed
    * only in onEnd.
    */
   public final HashMap stateMap = new HashMap();
   public ArrayList animations;
   /**
    * Created once together with animations, so the host receives the same view object on every
    * frame.
    */
   public List unmodifiableAnimations;
   public final InsetsAnimationHandler host;

   public InsetsAnimationCallback(InsetsAnimationHandler host) {
      // The dispatch mode comes from the host and tells the platform whether insets dispatch
      // continues into child views.
      super(host.dispatchMode);
      this.host = host;
   }

   /**
    * Returns the cached wrapper for this animation. On the first lookup it creates a wrapper
    * around an InsetsAnimationImpl, so later calls with the same animation return that same
    * wrapper.
    */
   public final InsetsAnimationWrapper obtainState(WindowInsetsAnimation animation) {
      HashMap states = this.stateMap;
      InsetsAnimationWrapper wrapper = (InsetsAnimationWrapper)states.get(animation);
      if (wrapper == null) {
         wrapper = new InsetsAnimationWrapper();
         new WindowInsetsAnimation(0, null, 0L);
         wrapper.impl = new InsetsAnimationImpl(animation);
         states.put(animation, wrapper);
      }

      return wrapper;
   }

   @Override
   public final void onEnd(WindowInsetsAnimation animation) {
      InsetsAnimationWrapper wrapper = this.obtainState(animation);
      this.host.onEnd(wrapper);
      // Removal happens after the host callback, so onEnd still receives the wrapper used earlier.
      // Without it, finished animations would stay in the map.
      this.stateMap.remove(animation);
   }

   @Override
   public final void onPrepare(WindowInsetsAnimation animation) {
      InsetsAnimationWrapper wrapper = this.obtainState(animation);
      this.host.onPrepare(wrapper);
   }

   @Override
   public final WindowInsets onProgress(WindowInsets insets, List running) {
      ArrayList current = this.animations;
      if (current == null) {
         // Allocated on the first progress frame, sized to the running count. Later frames clear
         // and refill it instead of allocating again.
         current = new ArrayList(running.size());
         this.animations = current;
         this.unmodifiableAnimations = Collections.unmodifiableList(current);
      } else {
         current.clear();
      }

      // Walks running from back to front, so the host's list holds the animations in the reverse
      // of platform order.
      for(int i = running.size() - 1; i >= 0; --i) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)running.get(i);
         InsetsAnimationWrapper wrapper = this.obtainState(animation);
         // The platform fraction is copied onto the animation held by the wrapper's impl, so the
         // host reads this frame's progress.
         float fraction = animation.getFraction();
         ((WindowInsetsAnimation)wrapper.impl.animation).setFraction(fraction);
         this.animations.add(wrapper);
      }

      InsetsWrapper compat = InsetsWrapper.toCompat(null, insets);
      List unmodifiable = this.unmodifiableAnimations;
      InsetsImpl result = this.host.onProgress(compat, unmodifiable).impl;
      // Only a platform-backed result can be returned to the framework. Any other insets
      // implementation yields null.
      if (result instanceof PlatformInsetsImpl) {
         return ((PlatformInsetsImpl)result).platformInsets;
      } else {
         return null;
      }
   }

   @Override
   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      InsetsAnimationWrapper wrapper = this.obtainState(animation);
      AnimationBounds compatBounds = new AnimationBounds(bounds);
      AnimationBounds result = this.host.onStart(wrapper, compatBounds);
      // The host's result is null-checked before its lower and upper bounds are converted back to
      // platform insets.
      result.getClass();
      return new WindowInsetsAnimation.Bounds(((InsetsValue)result.lowerBound).toPlatform(), ((InsetsValue)result.upperBound).toPlatform());
   }
}
