package transition;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

/** A factory interface for producing {@link Transition}s for a given class of resource. */
public interface TransitionFactory<R> {
  Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
