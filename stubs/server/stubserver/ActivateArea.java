/*
 * Registers the activation and sales-record routes on a StubServer and answers them from its
 * Store, whose tables the handlers read and change in place. register first normalises the seeded
 * actSales rows, then binds one lambda per path; most handlers start from StartArea.clerk or
 * sales(), so results are limited to the clerk of the request. Activation goes through sell, which
 * sets the card's State, appends a sale and logs a news entry; the delivery and record-changing
 * routes then edit that sale and add more news. Listings run sales, the filters and search, then
 * records, before StubServer.page, and a broken rule is reported by throwing a Failure with code
 * 0.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Card activation and sales records: the activation ways and conditions, card lookup, activation
 * (physical cards, for an agent, electronic cards applied for and handed over), and the signed-in
 * clerk's sales records with their filters, details, dynamics, customer info, payment certificate,
 * refund and repair records. An activation changes the card's state and adds a sales record in the
 * clerk's area (actSales, the sales the region and agent dashboards count); the products and agents
 * are the ones of data/activate.json and data/agent.json.
 */
class ActivateArea {

    /**
     * Fixed-width, zero-padded pattern, so these strings sort by time when compared as text;
     * sales() and GetCardNews rely on that, and record cuts the first 16 characters to get
     * "yyyy-MM-dd HH:mm".
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Menu children of the state menu (also the ids of the state statistics). */
    private static final int STATE_ALL = 101, STATE_UNUSED = 102, STATE_USED = 103, STATE_REFUND = 104;
    /**
     * Card type menu children; ofType maps 202 to CardType 1 and 203 to CardType 2.
     */
    private static final int TYPE_PHYSICAL = 202, TYPE_ECARD = 203;
    /** Children of the product menu: all, and 300 + a product's id. */
    private static final int PRODUCT_ALL = 300;

    /**
     * Must run once per server, before any request: it rewrites seeded sale dates and fills
     * missing texts, then binds every route to the same store.
     */
    static void register(StubServer server) {
        Store store = server.store;
        // a seeded sale given as "DaysAgo" at "Time" is dated from today; a sale's texts start empty
        for (Object row : store.table("actSales")) {
            JSONObject sale = (JSONObject) row;
            // Example: DaysAgo 3 with Time "09:30" gives the date three days before today plus "
            // 09:30:00", which matches TIME only when Time is written as HH:mm.
            if (sale.containsKey("DaysAgo")) {
                sale.put("SellDateTime", java.time.LocalDate.now().minusDays(sale.getIntValue("DaysAgo")) + " " + sale.getString("Time") + ":00");
            }
            // Filling absent keys with "" lets search, sale lookup and the agent lookup in record
            // call string methods on these fields without meeting null.
            for (String key : new String[]{"AgentId", "PersonId", "CustomerName", "CustomerPhone", "PayCertificate", "HandMobile", "HandEmail"}) {
                sale.putIfAbsent(key, "");
            }
        }

        server.route("AppSysuser/AllowCardActivateWaysCfg", request -> {
            StartArea.clerk(store, request);
            // A way whose IsShow is missing reads as 0 through getIntValue and is left out.
            return StubServer.page(request, filter(store.table("actWays"), way -> way.getIntValue("IsShow") == 1));
        });
        server.route("AppAgentInfo/GetAgentNotice", request -> store.data.getString("actAgentNotice"));
        // The cardType parameter defaults to 1; a type with no entry in actConditions ends in the
        // Failure thrown by condition.
        server.route("AppSysuser/CardActivateConditionCfg", request ->
                condition(store, request.integer("cardType", 1)));

        server.route("AppSysUser/GetCardInfo", request -> {
            StartArea.clerk(store, request);
            JSONObject card = card(store, request.str("CardNo"));
            // State 1 marks an activated card. This route passes no sale, so cardBean gives id 0
            // and no Key.
            if (card.getIntValue("State") == 1) {
                throw new Failure(0, "该卡已激活，请勿重复激活");
            }
            return cardBean(store, card, null);
        });

        server.route("AppSysUser/ActivatedCard", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject card = card(store, request.str("CardNo"));
            if (card.getIntValue("State") == 1) {
                throw new Failure(0, "该卡已激活，请勿重复激活");
            }
            String agentId = request.str("AgentId");
            // An empty AgentId means no agent; a non-empty one must resolve through
            // AgentArea.agent.
            if (!agentId.isEmpty() && AgentArea.agent(store, agentId) == null) {
                throw new Failure(0, "代理商不存在");
            }
            // All checks run before sell, so a request that fails any of them leaves the card and
            // the sales table unchanged. The conditions are the ones of the card's own type.
            checkCondition(store, condition(store, card.getIntValue("CardType")), request.str("CustomerName"),
                    request.str("CustomerMobile"), request.str("PayCertificateUrl"));
            JSONObject sale = sell(store, card, clerk, request.str("CustomerName"), request.str("CustomerMobile"),
                    request.str("PayCertificateUrl"), 0);
            sale.put("AgentId", agentId);
            return cardBean(store, card, sale);
        });

        // the agents working with us (of data/agent.json), as AgentBean
        server.route("AppAgentInfo/ActivationGetAllAgent", request -> {
            StartArea.clerk(store, request);
            JSONArray agents = new JSONArray();
            for (JSONObject entity : filter(store.table("agentEntities"), row -> row.getIntValue("Type") == 1002 && row.getIntValue("State") == 1)) {
                JSONObject agent = new JSONObject(true);
                agent.put("Id", entity.getString("Id"));
                agent.put("AgentName", entity.getString("Title"));
                // AgentImg is kept as a path and prefixed with the server's base address.
                agent.put("AgentImg", server.baseUrl() + entity.getString("AgentImg"));
                agent.put("State", entity.getIntValue("State"));
                agent.put("StateText", entity.getString("StateText"));
                agents.add(agent);
            }
            return StubServer.page(request, agents);
        });

        // electronic cards (the products are the catalogue AppProduct/GetProducts serves): how the
        // customer pays, the pay link, the application
        server.route("AppSysUser/ECardPayTypeCfg", request -> {
            JSONObject types = new JSONObject(true);
            types.put("DataList", store.table("actPayTypes"));
            return types;
        });
        server.route("AppSysUser/PurchaseLink", request -> {
            StartArea.clerk(store, request);
            JSONObject product = product(store, request.str("productId"));
            JSONObject link = new JSONObject(true);
            link.put("ProductInfo", productBean(product));
            // The pay link is the base address plus the configured path, sent with the request's
            // token as ClerkToken.
            link.put("Url", server.baseUrl() + store.object("actPurchase").getString("Url"));
            link.put("ClerkToken", request.token);
            link.put("Tip", store.object("actPurchase").getString("Tip"));
            return link;
        });
        server.route("AppSysUser/ECardApply", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject product = product(store, request.str("productId"));
            // An e-card application always uses the conditions of card type 2, whatever the
            // product.
            checkCondition(store, condition(store, 2), request.str("CustomerName"), request.str("CustomerMobile"),
                    request.str("PayCertificateUrl"));
            // Delivery details are checked before a card is taken, so a bad delivery choice uses
            // up no stock.
            checkHand(store, request);
            JSONObject card = null;
            // Takes the first unused (State 0) electronic card of the product in table order; once
            // sell sets its State to 1 the next application gets the following one.
            for (Object row : store.table("actCards")) {
                JSONObject each = (JSONObject) row;
                if (each.getIntValue("CardType") == 2 && each.getIntValue("State") == 0
                        && product.getString("ProductId").equals(each.getString("ProductId"))) {
                    card = each;
                    break;
                }
            }
            if (card == null) {
                throw new Failure(0, "该产品电子卡库存不足");
            }
            JSONObject sale = sell(store, card, clerk, request.str("CustomerName"), request.str("CustomerMobile"),
                    request.str("PayCertificateUrl"), 1);
            // hand runs after sell, so the delivery news follows the issue news of the same sale.
            hand(store, sale, request);
            return cardBean(store, card, sale);
        });
        server.route("AppSysUser/ECardHand", request -> {
            // The request's CardCode is matched against Code among the clerk's own sales only.
            JSONObject sale = sale(store, request, "CardCode", "Code");
            if (cardType(store, sale) != 2) {
                throw new Failure(0, "实体卡无需寄送");
            }
            checkHand(store, request);
            hand(store, sale, request);
            // The card is looked up again by the sale's Code so that the bean carries the sale id
            // and, for an electronic card, its Key.
            return cardBean(store, card(store, sale.getString("Code")), sale);
        });

        // the sales records
        server.route("AppCardDetail/GetCardSellStatistics", request -> {
            List<JSONObject> mine = sales(store, request);
            JSONArray classifies = new JSONArray();
            for (Object row : store.table("actClassifies")) {
                // Each classify is cloned so the Count written here never lands in the stored
                // table. Count is sent as text, e.g. "2" when two of the clerk's sales belong to
                // products of that classify.
                JSONObject classify = (JSONObject) ((JSONObject) row).clone();
                classify.put("Count", String.valueOf(filter(mine, sale -> classifyOf(store, sale) == classify.getIntValue("Id")).size()));
                classifies.add(classify);
            }
            JSONArray states = new JSONArray();
            // The state statistics follow the children of the first stored menu. For child 101
            // inState matches every sale, so its count equals all the clerk's sales, and only it
            // gets HasMargin 0.
            for (Object row : store.table("actMenus").getJSONObject(0).getJSONArray("MenuData")) {
                JSONObject child = (JSONObject) row;
                JSONObject state = new JSONObject(true);
                state.put("Id", child.getIntValue("Id"));
                state.put("Title", child.getString("Name"));
                state.put("Count", String.valueOf(filter(mine, sale -> inState(sale, child.getIntValue("Id"))).size()));
                state.put("HasMargin", child.getIntValue("Id") == STATE_ALL ? 0 : 1);
                states.add(state);
            }
            JSONObject statistics = new JSONObject(true);
            statistics.put("list1", classifies);
            statistics.put("list2", states);
            return statistics;
        });
        // the state and card type menus, and the products of the classify asked for (0: all)
        server.route("AppCardDetail/GetCardSellListV2Menu", request -> {
            StartArea.clerk(store, request);
            // 0 means every classify; any other id must exist in actClassifies.
            int classifyId = request.integer("classifyId", 0);
            if (classifyId != 0 && store.find("actClassifies", "Id", classifyId) == null) {
                throw new Failure(0, "分类不存在");
            }
            JSONArray products = new JSONArray();
            products.add(child(PRODUCT_ALL, "全部产品"));
            for (JSONObject product : filter(store.table("products"), row -> classifyId == 0 || row.getIntValue("ClassifyId") == classifyId)) {
                // Child ids are 300 plus the product id, e.g. product 5 gives 305; ofProduct
                // reverses this and only reads ids 301 to 399, so it can pick out only products
                // with ids 1 to 99.
                products.add(child(PRODUCT_ALL + product.getIntValue("id"), product.getString("ProductShort")));
            }
            JSONObject menu = new JSONObject(true);
            menu.put("MenuId", 3);
            menu.put("MenuType", 1001);
            menu.put("MenuName", "产品");
            menu.put("MenuData", products);
            // The stored menu list is copied into a new array, so appending the product menu does
            // not grow actMenus; the menu objects themselves are shared.
            JSONArray menus = new JSONArray(new ArrayList<>(store.table("actMenus")));
            menus.add(menu);
            return menus;
        });
        server.route("AppCardDetail/GetCardSellListV2", request -> {
            List<JSONObject> rows = sales(store, request);
            int classifyId = request.integer("classifyId", 0);
            if (classifyId != 0) {
                rows = filter(rows, sale -> classifyOf(store, sale) == classifyId);
            }
            Object menus = request.get("menuList");
            if (menus instanceof JSONArray) {
                for (Object menu : (JSONArray) menus) {
                    // Keys are read ignoring case, so MenuData and menuData both work. A menu
                    // without it gives 0, which all three checks let through.
                    JSONObject data = (JSONObject) field((JSONObject) menu, "MenuData");
                    int checked = data == null ? 0 : Integer.parseInt(String.valueOf(field(data, "Id")));
                    // One checked id narrows only along its own menu, because each predicate lets
                    // ids outside its range through. Example: 103 keeps used sales only, while
                    // ofType and ofProduct pass every row.
                    rows = filter(rows, sale -> inState(sale, checked) && ofType(store, sale, checked) && ofProduct(store, sale, checked));
                }
            }
            // The search text is applied after the menu filters and before the rows are turned
            // into records and paged.
            return StubServer.page(request, records(store, search(rows, request.str("searchStr"))));
        });
        server.route("AppCardDetail/ActiveCardTabsSetting", request -> {
            List<JSONObject> mine = sales(store, request);
            JSONArray tabs = new JSONArray();
            for (Object row : store.table("actTabs")) {
                JSONObject tab = (JSONObject) ((JSONObject) row).clone();
                // Only tabs that carry tipUnit get tipNum, the number of the clerk's sales in that
                // tab's value; the clone keeps the stored tab unchanged.
                if (tab.containsKey("tipUnit")) {
                    tab.put("tipNum", filter(mine, sale -> inTab(sale, tab.getIntValue("value"))).size());
                }
                tabs.add(tab);
            }
            return tabs;
        });
        server.route("AppCardDetail/GetCardSellList", request -> {
            // TabValue defaults to 0, which inTab treats as every sale.
            int tab = request.integer("TabValue", 0);
            List<JSONObject> rows = filter(sales(store, request), sale -> inTab(sale, tab));
            return StubServer.page(request, records(store, search(rows, request.str("SearchStr"))));
        });
        // The id is compared as text with the sale's numeric Id, so "12" finds the sale whose Id
        // is 12.
        server.route("AppCardDetail/Get", request -> record(store, sale(store, request, "id", "Id")));
        server.route("AppCardDetail/GetCardNews", request -> {
            JSONObject sale = sale(store, request, "id", "Id");
            List<JSONObject> news = filter(store.table("actNews"), row -> row.getIntValue("RecordId") == sale.getIntValue("Id"));
            // Newest first. List.sort is stable, so entries written in the same second keep table
            // order, oldest of them first.
            news.sort((a, b) -> b.getString("CreateTime").compareTo(a.getString("CreateTime")));
            return StubServer.page(request, news);
        });

        // changes to a record
        server.route("AppCardDetail/SupplementCardInfo", request -> {
            JSONObject sale = sale(store, request, "id", "Id");
            // Only the customer name and phone change, both trimmed; the phone must be 11 digits
            // starting with 1.
            String name = request.str("CustomerName").trim();
            String phone = request.str("CustomerPhone").trim();
            if (name.isEmpty()) {
                throw new Failure(0, "请填写客户姓名");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Failure(0, "客户手机号格式不正确");
            }
            sale.put("CustomerName", name);
            sale.put("CustomerPhone", phone);
            news(store, sale, "补充客户资料：" + name);
            return new Answer(null, "客户资料已保存");
        });
        server.route("AppCardDetail/uploadPayCertificate", request -> {
            JSONObject sale = sale(store, request, "id", "Id");
            String url = request.str("PayCertificate");
            // The certificate must name a file held in store.files, as uploaded() checks.
            if (!uploaded(store, url)) {
                throw new Failure(0, "付款凭证无效，请重新上传");
            }
            sale.put("PayCertificate", url);
            news(store, sale, "上传付款凭证");
            return new Answer(null, "付款凭证已上传");
        });
        server.route("AppCardDetail/GetRefundApplyTips", request -> store.data.getString("actRefundTips"));
        server.route("AppCardDetail/RefundApply", request -> {
            // Checks run in order: empty reason, refund already pending, then a used or bound
            // card.
            JSONObject sale = sale(store, request, "cardNo", "Code");
            if (request.str("content").trim().isEmpty()) {
                throw new Failure(0, "请填写退款原因");
            }
            if (sale.getIntValue("RefundState") == 1) {
                throw new Failure(0, "该卡已申请退款，请等待审核");
            }
            if (sale.getIntValue("IsUse") == 1 || sale.getIntValue("IsBind") == 1) {
                throw new Failure(0, "已使用或已绑定的卡不能退款");
            }
            // With RefundState 1, stateOf gives STATE_REFUND, so the sale moves to the refund
            // state and tab 3 and record stops offering the refund button.
            sale.put("RefundState", 1);
            sale.put("RefundReason", request.str("content").trim());
            news(store, sale, "申请退款：" + request.str("content").trim());
            return new Answer(null, "退款申请已提交，区域经理审核后将原路退款");
        });

        // repair and claim records of a card the clerk sold
        server.route("AppClaimOrder/GetListByCardNo", request -> {
            JSONObject sale = sale(store, request, "cardNo", "Code");
            JSONArray claims = new JSONArray();
            for (JSONObject claim : claims(store, sale.getString("Code"))) {
                claims.add(server.absolute(claim));
            }
            return StubServer.page(request, claims);
        });
        server.route("AppClaimOrder/GetListTipsByCardNo", request -> {
            JSONObject sale = sale(store, request, "cardNo", "Code");
            // The answer is text with inline font markup around the count of repair records for
            // the card.
            return "卡号" + sale.getString("Code") + "共有<font color='#F5A623'>"
                    + claims(store, sale.getString("Code")).size() + "</font>条维修记录";
        });
    }

    private static JSONObject condition(Store store, int cardType) {
        // Conditions are keyed by the card type as text, e.g. type 2 reads the entry "2".
        JSONObject condition = store.object("actConditions").getJSONObject(String.valueOf(cardType));
        if (condition == null) {
            throw new Failure(0, "卡类型不存在");
        }
        return condition;
    }

    /** The server's own check of the conditions the app also checks before it sends. */
    private static void checkCondition(Store store, JSONObject condition, String name, String mobile, String proof) {
        if (condition.getIntValue("NeedUserBaseInfo") == 1) {
            if (name.trim().isEmpty()) {
                throw new Failure(0, "请填写客户姓名");
            }
            if (!mobile.trim().matches("1\\d{10}")) {
                throw new Failure(0, "客户手机号格式不正确");
            }
        }
        // The proof is checked only when the conditions ask for a payment certificate.
        if (condition.getIntValue("NeedPayCertification") == 1 && !uploaded(store, proof)) {
            throw new Failure(0, "请上传付款凭证");
        }
    }

    /** Whether the address names a file uploaded to this server. */
    private static boolean uploaded(Store store, String url) {
        // For a value such as …/api/files/abc.jpg the key looked up is "abc.jpg"; a value without
        // that segment is never counted as uploaded.
        int at = url.indexOf("/api/files/");
        return at >= 0 && store.files.containsKey(url.substring(at + "/api/files/".length()));
    }

    /** E-card delivery needs a way the conditions allow: a phone number, an allowed email or WeChat. */
    private static void checkHand(Store store, Request request) {
        JSONObject condition = condition(store, 2);
        String mobile = request.str("HandMobile").trim();
        String email = request.str("HandEmail").trim();
        boolean wx = request.integer("NeedWxHand", 0) == 1;
        // Every way given must be valid on its own, and an empty one is skipped, so a bad email
        // fails even when a good phone is given; the missing-way error comes only when none of the
        // three was chosen.
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw new Failure(0, "寄送手机号格式不正确");
        }
        if (!email.isEmpty() && (condition.getIntValue("AllowEmailHand") != 1 || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw new Failure(0, "邮箱不可用");
        }
        if (wx && condition.getIntValue("AllowWxHand") != 1) {
            throw new Failure(0, "暂不支持微信寄送");
        }
        if (mobile.isEmpty() && email.isEmpty() && !wx) {
            throw new Failure(0, "请选择寄送方式");
        }
    }

    /**
     * The trimmed delivery values overwrite the ones sell left empty. The news joins the chosen
     * ways, e.g. phone and WeChat give two parts separated by "、".
     */
    private static void hand(Store store, JSONObject sale, Request request) {
        sale.put("HandMobile", request.str("HandMobile").trim());
        sale.put("HandEmail", request.str("HandEmail").trim());
        sale.put("NeedWxHand", request.integer("NeedWxHand", 0));
        List<String> ways = new ArrayList<>();
        if (!sale.getString("HandMobile").isEmpty()) {
            ways.add("短信" + sale.getString("HandMobile"));
        }
        if (!sale.getString("HandEmail").isEmpty()) {
            ways.add("邮箱" + sale.getString("HandEmail"));
        }
        if (sale.getIntValue("NeedWxHand") == 1) {
            ways.add("微信");
        }
        news(store, sale, "电子卡已发送至" + String.join("、", ways));
    }

    private static JSONObject card(Store store, String cardNo) {
        // A blank number counts as unknown; otherwise the trimmed number is looked up in actCards.
        JSONObject card = cardNo.trim().isEmpty() ? null : store.find("actCards", "CardNo", cardNo.trim());
        if (card == null) {
            throw new Failure(0, "卡号不存在，请核对后重新输入");
        }
        return card;
    }

    static JSONObject product(Store store, String productId) {
        // A product id not in the products table ends the request with a Failure instead of
        // returning null.
        JSONObject product = store.find("products", "ProductId", productId);
        if (product == null) {
            throw new Failure(0, "产品不存在");
        }
        return product;
    }

    /** Activates the card: its state changes and the clerk's sales record is added. */
    private static JSONObject sell(Store store, JSONObject card, JSONObject clerk, String name, String mobile,
                                   String proof, int paymentType) {
        // One timestamp serves as both activation time and sell time.
        String now = LocalDateTime.now().format(TIME);
        card.put("State", 1);
        card.put("ActivatedCardTime", now);
        JSONObject sale = new JSONObject(true);
        sale.put("Id", store.newId());
        sale.put("Code", card.getString("CardNo"));
        sale.put("ProductId", card.getString("ProductId"));
        // SysUserId is what sales() filters on, so the new sale shows up at once in the clerk's
        // lists and counts.
        sale.put("SysUserId", clerk.getIntValue("id"));
        sale.put("AreaCode", clerk.getIntValue("RegionId"));
        sale.put("AgentId", "");
        sale.put("PersonId", "");
        sale.put("CardType", card.getIntValue("CardType"));
        sale.put("SellDateTime", now);
        sale.put("CustomerName", name.trim());
        sale.put("CustomerPhone", mobile.trim());
        sale.put("PayCertificate", proof);
        sale.put("IsUse", 0);
        sale.put("IsBind", 0);
        sale.put("InvoiceId", 0);
        sale.put("PaymentType", paymentType);
        sale.put("RefundState", 0);
        sale.put("HandMobile", "");
        sale.put("HandEmail", "");
        // Appending to actSales is the only thing that makes the sale visible to the other routes
        // and to the region and agent dashboards.
        store.table("actSales").add(sale);
        news(store, sale, card.getIntValue("CardType") == 2 ? "电子卡已发放" : "卡片已激活");
        return sale;
    }

    private static void news(Store store, JSONObject sale, String content) {
        JSONObject news = new JSONObject(true);
        news.put("RecordId", sale.getIntValue("Id"));
        news.put("Content", content);
        news.put("CreateTime", LocalDateTime.now().format(TIME));
        store.table("actNews").add(news);
    }

    /** The CardBean of a card; with its sale, the sale's id (the record the invoice page takes). */
    private static JSONObject cardBean(Store store, JSONObject card, JSONObject sale) {
        JSONObject bean = productBean(product(store, card.getString("ProductId")));
        // Without a sale the id is 0, as in GetCardInfo.
        bean.put("id", sale == null ? 0 : sale.getIntValue("Id"));
        bean.put("CardNo", card.getString("CardNo"));
        bean.put("State", card.getIntValue("State"));
        bean.put("ActivatedCardTime", card.getString("ActivatedCardTime"));
        // The card's Key goes out only for an electronic card that has just been issued or handed
        // over, never from a plain lookup.
        if (card.getIntValue("CardType") == 2 && sale != null) {
            bean.put("Key", card.getString("Key"));
            bean.put("Tip", "客户凭二维码或卡密到店核销\\n卡密：" + card.getString("Key"));
        }
        return bean;
    }

    private static JSONObject productBean(JSONObject product) {
        JSONObject bean = new JSONObject(true);
        for (String key : new String[]{"ProductId", "ProductName", "ProductShort", "ProductPrice", "Description",
                "ValidityTime", "AllowInvoice", "CardImageUrlMin", "CardImageUrl"}) {
            // Copies nine product fields; a field the product lacks is put as null.
            bean.put(key, product.get(key));
        }
        return bean;
    }

    /** The signed-in clerk's sales records, newest first. */
    static List<JSONObject> sales(Store store, Request request) {
        JSONObject clerk = StartArea.clerk(store, request);
        List<JSONObject> mine = filter(store.table("actSales"), sale -> sale.getIntValue("SysUserId") == clerk.getIntValue("id"));
        // Sorted by SellDateTime compared as text, which is time order only because every date
        // follows TIME, including the seeded ones rewritten in register.
        mine.sort((a, b) -> b.getString("SellDateTime").compareTo(a.getString("SellDateTime")));
        return mine;
    }

    /** One of the clerk's records, by the request's key matched against the record's field. */
    private static JSONObject sale(Store store, Request request, String key, String field) {
        // Only the clerk's own sales are searched, and the first whose field, read as text, equals
        // the value wins; if none matches, a Failure is thrown.
        String value = request.str(key);
        for (JSONObject sale : sales(store, request)) {
            if (sale.getString(field).equals(value)) {
                return sale;
            }
        }
        throw new Failure(0, "销售记录不存在");
    }

    private static int classifyOf(Store store, JSONObject sale) {
        return product(store, sale.getString("ProductId")).getIntValue("ClassifyId");
    }

    /**
     * A pending refund outranks use, so a sale that is both pending and used counts as refund.
     */
    private static int stateOf(JSONObject sale) {
        if (sale.getIntValue("RefundState") == 1) {
            return STATE_REFUND;
        }
        return sale.getIntValue("IsUse") == 1 ? STATE_USED : STATE_UNUSED;
    }

    /** Whether the record is in the state menu child given; children of other menus match all. */
    private static boolean inState(JSONObject sale, int checked) {
        // Example: 101 (all) or 202 pass every sale, 103 passes only used sales.
        return checked < STATE_UNUSED || checked > STATE_REFUND || stateOf(sale) == checked;
    }

    /** Whether the record is of the card type menu child given; children of other menus match all. */
    private static boolean ofType(Store store, JSONObject sale, int checked) {
        if (checked == TYPE_PHYSICAL) {
            return cardType(store, sale) == 1;
        }
        // 202 keeps CardType 1, 203 keeps CardType 2, any other id keeps every sale.
        return checked != TYPE_ECARD || cardType(store, sale) == 2;
    }

    /** Whether the record is of the product menu child given; children of other menus match all. */
    private static boolean ofProduct(Store store, JSONObject sale, int checked) {
        // Ids 301 to 399 compare with the product id, e.g. 305 keeps sales of product 5; 300 and
        // ids outside that range keep every sale.
        return checked <= PRODUCT_ALL || checked >= PRODUCT_ALL + 100
                || product(store, sale.getString("ProductId")).getIntValue("id") == checked - PRODUCT_ALL;
    }

    private static int cardType(Store store, JSONObject sale) {
        return sale.getIntValue("CardType");
    }

    /** Tabs of the old records screen: 0 all, 1 unused, 2 used, 3 refund under review. */
    private static boolean inTab(JSONObject sale, int tab) {
        // The tab is offset from STATE_ALL: tab 2 gives 103, the used state, and tab 3 gives 104,
        // refund.
        return tab == 0 || stateOf(sale) == STATE_ALL + tab;
    }

    private static List<JSONObject> search(List<JSONObject> rows, String key) {
        String text = key.trim();
        // An empty search or the text "null" means no search; otherwise a row is kept when the
        // text occurs in its card number, customer name or phone, matching case.
        if (text.isEmpty() || "null".equals(text)) {
            return rows;
        }
        return filter(rows, sale -> sale.getString("Code").contains(text)
                || sale.getString("CustomerName").contains(text) || sale.getString("CustomerPhone").contains(text));
    }

    private static List<JSONObject> claims(Store store, String cardNo) {
        // The card number is the receiver of equals, so a claim without CardNo simply does not
        // match.
        return filter(store.table("actClaims"), claim -> cardNo.equals(claim.getString("CardNo")));
    }

    static JSONArray records(Store store, List<JSONObject> sales) {
        JSONArray records = new JSONArray();
        for (JSONObject sale : sales) {
            records.add(record(store, sale));
        }
        return records;
    }

    /** The ActivateRecordBean of a sale: the record with its product, state and counts. */
    static JSONObject record(Store store, JSONObject sale) {
        JSONObject product = product(store, sale.getString("ProductId"));
        JSONObject record = new JSONObject(true);
        // The record starts as a copy of every sale field and is then overlaid, so changes to it
        // do not reach the stored sale.
        record.putAll(sale);
        int type = cardType(store, sale);
        int state = stateOf(sale);
        // Cutting to 16 characters drops the seconds, leaving "yyyy-MM-dd HH:mm".
        record.put("SellDateTimeStr", sale.getString("SellDateTime").substring(0, 16));
        record.put("Name", product.getString("ProductName"));
        record.put("cardName", product.getString("ProductName"));
        record.put("ProductShort", product.getString("ProductShort"));
        record.put("Price", String.valueOf(product.getIntValue("ProductPrice")));
        record.put("CardImageUrlMin", product.getString("CardImageUrlMin"));
        record.put("AllowInvoice", product.getBooleanValue("AllowInvoice"));
        record.put("CardType", type);
        record.put("CardTypeText", type == 2 ? "电子卡" : "实体卡");
        record.put("CardTypeColor", type == 2 ? "#8E5CF5" : "#4A90E2");
        record.put("StateDes", state == STATE_REFUND ? "退款审核中" : state == STATE_USED ? "已使用" : "未使用");
        record.put("StateColor", state == STATE_REFUND ? "#F5A623" : state == STATE_USED ? "#999999" : "#08B967");
        record.put("SellMode", 1);
        record.put("ClaimOrderCount", claims(store, sale.getString("Code")).size());
        // The refund button shows only for an unused, unbound sale with no refund pending.
        record.put("IsShowApplyRefundCardButton", state == STATE_UNUSED && sale.getIntValue("IsBind") == 0 ? 1 : 0);
        // A sale whose AgentId names no agent gets the activation-time text instead of the agent's
        // name.
        JSONObject agent = AgentArea.agent(store, sale.getString("AgentId"));
        record.put("tipDescription", agent == null ? "该卡已于" + sale.getString("SellDateTime").substring(0, 16) + "激活"
                : "由代理商「" + agent.getString("Title") + "」激活");
        return record;
    }

    private static JSONObject child(int id, String name) {
        JSONObject child = new JSONObject(true);
        child.put("Id", id);
        child.put("Name", name);
        return child;
    }

    /**
     * Returns the value of the first key equal to the one asked for, ignoring case, or null when
     * none matches.
     */
    private static Object field(JSONObject object, String key) {
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Builds a new list, so sorting a result never reorders the stored table; each row is cast to
     * JSONObject.
     */
    private static List<JSONObject> filter(List<?> rows, Predicate<JSONObject> keep) {
        List<JSONObject> kept = new ArrayList<>();
        for (Object row : rows) {
            if (keep.test((JSONObject) row)) {
                kept.add((JSONObject) row);
            }
        }
        return kept;
    }
}
