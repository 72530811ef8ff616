package events;

/**
 * EventBus event posted when a material list has been reloaded from its first page.
 */
public class MaterialListRefreshedEvent {
}
