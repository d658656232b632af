/*
 * Stand-in backend, goods detail area: stock limits and current stock of a store's goods.
 * List `stock`: {storeid, gid, lowinv, highinv, curKucun, proposenum, lowandhighshow, kucunshow};
 * a goods without a record has all of them 0. adjustGoodsData keeps the new values and answers
 * StockAdjustBean {low, high, cur, proposenum, lowandhighshow, curshow}.
 */
package com.torsabex.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.text;

class StockPaths {

    static void register(BackendServer s) {
        s.add("adjustGoodsData", form -> adjust(s, form));
    }

    /** The store's stock record of the goods, or null. */
    static JsonObject record(BackendServer s, String storeid, String gid) {
        for (JsonElement e : s.list("stock")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "storeid").equals(storeid) && text(o, "gid").equals(gid)) {
                return o;
            }
        }
        return null;
    }

    /** The suggested order: what is missing up to the upper limit, rounded up to whole packs. */
    static int proposenum(int high, int cur, double packSize) {
        int pack = Math.max(1, (int) Math.round(packSize));
        int missing = high - cur;
        return missing <= 0 ? 0 : (missing + pack - 1) / pack * pack;
    }

    /** Sets the values and the derived fields: limits both 0 are unset, stock under the lower limit, both "to check". */
    static void put(JsonObject record, int low, int high, int cur, double packSize) {
        record.addProperty("lowinv", low);
        record.addProperty("highinv", high);
        record.addProperty("curKucun", cur);
        record.addProperty("proposenum", proposenum(high, cur, packSize));
        record.addProperty("lowandhighshow", low == 0 && high == 0 ? 1 : 0);
        record.addProperty("kucunshow", cur < low ? 1 : 0);
    }

    private static int number(Map<String, String> form, String field) {
        try {
            return Integer.parseInt(form.getOrDefault(field, ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject adjust(BackendServer s, Map<String, String> form) {
        String storeid = form.getOrDefault("storeid", "");
        String gid = form.getOrDefault("gid", "");
        if (LoginPaths.userStore(s, form) == null) {
            return fail("无此门店权限");
        }
        JsonObject goods = s.find("goods", "gid", gid);
        if (goods == null) {
            return fail("商品不存在");
        }
        int low = number(form, "newlow");
        int high = number(form, "newhigh");
        int cur = number(form, "newcur");
        if (low < 0 || high < 0 || cur < 0) {
            return fail("库存数值不正确");
        }
        if (low > high) {
            return fail("库存下限不能大于库存上限");
        }
        JsonObject record = record(s, storeid, gid);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("storeid", storeid);
            record.addProperty("gid", gid);
            s.list("stock").add(record);
        }
        put(record, low, high, cur, goods.has("stkoutqpc") ? goods.get("stkoutqpc").getAsDouble() : 1);
        JsonObject answer = new JsonObject();
        answer.addProperty("low", low);
        answer.addProperty("high", high);
        answer.addProperty("cur", cur);
        answer.add("proposenum", record.get("proposenum"));
        answer.add("lowandhighshow", record.get("lowandhighshow"));
        answer.add("curshow", record.get("kucunshow"));
        return ok("库存调整成功", answer);
    }
}
