package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * The agents' dashboards opened from web pages: agents, stores, persons and groups of agents with
 * their sales over a period, their buttons, their sales records and repair (claim) records, each list
 * filtered by the menu the app sends; and the back-fill of a clerk's activated cards as an agent's
 * sales. The sales are the ones activation records (actSales): those of the agents' persons and
 * those a clerk activated for an agent. Seed: data/agent.json; a repair's date is kept as days
 * before today.
 */
class AgentArea {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] REPAIR_STATES = {"待审核", "维修中", "已完成"};
    private static final String[] REPAIR_COLORS = {"#FF8A00", "#2F80ED", "#27AE60"};
    /** The id keys of the dashboards' requests, by query type 1001 person .. 1004 group. */
    private static final String[] KEYS = {"PersonId", "StoreId", "GroupId", "AgentId"};

    static void register(StubServer server) {
        Store store = server.store;

        server.route("AppAgentInfo/GetSellMainData", request -> {
            JSONObject entity = entity(store, request);
            String[] range = range(request.str("STime"), request.str("ETime"));
            List<JSONObject> sales = sales(store, entity, range[0], range[1]);
            JSONObject main = new JSONObject(true);
            main.put("Title", entity.getString("Title"));
            main.put("AgentImg", server.baseUrl() + entity.getString("AgentImg"));
            main.put("SellCount", sales.size());
            int price = 0;
            for (JSONObject sale : sales) {
                price += ActivateArea.product(store, sale.getString("ProductId")).getIntValue("ProductPrice");
            }
            main.put("SellPrice", price);
            JSONArray buttons = new JSONArray();
            for (Object row : store.table("agentButtons")) {
                JSONObject button = (JSONObject) row;
                if (button.getJSONArray("Types").contains(entity.getIntValue("Type"))) {
                    JSONObject copy = server.absolute(button);
                    copy.remove("Types");
                    buttons.add(copy);
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("MainData", main);
            answer.put("QueryList", periods());
            answer.put("ButtonList", buttons);
            return answer;
        });

        // the newest sales of the agent, store, person or group
        server.route("AppAgentInfo/SellDynamicData", request -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject sale : sales(store, entity(store, request), null, null)) {
                JSONObject product = ActivateArea.product(store, sale.getString("ProductId"));
                JSONObject row = new JSONObject(true);
                row.put("SellStr", seller(store, sale)[0] + " 售出" + product.getString("ProductShort") + " ¥" + product.getString("ProductPrice"));
                row.put("SellDateTime", sale.getString("SellDateTime"));
                row.put("CreateTimeStr", sale.getString("SellDateTime").substring(5, 16));
                row.put("IsNew", sale.getString("SellDateTime").startsWith(LocalDate.now().toString()) ? 1 : 0);
                rows.add(row);
            }
            return StubServer.page(request, rows);
        });

        // the menu of the sales records, also of the clerk's records to back-fill
        java.util.function.Function<Request, Object> sellMenu = request -> {
            JSONArray menus = new JSONArray();
            JSONArray times = new JSONArray();
            times.add(child(101, "全部时间", null, null));
            JSONArray periods = periods();
            for (int i = 0; i < 3; i++) {
                JSONObject period = periods.getJSONObject(i);
                times.add(child(102 + i, period.getString("Name"), period.getString("STime"), period.getString("ETime")));
            }
            menus.add(menu(1, 1001, "时间", times));
            JSONArray types = new JSONArray();
            types.add(child(201, "全部卡型", null, null));
            types.add(child(202, "实体卡", null, null));
            types.add(child(203, "电子卡", null, null));
            menus.add(menu(2, 1001, "卡类型", types));
            return menus;
        };
        server.route("AppAgentInfo/SellSelectList", sellMenu);
        server.route("AppAgentInfo/FillSellSelectList", sellMenu);

        // sales records (each with its state), filtered by the time and card type chosen in the menu
        server.route("AppAgentInfo/GetSellDetails", request -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject sale : chosen(request, sales(store, entity(store, request), null, null))) {
                JSONObject row = ActivateArea.record(store, sale);
                row.put("Nick", seller(store, sale)[0]);
                row.put("BusinessHallText", seller(store, sale)[1]);
                rows.add(row);
            }
            return StubServer.page(request, rows);
        });

        // back-fill: the clerk's activated cards not yet counted for an agent, the chosen (or typed)
        // ones summed by product, and their entry as the agent's sales
        server.route("AppAgentInfo/GetFillSellDetails", request -> {
            List<JSONObject> open = new ArrayList<>();
            for (JSONObject sale : ActivateArea.sales(store, request)) {
                if (sale.getString("AgentId").isEmpty()) {
                    open.add(sale);
                }
            }
            return StubServer.page(request, ActivateArea.records(store, chosen(request, open)));
        });
        server.route("AppAgentInfo/SortFillSellCode", request -> {
            Map<String, JSONObject> lines = new java.util.LinkedHashMap<>();
            for (JSONObject sale : fillable(store, request)) {
                JSONObject product = ActivateArea.product(store, sale.getString("ProductId"));
                JSONObject line = lines.get(product.getString("ProductId"));
                if (line == null) {
                    line = new JSONObject(true);
                    line.put("Name", product.getString("ProductName"));
                    line.put("CardImageUrlMin", server.baseUrl() + product.getString("CardImageUrlMin"));
                    line.put("Price", product.getIntValue("ProductPrice"));
                    lines.put(product.getString("ProductId"), line);
                }
                line.put("Count", line.getIntValue("Count") + 1);
            }
            return StubServer.page(request, new ArrayList<>(lines.values()));
        });
        server.route("AppAgentInfo/EnterFillSellCode", request -> {
            JSONObject agent = agent(store, request.str("AgentId"));
            if (agent == null) {
                throw new Failure(0, "未找到该代理信息");
            }
            List<JSONObject> sales = fillable(store, request);
            for (JSONObject sale : sales) {
                sale.put("AgentId", agent.getString("Id"));
            }
            return new StubServer.Answer(null, sales.size() + "张卡已计入「" + agent.getString("Title") + "」的业绩");
        });

        // the repair menu: the state, and for a store its persons
        server.route("AppAgentInfo/RepairSelectList", request -> {
            JSONArray menus = new JSONArray();
            JSONArray states = new JSONArray();
            states.add(child(101, "全部状态", null, null));
            for (int i = 0; i < REPAIR_STATES.length; i++) {
                states.add(child(102 + i, REPAIR_STATES[i], null, null));
            }
            menus.add(menu(1, 1001, "状态", states));
            if (!request.str("StoreId").isEmpty()) {
                JSONArray persons = new JSONArray();
                persons.add(child(301, "全部店员", null, null));
                List<JSONObject> staff = persons(store, request.str("StoreId"));
                for (int i = 0; i < staff.size(); i++) {
                    persons.add(child(302 + i, staff.get(i).getString("Title"), null, null));
                }
                menus.add(menu(3, 1001, "店员", persons));
            }
            return menus;
        });

        server.route("AppAgentInfo/RepairTextData", request -> {
            List<JSONObject> repairs = repairs(store, entity(store, request));
            double price = 0;
            for (JSONObject repair : repairs) {
                price += repair.getDoubleValue("ClaimOrderPrice");
            }
            return String.format("共<font color=\"#FF8A00\">%d</font>单维修，理赔金额<font color=\"#FF8A00\">¥%.2f</font>",
                    repairs.size(), price);
        });

        // repair records, filtered by the menu (state, a store's person) and the search text
        server.route("AppAgentInfo/RepairRecords", request -> {
            JSONObject entity = entity(store, request);
            int state = 0;
            String personId = null;
            for (JSONObject choice : menu(request)) {
                int id = intValue(choice.getJSONObject("data"), "Id");
                if (choice.getIntValue("menuId") == 1) {
                    state = Math.max(0, id - 101);
                } else if (choice.getIntValue("menuId") == 3 && id > 301 && entity.getIntValue("Type") == 1003) {
                    List<JSONObject> staff = persons(store, entity.getString("Id"));
                    personId = id - 302 < staff.size() ? staff.get(id - 302).getString("Id") : "";
                }
            }
            String search = request.str("SearchStr").trim();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject repair : repairs(store, entity)) {
                if ((state != 0 && repair.getIntValue("State") != state)
                        || (personId != null && !personId.equals(repair.getString("PersonId")))
                        || (!search.isEmpty() && !(repair.getString("CarNumber") + repair.getString("ClaimOrderNo")
                        + repair.getString("ModelName") + repair.getString("FaultType")).contains(search))) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.putAll(repair);
                row.put("BrandImg", server.baseUrl() + repair.getString("BrandImg"));
                row.put("StateText", REPAIR_STATES[repair.getIntValue("State") - 1]);
                row.put("StateTextColor", REPAIR_COLORS[repair.getIntValue("State") - 1]);
                row.put("ClaimOrderDetailUrl", server.baseUrl() + "/pages/claim/detail.html?no=" + repair.getString("ClaimOrderNo"));
                rows.add(row);
            }
            return StubServer.page(request, rows);
        });
    }

    /**
     * The agent, store, person or group a request names. A person's dashboard also sends its
     * agent's AgentId, so the narrower keys are looked at first.
     */
    static JSONObject entity(Store store, Request request) {
        StartArea.clerk(store, request);
        for (String key : KEYS) {
            String id = request.str(key);
            if (!id.isEmpty()) {
                JSONObject entity = store.find("agentEntities", "Id", id);
                if (entity == null) {
                    throw new Failure(0, "未找到该代理信息");
                }
                return entity;
            }
        }
        throw new Failure(0, "缺少查询对象");
    }

    /** An agent (not a store, person or group) by its id, or null. */
    static JSONObject agent(Store store, String id) {
        JSONObject agent = store.find("agentEntities", "Id", id);
        return agent != null && agent.getIntValue("Type") == 1002 ? agent : null;
    }

    /** The sales of an entity between two times ("yyyy-MM-dd HH:mm:ss", null for open), newest first. */
    static List<JSONObject> sales(Store store, JSONObject entity, String from, String to) {
        List<JSONObject> sales = new ArrayList<>();
        for (Object row : store.table("actSales")) {
            JSONObject sale = (JSONObject) row;
            String time = sale.getString("SellDateTime");
            if (sold(store, entity, sale) && (from == null || from.isEmpty() || time.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || time.compareTo(to) <= 0)) {
                sales.add(sale);
            }
        }
        sales.sort(Comparator.comparing((JSONObject s) -> s.getString("SellDateTime")).reversed());
        return sales;
    }

    /**
     * Whether the sale counts for the entity: one of its persons sold it, or a clerk activated it for
     * the agent (or an agent of the group).
     */
    static boolean sold(Store store, JSONObject entity, JSONObject sale) {
        String agentId = sale.getString("AgentId");
        if (!sale.getString("PersonId").isEmpty()) {
            return belongs(store, entity, sale.getString("PersonId"));
        }
        int type = entity.getIntValue("Type");
        return !agentId.isEmpty() && (type == 1002 ? entity.getString("Id").equals(agentId)
                : type == 1004 && entity.getJSONArray("Agents").contains(agentId));
    }

    /** Who sold the card and where: the agent's person and store, or the clerk and the clerk's hall. */
    static String[] seller(Store store, JSONObject sale) {
        JSONObject person = store.find("agentEntities", "Id", sale.getString("PersonId"));
        if (person != null) {
            return new String[]{person.getString("Title"), store.find("agentEntities", "Id", person.getString("StoreId")).getString("Title")};
        }
        JSONObject clerk = store.find("clerks", "id", sale.getIntValue("SysUserId"));
        return clerk == null ? new String[]{"店员", ""} : new String[]{clerk.getString("UserName"), clerk.getString("BusinessHallText")};
    }

    /** The sales kept by the time and card type chosen in the menu (or the STime/ETime a date menu sets). */
    static List<JSONObject> chosen(Request request, List<JSONObject> sales) {
        String from = request.str("STime");
        String to = request.str("ETime");
        int cardType = 0;
        for (JSONObject choice : menu(request)) {
            JSONObject data = choice.getJSONObject("data");
            if (choice.getIntValue("menuId") == 1) {
                from = value(data, "STime");
                to = value(data, "ETime");
            } else if (choice.getIntValue("menuId") == 2) {
                cardType = Math.max(0, intValue(data, "Id") - 201);
            }
        }
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject sale : sales) {
            String time = sale.getString("SellDateTime");
            if ((from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to) <= 0)
                    && (cardType == 0 || sale.getIntValue("CardType") == cardType)) {
                kept.add(sale);
            }
        }
        return kept;
    }

    /** The signed-in clerk's sales of the codes sent ("Code"), none of them counted for an agent yet. */
    static List<JSONObject> fillable(Store store, Request request) {
        Object codes = request.get("Code");
        List<JSONObject> mine = ActivateArea.sales(store, request);
        List<JSONObject> chosen = new ArrayList<>();
        for (Object code : codes instanceof JSONArray ? (JSONArray) codes : new JSONArray()) {
            JSONObject found = null;
            for (JSONObject sale : mine) {
                found = sale.getString("Code").equals(String.valueOf(code).trim()) ? sale : found;
            }
            if (found == null) {
                throw new Failure(0, "卡号" + code + "不在您的激活记录中");
            }
            if (!found.getString("AgentId").isEmpty()) {
                throw new Failure(0, "卡号" + code + "已计入代理商业绩");
            }
            if (!chosen.contains(found)) {
                chosen.add(found);
            }
        }
        if (chosen.isEmpty()) {
            throw new Failure(0, "请选择要补录的卡片");
        }
        return chosen;
    }

    static List<JSONObject> repairs(Store store, JSONObject entity) {
        List<JSONObject> repairs = new ArrayList<>();
        for (Object row : store.table("agentRepairs")) {
            JSONObject repair = (JSONObject) row;
            if (belongs(store, entity, repair.getString("PersonId"))) {
                JSONObject copy = new JSONObject(true);
                copy.putAll(repair);
                copy.put("CreateTime", LocalDate.now().minusDays(repair.getIntValue("DaysAgo")) + " 09:00");
                repairs.add(copy);
            }
        }
        repairs.sort(Comparator.comparingInt(r -> r.getIntValue("DaysAgo")));
        return repairs;
    }

    /** Whether the person works for the entity (is it, or its store, its agent, or its agent's group). */
    static boolean belongs(Store store, JSONObject entity, String personId) {
        JSONObject person = store.find("agentEntities", "Id", personId);
        String id = entity.getString("Id");
        switch (entity.getIntValue("Type")) {
            case 1001:
                return id.equals(personId);
            case 1003:
                return id.equals(person.getString("StoreId"));
            case 1004:
                return entity.getJSONArray("Agents").contains(person.getString("AgentId"));
            default:
                return id.equals(person.getString("AgentId"));
        }
    }

    static List<JSONObject> persons(Store store, String storeId) {
        List<JSONObject> persons = new ArrayList<>();
        for (Object row : store.table("agentEntities")) {
            if (storeId.equals(((JSONObject) row).getString("StoreId"))) {
                persons.add((JSONObject) row);
            }
        }
        return persons;
    }

    /** The periods a dashboard offers, counted back from today. */
    static JSONArray periods() {
        LocalDate today = LocalDate.now();
        JSONArray periods = new JSONArray();
        periods.add(period(1, "今日", today));
        periods.add(period(2, "近7天", today.minusDays(6)));
        periods.add(period(3, "本月", today.withDayOfMonth(1)));
        periods.add(period(4, "本年", today.withDayOfYear(1)));
        return periods;
    }

    /** The time range asked for; none: the first period (today), the tab the dashboard shows first. */
    static String[] range(String from, String to) {
        if (from.isEmpty() && to.isEmpty()) {
            JSONObject first = periods().getJSONObject(0);
            return new String[]{first.getString("STime"), first.getString("ETime")};
        }
        return new String[]{from, to};
    }

    static JSONObject period(int id, String name, LocalDate from) {
        JSONObject period = new JSONObject(true);
        period.put("Id", id);
        period.put("Name", name);
        period.put("STime", from.atStartOfDay().format(TIME));
        period.put("ETime", LocalDateTime.of(LocalDate.now(), java.time.LocalTime.of(23, 59, 59)).format(TIME));
        return period;
    }

    static JSONObject menu(int id, int type, String name, JSONArray children) {
        JSONObject menu = new JSONObject(true);
        menu.put("MenuId", id);
        menu.put("MenuType", type);
        menu.put("MenuName", name);
        menu.put("MenuData", children);
        return menu;
    }

    static JSONObject child(int id, String name, String from, String to) {
        JSONObject child = new JSONObject(true);
        child.put("Id", id);
        child.put("Name", name);
        child.put("STime", from);
        child.put("ETime", to);
        return child;
    }

    /** The choices of the request's "menu": each as {menuId, data: the chosen child}. */
    static List<JSONObject> menu(Request request) {
        List<JSONObject> choices = new ArrayList<>();
        Object menu = request.get("menu");
        if (menu instanceof JSONArray) {
            for (Object item : (JSONArray) menu) {
                JSONObject choice = new JSONObject();
                choice.put("menuId", intValue((JSONObject) item, "menuId"));
                Object data = find((JSONObject) item, "menuData");
                choice.put("data", data instanceof JSONObject ? data : new JSONObject());
                choices.add(choice);
            }
        }
        return choices;
    }

    static Object find(JSONObject object, String key) {
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    static String value(JSONObject object, String key) {
        Object value = find(object, key);
        return value == null ? null : String.valueOf(value);
    }

    static int intValue(JSONObject object, String key) {
        try {
            return Integer.parseInt(String.valueOf(find(object, key)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
