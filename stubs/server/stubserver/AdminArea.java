package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * The region manager's console: the dashboards (performance of a region by period, events,
 * dynamics), the regions a manager may switch to, card stock and card applications (cart summary,
 * orders, confirm receipt, cancel), deliveries with parcel tracking, and the analysis of card users.
 * Seed rows give their dates as "DaysAgo" (or "D-n" in traces), turned into dates when the server starts.
 */
class AdminArea {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer server) {
        Store store = server.store;
        datesFromDaysAgo(store);
        cardImages(store);

        // dashboard v1: figures of a region for the query type picked (today / this month / this year)
        server.route("AppSysUser/ManagerIndex", request -> {
            JSONObject manager = manager(store, request);
            int regionId = region(store, manager, request.integer("RegionId", 0));
            JSONObject index = performance(store, server, regionId, queryType(store, request.integer("QueryType", 0)));
            index.put("QueryList", queryList(store));
            index.put("PermissionList", permissions(store, server));
            return index;
        });
        server.route("AppSysUser/RegionList", request -> {
            JSONObject manager = manager(store, request);
            JSONArray regions = new JSONArray();
            for (Object code : manager.getJSONArray("Regions")) {
                JSONObject row = new JSONObject(true);
                row.put("RegionId", code);
                row.put("RegionText", area(store, (Integer) code).getString("Name"));
                row.put("PermissionText", manager.getString("PermissionText"));
                regions.add(row);
            }
            return StubServer.page(request, regions);
        });
        server.route("AppSysUser/EventList", request -> {
            JSONObject manager = manager(store, request);
            int regionId = region(store, manager, request.integer("RegionId", 0));
            return StubServer.page(request, newestFirst(rows(store, "adminEvents", "RegionId", regionId), "CreateTime"));
        });

        // dashboard v3: the manager's first region; "Id" is the query type; its menu items are
        // web pages, titled by Type with an Icon (AdminV3PermissionAdapter)
        server.route("AppPMStatistic/Menu", request -> {
            JSONObject manager = manager(store, request);
            int regionId = region(store, manager, 0);
            JSONObject menu = performance(store, server, regionId, queryType(store, request.integer("Id", 0)));
            menu.put("QueryList", queryList(store));
            menu.put("PermissionList", absolute(server, store.table("adminMenuV3")));
            return menu;
        });
        server.route("AppPMStatistic/GetActive", request -> {
            JSONObject manager = manager(store, request);
            int regionId = region(store, manager, 0);
            return StubServer.page(request, newestFirst(rows(store, "adminActives", "RegionId", regionId), "Time"));
        });

        // performance by period: one row per period kind, for the date each row was set to
        server.route("AppPMStatistic/GetQueryList", request -> {
            JSONObject manager = manager(store, request);
            Set<Integer> codes = subtree(store, region(store, manager, 0));
            return periodRows(request, (from, to) -> regionSums(store, codes, from, to), true);
        });
        server.route("AppSysUser/GetQueryList", request -> {
            JSONObject manager = manager(store, request);
            Set<Integer> codes = subtree(store, region(store, manager, request.integer("regionId", 0)));
            return periodRows(request, (from, to) -> regionSums(store, codes, from, to), false);
        });
        // the agent's (person's, group's) sales: the sales activation records for it
        server.route("AppAgentInfo/GetSellMainDataMore", request -> {
            JSONObject entity = AgentArea.entity(store, request);
            return periodRows(request, (from, to) -> {
                JSONObject sums = sums();
                for (JSONObject sale : AgentArea.sales(store, entity, from + " 00:00:00", to + " 23:59:59")) {
                    add(store, sums, sale);
                }
                return sums;
            }, false);
        });

        // applying for cards
        server.route("AppCardReceive/Index", request -> {
            JSONObject manager = manager(store, request);
            JSONObject home = inventory(store, server, region(store, manager, request.integer("RegionId", 0)));
            home.put("buttonList", absolute(server, store.table("adminApplyButtons")));
            return home;
        });
        server.route("AppCardReceive/ProductStock", request -> {
            JSONObject manager = manager(store, request);
            int code = request.integer("RegionId", 0);
            if (area(store, code) == null || !inRegions(store, manager, code)) {
                throw new Failure(0, "无权查看该区域");
            }
            return inventory(store, server, code);
        });
        // the card products (also the catalogue of ApplyElectronicCardActivity), none chosen yet
        server.route("AppProduct/GetProducts", request -> {
            StartArea.clerk(store, request);
            JSONArray products = new JSONArray();
            for (Object row : store.table("products")) {
                JSONObject product = server.absolute((JSONObject) row);
                product.put("Count", 0);
                products.add(product);
            }
            return StubServer.page(request, products);
        });
        server.route("AppCardReceive/GetSummaryProducts", request -> {
            manager(store, request);
            JSONArray chosen = new JSONArray();
            int number = 0;
            int total = 0;
            Object sent = request.get("CardProducts");
            for (Object row : sent instanceof JSONArray ? (JSONArray) sent : new JSONArray()) {
                JSONObject card = (JSONObject) row;
                int count = sentInt(card, "Count");
                if (count <= 0) {
                    continue;
                }
                JSONObject product = store.find("products", "id", sentInt(card, "id"));
                if (product == null) {
                    throw new Failure(0, "卡片不存在：" + sent(card, "ProductName"));
                }
                JSONObject line = server.absolute(product);
                line.put("Count", count);
                chosen.add(line);
                number += count;
                total += count * product.getIntValue("ProductPrice");
            }
            if (chosen.isEmpty()) {
                throw new Failure(0, "请选择要申请的卡片");
            }
            JSONObject affirm = new JSONObject(true);
            affirm.put("Number", number);
            affirm.put("TotalPriceText", "¥" + total);
            affirm.put("DataList", chosen);
            affirm.put("ImgProve", store.object("adminApplySetting").getString("ImgProve"));
            return affirm;
        });
        server.route("AppCardReceive/SubmitOrder", request -> {
            JSONObject manager = manager(store, request);
            JSONObject clerk = StartArea.clerk(store, request);
            Object sent = request.get("CardProducts");
            JSONArray cards = sent instanceof JSONArray ? (JSONArray) sent : new JSONArray();
            StringBuilder description = new StringBuilder();
            int count = 0;
            for (Object row : cards) {
                JSONObject card = (JSONObject) row;
                JSONObject product = store.find("products", "id", sentInt(card, "id"));
                if (product == null || sentInt(card, "Count") <= 0) {
                    continue;
                }
                description.append(description.length() == 0 ? "" : "，")
                        .append(product.getString("ProductName")).append("×").append(sentInt(card, "Count"));
                count += sentInt(card, "Count");
            }
            if (count == 0) {
                throw new Failure(0, "请选择要申请的卡片");
            }
            for (String key : new String[]{"Receiver", "ReceiverContact", "ReceiverProvinceText", "ReceiverCityText",
                    "ReceiverRegionText", "ReceiverAddress"}) {
                if (request.str(key).isEmpty()) {
                    throw new Failure(0, "请填写完整的收货信息");
                }
            }
            if ("1".equals(store.object("adminApplySetting").getString("ImgProve")) && request.str("ImgProveUrl").isEmpty()) {
                throw new Failure(0, "请上传申请证明");
            }
            int regionId = region(store, manager, 0);
            JSONObject order = new JSONObject(true);
            order.put("ReceiveId", store.newId());
            order.put("AreaCode", regionId);
            order.put("Nick", clerk.getString("UserName"));
            order.put("CreateTime", LocalDateTime.now().format(SECOND));
            order.put("Count", count);
            order.put("Description", description.toString());
            order.put("DeliverState", 0);
            for (String key : new String[]{"Receiver", "ReceiverContact", "ReceiverProvinceText", "ReceiverCityText",
                    "ReceiverRegionText", "ReceiverAddress", "ImgProveUrl"}) {
                order.put(key, request.str(key));
            }
            order.put("DeliverNos", new JSONArray());
            state(order);
            store.table("adminOrders").add(order);
            JSONObject event = new JSONObject(true);
            event.put("RegionId", regionId);
            event.put("CreateTime", order.getString("CreateTime"));
            event.put("RegionText", area(store, regionId).getString("Name"));
            event.put("Type", "申请");
            event.put("Content", clerk.getString("UserName") + "申请了" + description);
            event.put("ColorValue", "#8E24AA");
            created(event);
            store.table("adminEvents").add(event);
            return new StubServer.Answer(null, "提交成功");
        });

        // apply records: filtered by area and date; confirm receipt and cancel change an order's state
        server.route("AppArea/GetAreaInfoByLevelAndCode", request -> {
            JSONObject manager = manager(store, request);
            JSONArray tree = new JSONArray();
            tree.add(areaTree(store, region(store, manager, request.integer("dataId", 0))));
            return tree;
        });
        server.route("AppCardReceive/DateOptionList", request -> {
            LocalDate today = LocalDate.now();
            JSONArray options = new JSONArray();
            options.add(dateOption("近7天", today.minusDays(6), today));
            options.add(dateOption("近30天", today.minusDays(29), today));
            options.add(dateOption("本年", today.withDayOfYear(1), today));
            return options;
        });
        // State 1: the open orders (waiting, shipped), as the old apply screen asks GetCardReceive;
        // 2: the closed ones (cancelled, received), its history; none: all
        java.util.function.Function<Request, Object> applyRecords = request -> {
            JSONObject manager = manager(store, request);
            Set<Integer> codes = filterArea(store, manager, request);
            int state = request.integer("State", 0);
            List<Object> orders = new ArrayList<>();
            for (Object row : store.table("adminOrders")) {
                JSONObject order = (JSONObject) row;
                if (codes.contains(order.getIntValue("AreaCode")) && within(order.getString("CreateTime"),
                        request.str("startTime"), request.str("endTime"))
                        && (state == 0 || state == (order.getIntValue("DeliverState") <= 1 ? 1 : 2))) {
                    orders.add(order);
                }
            }
            return StubServer.page(request, newestFirst(orders, "CreateTime"));
        };
        server.route("AppCardReceive/RequestCountList", applyRecords);
        server.route("AppCardReceive/GetCardReceive", applyRecords);
        server.route("AppCardReceive/RequestCountDetail", request -> {
            manager(store, request);
            return order(store, request.integer("recordId", 0));
        });
        server.route("AppCardReceive/ConfirmGood", request -> {
            manager(store, request);
            JSONObject order = order(store, request.integer("receiveId", 0));
            if (order.getIntValue("DeliverState") != 1) {
                throw new Failure(0, "该申请尚未发货，不能确认收货");
            }
            order.put("DeliverState", 3);
            state(order);
            return new StubServer.Answer(null, "已确认收货");
        });
        server.route("AppCardReceive/CancelOrder", request -> {
            manager(store, request);
            JSONObject order = order(store, request.integer("receiveId", 0));
            if (request.str("cancelRemark").trim().isEmpty()) {
                throw new Failure(0, "请填写取消原因");
            }
            if (order.getIntValue("DeliverState") != 0) {
                throw new Failure(0, "该申请已发货，不能取消");
            }
            order.put("DeliverState", 2);
            order.put("CancelRemark", request.str("cancelRemark"));
            state(order);
            return new StubServer.Answer(null, "申请已取消");
        });

        // deliveries and parcel tracking
        server.route("AppCardReceive/DeliverRecordList", request -> {
            JSONObject manager = manager(store, request);
            Set<Integer> codes = filterArea(store, manager, request);
            List<Object> deliveries = new ArrayList<>();
            for (Object row : store.table("adminDeliveries")) {
                JSONObject delivery = (JSONObject) row;
                if (codes.contains(delivery.getIntValue("AreaCode")) && within(delivery.getString("time"),
                        request.str("startTime"), request.str("endTime"))) {
                    deliveries.add(delivery(store, delivery));
                }
            }
            return StubServer.page(request, newestFirst(deliveries, "time"));
        });
        server.route("AppCardReceive/DeliverRecordDetails", request -> {
            manager(store, request);
            JSONObject delivery = store.find("adminDeliveries", "id", request.integer("recordId", 0));
            if (delivery == null) {
                throw new Failure(0, "配送记录不存在");
            }
            return delivery(store, delivery);
        });
        server.route("AppCardReceive/ExpressInfoQuery", request -> {
            StartArea.clerk(store, request);
            for (Object row : store.table("adminExpress")) {
                JSONObject express = (JSONObject) row;
                if (express.getString("ComNo").equals(request.str("comNo"))
                        && express.getString("InvoiceNo").equals(request.str("invoiceNo"))) {
                    List<Object> traces = new ArrayList<>(express.getJSONArray("Traces"));
                    java.util.Collections.reverse(traces);
                    return StubServer.page(request, traces);
                }
            }
            throw new Failure(0, "暂无物流信息");
        });

        // analysis of the card users of an area (none given: the whole country)
        server.route("AppAnalysis/AnalysisSimple", request -> {
            JSONObject manager = manager(store, request);
            int areaId = request.integer("areaId", 0);
            String name = "全国";
            Set<Integer> codes = null;
            if (areaId > 0) {
                if (area(store, areaId) == null) {
                    throw new Failure(0, "区域不存在");
                }
                codes = subtree(store, areaId);
                name = area(store, areaId).getString("Name");
            } else if (!request.str("areaName").isEmpty() && !"全国".equals(request.str("areaName"))) {
                int regionId = region(store, manager, request.integer("dataId", 0));
                codes = subtree(store, regionId);
                name = area(store, regionId).getString("Name");
            }
            List<JSONObject> users = new ArrayList<>();
            for (Object row : store.table("adminCardUsers")) {
                if (codes == null || codes.contains(((JSONObject) row).getIntValue("AreaCode"))) {
                    users.add((JSONObject) row);
                }
            }
            JSONObject analysis = new JSONObject(true);
            analysis.put("Name", name);
            analysis.put("AnalysisTips", "共" + users.size() + "位车友保用户");
            JSONArray data = new JSONArray();
            data.add(chart("性别分布", 0, "按性别统计的用户占比", users, "Gender"));
            data.add(chart("年龄分布", 1, "按年龄段统计的用户占比", users, "Age"));
            data.add(chart("车辆品牌排行", 2, "用户车辆品牌排行", users, "Brand"));
            analysis.put("Data", data);
            return analysis;
        });
    }

    /** A field of a row the app sent back (its names come in the app's own case), looked up without regard to case. */
    static Object sent(JSONObject row, String key) {
        for (Map.Entry<String, Object> entry : row.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    static int sentInt(JSONObject row, String key) {
        Object value = sent(row, key);
        return value == null ? 0 : Integer.parseInt(String.valueOf(value));
    }

    /** The region manager of the request's session, or a failure for a clerk who is none. */
    static JSONObject manager(Store store, Request request) {
        JSONObject clerk = StartArea.clerk(store, request);
        JSONObject manager = store.find("adminManagers", "PhoneNumber", clerk.getString("PhoneNumber"));
        if (manager == null) {
            throw new Failure(0, "您没有区域管理权限");
        }
        return manager;
    }

    /** The region asked for (0: the manager's first), which must be one of the manager's. */
    static int region(Store store, JSONObject manager, int regionId) {
        JSONArray regions = manager.getJSONArray("Regions");
        if (regionId == 0) {
            return regions.getIntValue(0);
        }
        if (!regions.contains(regionId)) {
            throw new Failure(0, "无权查看该区域");
        }
        return regionId;
    }

    static boolean inRegions(Store store, JSONObject manager, int code) {
        for (Object region : manager.getJSONArray("Regions")) {
            if (subtree(store, (Integer) region).contains(code)) {
                return true;
            }
        }
        return false;
    }

    static JSONObject area(Store store, int code) {
        return store.find("adminAreas", "Code", code);
    }

    /** The area and every area below it. */
    static Set<Integer> subtree(Store store, int code) {
        Set<Integer> codes = new HashSet<>();
        codes.add(code);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (Object row : store.table("adminAreas")) {
                JSONObject area = (JSONObject) row;
                if (codes.contains(area.getIntValue("SCode")) && codes.add(area.getIntValue("Code"))) {
                    grown = true;
                }
            }
        }
        return codes;
    }

    /** The areas of a record list: the area picked in the filter (areaId), else the screen's region (dataId). */
    static Set<Integer> filterArea(Store store, JSONObject manager, Request request) {
        int areaId = request.integer("areaId", 0);
        if (areaId > 0) {
            if (!inRegions(store, manager, areaId)) {
                throw new Failure(0, "无权查看该区域");
            }
            return subtree(store, areaId);
        }
        return subtree(store, region(store, manager, request.integer("dataId", 0)));
    }

    /** An area with its children, as the app's AreaBean {AreaDetail, Child}. */
    static JSONObject areaTree(Store store, int code) {
        JSONObject area = area(store, code);
        JSONObject detail = new JSONObject(true);
        detail.put("Code", code);
        detail.put("Name", area.getString("Name"));
        detail.put("Level", area.getIntValue("Level"));
        detail.put("Sheng", code / 10000 * 10000);
        detail.put("Shi", area.getIntValue("Level") >= 2 ? code / 100 * 100 : 0);
        detail.put("Qu", area.getIntValue("Level") == 3 ? code : 0);
        JSONArray children = new JSONArray();
        for (Object row : store.table("adminAreas")) {
            if (((JSONObject) row).getIntValue("SCode") == code) {
                children.add(areaTree(store, ((JSONObject) row).getIntValue("Code")));
            }
        }
        JSONObject tree = new JSONObject(true);
        tree.put("AreaDetail", detail);
        tree.put("Child", children);
        return tree;
    }

    static JSONObject queryType(Store store, int id) {
        JSONObject type = store.find("adminQueryTypes", "Id", id);
        return type != null ? type : store.table("adminQueryTypes").getJSONObject(0);
    }

    static JSONArray queryList(Store store) {
        JSONArray list = new JSONArray();
        LocalDate today = LocalDate.now();
        for (Object row : store.table("adminQueryTypes")) {
            JSONObject type = (JSONObject) row;
            JSONObject item = new JSONObject(true);
            item.put("Id", type.getIntValue("Id"));
            item.put("Name", type.getString("Name"));
            item.put("StartTime", periodStart(type.getString("Unit"), today).format(DAY));
            item.put("EndTime", today.format(DAY));
            list.add(item);
        }
        return list;
    }

    static JSONArray permissions(Store store, StubServer server) {
        return absolute(server, store.table("adminPermissions"));
    }

    static JSONArray absolute(StubServer server, JSONArray rows) {
        JSONArray copy = new JSONArray();
        for (Object row : rows) {
            copy.add(server.absolute((JSONObject) row));
        }
        return copy;
    }

    /** The dashboard figures of a region for the period of a query type, up to today. */
    static JSONObject performance(Store store, StubServer server, int regionId, JSONObject type) {
        LocalDate today = LocalDate.now();
        Set<Integer> codes = subtree(store, regionId);
        JSONObject period = regionSums(store, codes, periodStart(type.getString("Unit"), today).format(DAY), today.format(DAY));
        JSONObject day = regionSums(store, codes, today.format(DAY), today.format(DAY));
        JSONObject info = store.find("adminRegionInfo", "RegionId", regionId);
        JSONObject bean = new JSONObject(true);
        bean.put("RegionId", regionId);
        bean.put("ProvinceText", area(store, regionId).getString("Name"));
        int clerks = (info == null ? 0 : info.getIntValue("SysUserCount")) + regionSums(store, codes, "", "").getIntValue("NewClerks");
        bean.put("SysUserCount", String.valueOf(clerks));
        bean.put("SysUserCountTitle", "店员总数");
        bean.put("TodaySysUserCount", day.getString("NewClerks"));
        bean.put("TodayActivatedCount", day.getString("Activated"));
        bean.put("TotalActivatedCount", period.getString("Activated"));
        bean.put("ActivatedCountTitle", type.getString("Name") + "激活数");
        bean.put("TotalAmount", period.getString("Amount"));
        bean.put("MoneyTitle", type.getString("Name") + "销售额");
        bean.put("Unit", "元");
        bean.put("TotalDealCount", period.getString("Activated"));
        bean.put("TotalDealText", type.getString("Name") + "成交数");
        bean.put("TotalJobnumberCount", period.getString("Clerks"));
        bean.put("TotalJobnumberText", type.getString("Name") + "出单店员");
        bean.put("TotalAmountText", type.getString("Name") + "销售额(元)");
        if (info != null) {
            JSONObject urls = server.absolute(info);
            bean.put("PersonUrl", urls.getString("PersonUrl"));
            bean.put("DealCountUrl", urls.getString("DealCountUrl"));
            bean.put("DealMoneyUrl", urls.getString("DealMoneyUrl"));
        }
        return bean;
    }

    interface Sums {
        JSONObject between(String from, String to);
    }

    /**
     * The rows of the performance screens: day, month and year. A row the app sends back under
     * "Results" with a picked date (DateTime) counts the period holding that date; the rest count
     * the period holding today.
     */
    static JSONArray periodRows(Request request, Sums sums, boolean v3) {
        String[][] kinds = {{"day", "日", "yyyy年MM月dd日"}, {"month", "月", "yyyy年MM月"}, {"year", "年", "yyyy年"}};
        Object sent = request.get("Results");
        JSONArray results = sent instanceof JSONArray ? (JSONArray) sent : new JSONArray();
        JSONArray rows = new JSONArray();
        for (int i = 0; i < kinds.length; i++) {
            LocalDate date = LocalDate.now();
            boolean picked = false;
            for (Object row : results) {
                JSONObject result = (JSONObject) row;
                Object time = sent(result, "DateTime");
                if (sentInt(result, "Sort") == i + 1 && time != null && String.valueOf(time).length() >= 10) {
                    date = LocalDate.parse(String.valueOf(time).substring(0, 10));
                    picked = Boolean.parseBoolean(String.valueOf(sent(result, "IsSel")));
                }
            }
            LocalDate start = periodStart(kinds[i][0], date);
            LocalDate end = kinds[i][0].equals("day") ? date : kinds[i][0].equals("month")
                    ? date.withDayOfMonth(date.lengthOfMonth()) : date.withDayOfYear(date.lengthOfYear());
            JSONObject total = sums.between(start.format(DAY), end.format(DAY));
            JSONObject row = new JSONObject(true);
            row.put("Sort", i + 1);
            row.put("Text", kinds[i][1]);
            row.put("DateFormat", kinds[i][2]);
            row.put("DateText", date.format(DateTimeFormatter.ofPattern(kinds[i][2])));
            row.put("DateTime", date.format(DAY) + "T00:00:00");
            row.put("IsSel", picked);
            row.put("TotalAmount", total.getString("Amount"));
            row.put("Unit", "元");
            if (v3) {
                row.put("TotalDealCount", total.getString("Activated"));
                row.put("TotalDealText", "成交数");
                row.put("TotalJobnumberCount", total.getString("Clerks"));
                row.put("TotalJobnumberText", "出单店员");
                row.put("TotalAmountText", "销售额(元)");
            } else {
                row.put("TotalActivatedCount", total.getString("Activated"));
                row.put("ActivatedCountTitle", "激活数");
                row.put("SysUserCount", total.getString("NewClerks"));
                row.put("SysUserCountTitle", "新增店员");
                row.put("MoneyTitle", "销售额");
            }
            rows.add(row);
        }
        return rows;
    }

    static LocalDate periodStart(String unit, LocalDate date) {
        return "year".equals(unit) ? date.withDayOfYear(1) : "month".equals(unit) ? date.withDayOfMonth(1) : date;
    }

    static JSONObject sums() {
        JSONObject sums = new JSONObject(true);
        sums.put("Activated", 0);
        sums.put("Amount", 0);
        sums.put("NewClerks", 0);
        sums.put("Clerks", 0);
        sums.put("Sellers", new JSONArray());
        return sums;
    }

    /** Adds a sale: one card activated, its product's price, its seller (clerk or agent's person) counted once. */
    static void add(Store store, JSONObject sums, JSONObject sale) {
        JSONObject product = store.find("products", "ProductId", sale.getString("ProductId"));
        sums.put("Activated", sums.getIntValue("Activated") + 1);
        sums.put("Amount", sums.getIntValue("Amount") + (product == null ? 0 : product.getIntValue("ProductPrice")));
        JSONArray sellers = sums.getJSONArray("Sellers");
        String seller = sale.getString("PersonId") + "/" + sale.getIntValue("SysUserId");
        if (!sellers.contains(seller)) {
            sellers.add(seller);
        }
        sums.put("Clerks", sellers.size());
    }

    /** The figures of the areas between two days: the sales activation recorded there, and the clerks who joined. */
    static JSONObject regionSums(Store store, Set<Integer> codes, String from, String to) {
        JSONObject sums = sums();
        for (Object row : store.table("actSales")) {
            JSONObject sale = (JSONObject) row;
            if (codes.contains(sale.getIntValue("AreaCode")) && within(sale.getString("SellDateTime"), from, to)) {
                add(store, sums, sale);
            }
        }
        for (Object row : store.table("adminNewClerks")) {
            JSONObject joined = (JSONObject) row;
            if (codes.contains(joined.getIntValue("AreaCode")) && within(joined.getString("Date"), from, to)) {
                sums.put("NewClerks", sums.getIntValue("NewClerks") + joined.getIntValue("NewClerks"));
            }
        }
        return sums;
    }

    /** Whether a date ("yyyy-MM-dd..." text) lies in [from, to]; an empty bound is open. Dots count as dashes. */
    static boolean within(String date, String from, String to) {
        String day = date == null ? "" : date.substring(0, Math.min(10, date.length()));
        from = from == null ? "" : from.replace('.', '-');
        to = to == null ? "" : to.replace('.', '-');
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    static List<Object> rows(Store store, String table, String field, int value) {
        List<Object> rows = new ArrayList<>();
        for (Object row : store.table(table)) {
            if (((JSONObject) row).getIntValue(field) == value) {
                rows.add(row);
            }
        }
        return rows;
    }

    static List<Object> newestFirst(List<Object> rows, String field) {
        rows.sort((a, b) -> String.valueOf(((JSONObject) b).get(field)).compareTo(String.valueOf(((JSONObject) a).get(field))));
        return rows;
    }

    /** The stock of an area (its own and that of the areas below it) and of each child area. */
    static JSONObject inventory(Store store, StubServer server, int code) {
        JSONObject home = new JSONObject(true);
        home.put("current", stock(store, server, code));
        JSONArray children = new JSONArray();
        for (Object row : store.table("adminAreas")) {
            if (((JSONObject) row).getIntValue("SCode") == code) {
                children.add(stock(store, server, ((JSONObject) row).getIntValue("Code")));
            }
        }
        home.put("areaList", children);
        return home;
    }

    static JSONObject stock(Store store, StubServer server, int code) {
        Set<Integer> codes = subtree(store, code);
        JSONArray cards = new JSONArray();
        int total = 0;
        for (Object p : store.table("products")) {
            JSONObject product = (JSONObject) p;
            int count = 0;
            for (Object row : store.table("adminStock")) {
                JSONObject stock = (JSONObject) row;
                if (codes.contains(stock.getIntValue("AreaCode")) && product.getString("ProductId").equals(stock.getString("ProductId"))) {
                    count += stock.getIntValue("Count");
                }
            }
            JSONObject card = server.absolute(product);
            card.put("Count", count);
            cards.add(card);
            total += count;
        }
        JSONObject area = area(store, code);
        JSONObject bean = new JSONObject(true);
        bean.put("Code", code);
        bean.put("Name", area.getString("Name"));
        bean.put("Level", area.getIntValue("Level"));
        bean.put("TotalCount", total);
        bean.put("CardDetails", cards);
        return bean;
    }

    static JSONObject order(Store store, int receiveId) {
        JSONObject order = store.find("adminOrders", "ReceiveId", receiveId);
        if (order == null) {
            throw new Failure(0, "申请记录不存在");
        }
        return order;
    }

    /** The text of an order's state: 0 waiting, 1 shipped, 2 cancelled, 3 received. */
    static void state(JSONObject order) {
        String[] texts = {"待发货", "已发货", "已取消", "已收货"};
        order.put("DeliverText", texts[order.getIntValue("DeliverState")]);
        order.put("DeliverType", order.getJSONArray("DeliverNos").isEmpty() ? "" : "快递");
        order.put("DeliverNo", order.getJSONArray("DeliverNos").isEmpty() ? ""
                : order.getJSONArray("DeliverNos").getJSONObject(0).getString("Code"));
    }

    /** A delivery with the names of its receiving area. */
    static JSONObject delivery(Store store, JSONObject delivery) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(delivery);
        int code = delivery.getIntValue("AreaCode");
        JSONObject district = area(store, code);
        JSONObject city = area(store, district.getIntValue("SCode"));
        JSONObject province = area(store, city.getIntValue("SCode"));
        bean.put("province", province.getString("Name"));
        bean.put("city", city.getString("Name"));
        bean.put("area", district.getString("Name"));
        bean.put("ReceiveProvince", province.getString("Name"));
        bean.put("ReceiveCity", city.getString("Name"));
        bean.put("ReceiveArea", district.getString("Name"));
        bean.put("DeliverTime", delivery.getString("time"));
        return bean;
    }

    static JSONObject dateOption(String desc, LocalDate start, LocalDate end) {
        JSONObject option = new JSONObject(true);
        option.put("desc", desc);
        option.put("startDate", start.format(DAY));
        option.put("endDate", end.format(DAY));
        return option;
    }

    /** One chart of the analysis: the users counted by a field, most first. */
    static JSONObject chart(String name, int drawType, String tip, List<JSONObject> users, String field) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject user : users) {
            counts.merge(user.getString(field), 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        String[] colors = {"#1E88E5", "#E53935", "#43A047", "#FB8C00", "#8E24AA"};
        JSONArray list = new JSONArray();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject item = new JSONObject(true);
            item.put("Name", entries.get(i).getKey());
            // the share in Mark's unit, which the app prints after it
            item.put("Value", Math.round(entries.get(i).getValue() * 10000f / users.size()) / 100f);
            item.put("Index", i + 1);
            item.put("Mark", "%");
            item.put("Tip", entries.get(i).getValue() + "人");
            item.put("BgColor", colors[i % colors.length]);
            list.add(item);
        }
        JSONObject chart = new JSONObject(true);
        chart.put("Name", name);
        chart.put("DrawType", drawType);
        chart.put("Type", drawType);
        chart.put("Tip", tip);
        chart.put("List", list);
        return chart;
    }

    /** Turns the seed's "DaysAgo" into dates (and "D-n" in parcel traces). */
    static void datesFromDaysAgo(Store store) {
        LocalDateTime now = LocalDateTime.now().withHour(9).withMinute(30).withSecond(0);
        for (String table : new String[]{"adminNewClerks", "adminEvents", "adminActives", "adminOrders", "adminDeliveries"}) {
            for (Object row : store.table(table)) {
                JSONObject object = (JSONObject) row;
                if (object.containsKey("DaysAgo")) {
                    LocalDateTime at = now.minusDays(object.getIntValue("DaysAgo"));
                    object.put("Date", at.format(DAY));
                    object.put("CreateTime", at.format(SECOND));
                    object.put("Time", at.format(SECOND));
                    object.put("time", at.format(SECOND));
                    created(object);
                }
                if (object.containsKey("DeliverState")) {
                    state(object);
                }
            }
        }
        for (Object row : store.table("adminExpress")) {
            for (Object trace : ((JSONObject) row).getJSONArray("Traces")) {
                JSONObject step = (JSONObject) trace;
                String[] parts = step.getString("datetime").split(" ");
                step.put("datetime", LocalDate.now().minusDays(Integer.parseInt(parts[0].substring(2))).format(DAY) + " " + parts[1]);
            }
        }
    }

    static void created(JSONObject event) {
        event.put("CreateTimeText", event.getString("CreateTime").substring(5, 16));
    }

    /** The card pictures of the products: a solid card-shaped image in each product's colour. */
    static void cardImages(Store store) {
        for (Object row : store.table("products")) {
            JSONObject product = (JSONObject) row;
            BufferedImage image = new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB);
            Color color = Color.decode(product.getString("Color"));
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 20; y++) {
                    image.setRGB(x, y, color.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String path = product.getString("CardImageUrlMin");
            store.files.put(path.substring(path.lastIndexOf('/') + 1), out.toByteArray());
        }
    }
}
