package stubserver;

import com.alibaba.fastjson.JSONObject;

import stubserver.StubServer.Failure;

/**
 * The settings and the account (the clerk's details are HomeArea's, WeChat's code exchange StartArea's):
 * name and job changes, binding WeChat to the signed-in clerk, and cancelling the account by SMS code.
 * The stand-in WeChat accounts of data/setting.json join those of the other areas.
 */
class SettingArea {

    static void register(StubServer server) {
        Store store = server.store;

        // only the fields sent change: {"Model":{"Nick":...}} or {"Model":{"Duties":...}}
        server.route("AppSysUser/UpdateUserInfo", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            Object nick = request.get("Nick");
            Object duties = request.get("Duties");
            if (nick == null && duties == null) {
                throw new Failure(0, "没有要修改的信息");
            }
            if (nick != null) {
                String value = required(nick, "请输入昵称");
                clerk.put("NickName", value);
                clerk.put("UserName", value);
            }
            if (duties != null) {
                String value = required(duties, "请输入职务");
                clerk.put("Duties", value);
                clerk.put("Duty", value);
            }
            return new StubServer.Answer(null, "修改成功");
        });

        server.route("AppSysUser/BindWXInfo", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            String unionId = request.str("UnionId");
            if (unionId.isEmpty()) {
                throw new Failure(0, "微信信息有误");
            }
            String bound = clerk.getString("UnionId");
            if (bound != null && !bound.isEmpty()) {
                throw new Failure(0, "该账号已绑定微信");
            }
            JSONObject owner = store.find("clerks", "UnionId", unionId);
            if (owner != null && !owner.getBooleanValue("cancelled")) {
                throw new Failure(0, "该微信已绑定其他账号");
            }
            clerk.put("UnionId", unionId);
            clerk.put("OpenId", request.str("OpenId"));
            clerk.put("TerminalType", request.integer("TerminalType", 0));
            return new StubServer.Answer(null, "绑定成功");
        });

        // cancelling the account: only the signed-in clerk's own number, confirmed by an SMS code
        server.route("AppSysUser/AccountCancellationSMS", request -> {
            ownNumber(StartArea.clerk(store, request), request.str("mobile"));
            return StartArea.sendCode(store, request.str("mobile"));
        });
        server.route("AppSysUser/AccountCancellation", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            ownNumber(clerk, request.str("mobile"));
            StartArea.checkCode(store, request.str("mobile"), request.str("checkCode"));
            clerk.put("cancelled", true);
            store.sessions.values().removeIf(signedIn -> signedIn == clerk);
            return new StubServer.Answer(null, "账号已注销");
        });
    }

    private static String required(Object value, String prompt) {
        String text = String.valueOf(value).trim();
        if (text.isEmpty()) {
            throw new Failure(0, prompt);
        }
        return text;
    }

    private static void ownNumber(JSONObject clerk, String mobile) {
        if (!mobile.equals(clerk.getString("PhoneNumber"))) {
            throw new Failure(0, "手机号与当前账号不一致");
        }
    }
}
