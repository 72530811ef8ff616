package v0;

/**
 * EventBus event carrying an authorisation code for the register screen (type 1 fills the code
 * field).
 */
public class AuthEvent {

    /** Kind of authorisation; the register screen acts on type 1. */
    public int type;
    /** The authorisation code. */
    public String code;

    public AuthEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }
}
