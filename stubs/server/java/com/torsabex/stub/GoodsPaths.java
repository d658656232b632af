/*
 * Stand-in backend, goods area: goods types, goods lists (by type or by a keyword, PAGE_SIZE a
 * page, 1-based), adding to the cart from the goods screens. A goods record as the app reads it
 * (GoodsBean) is the catalogue record merged with the store's stock record and cart qty: goodsFor.
 */
package com.torsabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.text;

class GoodsPaths {

    static final int PAGE_SIZE = 5;
    /** The fixed labels of the home screen (sent as classNo) and the flag of the goods each means. */
    private static final String[][] LABELS = {{"爆品", "hot"}, {"促销", "promo"}, {"新品", "new"}, {"积分", "points"}};
    private static final String[] GOODS_FIELDS = {"gid", "code", "name", "spec", "munit", "salesPrice", "picture",
            "price", "eightCode", "dzFlag", "dzDetail", "qrSaleqty", "stkoutqpc", "bdPrice", "wholeqpc", "limitedQty",
            "isrefund", "warahouseqty", "whsprc"};
    private static final String[] STOCK_FIELDS = {"lowinv", "highinv", "curKucun", "proposenum", "lowandhighshow",
            "kucunshow"};

    static void register(BackendServer s) {
        s.add("goodsTypeTree", form -> typeTree(s, form));
        s.add("goodsListByType", form -> listByType(s, form));
        s.add("goodsListByQuery", form -> listByQuery(s, form));
        s.add("addGoodsCart", form -> addCart(s, form));
    }

    /** The goods as GoodsBean reads it for the store: its stock record (else zeros) and the store's cart qty. */
    static JsonObject goodsFor(BackendServer s, String storeid, JsonObject goods) {
        JsonObject bean = BackendServer.pick(goods, GOODS_FIELDS);
        JsonObject stock = null;
        for (JsonElement e : s.list("stock")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "storeid").equals(storeid) && text(o, "gid").equals(text(goods, "gid"))) {
                stock = o;
            }
        }
        for (String f : STOCK_FIELDS) {
            bean.addProperty(f, stock != null && stock.has(f) ? stock.get(f).getAsInt() : 0);
        }
        bean.addProperty("qty", cartQty(s, storeid, text(goods, "gid")));
        return bean;
    }

    /** The pieces of the goods in the store's cart. */
    static double cartQty(BackendServer s, String storeid, String gid) {
        double qty = 0;
        for (JsonElement e : s.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (text(line, "storeid").equals(storeid) && text(line, "gid").equals(gid)) {
                qty += line.get("qty").getAsDouble();
            }
        }
        return qty;
    }

    private static JsonObject typeTree(BackendServer s, Map<String, String> form) {
        if (s.find("stores", "storeid", form.getOrDefault("storeid", "")) == null) {
            return fail("门店不存在");
        }
        return ok("获取成功", s.list("goodsTypes"));
    }

    /** The goods under the class number (its own or a sub-class's) or the fixed label; all without one. */
    private static boolean inClass(JsonObject goods, String classNo) {
        if (classNo == null || classNo.isEmpty()) {
            return true;
        }
        for (String[] label : LABELS) {
            if (label[0].equals(classNo)) {
                return goods.has(label[1]) && goods.get(label[1]).getAsBoolean();
            }
        }
        return text(goods, "classNo").startsWith(classNo);
    }

    /** The price the row shows: the sales price when there is one, else the order price. */
    private static double shownPrice(JsonObject goods) {
        double sales = goods.get("salesPrice").getAsDouble();
        return sales != 0 ? sales : goods.get("whsprc").getAsDouble();
    }

    private static JsonObject listByType(BackendServer s, Map<String, String> form) {
        String classNo = form.get("classNo");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            if (inClass(e.getAsJsonObject(), classNo)) {
                found.add(e.getAsJsonObject());
            }
        }
        String sort = form.getOrDefault("sort", "2");
        if ("1".equals(sort)) {
            found.sort(Comparator.comparingDouble(GoodsPaths::shownPrice).reversed());
        } else if ("0".equals(sort)) {
            found.sort(Comparator.comparingDouble(GoodsPaths::shownPrice));
        }
        return page(s, form, found);
    }

    private static JsonObject listByQuery(BackendServer s, Map<String, String> form) {
        String query = form.getOrDefault("query", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!query.isEmpty() && (text(g, "name").contains(query) || text(g, "code").contains(query))) {
                found.add(g);
            }
        }
        return page(s, form, found);
    }

    /** The asked page of the goods, each as the store sees it. */
    private static JsonObject page(BackendServer s, Map<String, String> form, List<JsonObject> found) {
        String storeid = form.getOrDefault("storeid", "");
        if (s.find("stores", "storeid", storeid) == null) {
            return fail("门店不存在");
        }
        int page;
        try {
            page = Integer.parseInt(form.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return fail("页码错误");
        }
        JsonArray answer = new JsonArray();
        for (int i = Math.max(0, (page - 1) * PAGE_SIZE); i < found.size() && i < page * PAGE_SIZE; i++) {
            answer.add(goodsFor(s, storeid, found.get(i)));
        }
        return ok("获取成功", answer);
    }

    /** Adds count packs (count × stkoutqpc pieces) to the user's cart line of the store; answers the store's new qty. */
    private static JsonObject addCart(BackendServer s, Map<String, String> form) {
        String storeid = form.getOrDefault("storeid", "");
        String userid = form.getOrDefault("userid", "");
        String gid = form.getOrDefault("gid", "");
        JsonObject goods = s.find("goods", "gid", gid);
        if (goods == null || s.find("stores", "storeid", storeid) == null) {
            return fail("商品不存在");
        }
        int count;
        try {
            count = Integer.parseInt(form.getOrDefault("count", ""));
        } catch (NumberFormatException e) {
            return fail("数量错误");
        }
        int pieces = count * goods.get("stkoutqpc").getAsInt();
        double limit = goods.get("limitedQty").getAsDouble();
        if (count <= 0 || limit != 0 && cartQty(s, storeid, gid) + pieces > limit) {
            return fail(count <= 0 ? "数量错误" : "超过限购数量");
        }
        JsonObject line = null;
        for (JsonElement e : s.list("carts")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "userid").equals(userid) && text(o, "storeid").equals(storeid) && text(o, "gid").equals(gid)) {
                line = o;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("userid", userid);
            line.addProperty("storeid", storeid);
            line.addProperty("gid", gid);
            line.addProperty("qty", 0);
            line.addProperty("ischecked", 1);
            s.list("carts").add(line);
        }
        line.addProperty("qty", line.get("qty").getAsInt() + pieces);
        JsonObject status = new JsonObject();
        status.addProperty("qty", cartQty(s, storeid, gid));
        return ok("加入购物车成功", status);
    }
}
