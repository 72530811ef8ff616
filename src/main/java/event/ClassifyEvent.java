package event;

import com.elvevex.cybclerk.bean.social.ReleaseClassifyBean;

/**
 * EventBus event posted when a post category has been picked for a new post.
 */
public class ClassifyEvent {

    /** The chosen category. */
    public ReleaseClassifyBean classify;

    public ClassifyEvent(ReleaseClassifyBean classify) {
        this.classify = classify;
    }
}
