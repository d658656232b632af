/*
 * Stand-in backend, exhibit area: display projects by store and period, enrolment and image audits.
 *
 * The seed list exhibitProjects holds one record per project and store, with the fields of the
 * app's ExhibitListBean (store_gid, store_code, isenroll 0 pending / 1 passed / 2 under review /
 * 3 rejected, first_audit 0 / 1 / -1, last_audit, the upload paths my01/my02 and the standard
 * pictures sl01/sl02). The seed writes its periods and dates relative to the day the server runs,
 * so the data stays current: settleno "P+n" is n months after the current period (this month, the
 * next one from the 20th on), a date "D+n" / "D-n" is that many days from today. They become
 * yyyyMM and yyyy-MM-dd the first time the list is read after a reset.
 */
package com.torsabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.text;

class ExhibitPaths {

    private static final String[] DATES = {"enroll_begin", "enroll_end", "upload_begin", "upload_end"};
    private static final String[] BEAN = {"id", "project_store_id", "store_gid", "store_code", "project_title",
            "project_content", "enroll_begin", "enroll_end", "upload_begin", "upload_end", "quota", "money",
            "settleno", "isenroll", "first_audit", "last_audit", "firstRemark", "lastRemark", "my01", "my02",
            "sl01", "sl02"};
    private static final long DAY = 24L * 60 * 60 * 1000;

    static void register(BackendServer s) {
        s.add("getExhibitStore", form -> storeCounts(s, form));
        s.add("getExhibitProjectByStore", form -> projectsOfStore(s, form));
        s.add("projectEnrollAudit", form -> enrollAudit(s, form));
        s.add("projectFirstStateChange", form -> firstStateChange(s, form));
        s.add("setFirstAudit", form -> firstAudit(s, form));
    }

    /** The records, their relative periods and dates made absolute. */
    static JsonArray projects(BackendServer s) {
        JsonArray list = s.list("exhibitProjects");
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            String period = text(p, "settleno");
            if (period.startsWith("P")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, Integer.parseInt(period.substring(1).replace("+", ""))
                        + (c.get(Calendar.DAY_OF_MONTH) >= 20 ? 1 : 0));
                p.addProperty("settleno", Integer.parseInt(new SimpleDateFormat("yyyyMM").format(c.getTime())));
            }
            for (String field : DATES) {
                String date = text(p, field);
                if (date.startsWith("D")) {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(1).replace("+", "")));
                    p.addProperty(field, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
                }
            }
        }
        return list;
    }

    private static int number(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
    }

    /** The storecodes of the user's stores. */
    private static Set<String> storeCodes(BackendServer s, String userId) {
        Set<String> codes = new HashSet<>();
        for (JsonElement store : LoginPaths.stores(s, userId)) {
            codes.add(text(store.getAsJsonObject(), "storecode"));
        }
        return codes;
    }

    /** Upload window open: begun, and its last day not over. */
    private static boolean uploadOpen(JsonObject p, Date now) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            return !day.parse(text(p, "upload_begin")).after(now)
                    && day.parse(text(p, "upload_end")).getTime() + DAY > now.getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    private static boolean uploadBegun(JsonObject p, Date now) {
        try {
            return !new SimpleDateFormat("yyyy-MM-dd").parse(text(p, "upload_begin")).after(now);
        } catch (ParseException e) {
            return false;
        }
    }

    /** Enrolled, window open, and pictures still owed: none yet, or the first audit sent them back. */
    private static boolean toUpload(JsonObject p, Date now) {
        int first = number(p, "first_audit");
        boolean none = text(p, "my01").isEmpty() && text(p, "my02").isEmpty();
        return number(p, "isenroll") == 1 && uploadOpen(p, now) && (none && first == 0 || first == -1);
    }

    /** Per store of the user with projects in the period, the counts ExhibitStoreBean reads. */
    private static JsonObject storeCounts(BackendServer s, Map<String, String> form) {
        if (s.find("users", "userId", form.getOrDefault("userid", "")) == null) {
            return fail("用户不存在");
        }
        Set<String> codes = storeCodes(s, form.get("userid"));
        String period = form.getOrDefault("settleno", "");
        Date now = new Date();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : projects(s)) {
            JsonObject p = e.getAsJsonObject();
            String code = text(p, "store_code");
            if (!codes.contains(code) || !text(p, "settleno").equals(period)) {
                continue;
            }
            JsonObject row = rows.get(code);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("storeCode", code);
                row.addProperty("storeGid", number(p, "store_gid"));
                for (String f : new String[]{"projectNum", "enrollNum", "enrollNotNum", "canFirstNum", "enrollAuditing",
                        "enrollAuditFail", "notUploadNum", "firstAuditNum", "lastAuditNum"}) {
                    row.addProperty(f, 0);
                }
                rows.put(code, row);
            }
            int enroll = number(p, "isenroll");
            int first = number(p, "first_audit");
            add(row, "projectNum", true);
            add(row, "enrollNotNum", enroll == 0);
            add(row, "enrollNum", enroll == 1);
            add(row, "enrollAuditing", enroll == 2);
            add(row, "enrollAuditFail", enroll == 3);
            add(row, "canFirstNum", enroll == 1 && first != 1 && uploadBegun(p, now));
            add(row, "notUploadNum", toUpload(p, now));
            add(row, "firstAuditNum", first == 1);
            add(row, "lastAuditNum", first == 1 && number(p, "last_audit") == 1);
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return ok("获取成功", list);
    }

    private static void add(JsonObject row, String field, boolean when) {
        if (when) {
            row.addProperty(field, row.get(field).getAsInt() + 1);
        }
    }

    private static JsonObject projectsOfStore(BackendServer s, Map<String, String> form) {
        String gid = form.getOrDefault("storeid", "");
        JsonArray list = new JsonArray();
        Set<String> codes = storeCodes(s, form.get("userid"));
        for (JsonElement e : projects(s)) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "store_gid").equals(gid) && text(p, "settleno").equals(form.getOrDefault("settleno", ""))) {
                if (!codes.contains(text(p, "store_code"))) {
                    return fail("无权查看该门店的陈列");
                }
                list.add(BackendServer.pick(p, BEAN));
            }
        }
        return ok("获取成功", list);
    }

    /** The user's record of that project and store, or null. */
    private static JsonObject record(BackendServer s, String userId, String projectStoreId) {
        projects(s);
        JsonObject p = s.find("exhibitProjects", "project_store_id", projectStoreId == null ? "" : projectStoreId);
        return p == null || !storeCodes(s, userId).contains(text(p, "store_code")) ? null : p;
    }

    /** Enrolment audit: pass (2 to 1), reject (2 to 3), cancel a pass (1 to 3), cancel a rejection (3 to 0). */
    private static JsonObject enrollAudit(BackendServer s, Map<String, String> form) {
        JsonObject p = record(s, form.get("userid"), form.get("projectstoreid"));
        if (p == null) {
            return fail("陈列项目不存在");
        }
        int from = number(p, "isenroll");
        String state = form.getOrDefault("state", "");
        boolean allowed = "1".equals(state) ? from == 2
                : "3".equals(state) ? from == 2 || from == 1
                : "0".equals(state) && from == 3;
        if (!allowed) {
            return fail("当前报名状态不能修改为该状态");
        }
        p.addProperty("isenroll", Integer.parseInt(state));
        return ok("修改成功", null);
    }

    /** Revokes a passed first audit (state -1) while the final audit has not passed. */
    private static JsonObject firstStateChange(BackendServer s, Map<String, String> form) {
        JsonObject p = record(s, form.get("userid"), form.get("projectstoreid"));
        if (p == null) {
            return fail("陈列项目不存在");
        }
        if (!"-1".equals(form.get("state")) || number(p, "first_audit") != 1) {
            return fail("当前初审状态不能修改");
        }
        if (number(p, "last_audit") == 1) {
            return fail("终审已通过，不能修改初审状态");
        }
        p.addProperty("first_audit", -1);
        p.addProperty("last_audit", 0);
        return ok("修改成功", null);
    }

    /** First audit of the uploaded pictures: type 1 passes, -1 sends them back with the reason. */
    private static JsonObject firstAudit(BackendServer s, Map<String, String> form) {
        JsonObject p = record(s, form.get("userid"), form.get("project_store_id"));
        if (p == null) {
            return fail("陈列项目不存在");
        }
        String type = form.getOrDefault("type", "");
        String remark = form.getOrDefault("firstRemark", "").trim();
        if (number(p, "isenroll") != 1 || number(p, "first_audit") == 1
                || text(p, "my01").isEmpty() && text(p, "my02").isEmpty()) {
            return fail("该陈列没有待审核的图片");
        }
        if ("1".equals(type)) {
            p.addProperty("first_audit", 1);
            p.addProperty("firstRemark", "");
        } else if ("-1".equals(type)) {
            if (remark.isEmpty()) {
                return fail("请填写不通过的原因");
            }
            p.addProperty("first_audit", -1);
            p.addProperty("firstRemark", remark);
        } else {
            return fail("审核类型错误");
        }
        return ok("审核成功", null);
    }
}
