package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Registers the endpoints of every area of the app on the server.
 */
public class Areas {

    static void registerAll(StubServer server) {
        Store store = server.store;

        // start: the domain-config lookup answers with the address the app reached this server at
        server.route("MyApi/GetAppVisitAgreementType", request -> {
            JSONObject domain = new JSONObject(true);
            domain.put("type", 1);
            domain.put("identifier", server.baseUrl());
            return domain;
        });
        // the update check: the version the seed offers
        server.route("AppGlobalSetting/GetVersionInfoes", request -> store.object("version"));
    }
}
