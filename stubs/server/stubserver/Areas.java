package stubserver;

/**
 * The areas of the app whose endpoints the server offers; each has its seed file data/<name>.json.
 */
public class Areas {

    static final String[] NAMES = {"start"};

    static void registerAll(StubServer server) {
        StartArea.register(server);
        UploadArea.register(server);
    }
}
