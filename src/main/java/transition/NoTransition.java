/*
 * Provides a Glide transition that never animates. A single shared instance, handed out by a
 * single shared factory through unchecked casts, returns false from every transition call.
 */
package transition;

import com.bumptech.glide.request.transition.Transition;

/** A transition that never animates. */
public class NoTransition<R> implements Transition<R> {
  static final NoTransition<?> instance = new NoTransition<>();

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) factory;
  }

  private static final TransitionFactory<?> factory = new NoTransitionFactory<>();

  @Override
  public boolean transition(Object current, Transition.ViewAdapter adapter) {
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
      // The cast holds because the instance keeps no state tied to R.
      return (Transition<R>) NoTransition.instance;
    }
  }
}
