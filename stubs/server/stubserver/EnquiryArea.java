package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Used-car price enquiry: cities, brands/series/models, VIN lookups, price queries (computed from
 * the model's new price, the registration date and the city) recorded in the clerk's history, and
 * the vehicle-licence OCR stand-in.
 */
class EnquiryArea {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(StubServer server) {
        Store store = server.store;

        server.route("AppBaseCarType/GetAllCity", request -> store.table("provinces"));
        server.route("AppBaseCarType/GetCarBrand", request -> {
            List<Object> brands = new ArrayList<>();
            for (Object row : store.table("carBrands")) {
                brands.add(server.absolute((JSONObject) row));
            }
            return StubServer.page(request, brands);
        });
        server.route("AppBaseCarType/GetCarSeries", request ->
                StubServer.page(request, rows(store, "carSeries", "brand_id", request.str("brandId"))));
        server.route("AppBaseCarType/GetCarModels", request ->
                StubServer.page(request, rows(store, "carModels", "series_id", request.str("seriesId"))));

        // the vehicles whose VIN starts with a known prefix (manufacturer, model and year part)
        server.route("APPQueryCarPrice/queryPriceByVin", request -> {
            StartArea.clerk(store, request);
            String vin = request.str("vin").toUpperCase();
            if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
                throw new Failure(0, "车架号格式不正确");
            }
            JSONArray matches = new JSONArray();
            for (Object row : store.table("vinModels")) {
                JSONObject vehicle = (JSONObject) row;
                if (vin.startsWith(vehicle.getString("vinPrefix"))) {
                    JSONObject model = store.find("carModels", "model_id", vehicle.getString("model_id"));
                    JSONObject series = store.find("carSeries", "series_id", model.getString("series_id"));
                    JSONObject result = (JSONObject) vehicle.clone();
                    result.put("brandName", store.find("carBrands", "brand_id", series.getString("brand_id")).getString("brand_name"));
                    result.put("groupName", series.getString("series_name"));
                    matches.add(result);
                }
            }
            if (matches.isEmpty()) {
                throw new Failure(0, "未查询到该车架号对应的车型");
            }
            return matches;
        });

        server.route("APPQueryCarPrice/queryCarTypePrice", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject result = price(store, clerk, request);
            JSONObject record = (JSONObject) result.getJSONObject("info").clone();
            record.put("clerkId", clerk.get("id"));
            record.put("result", result);
            store.table("carQueries").add(0, record);
            return result;
        });
        server.route("APPQueryCarPrice/queryList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            List<Object> mine = new ArrayList<>();
            for (Object row : store.table("carQueries")) {
                JSONObject record = (JSONObject) row;
                if (String.valueOf(clerk.get("id")).equals(record.getString("clerkId"))) {
                    JSONObject item = (JSONObject) record.clone();
                    item.remove("result");
                    mine.add(item);
                }
            }
            return StubServer.page(request, mine);
        });
        server.route("APPQueryCarPrice/get", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject record = store.find("carQueries", "id", request.str("id"));
            if (record == null || !String.valueOf(clerk.get("id")).equals(record.getString("clerkId"))) {
                throw new Failure(0, "询价记录不存在");
            }
            return record.getJSONObject("result");
        });

        server.route("baidu/VehicleLicense2", request -> {
            // Stand-in for the licence OCR service, which cannot be had: it cannot read the photo.
            // It checks that the photo was uploaded and answers one of the seeded licences, picked
            // by the photo's bytes, in the service's shape (words_result with Chinese keys).
            String url = URLDecoder.decode(request.str("Url"), StandardCharsets.UTF_8);
            int at = url.indexOf("/api/files/");
            byte[] photo = at < 0 ? null : store.files.get(url.substring(at + "/api/files/".length()));
            if (photo == null || photo.length == 0) {
                throw new Failure(0, "行驶证识别失败，请重新上传");
            }
            JSONArray licences = store.table("licences");
            // The pick depends only on the bytes, so the same photo always gives the same seeded
            // licence and two unrelated photos can give the same one, whereas the OCR service
            // answers with the fields it reads from the photo itself.
            JSONObject licence = licences.getJSONObject(Math.floorMod(Arrays.hashCode(photo), licences.size()));
            JSONObject words = new JSONObject(true);
            for (String key : licence.keySet()) {
                JSONObject word = new JSONObject();
                word.put("words", licence.getString(key));
                words.put(key, word);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("words_result", words);
            answer.put("words_result_num", words.size());
            answer.put("log_id", store.newId());
            JSONArray list = new JSONArray();
            list.add(answer);
            return list;
        });
    }

    private static List<Object> rows(Store store, String table, String field, String value) {
        List<Object> rows = new ArrayList<>();
        for (Object row : store.table(table)) {
            if (value.equals(((JSONObject) row).getString(field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The price of the car the request names (by vehicleId from a VIN lookup, or by model): the
     * model's new price, less 10% on leaving the dealer and 13% a year of age, times the city's rate.
     */
    private static JSONObject price(Store store, JSONObject clerk, Request request) {
        String modelId = request.str("carModel");
        if (!request.str("vehicleId").isEmpty()) {
            JSONObject vehicle = store.find("vinModels", "vehicleId", request.str("vehicleId"));
            if (vehicle == null) {
                throw new Failure(0, "未查询到该车型");
            }
            modelId = vehicle.getString("model_id");
        }
        JSONObject model = store.find("carModels", "model_id", modelId);
        if (model == null) {
            throw new Failure(0, "请选择车型");
        }
        LocalDate registered;
        try {
            registered = LocalDate.parse(request.str("registerTime"));
        } catch (DateTimeParseException e) {
            throw new Failure(0, "注册日期格式不正确");
        }
        long months = ChronoUnit.MONTHS.between(registered, LocalDate.now());
        if (months < 0) {
            throw new Failure(0, "注册日期不能晚于今天");
        }
        double cityRate = 1.0;
        for (Object province : store.table("provinces")) {
            for (Object city : ((JSONObject) province).getJSONArray("children")) {
                if (((JSONObject) city).getString("city_id").equals(request.str("zone"))) {
                    cityRate = ((JSONObject) city).getDoubleValue("priceRate");
                }
            }
        }
        double newPrice = Double.parseDouble(model.getString("model_price")) * 10000;
        double price = Math.round(newPrice * 0.9 * Math.pow(0.87, months / 12.0) * cityRate * 100) / 100.0;

        JSONObject series = store.find("carSeries", "series_id", model.getString("series_id"));
        JSONObject brand = store.find("carBrands", "brand_id", series.getString("brand_id"));
        String id = String.valueOf(store.newId());
        JSONObject info = new JSONObject(true);
        info.put("id", id);
        info.put("carBrand", brand.getString("brand_id"));
        info.put("carBrandName", brand.getString("brand_name"));
        info.put("carSeries", series.getString("series_id"));
        info.put("carSeriesName", series.getString("series_name"));
        info.put("carModel", model.getString("model_id"));
        info.put("carModelName", model.getString("model_name"));
        info.put("carTypeName", model.getString("model_name"));
        info.put("vehicleId", request.str("vehicleId"));
        info.put("queryType", request.integer("queryType", 0));
        info.put("zone", request.str("zone"));
        info.put("vin", request.str("vin"));
        info.put("carNumber", request.str("carNumber"));
        info.put("customer", request.str("customer"));
        info.put("drivingLicense", request.str("drivingLicense"));
        info.put("registerTime", registered.toString());
        info.put("registerTimeStr", registered.toString());
        String now = LocalDateTime.now().format(TIME);
        info.put("createTime", now);
        info.put("createTimeStr", now);
        info.put("price", price);
        info.put("qrCode", "https://portal.example/enquiry/" + id);

        JSONObject salesman = new JSONObject(true);
        salesman.put("Name", clerk.getString("UserName"));
        salesman.put("Phone", clerk.getString("PhoneNumber"));
        salesman.put("BusinessHallText", clerk.getString("BusinessHallText"));

        JSONArray cards = new JSONArray();
        for (Object row : store.table("recommendCards")) {
            if (months <= ((JSONObject) row).getIntValue("maxCarAge") * 12L) {
                cards.add(row);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("info", info);
        result.put("recommendList", cards);
        result.put("saleManInfo", salesman);
        result.put("carTime", String.valueOf(months));
        result.put("carTimeStr", months / 12 + "年" + months % 12 + "个月");
        boolean old = months > 8 * 12;
        result.put("lineStyle", old ? 1 : 0);
        result.put("message", old ? "车龄已超过8年，估价仅供参考" : "估价基于车型新车价、车龄与所在城市计算");
        return result;
    }
}
