package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Failure;
import stubserver.StubServer.Request;

/**
 * Community posts (AppBbsContent, AppBbsUser, AppBbsLike, AppBbsComment, AppBbsReply): feed tabs,
 * posts with classifications, tags, likes, comments and replies, and each clerk's community
 * profile. Likes, comments, new posts, tags and profile changes change the state.
 */
class SocialArea {

    static final int LIKE_CONTENT = 0;
    static final int LIKE_COMMENT = 1;

    static void register(StubServer server) {
        Store store = server.store;

        server.route("AppBbsContent/GetMenuTabs", request -> {
            StartArea.clerk(store, request);
            JSONArray tabs = new JSONArray();
            for (Object tab : store.table("bbsTabs")) {
                tabs.add(server.absolute((JSONObject) tab));
            }
            return tabs;
        });

        server.route("AppBbsUser/GetUserInfo", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            JSONObject user = new JSONObject(true);
            user.putAll(clerk);
            user.putAll(server.absolute(profile(store, clerk.getIntValue("id"))));
            return user;
        });

        // a feed tab (localId, 0 for all) or a clerk's homepage (userId, the signed-in clerk when
        // empty, and contentClassification, 0 for all), newest first
        server.route("AppBbsContent/GetContentList", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            boolean homepage = request.get("contentClassification") != null;
            int author = homepage ? request.integer("userId", clerk.getIntValue("id")) : 0;
            int classification = homepage ? request.integer("contentClassification", 0) : request.integer("localId", 0);
            JSONArray posts = store.table("bbsPosts");
            JSONArray list = new JSONArray();
            for (int i = posts.size() - 1; i >= 0; i--) {
                JSONObject post = posts.getJSONObject(i);
                if ((author != 0 && post.getIntValue("clerkId") != author)
                        || (classification != 0 && post.getIntValue("ContentClassification") != classification)) {
                    continue;
                }
                list.add(post(server, store, post, clerk));
            }
            return StubServer.page(request, list);
        });

        server.route("AppBbsContent/GetBbsContentDetailById", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            return post(server, store, post(store, request.integer("id", 0)), clerk);
        });

        // sets the like of a post (likeType 0) or a comment (1); answers the new state
        server.route("AppBbsLike/UpdateIsLike", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            int likeType = request.integer("likeType", LIKE_CONTENT);
            JSONObject target = likeType == LIKE_COMMENT ? comment(store, request.integer("id", 0))
                    : post(store, request.integer("id", 0));
            JSONArray likes = target.getJSONArray("likes");
            if (likes == null) {
                likes = new JSONArray();
                target.put("likes", likes);
            }
            Integer me = clerk.getIntValue("id");
            likes.remove(me);
            boolean like = request.integer("isLike", 0) == 1;
            if (like) {
                likes.add(me);
            }
            return new StubServer.Answer(like, like ? "点赞成功" : "已取消点赞");
        });

        server.route("AppBbsLike/GetContentLikeList", request -> {
            StartArea.clerk(store, request);
            JSONArray likes = post(store, request.integer("contentId", 0)).getJSONArray("likes");
            JSONArray list = new JSONArray();
            for (int i = likes.size() - 1; i >= 0; i--) {
                JSONObject liker = person(server, store, likes.getIntValue(i));
                JSONObject row = new JSONObject(true);
                row.put("Nick", liker.getString("NickName"));
                row.put("HeadImg", liker.getString("HeadImg"));
                row.put("ProvinceText", liker.getString("ProvinceText"));
                row.put("CityText", liker.getString("CityText"));
                list.add(row);
            }
            return StubServer.page(request, list);
        });

        // a comment on a post (ContentID) or a reply to a comment or a reply (commentId)
        server.route("AppBbsComment/AddComment", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            String text = request.str("CommentContent").trim();
            if (text.isEmpty()) {
                throw new Failure(0, "请输入评论内容");
            }
            JSONObject comment = new JSONObject(true);
            comment.put("CommentId", store.newId());
            int commentId = request.integer("commentId", 0);
            if (commentId != 0) {
                JSONObject target = comment(store, commentId);
                int parent = target.getIntValue("parentId") == 0 ? commentId : target.getIntValue("parentId");
                comment.put("ContentID", target.getIntValue("ContentID"));
                comment.put("parentId", parent);
                comment.put("repliedClerkId", target.getIntValue("clerkId"));
            } else {
                comment.put("ContentID", post(store, request.integer("ContentID", 0)).getIntValue("ContentID"));
                comment.put("parentId", 0);
            }
            comment.put("clerkId", clerk.getIntValue("id"));
            comment.put("CommentContent", text);
            comment.put("CreateDate", PurchaseArea.now());
            comment.put("likes", new JSONArray());
            store.table("bbsComments").add(comment);
            return new StubServer.Answer(null, commentId != 0 ? "回复成功" : "评论成功");
        });

        server.route("AppBbsComment/GetCommentList", request -> {
            StartArea.clerk(store, request);
            int contentId = post(store, request.integer("contentId", 0)).getIntValue("ContentID");
            return StubServer.page(request, comments(server, store, "ContentID", contentId, 0));
        });

        server.route("AppBbsComment/GetBbsCommentDetailById", request -> {
            StartArea.clerk(store, request);
            return comment(server, store, comment(store, request.integer("commentId", 0)));
        });

        server.route("AppBbsReply/GetReplyList", request -> {
            StartArea.clerk(store, request);
            int commentId = comment(store, request.integer("commentId", 0)).getIntValue("CommentId");
            return StubServer.page(request, comments(server, store, "parentId", commentId, -1));
        });

        server.route("AppBbsContent/GetBbsContentClassifications", request -> {
            StartArea.clerk(store, request);
            return store.table("bbsClassifications");
        });

        server.route("AppBbsContent/GetBbsContentTags", request -> {
            StartArea.clerk(store, request);
            return store.table("bbsTags");
        });

        server.route("AppBbsContent/AddBbsContentTag", request -> {
            StartArea.clerk(store, request);
            String tag = request.str("tag").trim();
            if (tag.isEmpty()) {
                throw new Failure(0, "请输入标签");
            }
            if (store.find("bbsTags", "Tag", tag) != null) {
                throw new Failure(0, "标签已存在");
            }
            JSONObject row = new JSONObject(true);
            row.put("Tag", tag);
            store.table("bbsTags").add(row);
            return new StubServer.Answer(null, "添加成功");
        });

        server.route("AppBbsContent/AddContent", request -> {
            JSONObject clerk = StartArea.clerk(store, request);
            int type = request.integer("enumContentType", 0);
            String classification = request.str("enumContentClassification");
            if (store.find("bbsClassifications", "Id", classification) == null) {
                throw new Failure(0, "请选择分类");
            }
            JSONObject post = new JSONObject(true);
            post.put("ContentID", store.newId());
            post.put("clerkId", clerk.getIntValue("id"));
            post.put("ContentType", type);
            post.put("ContentClassification", Integer.parseInt(classification));
            if (type == 0) {
                if (request.str("contentText").trim().isEmpty()) {
                    throw new Failure(0, "请输入内容");
                }
                post.put("ContentText", request.str("contentText").trim());
                post.put("ContentImages", list(request.get("contentImageUrls")));
            } else {
                if (request.str("contentVideoUrl").isEmpty()) {
                    throw new Failure(0, "请上传视频");
                }
                post.put("ContentVideoTitle", request.str("contentVideoTitle"));
                post.put("ContentVideoUrl", request.str("contentVideoUrl"));
                post.put("ContentVideoThumbnail", request.str("contentVideoThumbnail"));
            }
            post.put("ContentTags", list(request.get("contentTags")));
            post.put("CreateDate", PurchaseArea.now());
            post.put("IsShowInWholeCountry", request.integer("IsShowInWholeCountry", 0));
            post.put("likes", new JSONArray());
            store.table("bbsPosts").add(post);
            return new StubServer.Answer(null, "发布成功");
        });

        profileUpdate(server, "AppBbsUser/UpdateHeadImg", "headImg", "HeadImg", "请上传头像");
        profileUpdate(server, "AppBbsUser/UpdatePersonalBackgroundImage", "personalBackgroundImage",
                "PersonalBackgroundImage", "请上传背景图片");
        profileUpdate(server, "AppBbsUser/UpdateNickName", "nickName", "NickName", "请输入昵称");
        profileUpdate(server, "AppBbsUser/UpdatePersonalSignature", "personalSignature", "PersonalSignature", "请输入个性签名");
    }

    private static void profileUpdate(StubServer server, String path, String key, String field, String emptyMessage) {
        server.route(path, request -> {
            JSONObject clerk = StartArea.clerk(server.store, request);
            String value = request.str(key).trim();
            if (value.isEmpty()) {
                throw new Failure(0, emptyMessage);
            }
            if ("NickName".equals(field) && value.length() > 12) {
                throw new Failure(0, "昵称不能超过12个字");
            }
            profile(server.store, clerk.getIntValue("id")).put(field, value);
            return new StubServer.Answer(null, "修改成功");
        });
    }

    private static JSONArray list(Object value) {
        return value instanceof JSONArray ? (JSONArray) value : new JSONArray();
    }

    /** The community profile of a clerk, made from the clerk's name on first use. */
    static JSONObject profile(Store store, int clerkId) {
        JSONObject profile = store.find("bbsProfiles", "clerkId", clerkId);
        if (profile == null) {
            JSONObject clerk = store.find("clerks", "id", clerkId);
            profile = new JSONObject(true);
            profile.put("clerkId", clerkId);
            profile.put("NickName", clerk == null ? "车友" : clerk.getString("UserName"));
            profile.put("HeadImg", "/api/files/head-default.png");
            profile.put("PersonalSignature", "");
            profile.put("PersonalBackgroundImage", "/api/files/bg-default.png");
            store.table("bbsProfiles").add(profile);
        }
        return profile;
    }

    /** Name, head image and place of a clerk, as posts and comments show their author. */
    private static JSONObject person(StubServer server, Store store, int clerkId) {
        JSONObject person = server.absolute(profile(store, clerkId));
        JSONObject clerk = store.find("clerks", "id", clerkId);
        person.put("ProvinceText", clerk == null ? "" : clerk.getString("ProvinceText"));
        person.put("CityText", clerk == null ? "" : clerk.getString("CityText"));
        return person;
    }

    private static JSONObject post(Store store, int id) {
        JSONObject post = store.find("bbsPosts", "ContentID", id);
        if (post == null) {
            throw new Failure(0, "内容不存在或已删除");
        }
        return post;
    }

    private static JSONObject comment(Store store, int id) {
        JSONObject comment = store.find("bbsComments", "CommentId", id);
        if (comment == null) {
            throw new Failure(0, "评论不存在或已删除");
        }
        return comment;
    }

    private static String absolute(StubServer server, String url) {
        return url != null && url.startsWith("/") ? server.baseUrl() + url : url;
    }

    /** A post as the clerk sees it (SocialReleaseBean). */
    private static JSONObject post(StubServer server, Store store, JSONObject post, JSONObject clerk) {
        JSONObject author = person(server, store, post.getIntValue("clerkId"));
        JSONObject bean = new JSONObject(true);
        bean.put("ContentID", post.getIntValue("ContentID"));
        bean.put("userId", post.getIntValue("clerkId"));
        bean.put("Nick", author.getString("NickName"));
        bean.put("HeadImg", author.getString("HeadImg"));
        bean.put("ProvinceText", author.getString("ProvinceText"));
        bean.put("CityText", author.getString("CityText"));
        bean.put("ContentType", post.getIntValue("ContentType"));
        bean.put("ContentClassification", post.getIntValue("ContentClassification"));
        JSONObject classification = store.find("bbsClassifications", "Id", post.getString("ContentClassification"));
        bean.put("ContentTypeText", classification == null ? "" : classification.getString("Name"));
        bean.put("ContentTypeBackgroundColor", "#46B749");
        bean.put("ContentText", post.getString("ContentText"));
        JSONArray images = new JSONArray();
        for (Object image : list(post.get("ContentImages"))) {
            images.add(absolute(server, (String) image));
        }
        bean.put("ContentImages", images);
        bean.put("ContentVideoTitle", post.getString("ContentVideoTitle"));
        bean.put("ContentVideoUrl", absolute(server, post.getString("ContentVideoUrl")));
        bean.put("ContentVideoThumbnail", absolute(server, post.getString("ContentVideoThumbnail")));
        bean.put("ContentTags", list(post.get("ContentTags")));
        bean.put("CreateDate", post.getString("CreateDate"));
        JSONArray likes = list(post.get("likes"));
        bean.put("ContentTotalLikeCount", likes.size());
        bean.put("IsLike", likes.contains(clerk.getIntValue("id")) ? 1 : 0);
        int comments = 0;
        for (Object c : store.table("bbsComments")) {
            if (((JSONObject) c).getIntValue("ContentID") == post.getIntValue("ContentID")) {
                comments++;
            }
        }
        bean.put("ContentTotalCommentCount", comments);
        bean.put("ShareUrl", server.baseUrl() + "/pages/bbs/" + post.getIntValue("ContentID") + ".html");
        return bean;
    }

    /** The comments whose field equals the value, newest first; parent -1 takes any parent. */
    private static JSONArray comments(StubServer server, Store store, String field, int value, int parent) {
        List<JSONObject> found = new ArrayList<>();
        for (Object c : store.table("bbsComments")) {
            JSONObject comment = (JSONObject) c;
            if (comment.getIntValue(field) == value && (parent < 0 || comment.getIntValue("parentId") == parent)) {
                found.add(comment);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = found.size() - 1; i >= 0; i--) {
            list.add(comment(server, store, found.get(i)));
        }
        return list;
    }

    /** A comment or reply (GraphicCommentsBean). */
    private static JSONObject comment(StubServer server, Store store, JSONObject comment) {
        JSONObject author = person(server, store, comment.getIntValue("clerkId"));
        JSONObject bean = new JSONObject(true);
        bean.put("CommentId", comment.getIntValue("CommentId"));
        bean.put("UserID", comment.getIntValue("clerkId"));
        bean.put("NickName", author.getString("NickName"));
        bean.put("HeadImg", author.getString("HeadImg"));
        bean.put("ProvinceText", author.getString("ProvinceText"));
        bean.put("CityText", author.getString("CityText"));
        bean.put("CreateDate", comment.getString("CreateDate"));
        bean.put("CommentContent", comment.getString("CommentContent"));
        if (comment.getIntValue("repliedClerkId") != 0) {
            bean.put("RepliedUserID", String.valueOf(comment.getIntValue("repliedClerkId")));
            bean.put("RepliedUserNick", profile(store, comment.getIntValue("repliedClerkId")).getString("NickName"));
        }
        int replies = 0;
        for (Object c : store.table("bbsComments")) {
            if (((JSONObject) c).getIntValue("parentId") == comment.getIntValue("CommentId")) {
                replies++;
            }
        }
        bean.put("ContentTotalCommentCount", replies);
        bean.put("ContentTotalLikeCount", list(comment.get("likes")).size());
        return bean;
    }
}
