package event;

import com.elvevex.cybclerk.bean.social.SocialTagBean;
import java.util.ArrayList;

/**
 * EventBus event carrying the tags chosen for a new post.
 */
public class TagsEvent {

    /** The chosen tags. */
    public ArrayList<SocialTagBean> tags;

    public TagsEvent(ArrayList<SocialTagBean> tags) {
        this.tags = tags;
    }
}
