/*
 * Stand-in backend, cart and orders area: draft lines, checking, quantities, deleting, submitting, the order list and detail.
 * A cart line holds pieces; the app shows and sends packs (goods.stkoutqpc pieces each). An order
 * line holds pieces: yyqty ordered, qty confirmed by the store (0 until then; submit type 2 needs no
 * confirmation). fildate is China time (UTC+8), as the app's dates are.
 */
package com.torsabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.text;

/**
 * Registers seven form handlers on the shared server, each of which runs under the server's lock
 * and works on its carts and orders lists. Cart lines are picked by the form's userid and storeid,
 * so every cart handler needs both. draftGoods turns pieces back into whole packs, so 25 pieces at
 * 12 per pack show as 2. submit builds order lines from the checked lines only, removes those
 * lines from the cart, and numbers the new order by the count of all orders plus one. orderList
 * keeps the orders whose China-time fildate falls in the window, sorts them newest first, and
 * repeats the grand totals on every row.
 */
class CartPaths {

    static void register(BackendServer s) {
        s.add("getDraftGoods", form -> draftGoods(s, form));
        s.add("changeCartGoodsChecked", form -> checked(s, form));
        s.add("updataCart", form -> updateCart(s, form));
        s.add("delDraftGoods", form -> delete(s, form));
        s.add("orderSubmit", form -> submit(s, form));
        s.add("getOrderList", form -> orderList(s, form));
        s.add("getOrderDetail", form -> orderDetail(s, form));
    }

    static SimpleDateFormat chinaTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    /** The cart lines of the user at the store, in the order they were put in. */
    static List<JsonObject> lines(BackendServer s, Map<String, String> form) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : s.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (text(line, "userid").equals(form.get("userid")) && text(line, "storeid").equals(form.get("storeid"))) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static JsonObject line(BackendServer s, Map<String, String> form) {
        for (JsonObject line : lines(s, form)) {
            if (text(line, "gid").equals(form.get("gid"))) {
                return line;
            }
        }
        return null;
    }

    private static double qpc(JsonObject goods) {
        return Math.max(1, goods.get("stkoutqpc").getAsDouble());
    }

    private static JsonObject draftGoods(BackendServer s, Map<String, String> form) {
        JsonArray list = new JsonArray();
        for (JsonObject line : lines(s, form)) {
            JsonObject goods = s.find("goods", "gid", text(line, "gid"));
            JsonObject bean = new JsonObject();
            bean.addProperty("gdgid", text(goods, "gid"));
            bean.addProperty("gdname", text(goods, "name"));
            bean.addProperty("munit", text(goods, "munit"));
            bean.addProperty("ischecked", line.get("ischecked").getAsInt());
            bean.addProperty("qty", (int) (line.get("qty").getAsDouble() / qpc(goods)));
            bean.addProperty("whsprc", goods.get("whsprc").getAsDouble());
            bean.addProperty("goodsqpc", qpc(goods));
            list.add(bean);
        }
        return ok("获取成功", list);
    }

    /** gid "-1" sets every line; answers the new state as a string. */
    private static JsonObject checked(BackendServer s, Map<String, String> form) {
        String state = "1".equals(form.get("isChecked")) ? "1" : "0";
        List<JsonObject> lines = lines(s, form);
        if (!"-1".equals(form.get("gid"))) {
            JsonObject line = line(s, form);
            if (line == null) {
                return fail("购物车中没有该商品");
            }
            lines.clear();
            lines.add(line);
        }
        for (JsonObject line : lines) {
            line.addProperty("ischecked", Integer.parseInt(state));
        }
        return ok("操作成功", new JsonPrimitive(state));
    }

    /** count is in packs; answers the line's new qty in pieces. */
    private static JsonObject updateCart(BackendServer s, Map<String, String> form) {
        JsonObject line = line(s, form);
        if (line == null) {
            return fail("购物车中没有该商品");
        }
        JsonObject goods = s.find("goods", "gid", form.get("gid"));
        int count = Integer.parseInt(form.getOrDefault("count", "0"));
        double pieces = count * qpc(goods);
        double limit = goods.has("limitedQty") ? goods.get("limitedQty").getAsDouble() : 0;
        if (count < 1) {
            return fail("订货数量不能小于1");
        }
        if (limit > 0 && pieces > limit) {
            return fail("超出限订数量" + (int) limit + text(goods, "munit"));
        }
        line.addProperty("qty", pieces);
        JsonObject bean = new JsonObject();
        bean.addProperty("qty", pieces);
        return ok("修改成功", bean);
    }

    /** goodsid "-1" deletes the checked lines. */
    private static JsonObject delete(BackendServer s, Map<String, String> form) {
        String gid = form.getOrDefault("goodsid", "");
        int deleted = 0;
        for (Iterator<JsonElement> it = s.list("carts").iterator(); it.hasNext(); ) {
            JsonObject line = it.next().getAsJsonObject();
            if (text(line, "userid").equals(form.get("userid")) && text(line, "storeid").equals(form.get("storeid"))
                    && ("-1".equals(gid) ? line.get("ischecked").getAsInt() == 1 : text(line, "gid").equals(gid))) {
                it.remove();
                deleted++;
            }
        }
        if (deleted == 0) {
            return fail("没有要删除的商品");
        }
        return ok("删除成功", null);
    }

    /** Turns the checked lines into an order of the store and takes them out of the cart. */
    private static JsonObject submit(BackendServer s, Map<String, String> form) {
        JsonObject store = s.find("stores", "storeid", form.getOrDefault("storeid", ""));
        String type = form.getOrDefault("submittype", "");
        if (store == null) {
            return fail("门店不存在");
        }
        if (!"1".equals(type) && !"2".equals(type)) {
            return fail("订单类型错误");
        }
        JsonArray orderLines = new JsonArray();
        for (JsonObject line : lines(s, form)) {
            if (line.get("ischecked").getAsInt() != 1) {
                continue;
            }
            JsonObject goods = s.find("goods", "gid", text(line, "gid"));
            JsonObject orderLine = new JsonObject();
            orderLine.addProperty("gid", text(goods, "gid"));
            orderLine.addProperty("gdname", text(goods, "name"));
            orderLine.addProperty("munit", text(goods, "munit"));
            orderLine.addProperty("pric", goods.get("whsprc").getAsDouble());
            orderLine.addProperty("qty", "2".equals(type) ? line.get("qty").getAsDouble() : 0);
            orderLine.addProperty("yyqty", line.get("qty").getAsDouble());
            orderLines.add(orderLine);
            s.list("carts").remove(line);
        }
        if (orderLines.size() == 0) {
            return fail("购物车中没有选中的商品");
        }
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("uuid", UUID.randomUUID().toString());
        order.addProperty("indentcode", "DD" + chinaTime().format(now).substring(0, 10).replace("-", "")
                + String.format("%04d", s.list("orders").size() + 1));
        order.addProperty("userid", form.get("userid"));
        order.addProperty("storeid", text(store, "storeid"));
        order.addProperty("storecode", text(store, "storecode"));
        order.addProperty("fildate", chinaTime().format(now));
        order.addProperty("state", "2".equals(type) ? "已确认" : "待确认");
        order.addProperty("applytype", Integer.parseInt(type));
        order.add("lines", orderLines);
        s.list("orders").add(order);
        return ok("1".equals(type) ? "订单已提交，等待门店确认" : "订单已提交", null);
    }

    /** Sum of price times the quantity field over the order's lines. */
    static double total(JsonObject order, String qtyField) {
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("lines")) {
            total += e.getAsJsonObject().get("pric").getAsDouble() * e.getAsJsonObject().get(qtyField).getAsDouble();
        }
        return Math.round(total * 100) / 100.0;
    }

    /** The user's orders from startDate (inclusive) to endDate (exclusive), epoch seconds; storeid "" = all the user's stores. */
    private static JsonObject orderList(BackendServer s, Map<String, String> form) {
        String userId = form.getOrDefault("userid", "");
        if (s.find("users", "userId", userId) == null) {
            return fail("用户不存在");
        }
        long start = Long.parseLong(form.getOrDefault("startDate", "0"));
        long end = Long.parseLong(form.getOrDefault("endDate", "0"));
        String storeId = form.getOrDefault("storeid", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            long time;
            try {
                time = chinaTime().parse(text(order, "fildate")).getTime() / 1000;
            } catch (ParseException ex) {
                continue;
            }
            if (text(order, "userid").equals(userId) && time >= start && time < end
                    && (storeId.isEmpty() || text(order, "storeid").equals(storeId))) {
                found.add(order);
            }
        }
        found.sort((a, b) -> text(b, "fildate").compareTo(text(a, "fildate")));
        double sumyy = 0;
        double sum = 0;
        for (JsonObject order : found) {
            sumyy += total(order, "yyqty");
            sum += total(order, "qty");
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : found) {
            JsonObject bean = BackendServer.pick(order, "uuid", "indentcode", "fildate", "state", "storecode");
            bean.addProperty("yytotal", total(order, "yyqty"));
            bean.addProperty("total", total(order, "qty"));
            bean.addProperty("sumyytotal", String.format("%.2f", sumyy));
            bean.addProperty("sumtotal", String.format("%.2f", sum));
            list.add(bean);
        }
        return ok("获取成功", list);
    }

    private static JsonObject orderDetail(BackendServer s, Map<String, String> form) {
        JsonObject order = s.find("orders", "uuid", form.getOrDefault("uuid", ""));
        if (order == null || !text(order, "userid").equals(form.get("userid"))) {
            return fail("订单不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject bean = BackendServer.pick(line, "gdname", "munit", "pric", "qty", "yyqty");
            bean.addProperty("yytotal", Math.round(line.get("pric").getAsDouble() * line.get("yyqty").getAsDouble() * 100) / 100.0);
            bean.addProperty("total", Math.round(line.get("pric").getAsDouble() * line.get("qty").getAsDouble() * 100) / 100.0);
            list.add(bean);
        }
        return ok("获取成功", list);
    }
}
