package event;

/**
 * EventBus event posted when the data of the clerk were edited; the setting screens reload the
 * user.
 */
public class RefreshEvent3 {
}
