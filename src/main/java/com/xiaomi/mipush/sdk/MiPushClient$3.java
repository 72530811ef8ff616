/*
 * Builds a ClientInfoUpdate message of type ip when the guard passes, fills its map with
 * identifier and space values, passes that map to bb, and sends the message through ao as a
 * Notification.
 */
package com.xiaomi.mipush.sdk;

import android.text.TextUtils;

import com.xiaomi.push.bb;
import com.xiaomi.push.bq;
import com.xiaomi.push.hq;
import com.xiaomi.push.ia_2;
import com.xiaomi.push.ip;

import java.util.HashMap;

final class MiPushClient$3 implements Runnable {
  @Override
  public void run() {
    // Proceeds only if m_2.d() is false and either j_2.f returns a non-null identifier or bb
    // reports true.
    if ((!com.xiaomi.push.m_2.d()) && ((com.xiaomi.push.j_2.f(MiPushClient.sContext) != null) || (bb.a(MiPushClient.sContext).a())))
    {
      ip clientInfo = new ip();
      clientInfo.b(b_2.a_6(MiPushClient.sContext).a_7());
      clientInfo.c(ia_2.ClientInfoUpdate.a_6);
      clientInfo.a(com.xiaomi.push.service.aw.a());
      // A fresh map is set before entries are added below.
      clientInfo.a(new HashMap());
      String str = "";
      String deviceId = com.xiaomi.push.j_2.f(MiPushClient.sContext);
      if (!TextUtils.isEmpty(deviceId)) {
        str = "" + bq.a(deviceId);
      }
      String extraId = com.xiaomi.push.j_2.h(MiPushClient.sContext);
      // extraId is appended only after a non-empty str, giving "X,Y"; an extraId alone is dropped.
      if ((!TextUtils.isEmpty(str))&&(!TextUtils.isEmpty(extraId))) {
        str = str + "," + extraId;
      }
      if (!TextUtils.isEmpty(str)) {
        clientInfo.a_7().put("imei_md5", str);
      }
      bb.a(MiPushClient.sContext).a(clientInfo.a_7());
      com.xiaomi.push.j_2.a(MiPushClient.sContext, clientInfo.a_11);
      int spaceId = com.xiaomi.push.j_2.a();
      // A negative spaceId adds no space_id entry.
      if (spaceId >= 0) {
        clientInfo.a_7().put("space_id", Integer.toString(spaceId));
      }
      ao.a(MiPushClient.sContext).a(clientInfo, hq.Notification, false, null);
    }
  }
}
