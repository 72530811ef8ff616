package com.elvevex.cybclerk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elvevex.cybclerk.networkutils.bean.ResultBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.http3.RequestFactory;
import callback.HttpCallback;
import start.StubbedApplication;

/** Requests made through the app's own HTTP layer against the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class HttpLayerTest {

    @After
    public void tearDown() {
        StubbedApplication.stopServer();
    }

    @Test
    public void failedAnswerReachesOnFailureWithTheServersMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "13800000001");
        params.put("checkCode", "000000");
        String[] failure = new String[2];
        ResultBean[] success = new ResultBean[1];
        RequestFactory.create("AppSysUser/ClerkLogin").setParams(params).execute(new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                failure[0] = String.valueOf(code);
                failure[1] = msg;
            }

            @Override
            public void onSuccess(ResultBean result) {
                success[0] = result;
            }
        });
        Await.until(() -> failure[1] != null || success[0] != null);
        assertNull(success[0]);
        assertEquals("0", failure[0]);
        assertEquals("验证码错误", failure[1]);
    }
}
