package stubserver;

/**
 * The areas of the app whose endpoints the server offers; each has its seed file data/<name>.json.
 */
public class Areas {

    static final String[] NAMES = {"start", "home", "setting", "enquiry", "publicity", "purchase", "social", "admin", "targettask", "agent", "activate"};

    static void registerAll(StubServer server) {
        StartArea.register(server);
        UploadArea.register(server);
        PurchaseArea.register(server);
        SocialArea.register(server);
        EnquiryArea.register(server);
        PublicityArea.register(server);
        HomeArea.register(server);
        SettingArea.register(server);
        ActivateArea.register(server);
        AdminArea.register(server);
        TargetTaskArea.register(server);
        AgentArea.register(server);
    }
}
