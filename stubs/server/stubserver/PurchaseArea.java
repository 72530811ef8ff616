/*
 * Answers the stock-purchase routes of a stub server from its in-memory store, with every route
 * except PurchasePayInfo, PurchaseRecordDetail and ChangePurchaseState first resolving the calling
 * clerk through StartArea.clerk, and those three resolving it through the order lookup. Stock,
 * stock-out, order and payee rows are filtered by the clerk's id, and the list routes return them
 * newest first. An order saves its item counts, package id, discount id and package count, and is
 * priced again from the card-type tables each time its pay info or record is built. Payee rows are
 * created on first use for a clerk, and each change of account or collection switch appends an
 * entry to the payee log.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Stock purchase (AppStockPurchase): the purchase home with the clerk's stock, discounts, card
 * packages and products, package prices, orders per clerk with their states, stock-out records and
 * the clerk's payee account and collection switch.
 */
class PurchaseArea {

    static final int STATE_UNPAID = 1;
    static final int STATE_DONE = 2;
    static final int STATE_CANCELLED = 3;
    private static final String ACCENT = "#46B749";

    static void register(StubServer server) {
        Store store = server.store;

        server.route("AppStockPurchase/Memu", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject page = new JSONObject(true);
            JSONObject menu = store.object("purchaseMenu");
            int total = 0;
            for (JSONObject row : rows(store, "stock", clerk)) {
                total += row.getIntValue("Count");
            }
            page.put("StockPrice", String.valueOf(total));
            page.put("StockCompany", menu.getString("StockCompany"));
            page.put("UnderText", "库存合计 <font color='" + ACCENT + "'>" + total + "</font> 张，点击查看明细");
            page.put("TopMenu", absolute(server, menu.getJSONArray("TopMenu")));
            page.put("StockUseList", absolute(server, menu.getJSONArray("StockUseList")));
            return page;
        });

        // the clerk's stock, one entry per card type with its specifications
        server.route("AppStockPurchase/GetMySotckCountList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JSONObject row : rows(store, "stock", clerk)) {
                counts.merge(row.getIntValue("Id"), row.getIntValue("Count"), Integer::sum);
            }
            return cardList(server, store, counts, "库存");
        });

        server.route("AppStockPurchase/GetDisCountList", request -> {
            StartArea.clerk(store, request);
            return store.table("discounts");
        });

        server.route("AppStockPurchase/GetCardPackageData", request -> {
            StartArea.clerk(store, request);
            JSONObject discount = discount(store, request.integer("DiscountId", 0), false);
            JSONArray packages = new JSONArray();
            for (Object item : store.table("packages")) {
                JSONObject pack = (JSONObject) item;
                Map<Integer, Integer> counts = items(pack.getJSONArray("Items"));
                JSONObject row = new JSONObject(true);
                row.put("PackageId", pack.get("PackageId"));
                row.put("PackageName", pack.get("PackageName"));
                row.put("PackageIcon", server.baseUrl() + pack.getString("PackageIcon"));
                int price = price(store, counts);
                row.put("ContentStr", "共" + cardCount(counts) + "张卡券，原价" + money(price)
                        + (discount == null ? "" : "，" + discount.getString("Discount") + "后<font color='#E33B3B'>"
                        + money(price * discount.getDoubleValue("DiscountValue")) + "</font>"));
                row.put("Count", 1);
                packages.add(row);
            }
            return StubServer.page(request, packages);
        });

        server.route("AppStockPurchase/GetCardPackageDetail", request -> {
            StartArea.clerk(store, request);
            return affirm(server, store, request);
        });

        // the card types with their price ranges and products; a discount prices them
        server.route("AppStockPurchase/FreeCardPakage", request -> {
            StartArea.clerk(store, request);
            JSONObject discount = discount(store, request.integer("DiscountId", 0), false);
            JSONArray types = new JSONArray();
            for (Object item : store.table("cardTypes")) {
                JSONObject type = ((JSONObject) item).clone();
                type.put("CardImageUrl", server.baseUrl() + type.getString("CardImageUrl"));
                type.put("CardTitle", type.getString("Name"));
                type.put("CardIcon", type.getString("CardImageUrl"));
                type.put("IntroduceUrl", server.baseUrl() + type.getString("IntroduceUrl"));
                JSONArray ranges = new JSONArray();
                for (Object r : type.getJSONArray("List")) {
                    JSONObject range = ((JSONObject) r).clone();
                    range.put("CarCoverUrl", server.baseUrl() + range.getString("CarCoverUrl"));
                    JSONArray specs = new JSONArray();
                    for (Object s : range.getJSONArray("List")) {
                        specs.add(product(server, (JSONObject) s, discount));
                    }
                    range.put("List", specs);
                    ranges.add(range);
                }
                type.put("List", ranges);
                types.add(type);
            }
            return types;
        });

        // the products of one series (card type name), all series when none is given
        server.route("AppStockPurchase/ProductList", request -> {
            StartArea.clerk(store, request);
            String series = request.str("series");
            JSONArray products = new JSONArray();
            for (Object item : store.table("cardTypes")) {
                JSONObject type = (JSONObject) item;
                if (!series.isEmpty() && !series.equals(type.getString("Name"))) {
                    continue;
                }
                for (Object r : type.getJSONArray("List")) {
                    for (Object s : ((JSONObject) r).getJSONArray("List")) {
                        products.add(product(server, (JSONObject) s, null));
                    }
                }
            }
            return StubServer.page(request, products);
        });

        server.route("AppStockPurchase/EnterTakeOrder", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject affirm = affirm(server, store, request);
            JSONObject order = new JSONObject(true);
            order.put("PurchaseId", store.newId());
            order.put("clerkId", clerk.getIntValue("id"));
            order.put("PurchaseNo", "CG" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date())
                    + String.format("%04d", order.getIntValue("PurchaseId")));
            order.put("State", STATE_UNPAID);
            order.put("CreateTime", now());
            order.put("IsFreePackage", request.integer("IsFreePackage", 0));
            order.put("PackageId", request.integer("PackageId", 0));
            order.put("DiscountId", request.integer("DiscountId", 0));
            order.put("Count", affirm.getIntValue("Count"));
            order.put("Items", toItems(requestedItems(store, request)));
            store.table("purchases").add(order);
            return payInfo(server, store, order);
        });

        server.route("AppStockPurchase/PurchasePayInfo", request ->
                payInfo(server, store, order(store, request)));

        // the clerk's orders, newest first; a State key (from the route's params) filters them
        server.route("AppStockPurchase/PurchaseRecordList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            int state = request.integer("State", 0);
            List<JSONObject> orders = rows(store, "purchases", clerk);
            JSONArray records = new JSONArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (state == 0 || orders.get(i).getIntValue("State") == state) {
                    records.add(record(server, store, orders.get(i)));
                }
            }
            return StubServer.page(request, records);
        });

        server.route("AppStockPurchase/PurchaseRecordDetail", request ->
                record(server, store, order(store, request)));

        // cancels an unpaid order
        server.route("AppStockPurchase/ChangePurchaseState", request -> {
            JSONObject order = order(store, request);
            if (order.getIntValue("State") != STATE_UNPAID) {
                throw new Failure(0, "该订单不能取消");
            }
            order.put("State", STATE_CANCELLED);
            return new StubServer.Answer(null, "订单已取消");
        });

        server.route("AppStockPurchase/OutStockMenu", request -> {
            StartArea.clerk(store, request);
            return store.table("stockOutMenu");
        });

        // the clerk's stock-out records filtered by the chosen menu items, the search text (card
        // number or customer) and the route's params (CardTypeId, Way)
        server.route("AppStockPurchase/OutStockRecord", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            int cardType = request.integer("CardTypeId", 0);
            int way = request.integer("Way", 0);
            Object menus = request.get("menuList");
            if (menus instanceof JSONArray) {
                for (Object m : (JSONArray) menus) {
                    JSONObject menu = (JSONObject) m;
                    JSONObject data = menu.getJSONObject("menuData");
                    int chosen = data == null ? 0 : data.getIntValue("id");
                    if (menu.getIntValue("menuId") == 1) {
                        cardType = chosen;
                    } else if (menu.getIntValue("menuId") == 2) {
                        way = chosen;
                    }
                }
            }
            String search = request.str("searchStr");
            List<JSONObject> out = rows(store, "stockOut", clerk);
            JSONArray records = new JSONArray();
            for (int i = out.size() - 1; i >= 0; i--) {
                JSONObject row = out.get(i);
                JSONObject[] spec = spec(store, row.getIntValue("Id"));
                if ((cardType != 0 && spec[0].getIntValue("Id") != cardType) || (way != 0 && row.getIntValue("Way") != way)
                        || (!search.isEmpty() && !row.getString("CardNo").contains(search) && !row.getString("Customer").contains(search))) {
                    continue;
                }
                JSONObject record = new JSONObject(true);
                record.put("CardNo", row.getString("CardNo"));
                record.put("CreateTime", row.getString("CreateTime"));
                JSONArray data = new JSONArray();
                data.add(titleValue("卡券", spec[0].getString("Name") + " " + spec[2].getString("Limits")));
                data.add(titleValue("出库方式", store.object("stockOutWays").getString(row.getString("Way"))));
                data.add(titleValue("客户", row.getString("Customer")));
                record.put("ListData", data);
                records.add(record);
            }
            JSONObject page = StubServer.page(request, records);
            page.put("Content", "共出库 <font color='" + ACCENT + "'>" + records.size() + "</font> 张");
            return page;
        });

        server.route("AppStockPurchase/GetSysUserPayeeDetail", request -> {
            JSONObject payee = payee(store, StartArea.clerk(store, request));
            JSONObject detail = new JSONObject(true);
            boolean on = payee.getIntValue("GetAndPayState") == 1;
            detail.put("PayeeStateStr", on ? "已开启" : "未开启");
            detail.put("PayeeStateColor", on ? ACCENT : "#999999");
            detail.put("Icon", server.baseUrl() + store.data.getString("payeeIcon"));
            detail.put("ContentStr", on ? "客户购卡款项将直接支付到您的收款账户" : "开启代收款后，客户购卡款项将直接支付到您的收款账户");
            if (payee.getString("PayeeAccount") != null) {
                JSONObject data = new JSONObject(true);
                data.put("PayeeCompany", payee.getString("PayeeCompany"));
                data.put("PayeeAccount", payee.getString("PayeeAccount"));
                data.put("PayeeBank", payee.getString("PayeeBank"));
                detail.put("PayeeData", data);
            }
            return detail;
        });

        server.route("AppStockPurchase/GetSysUserPayeeLogData", request -> {
            List<JSONObject> log = rows(store, "payeeLog", StartArea.clerk(store, request));
            JSONArray records = new JSONArray();
            for (int i = log.size() - 1; i >= 0; i--) {
                records.add(log.get(i));
            }
            return StubServer.page(request, records);
        });

        server.route("AppStockPurchase/AddOrEditPayeeBankInfo", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            String company = request.str("PayeeCompany").trim();
            String account = request.str("PayeeAccount").trim();
            String bank = request.str("PayeeBank").trim();
            if (company.isEmpty()) {
                throw new Failure(0, "请输入收款人");
            }
            if (account.isEmpty()) {
                throw new Failure(0, "请输入银行卡号");
            }
            if (!account.replace(" ", "").matches("\\d{12,19}")) {
                throw new Failure(0, "请输入正确的银行卡号");
            }
            if (bank.isEmpty()) {
                throw new Failure(0, "请输入开户行");
            }
            JSONObject payee = payee(store, clerk);
            payee.put("PayeeCompany", company);
            payee.put("PayeeAccount", account);
            payee.put("PayeeBank", bank);
            log(store, clerk, "绑定收款账户 " + account);
            return new StubServer.Answer(null, "保存成功");
        });

        server.route("AppStockPurchase/GetSysUserPayeeState", request -> {
            JSONObject payee = payee(store, StartArea.clerk(store, request));
            JSONObject state = new JSONObject(true);
            state.put("IsSignPayee", payee.getIntValue("IsSignPayee"));
            state.put("GetAndPayState", payee.getIntValue("GetAndPayState"));
            state.put("Icon", server.baseUrl() + store.data.getString("payeeIcon"));
            state.put("ContentStr", payee.getIntValue("IsSignPayee") == 1
                    ? "开启后，客户购卡款项将直接支付到您绑定的收款账户" : "签约代收款后才能设置收款方式");
            return state;
        });

        server.route("AppStockPurchase/ChangePayeeState", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject payee = payee(store, clerk);
            if (payee.getIntValue("IsSignPayee") != 1) {
                throw new Failure(0, "尚未签约代收款");
            }
            int state = request.integer("GetAndPayState", -1);
            if (state != 0 && state != 1) {
                throw new Failure(0, "收款状态有误");
            }
            if (state == 1 && payee.getString("PayeeAccount") == null) {
                throw new Failure(0, "请先绑定收款账户");
            }
            payee.put("GetAndPayState", state);
            log(store, clerk, state == 1 ? "开启代收款" : "关闭代收款");
            return new StubServer.Answer(null, state == 1 ? "已开启代收款" : "已关闭代收款");
        });
    }

    /** The rows of a table that belong to the clerk. */
    static List<JSONObject> rows(Store store, String table, JSONObject clerk) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : store.table(table)) {
            if (((JSONObject) row).getIntValue("clerkId") == clerk.getIntValue("id")) {
                rows.add((JSONObject) row);
            }
        }
        return rows;
    }

    private static JSONArray absolute(StubServer server, JSONArray items) {
        JSONArray copy = new JSONArray();
        for (Object item : items) {
            copy.add(server.absolute((JSONObject) item));
        }
        return copy;
    }

    /** The discount by id; with none given, null, or a failure when one is required. */
    private static JSONObject discount(Store store, int id, boolean required) {
        if (id == 0 && !required) {
            return null;
        }
        JSONObject discount = store.find("discounts", "discountId", id);
        if (discount == null) {
            throw new Failure(0, "请选择进货折扣");
        }
        return discount;
    }

    /** Card type, price range and product of a product id. */
    static JSONObject[] spec(Store store, int id) {
        for (Object t : store.table("cardTypes")) {
            for (Object r : ((JSONObject) t).getJSONArray("List")) {
                for (Object s : ((JSONObject) r).getJSONArray("List")) {
                    if (((JSONObject) s).getIntValue("Id") == id) {
                        return new JSONObject[]{(JSONObject) t, (JSONObject) r, (JSONObject) s};
                    }
                }
            }
        }
        throw new Failure(0, "卡券不存在");
    }

    private static JSONObject product(StubServer server, JSONObject spec, JSONObject discount) {
        JSONObject product = spec.clone();
        int price = spec.getIntValue("PriceValue");
        product.put("Price", discount == null ? money(price)
                : money(price * discount.getDoubleValue("DiscountValue")) + " <small><s>" + money(price) + "</s></small>");
        product.put("CardCount", "");
        return product;
    }

    private static Map<Integer, Integer> items(JSONArray items) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Object item : items) {
            counts.merge(((JSONObject) item).getIntValue("Id"), ((JSONObject) item).getIntValue("Count"), Integer::sum);
        }
        return counts;
    }

    private static JSONArray toItems(Map<Integer, Integer> counts) {
        JSONArray items = new JSONArray();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("Id", entry.getKey());
            item.put("Count", entry.getValue());
            items.add(item);
        }
        return items;
    }

    /** The products of one package or of a custom selection (PackageData: [{ProductId, Count}]). */
    private static Map<Integer, Integer> requestedItems(Store store, Request request) {
        int packageId = request.integer("PackageId", 0);
        if (packageId != 0) {
            JSONObject pack = store.find("packages", "PackageId", packageId);
            if (pack == null) {
                throw new Failure(0, "套餐不存在");
            }
            return items(pack.getJSONArray("Items"));
        }
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        Object data = request.get("PackageData");
        if (data instanceof JSONArray) {
            for (Object o : (JSONArray) data) {
                JSONObject card = (JSONObject) o;
                int id = intField(card, card.containsKey("ProductId") ? "ProductId" : "Id");
                int number = intField(card, card.containsKey("Count") ? "Count" : "cardNumber");
                spec(store, id);
                if (number > 0) {
                    counts.merge(id, number, Integer::sum);
                }
            }
        }
        if (counts.isEmpty()) {
            throw new Failure(0, "请选择卡券");
        }
        return counts;
    }

    private static int intField(JSONObject object, String key) {
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key) && entry.getValue() != null) {
                return Integer.parseInt(String.valueOf(entry.getValue()));
            }
        }
        return 0;
    }

    private static int price(Store store, Map<Integer, Integer> counts) {
        int total = 0;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            total += spec(store, entry.getKey())[2].getIntValue("PriceValue") * entry.getValue();
        }
        return total;
    }

    private static int cardCount(Map<Integer, Integer> counts) {
        int total = 0;
        for (int count : counts.values()) {
            total += count;
        }
        return total;
    }

    /** The priced package (AffirmPurchasePackageBean) of the request. */
    private static JSONObject affirm(StubServer server, Store store, Request request) {
        int count = request.integer("Count", 1);
        if (count < 1) {
            throw new Failure(0, "进货数量至少为1");
        }
        return priced(server, store, requestedItems(store, request), request.integer("PackageId", 0),
                discount(store, request.integer("DiscountId", 0), true), count);
    }

    private static JSONObject priced(StubServer server, Store store, Map<Integer, Integer> counts, int packageId,
                                     JSONObject discount, int count) {
        Map<Integer, Integer> total = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            total.put(entry.getKey(), entry.getValue() * count);
        }
        JSONObject bean = new JSONObject(true);
        JSONObject pack = packageId == 0 ? null : store.find("packages", "PackageId", packageId);
        bean.put("PackageId", packageId);
        bean.put("PackageName", pack == null ? "自选卡券" : pack.getString("PackageName"));
        bean.put("PackageIcon", pack == null ? "" : server.baseUrl() + pack.getString("PackageIcon"));
        bean.put("Count", count);
        bean.put("ChildData", cardList(server, store, total, "共"));
        int price = price(store, total);
        double pay = Math.round(price * discount.getDoubleValue("DiscountValue") * 100) / 100.0;
        bean.put("TotalPriceStr", money(price));
        bean.put("DiscountPriceStr", "-" + money(price - pay));
        bean.put("PayPriceStr", "<font color='#E33B3B'>" + money(pay) + "</font>");
        bean.put("DiscountStr", discount.getString("Discount"));
        bean.put("DiscountColor", discount.getString("DiscountColor"));
        bean.put("payValue", pay);
        return bean;
    }

    /** Card counts grouped by card type, in the CardTypeBean shape the stock and order lists show. */
    private static JSONArray cardList(StubServer server, Store store, Map<Integer, Integer> counts, String word) {
        Map<Integer, JSONObject> types = new LinkedHashMap<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            JSONObject[] spec = spec(store, entry.getKey());
            JSONObject type = types.get(spec[0].getIntValue("Id"));
            if (type == null) {
                type = new JSONObject(true);
                type.put("CardTitle", spec[0].getString("Name"));
                type.put("CardIcon", server.baseUrl() + spec[0].getString("CardImageUrl"));
                type.put("total", 0);
                type.put("CardData", new JSONArray());
                types.put(spec[0].getIntValue("Id"), type);
            }
            type.put("total", type.getIntValue("total") + entry.getValue());
            JSONObject card = product(server, spec[2], null);
            card.put("CardCount", word + " <font color='" + ACCENT + "'>" + entry.getValue() + "</font> 张");
            type.getJSONArray("CardData").add(card);
        }
        JSONArray list = new JSONArray();
        for (JSONObject type : types.values()) {
            type.put("UnderContent", word + " <font color='" + ACCENT + "'>" + type.remove("total") + "</font> 张");
            list.add(type);
        }
        return list;
    }

    /** The signed-in clerk's order of the request's PurchaseId. */
    private static JSONObject order(Store store, Request request) {
        JSONObject clerk = StartArea.clerk(store, request);
        JSONObject order = store.find("purchases", "PurchaseId", request.integer("PurchaseId", -1));
        if (order == null || order.getIntValue("clerkId") != clerk.getIntValue("id")) {
            throw new Failure(0, "订单不存在");
        }
        return order;
    }

    /** The order priced, and its items counted, by its Count of packages. */
    private static JSONObject pricedOrder(StubServer server, Store store, JSONObject order) {
        return priced(server, store, items(order.getJSONArray("Items")), order.getIntValue("PackageId"),
                store.find("discounts", "discountId", order.getIntValue("DiscountId")), order.getIntValue("Count"));
    }

    /** How to pay an order (PurchaseSubmitFinishBean). */
    private static JSONObject payInfo(StubServer server, Store store, JSONObject order) {
        JSONObject priced = pricedOrder(server, store, order);
        JSONObject payee = store.object("supplierPayee");
        JSONObject info = new JSONObject(true);
        info.put("Price", priced.getString("PayPriceStr"));
        info.put("StateStr", stateText(order.getIntValue("State")));
        info.put("ContentStr", order.getIntValue("State") == STATE_UNPAID
                ? "请在3日内向以下账户汇款，汇款时请备注订单号" : "该订单" + stateText(order.getIntValue("State")));
        info.put("PurchaseNo", order.getString("PurchaseNo"));
        info.put("PayeeCompany", payee.getString("PayeeCompany"));
        info.put("PayeeAccount", payee.getString("PayeeAccount"));
        info.put("PayeeBank", payee.getString("PayeeBank"));
        return info;
    }

    /** An order as the record list and detail show it (PurchaseRecordBean). */
    private static JSONObject record(StubServer server, Store store, JSONObject order) {
        int state = order.getIntValue("State");
        JSONObject record = new JSONObject(true);
        record.put("PurchaseId", order.getIntValue("PurchaseId"));
        record.put("PurchaseNo", order.getString("PurchaseNo"));
        record.put("State", state);
        record.put("StateStr", stateText(state));
        record.put("StateColor", state == STATE_UNPAID ? "#FF8800" : state == STATE_DONE ? ACCENT : "#999999");
        record.put("CreateTime", order.getString("CreateTime"));
        record.put("IsFreePackage", order.getIntValue("IsFreePackage"));
        JSONObject priced = pricedOrder(server, store, order);
        record.put("DataList", priced);
        JSONArray sort = new JSONArray();
        sort.add(titleValue("进货内容", priced.getString("PackageName")));
        sort.add(titleValue("实付金额", priced.getString("PayPriceStr")));
        sort.add(titleValue("下单时间", order.getString("CreateTime")));
        record.put("SortList", sort);
        return record;
    }

    static String stateText(int state) {
        return state == STATE_UNPAID ? "待付款" : state == STATE_DONE ? "已完成" : "已取消";
    }

    private static JSONObject payee(Store store, JSONObject clerk) {
        List<JSONObject> rows = rows(store, "payees", clerk);
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        JSONObject payee = new JSONObject(true);
        payee.put("clerkId", clerk.getIntValue("id"));
        payee.put("IsSignPayee", 0);
        payee.put("GetAndPayState", 0);
        store.table("payees").add(payee);
        return payee;
    }

    private static void log(Store store, JSONObject clerk, String content) {
        JSONObject row = new JSONObject(true);
        row.put("clerkId", clerk.getIntValue("id"));
        row.put("CreateTime", now());
        row.put("Content", content);
        row.put("StateStr", "已生效");
        row.put("StateColor", ACCENT);
        store.table("payeeLog").add(row);
    }

    static JSONObject titleValue(String title, String value) {
        JSONObject row = new JSONObject(true);
        row.put("Title", title);
        row.put("Value", value);
        return row;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "¥%.2f", value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
