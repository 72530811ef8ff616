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
class StartArea {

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
        server.route("AppCardDetail/RegClerkV3", request -> {
            String phone = request.str("PhoneNumber");
            checkCode(store, phone, request.str("ValiCode"));
            JSONObject clerk = store.find("clerks", "PhoneNumber", phone);
            if (clerk != null && !clerk.getBooleanValue("cancelled")) {
                throw new Failure(0, "该手机号已注册");
            }
            if (request.str("UserName").isEmpty()) {
                throw new Failure(0, "请填写姓名");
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
        server.route("AppSysUser/UplinkVerfiResultConfirm", request -> {
            String phone = request.str("Phone");
            String expected = store.data.getString("uplink:" + phone);
            if (expected == null || !expected.equals(request.str("Sc"))) {
                throw new Failure(0, "验证信息有误");
            }
            if (!expected.equals(store.data.getString("received:" + phone))) {
                throw new Failure(101, "尚未收到短信");
            }
            JSONObject code = new JSONObject(true);
            code.put("Code", issueCode(store, phone));
            return code;
        });

        // the province / city / district picker: the children of the area given (none: the provinces)
        server.route("AppArea/GetAreaItems", request -> {
            int parent = request.integer("Code", request.integer("SCode", 0));
            JSONArray children = new JSONArray();
            for (Object area : store.table("areas")) {
                if (((JSONObject) area).getIntValue("SCode") == parent) {
                    children.add(area);
                }
            }
            return StubServer.page(request, children);
        });
    }

    /** The carrier delivers an SMS that the phone sent to the uplink receiver. */
    static void receiveSms(Store store, String phone, String receiver, String text) {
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
