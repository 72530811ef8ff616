package com.elvevex.cybclerk;

import com.elvevex.cybclerk.utils.AppUtils;

import start.StubbedApplication;

/** Signs a seeded clerk in on the stub server and stores the token as the app's login does. */
public final class SignIn {

    /** A clerk of the seed (start.json). */
    public static final String CLERK = "13800000001";
    /** A region manager of the seed. */
    public static final String MANAGER = "13800000002";

    private SignIn() {
    }

    public static String as(String phone) {
        String token = StubbedApplication.server().signIn(phone);
        AppUtils.setToken(token);
        return token;
    }
}
