package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

import stubserver.StubServer.Failure;

/**
 * The clerk's home and shell: home items (of both home screens), banners, the signed-in clerk's details
 * and sales, messages with their read state, account locks, the admin console versions of a region
 * manager, share counts.
 */
class HomeArea {

    static void register(StubServer server) {
        Store store = server.store;

        // the home items the clerk may use, in their order; the message centre item carries the unread count.
        // The old grid home (MainActivity) asks GetPageSetting for the same items.
        java.util.function.Function<StubServer.Request, Object> homeItems = request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONArray items = new JSONArray();
            for (Object row : store.table("homeItems")) {
                JSONObject item = (JSONObject) row;
                if (item.getIntValue("status") != 1
                        || item.getBooleanValue("managerOnly") && !clerk.getBooleanValue("regionManager")) {
                    continue;
                }
                JSONObject shown = server.absolute(item);
                if (shown.getString("url").endsWith("/message_center")) {
                    shown.put("tipNum", unread(store, clerk));
                }
                items.add(shown);
            }
            items.sort(Comparator.comparingInt(item -> ((JSONObject) item).getIntValue("sort")));
            return StubServer.page(request, items);
        };
        server.route("AppFrontPage/FunctionSetting", homeItems);
        server.route("AppSysUser/GetPageSetting", homeItems);

        // the banners online and visible in the clerk's province, the top one first
        server.route("AppBanner/AppGetBannerList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONArray banners = new JSONArray();
            for (Object row : store.table("banners")) {
                JSONObject banner = (JSONObject) row;
                if (banner.getIntValue("State") == 1 && (banner.getIntValue("VisibleRange") == 0
                        || banner.getIntValue("ProvinceId") == clerk.getIntValue("ProvinceId"))) {
                    JSONObject shown = server.absolute(banner);
                    shown.put("ImgAllUrl", shown.getString("ImgUrl"));
                    banners.add(shown);
                }
            }
            banners.sort(Comparator.comparingInt(banner -> -((JSONObject) banner).getIntValue("IsTop")));
            return banners;
        });

        // the clerk's sales so far (the activation area's records): cards sold, their value, today's count
        server.route("AppCardDetail/Statistics", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            String today = java.time.LocalDate.now().toString();
            int count = 0;
            int todayCount = 0;
            int amount = 0;
            for (Object row : store.table("actSales")) {
                JSONObject sale = (JSONObject) row;
                if (sale.getIntValue("SysUserId") == clerk.getIntValue("id")) {
                    count++;
                    todayCount += sale.getString("SellDateTime").startsWith(today) ? 1 : 0;
                    JSONObject product = store.find("products", "ProductId", sale.getString("ProductId"));
                    amount += product == null ? 0 : product.getIntValue("ProductPrice");
                }
            }
            JSONObject performance = new JSONObject(true);
            performance.put("TotalCount", String.valueOf(count));
            performance.put("TotalAmount", String.valueOf(amount));
            performance.put("TotalAmountText", "累计销售额（元）");
            performance.put("TodayCountMessage", "今日已激活" + todayCount + "张");
            return performance;
        });

        server.route("AppSysUser/GetClerkDetails", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject user = new JSONObject(true);
            user.putAll(clerk);
            user.put("Name", clerk.getString("UserName"));
            user.put("Phone", clerk.getString("PhoneNumber"));
            user.put("IsRegionManager", clerk.getBooleanValue("regionManager"));
            user.put("HallTxt", clerk.getString("BusinessHallText"));
            return user;
        });

        // the clerk's messages, newest first; ClickUrl marks one read, the count is of the unread ones
        server.route("AppMessage/GetNewMessageList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONArray messages = new JSONArray();
            for (Object row : store.table("messages")) {
                if (((JSONObject) row).getIntValue("SysUserId") == clerk.getIntValue("id")) {
                    messages.add(server.absolute((JSONObject) row));
                }
            }
            messages.sort(Comparator.comparing(message -> ((JSONObject) message).getString("StartTimeStr"),
                    Comparator.reverseOrder()));
            return StubServer.page(request, messages);
        });
        server.route("AppMessage/GetNewMessageCount", request -> unread(store, StartArea.clerk(store, request)));
        server.route("AppMessage/ClickUrl", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject message = store.find("messages", "Id", request.integer("Id", 0));
            if (message == null || message.getIntValue("SysUserId") != clerk.getIntValue("id")) {
                throw new Failure(0, "消息不存在");
            }
            message.put("State", 1);
            return null;
        });

        // the locks on the clerk's account that are not yet done; each page is the clerk's to complete
        server.route("AppSysUser/RegAccountLock", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONArray locks = new JSONArray();
            for (Object row : store.table("accountLocks")) {
                JSONObject lock = (JSONObject) row;
                if (lock.getIntValue("SysUserId") == clerk.getIntValue("id") && !lock.getBooleanValue("Done")) {
                    locks.add(server.absolute(lock));
                }
            }
            return locks;
        });

        // the admin console versions open to the region manager
        server.route("AppPMStatistic/GetVersionList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            if (!clerk.getBooleanValue("regionManager")) {
                throw new Failure(0, "您不是区域经理，无法进入管理后台");
            }
            JSONArray allowed = store.object("managerVersions").getJSONArray(clerk.getString("id"));
            JSONArray versions = new JSONArray();
            for (Object row : store.table("adminVersions")) {
                if (allowed != null && allowed.contains(((JSONObject) row).getIntValue("VersionId"))) {
                    versions.add(row);
                }
            }
            return versions;
        });

        // a share of a material: counted per clerk, material and platform
        server.route("AppSysUser/Share", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            if (request.integer("Id", 0) <= 0) {
                throw new Failure(0, "分享内容不存在");
            }
            JSONObject share = new JSONObject(true);
            share.put("SysUserId", clerk.getIntValue("id"));
            for (String key : new String[]{"Type", "Id", "SubType", "ShareType"}) {
                share.put(key, request.integer(key, 0));
            }
            store.table("shares").add(share);
            return new StubServer.Answer(null, "分享成功");
        });
    }

    /** The number of the clerk's messages not yet read. */
    static int unread(Store store, JSONObject clerk) {
        int count = 0;
        for (Object row : store.table("messages")) {
            JSONObject message = (JSONObject) row;
            if (message.getIntValue("SysUserId") == clerk.getIntValue("id") && message.getIntValue("State") == 0) {
                count++;
            }
        }
        return count;
    }
}
