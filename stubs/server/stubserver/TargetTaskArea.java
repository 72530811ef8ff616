package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Target tasks of the region managers: an area's targets and what was finished, by year, quarter,
 * month or week, summed over the districts under it; its sub-areas sorted by the order the app picks;
 * its managers; the work reports filed for it. Seed: data/targettask.json (monthly figures per
 * district and year; a "YearsAgo" year counts back from this year, as the screens ask for last year).
 */
class TargetTaskArea {

    private static final String[] QUARTERS = {"第一季度", "第二季度", "第三季度", "第四季度"};

    static void register(StubServer server) {
        Store store = server.store;
        for (Object row : store.table("taskTargets")) {
            JSONObject target = (JSONObject) row;
            if (target.containsKey("YearsAgo")) {
                target.put("Year", LocalDate.now().getYear() - target.getIntValue("YearsAgo"));
            }
        }

        server.route("AppTargetTask/AreaInfo", request -> {
            StartArea.clerk(store, request);
            JSONObject area = area(store, request);
            int year = request.integer("dataYear", LocalDate.now().getYear());
            JSONObject info = new JSONObject(true);
            info.put("Area", area.getString("Area"));
            info.put("AreaCode", area.getIntValue("AreaCode"));
            info.put("AreaLevel", area.getIntValue("AreaLevel"));
            info.put("CoverUrl", server.baseUrl() + area.getString("CoverUrl"));
            info.put("EndDate", area.getString("EndDate"));
            info.put("HaveManageRight", manages(store, request, area) ? 1 : 0);
            JSONArray dataList = new JSONArray();
            dataList.add(figures(store, area, year + "年", year, 1, 12));
            info.put("DataList", dataList);
            info.put("AreaTargetInfoSumary", new JSONObject());
            return info;
        });

        // the sub-areas of an area with their figures for the year, the month or the current week
        server.route("AppTargetTask/AreaTargetSumary", request -> {
            StartArea.clerk(store, request);
            JSONObject area = area(store, request);
            int year = request.integer("dataYear", LocalDate.now().getYear());
            int type = request.integer("statisticsType", 1);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject child : children(store, area.getIntValue("AreaCode"))) {
                JSONObject row;
                if (type == 3) {
                    int month = request.integer("dataMonth", LocalDate.now().getMonthValue());
                    row = figures(store, child, child.getString("Area"), year, month, month);
                } else if (type == 2) {
                    row = weekFigures(store, child, year);
                } else {
                    row = figures(store, child, child.getString("Area"), year, 1, 12);
                }
                row.put("Area", child.getString("Area"));
                row.put("AreaCode", child.getIntValue("AreaCode"));
                row.put("AreaLevel", child.getIntValue("AreaLevel"));
                row.put("CanAccessChildren", children(store, child.getIntValue("AreaCode")).isEmpty() ? 0 : 1);
                row.put("HasManageRight", manages(store, request, child) ? 1 : 0);
                rows.add(row);
            }
            rows.sort(order(request.integer("orderType", 0)));
            return StubServer.page(request, rows);
        });

        server.route("AppTargetTask/AreaTargetSortTypes", request -> {
            JSONArray visible = new JSONArray();
            for (Object sort : store.table("taskSortTypes")) {
                if (((JSONObject) sort).getIntValue("IsVisiable") == 1) {
                    visible.add(sort);
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("DataList", visible);
            return answer;
        });

        // the managers of the area and of the areas above it, the highest first
        server.route("AppTargetTask/AreaManagerList", request -> {
            StartArea.clerk(store, request);
            List<JSONObject> chain = new ArrayList<>();
            for (JSONObject area = area(store, request); area != null;
                 area = store.find("taskAreas", "AreaCode", area.getIntValue("ParentCode"))) {
                chain.add(0, area);
            }
            JSONArray managers = new JSONArray();
            for (JSONObject area : chain) {
                for (Object row : store.table("taskManagers")) {
                    JSONObject manager = (JSONObject) row;
                    if (manager.getIntValue("AreaCode") == area.getIntValue("AreaCode")) {
                        JSONObject admin = new JSONObject(true);
                        admin.putAll(manager);
                        admin.put("ImgUrl", server.baseUrl() + manager.getString("ImgUrl"));
                        managers.add(admin);
                    }
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("TargetManagerList", managers);
            return answer;
        });

        // year and quarters (statisticsType 1) or the twelve months (2) of the area
        server.route("AppTargetTask/AreaTargetDetails", request -> {
            StartArea.clerk(store, request);
            JSONObject area = area(store, request);
            int year = request.integer("dataYear", LocalDate.now().getYear());
            JSONArray rows = new JSONArray();
            if (request.integer("statisticsType", 1) == 2) {
                for (int month = 1; month <= 12; month++) {
                    rows.add(figures(store, area, month + "月", year, month, month));
                }
            } else {
                rows.add(figures(store, area, area.getString("Area") + year + "年", year, 1, 12));
                for (int quarter = 0; quarter < 4; quarter++) {
                    rows.add(figures(store, area, QUARTERS[quarter], year, quarter * 3 + 1, quarter * 3 + 3));
                }
            }
            return rows;
        });

        // the work reports filed for the area or an area under it, the newest first
        server.route("TaskEvent/getList", request -> {
            StartArea.clerk(store, request);
            int code = area(store, request).getIntValue("AreaCode");
            List<JSONObject> reports = new ArrayList<>();
            for (Object row : store.table("taskReports")) {
                JSONObject report = (JSONObject) row;
                if (report.getBooleanValue("IsShow") && (report.getIntValue("ProvinceId") == code
                        || report.getIntValue("CityId") == code || report.getIntValue("RegionId") == code)) {
                    JSONObject copy = new JSONObject(true);
                    copy.putAll(report);
                    JSONArray images = new JSONArray();
                    for (Object image : report.getJSONArray("ImgList")) {
                        images.add(server.baseUrl() + image);
                    }
                    copy.put("ImgList", images);
                    reports.add(copy);
                }
            }
            reports.sort(Comparator.comparing((JSONObject r) -> r.getString("CreateTime")).reversed());
            return StubServer.page(request, reports);
        });
    }

    /** The area a request names: areaId with areaLevel, else dataId. */
    static JSONObject area(Store store, Request request) {
        int areaId = request.integer("areaId", 0);
        JSONObject area = store.find("taskAreas", "AreaCode", areaId != 0 ? areaId : request.integer("dataId", 0));
        if (area == null || (areaId != 0 && area.getIntValue("AreaLevel") != request.integer("areaLevel", 0))) {
            throw new Failure(0, "该区域不存在");
        }
        return area;
    }

    static List<JSONObject> children(Store store, int code) {
        List<JSONObject> children = new ArrayList<>();
        for (Object row : store.table("taskAreas")) {
            if (((JSONObject) row).getIntValue("ParentCode") == code) {
                children.add((JSONObject) row);
            }
        }
        return children;
    }

    /** Whether the signed-in clerk manages the area or an area above it. */
    static boolean manages(Store store, Request request, JSONObject area) {
        int clerkId = StartArea.clerk(store, request).getIntValue("id");
        for (JSONObject a = area; a != null; a = store.find("taskAreas", "AreaCode", a.getIntValue("ParentCode"))) {
            for (Object row : store.table("taskManagers")) {
                JSONObject manager = (JSONObject) row;
                if (manager.getIntValue("AreaCode") == a.getIntValue("AreaCode") && manager.getIntValue("ClerkId") == clerkId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Target and finished amount of the area (its districts summed) for months from..to of the year. */
    static JSONObject figures(Store store, JSONObject area, String title, int year, int from, int to) {
        double[] sums = new double[2];
        for (int month = from; month <= to; month++) {
            double[] month1 = monthFigures(store, area.getIntValue("AreaCode"), year, month);
            sums[0] += month1[0];
            sums[1] += month1[1];
        }
        return row(title, sums[0], sums[1]);
    }

    /**
     * The week (Monday to Sunday) of the given year that holds today's month and day: each day
     * counts for its share of its month's figures.
     */
    static JSONObject weekFigures(Store store, JSONObject area, int year) {
        LocalDate today = LocalDate.now();
        LocalDate day = LocalDate.of(year, today.getMonthValue(), Math.min(today.getDayOfMonth(), 28));
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        double[] sums = new double[2];
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            double[] month = date.getYear() == year
                    ? monthFigures(store, area.getIntValue("AreaCode"), year, date.getMonthValue()) : new double[2];
            sums[0] += month[0] / date.lengthOfMonth();
            sums[1] += month[1] / date.lengthOfMonth();
        }
        return row(area.getString("Area"), Math.round(sums[0]), Math.round(sums[1]));
    }

    /** Target and finished of one month, summed over the area and every area under it. */
    static double[] monthFigures(Store store, int code, int year, int month) {
        double[] sums = new double[2];
        for (Object row : store.table("taskTargets")) {
            JSONObject target = (JSONObject) row;
            if (target.getIntValue("AreaCode") == code && target.getIntValue("Year") == year) {
                sums[0] += target.getJSONArray("Target").getDoubleValue(month - 1);
                sums[1] += target.getJSONArray("Finished").getDoubleValue(month - 1);
            }
        }
        for (JSONObject child : children(store, code)) {
            double[] child1 = monthFigures(store, child.getIntValue("AreaCode"), year, month);
            sums[0] += child1[0];
            sums[1] += child1[1];
        }
        return sums;
    }

    static JSONObject row(String title, double target, double finished) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("TargetAmount", target);
        row.put("FinishedAmount", finished);
        row.put("FinishedPercent", target > 0 ? Math.round(finished / target * 10000) / 10000.0 : 0);
        return row;
    }

    /** The order of a sort type (AreaTargetSortTypes); none or an unknown one: by area code. */
    static Comparator<JSONObject> order(int orderType) {
        Comparator<JSONObject> byCode = Comparator.comparingInt(r -> r.getIntValue("AreaCode"));
        switch (orderType) {
            case 1:
                return Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("FinishedPercent")).reversed().thenComparing(byCode);
            case 2:
                return Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("FinishedPercent")).thenComparing(byCode);
            case 3:
                return Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("FinishedAmount")).reversed().thenComparing(byCode);
            case 4:
                return Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("TargetAmount")).reversed().thenComparing(byCode);
            default:
                return byCode;
        }
    }
}
