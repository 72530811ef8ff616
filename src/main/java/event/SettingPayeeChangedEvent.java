package event;

/**
 * EventBus event posted when the payee account settings changed; the agent business screen
 * reloads.
 */
public class SettingPayeeChangedEvent {
}
