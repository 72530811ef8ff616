package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * The start and the account: domain config, update check, global settings, SMS codes, login
 * (phone or WeChat), registration, uplink SMS verification, the area picker.
 */
public class StartArea {

    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        Store store = server.store;

        // the domain-config lookup answers with the address the app reached this server at
        server.route("MyApi/GetAppVisitAgreementType", request -> {
            JSONObject domain = new JSONObject(true);
            domain.put("type", 1);
            domain.put("identifier", server.baseUrl());
            return domain;
        });
        server.route("AppGlobalSetting/GetVersionInfoes", request -> store.object("version"));
        server.route("AppGlobalSetting/QueryAll", request -> server.absolute(store.object("settings")));

        // SMS codes for login and for registration
        server.route("AppSysUser/GetCheckCode", request -> sendCode(store, request.str("phone")));
        server.route("AppCardDetail/GetCheckCode", request -> sendCode(store, request.str("phone")));

        server.route("AppSysUser/ClerkLogin", request -> {
            String phone = request.str("phone");
            checkCode(store, phone, request.str("checkCode"));
            JSONObject clerk = store.find("clerks", "PhoneNumber", phone);
            if (clerk == null || clerk.getBooleanValue("cancelled")) {
                throw new Failure(0, "该手机号未注册");
            }
            return login(store, clerk);
        });

        server.route("AppCardDetail/GetRegPlan", request -> store.table("regPlans"));
        // registration from the form (RegisterActivity) and from a WeChat profile (PerfectInfoActivity)
        server.route("AppCardDetail/RegClerkV3", request -> register(store, request));
        server.route("AppCardDetail/RegClerk", request -> register(store, request));

        // WeChat: stand-in for WeChat's exchange of a sign-in code for the account's ids; the codes are
        // the ones the stand-in WeChat accounts (wxAccounts) hand out
        server.route("AppSysUser/GetAppAccessToken", request -> {
            JSONObject account = store.find("wxAccounts", "Code", request.str("Code"));
            if (account == null || request.str("Code").isEmpty()) {
                throw new Failure(0, "微信授权失败，请重试");
            }
            JSONObject info = new JSONObject(true);
            for (String key : new String[]{"UnionId", "OpenId", "Nickname"}) {
                info.put(key, account.getString(key));
            }
            return info;
        });
        // 101: no clerk has this WeChat account yet (the app then asks for the clerk's details)
        server.route("AppSysUser/ClerkLoginByWX", request -> login(store, wxClerk(store, request.str("UnionId"))));
        server.route("AppSysUser/GetWXBindCheckCode", request -> sendCode(store, request.str("Phone")));
        server.route("AppSysUser/BindWXInfoByPhone", request -> {
            String phone = request.str("Phone");
            checkCode(store, phone, request.str("CheckCode"));
            JSONObject clerk = store.find("clerks", "PhoneNumber", phone);
            if (clerk == null || clerk.getBooleanValue("cancelled")) {
                throw new Failure(101, "该手机号未注册");
            }
            if (request.str("UnionId").isEmpty()) {
                throw new Failure(0, "微信信息有误");
            }
            clerk.put("UnionId", request.str("UnionId"));
            clerk.put("OpenId", request.str("OpenId"));
            return login(store, clerk);
        });

        // uplink verification: the clerk sends the code by SMS to the receiver; receiveSms delivers it
        server.route("AppSysUser/UplinkVerificate", request -> {
            String phone = request.str("Phone");
            JSONObject sms = new JSONObject(true);
            sms.put("UplinkReceiver", store.data.getString("uplinkReceiver"));
            sms.put("Code", String.format("%04d", RANDOM.nextInt(10000)));
            store.data.put("uplink:" + phone, sms.getString("Code"));
            return sms;
        });
        // "Sc" is the scene of the check (1 registration, 2 login); 101 until the SMS has arrived
        server.route("AppSysUser/UplinkVerfiResultConfirm", request -> {
            String phone = request.str("Phone");
            String expected = store.data.getString("uplink:" + phone);
            if (expected == null) {
                throw new Failure(0, "请先获取验证短信");
            }
            if (!expected.equals(store.data.getString("received:" + phone))) {
                throw new Failure(101, "尚未收到短信");
            }
            store.data.remove("uplink:" + phone);
            store.data.remove("received:" + phone);
            JSONObject code = new JSONObject(true);
            code.put("Code", issueCode(store, phone));
            return code;
        });

        // the province / city / district picker asks once (no keys) and gets the whole tree
        server.route("AppArea/GetAreaItems", request -> children(store, 0));
    }

    /** The areas under the parent (0: the provinces), each with its own children. */
    static JSONArray children(Store store, int parent) {
        JSONArray children = new JSONArray();
        for (Object row : store.table("areas")) {
            JSONObject area = (JSONObject) row;
            if (area.getIntValue("SCode") == parent) {
                JSONObject node = new JSONObject(true);
                node.putAll(area);
                JSONArray below = children(store, area.getIntValue("Code"));
                if (!below.isEmpty()) {
                    node.put("Children", below);
                }
                children.add(node);
            }
        }
        return children;
    }

    /** A new clerk from the registration keys, signed in; the code was sent to the phone. */
    static JSONObject register(Store store, Request request) {
        String phone = request.str("PhoneNumber");
        checkCode(store, phone, request.str("ValiCode"));
        JSONObject clerk = store.find("clerks", "PhoneNumber", phone);
        if (clerk != null && !clerk.getBooleanValue("cancelled")) {
            throw new Failure(0, "该手机号已注册");
        }
        if (request.str("UserName").isEmpty()) {
            throw new Failure(0, "请填写姓名");
        }
        if (request.integer("RegionId", 0) == 0) {
            throw new Failure(0, "请选择所在地区");
        }
        String unionId = request.str("UnionId");
        if (!unionId.isEmpty() && store.find("clerks", "UnionId", unionId) != null) {
            throw new Failure(0, "该微信已绑定其他账号");
        }
        JSONObject created = new JSONObject(true);
        created.put("id", store.newId());
        for (String key : new String[]{"UserName", "PhoneNumber", "Duty", "BusinessHallText", "ProvinceId", "ProvinceText",
                "CityId", "CityText", "RegionId", "RegionText", "InvitationNumber", "SelectValue", "UnionId", "OpenId"}) {
            created.put(key, request.get(key));
        }
        created.put("NickName", request.str("UserName"));
        created.put("Duties", request.str("Duty"));
        created.put("regionManager", false);
        store.table("clerks").remove(clerk);
        store.table("clerks").add(created);
        return login(store, created);
    }

    /** The clerk bound to the WeChat account, or a 101 failure when there is none. */
    static JSONObject wxClerk(Store store, String unionId) {
        JSONObject clerk = unionId.isEmpty() ? null : store.find("clerks", "UnionId", unionId);
        if (clerk == null || clerk.getBooleanValue("cancelled")) {
            throw new Failure(101, "该微信尚未注册，请完善资料");
        }
        return clerk;
    }

    /** The carrier delivers an SMS that the phone sent to the uplink receiver (tests call it as the carrier). */
    public static void receiveSms(Store store, String phone, String receiver, String text) {
        if (receiver.equals(store.data.getString("uplinkReceiver"))) {
            store.data.put("received:" + phone, text.trim());
        }
    }

    static String issueCode(Store store, String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(0, "请输入正确的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.smsCodes.put(phone, code);
        return code;
    }

    /** Sends a new code by SMS: the answer tells that it was sent, not the code. */
    static StubServer.Answer sendCode(Store store, String phone) {
        issueCode(store, phone);
        return new StubServer.Answer(null, "验证码已发送");
    }

    static void checkCode(Store store, String phone, String code) {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new Failure(0, "验证码错误");
        }
        store.smsCodes.remove(phone);
    }

    /** A new session for the clerk: the clerk's data with its token. */
    static JSONObject login(Store store, JSONObject clerk) {
        String token = "tk" + clerk.getIntValue("id") + "-" + Integer.toHexString(RANDOM.nextInt());
        store.sessions.put(token, clerk);
        JSONObject user = new JSONObject(true);
        user.putAll(clerk);
        user.put("token", token);
        user.put("Phone", clerk.getString("PhoneNumber"));
        user.put("Name", clerk.getString("UserName"));
        return user;
    }

    /** The clerk of the request's token, or a failure that sends the app back to login. */
    static JSONObject clerk(Store store, Request request) {
        JSONObject clerk = request.token == null ? null : store.sessions.get(request.token);
        if (clerk == null || clerk.getBooleanValue("cancelled")) {
            throw new Failure(0, "登录已失效，请重新登录");
        }
        return clerk;
    }
}
