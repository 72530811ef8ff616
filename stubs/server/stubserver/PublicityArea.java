package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Publicity materials: the hub (classifies with their counts, topics), topic media, poster images,
 * videos, H5 articles, texts and printing files, each list filtered by type and search text and
 * paged. Every file the materials name (/api/files/...) is made at start and served by the store,
 * so downloads complete.
 */
class PublicityArea {

    private static final String FILES = "/api/files/";

    static void register(StubServer server) {
        Store store = server.store;
        makeFiles(store, store.data);

        server.route("AppSysUser/PropagandaIndexV2", request -> {
            JSONObject home = new JSONObject(true);
            String latest = "";
            for (String table : new String[]{"topics", "printedMaterials", "imageMaterials", "videoMaterials", "htmlMaterials"}) {
                for (Object row : store.table(table)) {
                    String time = ((JSONObject) row).getString("UpdateTime");
                    if (time != null && time.compareTo(latest) > 0) {
                        latest = time;
                    }
                }
            }
            home.put("MaxUpdateTime", latest);
            home.put("Topics", topics(server));
            home.put("PropagandaIndexResponse", classifies(server));
            return home;
        });
        server.route("AppSysUser/PropagandaIndex", request -> StubServer.page(request, classifies(server)));

        // the kinds of media a topic holds, one tab each
        server.route("AppSysUser/GetTopicMediaType", request -> {
            JSONArray tabs = new JSONArray();
            for (Object row : store.table("mediaTypes")) {
                JSONObject type = (JSONObject) row;
                if (!filter(store.table(type.getString("table")), "TopicId", request.str("id"), null, null).isEmpty()) {
                    JSONObject tab = (JSONObject) type.clone();
                    tab.remove("table");
                    tab.put("id", request.integer("id", 0));
                    tabs.add(tab);
                }
            }
            return tabs;
        });
        server.route("AppSysUser/GetMediaList", request -> {
            String table = "htmlMaterials";
            for (Object row : store.table("mediaTypes")) {
                if (((JSONObject) row).getString("k").equals(request.str("mediaType"))) {
                    table = ((JSONObject) row).getString("table");
                }
            }
            return page(server, request, filter(store.table(table), "TopicId", request.str("id"), null, null));
        });

        server.route("AppSysUser/GetSharingChartList", request -> page(server, request, store.table("imageMaterials")));
        server.route("AppSysUser/GetVideoType", request -> store.table("videoTypes"));
        server.route("AppSysUser/GetVideoList", request -> page(server, request,
                filter(store.table("videoMaterials"), "VideoType", request.str("Type"), "Title", request.str("SearchStr"))));
        server.route("AppSysUser/GetSoftProseH5Type", request -> store.table("htmlTypes"));
        server.route("AppSysUser/GetSoftProseH5List", request -> page(server, request,
                filter(store.table("htmlMaterials"), "SoftProseType", request.str("Type"), "Title", request.str("SearchStr"))));
        server.route("AppSysUser/GetPropagandaTextType", request -> store.table("textTypes"));
        server.route("AppSysUser/GetPropagandaTextList", request -> {
            List<Object> texts = new ArrayList<>();
            for (Object row : filter(store.table("textMaterials"), "Type", request.str("Type"), "Content", request.str("SearchStr"))) {
                JSONObject text = (JSONObject) ((JSONObject) row).clone();
                text.put("NumberOfWords", text.getString("Content").length());
                texts.add(text);
            }
            return StubServer.page(request, texts);
        });

        server.route("AppSysUser/GetPrintedList", request -> page(server, request, store.table("printedMaterials")));
        server.route("AppSysUser/GetPrintedDetail", request -> {
            JSONObject printed = store.find("printedMaterials", "Id", request.str("id"));
            if (printed == null) {
                throw new Failure(0, "物料不存在");
            }
            JSONObject detail = server.absolute(printed);
            JSONArray files = new JSONArray();
            for (Object row : printed.getJSONArray("PrintedFileModels")) {
                JSONObject file = (JSONObject) ((JSONObject) row).clone();
                byte[] bytes = store.files.get(file.getString("LinkUrl").substring(FILES.length()));
                file.put("FileSize", bytes == null ? 0 : bytes.length);
                files.add(file);
            }
            detail.put("PrintedFileModels", files);
            return detail;
        });
    }

    /** The hub's entries, each with the number of materials of its kind and how many are new. */
    private static List<Object> classifies(StubServer server) {
        List<Object> list = new ArrayList<>();
        for (Object row : server.store.table("materialClassifies")) {
            JSONObject classify = server.absolute((JSONObject) row);
            JSONArray materials = server.store.table(classify.getString("table"));
            int fresh = 0;
            for (Object material : materials) {
                fresh += ((JSONObject) material).getBooleanValue("IsNew") ? 1 : 0;
            }
            classify.remove("table");
            classify.put("TotalCount", materials.size());
            classify.put("NewCount", fresh);
            list.add(classify);
        }
        return list;
    }

    private static JSONArray topics(StubServer server) {
        JSONArray list = new JSONArray();
        for (Object row : server.store.table("topics")) {
            JSONObject topic = server.absolute((JSONObject) row);
            String id = topic.getString("Id");
            topic.put("ShartChartItemsCount", filter(server.store.table("imageMaterials"), "TopicId", id, null, null).size());
            topic.put("VideoItemsCount", filter(server.store.table("videoMaterials"), "TopicId", id, null, null).size());
            topic.put("SoftproseH5ItemsCount", filter(server.store.table("htmlMaterials"), "TopicId", id, null, null).size());
            list.add(topic);
        }
        return list;
    }

    /** The rows whose field equals the value (when a value is given) and whose text holds the search. */
    private static List<Object> filter(JSONArray rows, String field, String value, String textField, String search) {
        List<Object> kept = new ArrayList<>();
        for (Object row : rows) {
            JSONObject object = (JSONObject) row;
            boolean match = value == null || value.isEmpty() || value.equals(object.getString(field));
            if (match && search != null && !search.isEmpty()) {
                match = String.valueOf(object.getString(textField)).contains(search);
            }
            if (match) {
                kept.add(object);
            }
        }
        return kept;
    }

    /** One page of the rows, their file paths made into this server's addresses. */
    private static JSONObject page(StubServer server, Request request, List<Object> rows) {
        List<Object> absolute = new ArrayList<>();
        for (Object row : rows) {
            JSONObject object = server.absolute((JSONObject) row);
            if (object.get("ImgUrlList") instanceof JSONArray) {
                JSONArray urls = new JSONArray();
                for (Object url : object.getJSONArray("ImgUrlList")) {
                    urls.add(server.baseUrl() + url);
                }
                object.put("ImgUrlList", urls);
            }
            absolute.add(object);
        }
        return StubServer.page(request, absolute);
    }

    /** Makes each file the seed names: a solid-colour PNG for images, a small document otherwise. */
    private static void makeFiles(Store store, Object value) {
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                makeFiles(store, child);
            }
        } else if (value instanceof List) {
            for (Object child : (List<?>) value) {
                makeFiles(store, child);
            }
        } else if (value instanceof String && ((String) value).startsWith(FILES)) {
            String name = ((String) value).substring(FILES.length());
            if (!store.files.containsKey(name)) {
                store.files.put(name, name.endsWith(".png") || name.endsWith(".jpg") ? image(name) : document(name));
            }
        }
    }

    private static byte[] image(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color colour = new Color(0x3060C0 + Math.floorMod(name.hashCode(), 0x9F9F3F));
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] document(String name) {
        StringBuilder text = new StringBuilder("%PDF-1.4\n% ").append(name).append('\n');
        for (int i = 0; i < 200; i++) {
            text.append("line ").append(i).append(" of ").append(name).append('\n');
        }
        return text.append("%%EOF\n").toString().getBytes(StandardCharsets.UTF_8);
    }
}
