/*
 * Stand-in backend, reports area: reward goods, recent orders, order totals by store.
 * Own lists: rewardTypes {sortCode, sortName}; rewardGoods {sortCode, goodsCode, goodsname}.
 * Recent orders and totals read the shared orders list (see BackendServer); an order's total is the
 * sum of pric x qty over its lines, its fildate a time at UTC+8.
 */
package com.torsabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.text;

class ReportPaths {

    /** How many orders the recent-order list shows at most. */
    static final int RECENT = 20;
    static final long DAY = 24 * 3600;

    static void register(BackendServer s) {
        s.add("getClaimPrizeSort", form -> rewardSorts(s, form));
        s.add("getClaimPrizeGoods", form -> rewardGoods(s, form));
        s.add("getRecentOrder", form -> recentOrders(s, form));
        s.add("getStoreCycelAndStkAmount", form -> storeTotals(s, form));
    }


    private static JsonObject rewardSorts(BackendServer s, Map<String, String> form) {
        if (LoginPaths.userStore(s, form) == null) {
            return fail("门店不存在或无权限");
        }
        JsonArray sorts = new JsonArray();
        for (JsonElement e : s.list("rewardTypes")) {
            sorts.add(BackendServer.pick(e.getAsJsonObject(), "sortCode", "sortName"));
        }
        return ok("获取成功", sorts);
    }

    /** Goods of the type (0: every type) whose name holds the keyword. */
    private static JsonObject rewardGoods(BackendServer s, Map<String, String> form) {
        if (LoginPaths.userStore(s, form) == null) {
            return fail("门店不存在或无权限");
        }
        String sort = form.getOrDefault("sortCode", "0");
        String name = form.getOrDefault("goodsName", "").trim();
        JsonArray goods = new JsonArray();
        for (JsonElement e : s.list("rewardGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (("0".equals(sort) || text(g, "sortCode").equals(sort)) && text(g, "goodsname").contains(name)) {
                goods.add(BackendServer.pick(g, "goodsCode", "goodsname"));
            }
        }
        return ok("获取成功", goods);
    }

    /** The store's latest orders, newest first, each with its total. */
    private static JsonObject recentOrders(BackendServer s, Map<String, String> form) {
        JsonObject store = LoginPaths.userStore(s, form);
        if (store == null) {
            return fail("门店不存在或无权限");
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            if (text(e.getAsJsonObject(), "storeid").equals(text(store, "storeid"))) {
                orders.add(e.getAsJsonObject());
            }
        }
        orders.sort((a, b) -> text(b, "fildate").compareTo(text(a, "fildate")));
        JsonArray recent = new JsonArray();
        for (JsonObject o : orders.subList(0, Math.min(RECENT, orders.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("storecode", text(store, "storecode"));
            row.addProperty("storename", text(store, "storename"));
            row.addProperty("fildate", text(o, "fildate"));
            row.addProperty("total", String.format(Locale.ROOT, "%.2f", CartPaths.total(o, "qty")));
            row.addProperty("applytype", text(o, "applytype"));
            recent.add(row);
        }
        return ok("获取成功", recent);
    }

    /**
     * Per store of the user (or the one store asked for; "" is every store): the count and sum of
     * its orders filed from the start day through the end day (epoch seconds of their midnights).
     */
    private static JsonObject storeTotals(BackendServer s, Map<String, String> form) {
        long start;
        long end;
        try {
            start = Long.parseLong(form.getOrDefault("startDate", ""));
            end = Long.parseLong(form.getOrDefault("endDate", ""));
        } catch (NumberFormatException e) {
            return fail("日期格式错误");
        }
        if (start >= end) {
            return fail("开始时间不能大于等于结束时间！");
        }
        String storeId = form.getOrDefault("storeid", "");
        JsonArray stores = LoginPaths.stores(s, form.get("userid"));
        JsonArray totals = new JsonArray();
        for (JsonElement e : stores) {
            JsonObject store = e.getAsJsonObject();
            if (!storeId.isEmpty() && !text(store, "storeid").equals(storeId)) {
                continue;
            }
            int count = 0;
            double sum = 0;
            for (JsonElement oe : s.list("orders")) {
                JsonObject o = oe.getAsJsonObject();
                long filed = seconds(text(o, "fildate"));
                if (text(o, "storeid").equals(text(store, "storeid")) && filed >= start && filed < end + DAY) {
                    count++;
                    sum += CartPaths.total(o, "qty");
                }
            }
            JsonObject full = s.find("stores", "storeid", text(store, "storeid"));
            JsonObject row = new JsonObject();
            for (String field : new String[] {"storecode", "wrh", "cycle", "deadline"}) {
                row.addProperty(field, text(full, field));
            }
            row.addProperty("stkcount", count);
            row.addProperty("total", Math.round(sum * 100) / 100.0);
            totals.add(row);
        }
        if (totals.size() == 0) {
            return fail("门店不存在或无权限");
        }
        return ok("获取成功", totals);
    }

    /** Epoch seconds of a "yyyy-MM-dd HH:mm:ss" time at UTC+8; -1 when unreadable. */
    static long seconds(String fildate) {
        try {
            return CartPaths.chinaTime().parse(fildate).getTime() / 1000;
        } catch (ParseException e) {
            return -1;
        }
    }
}
