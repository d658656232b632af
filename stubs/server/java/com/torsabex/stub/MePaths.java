/*
 * Stand-in backend, me area: notices, stores' supply mode, the shortage list.
 * notices {noticeID, title, content (HTML), updateTime, stores [storeid] (empty = every store),
 * readBy [userId]}; shortages {userid, date (yyyy-MM-dd), gid, originalQty, realQty} in pieces.
 * A store's isshow is its supply mode: 1 自动配货, 0 人工配货.
 */
package com.torsabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.text;

class MePaths {

    /** Rows of the shortage list per page. */
    static final int PAGE_SIZE = 10;

    static void register(BackendServer s) {
        s.add("getNoticeList", form -> notices(s, form));
        s.add("changeStoreAlcmethod", form -> changeAlcMethod(s, form));
        s.add("AppTeachGoodsDateDiff.ashx", form -> shortages(s, form));
    }

    /** The notices for every store or for this one, newest first, with the user's read mark. */
    private static JsonObject notices(BackendServer s, Map<String, String> form) {
        String userId = form.getOrDefault("userid", "");
        if (s.find("users", "userId", userId) == null) {
            return fail("用户不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("notices")) {
            JsonObject notice = e.getAsJsonObject();
            JsonArray stores = notice.getAsJsonArray("stores");
            if (stores.size() == 0 || stores.contains(new JsonPrimitive(form.getOrDefault("storeId", "")))) {
                found.add(notice);
            }
        }
        found.sort((a, b) -> text(b, "updateTime").compareTo(text(a, "updateTime")));
        JsonArray list = new JsonArray();
        for (JsonObject notice : found) {
            JsonObject bean = BackendServer.pick(notice, "noticeID", "title", "content", "updateTime");
            bean.addProperty("isRead", notice.getAsJsonArray("readBy").contains(new JsonPrimitive(userId)) ? 1 : 0);
            list.add(bean);
        }
        return ok("获取成功", list);
    }

    /** alcmethod is the mode's name; only a user allowed to change modes, for one of the user's stores. */
    private static JsonObject changeAlcMethod(BackendServer s, Map<String, String> form) {
        JsonObject user = s.find("users", "userId", form.getOrDefault("userid", ""));
        String storeId = form.getOrDefault("storegid", "");
        String mode = form.getOrDefault("alcmethod", "");
        if (user == null || !user.getAsJsonArray("stores").contains(new JsonPrimitive(storeId))) {
            return fail("没有该门店");
        }
        if (!user.has("isChangeStoreAlcmethod") || user.get("isChangeStoreAlcmethod").getAsInt() != 1) {
            return fail("没有修改配货方式的权限");
        }
        if (!"自动配货".equals(mode) && !"人工配货".equals(mode)) {
            return fail("配货方式错误");
        }
        s.find("stores", "storeid", storeId).addProperty("isshow", "自动配货".equals(mode) ? 1 : 0);
        return ok("修改成功", null);
    }

    /** The user's shortages of the day, pageindex from 0; diffQty = ordered - arrived. */
    private static JsonObject shortages(BackendServer s, Map<String, String> form) {
        String userId = form.getOrDefault("st", "");
        if (s.find("users", "userId", userId) == null) {
            return fail("用户不存在");
        }
        int page = Integer.parseInt(form.getOrDefault("pageindex", "0"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("shortages")) {
            JsonObject row = e.getAsJsonObject();
            if (text(row, "userid").equals(userId) && text(row, "date").equals(form.get("diffDate"))) {
                found.add(row);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
            JsonObject row = found.get(i);
            JsonObject goods = s.find("goods", "gid", text(row, "gid"));
            JsonObject bean = new JsonObject();
            bean.addProperty("gdgid", text(goods, "gid"));
            bean.addProperty("goodsName", text(goods, "name"));
            bean.addProperty("goodsCode", text(goods, "code"));
            bean.addProperty("qpc", goods.get("stkoutqpc").getAsDouble());
            bean.addProperty("originalQty", row.get("originalQty").getAsDouble());
            bean.addProperty("realQty", row.get("realQty").getAsDouble());
            bean.addProperty("diffQty", row.get("originalQty").getAsDouble() - row.get("realQty").getAsDouble());
            list.add(bean);
        }
        return ok("获取成功", list);
    }
}
