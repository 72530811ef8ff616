package events;

import event.RefreshEvent6;

/**
 * EventBus event posted by the web page (JS bridge refreshHomeList) to reload the home list. It is
 * a {@link RefreshEvent6}, so the new home screen, which subscribes to RefreshEvent6, reloads.
 */
public class HomeListRefreshEvent extends RefreshEvent6 {
}
