package event;

import com.elvevex.cybclerk.bean.social.SocialTagBean;
import java.util.ArrayList;

/**
 * EventBus event posted by the tag screen with the checked tags. It is a {@link TagsEvent}, so the
 * new-post screen, which subscribes to TagsEvent, receives the tags.
 */
public class TagSelectedEvent extends TagsEvent {

    public TagSelectedEvent(ArrayList<SocialTagBean> tags) {
        super(tags);
    }
}
