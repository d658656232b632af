/*
 * Stand-in backend, login area: log in (the code follows the user's record and the device),
 * SMS codes (printed on standard output, one line each), password reset, device binding and the user's stores.
 */
package com.torsabex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import static com.torsabex.stub.BackendServer.fail;
import static com.torsabex.stub.BackendServer.ok;
import static com.torsabex.stub.BackendServer.reply;
import static com.torsabex.stub.BackendServer.text;

class LoginPaths {

    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        s.add("login", form -> login(s, form));
        s.add("getSecurityKey", form -> securityKey(s, form));
        s.add("resetPassword", form -> resetPassword(s, form));
        s.add("deviceBind", form -> deviceBind(s, form));
        s.add("getStoreList", form -> storeList(s, form.get("userid")));
    }

    static JsonObject account(JsonObject user) {
        return BackendServer.pick(user, "userId", "name", "phone", "usercode", "isChangeStoreAlcmethod");
    }

    private static JsonObject login(BackendServer s, Map<String, String> form) {
        JsonObject user = s.find("users", "usercode", form.getOrDefault("username", ""));
        if (user == null || !text(user, "password").equals(form.get("password"))) {
            return fail("用户名或密码错误");
        }
        if ("disabled".equals(text(user, "status"))) {
            return reply("1002", "账号已停用，请联系管理员", account(user));
        }
        if (text(user, "phone").isEmpty()) {
            return reply("1004", "请先绑定手机号", account(user));
        }
        String imei = form.getOrDefault("imei", "");
        if (text(user, "imei").isEmpty()) {
            user.addProperty("imei", imei);
        } else if (!text(user, "imei").equals(imei)) {
            return reply("1005", "设备已更换，请验证手机号", account(user));
        }
        return ok("登录成功", account(user));
    }

    private static JsonObject securityKey(BackendServer s, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        String type = form.getOrDefault("codeType", "");
        JsonObject user = s.find("users", "usercode", form.getOrDefault("username", ""));
        if (user == null) {
            return fail("用户不存在");
        }
        if ("1".equals(type)) {
            JsonObject owner = s.find("users", "phone", phone);
            if (owner != null && owner != user) {
                return fail("该手机号已被其他账号绑定");
            }
        } else if (!text(user, "phone").equals(phone)) {
            return fail("手机号与账号不匹配");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("usercode", text(user, "usercode"));
        sms.addProperty("codeType", type);
        if (!s.data.has("smsCodes")) {
            s.data.add("smsCodes", new JsonObject());
        }
        s.data.getAsJsonObject("smsCodes").add(phone, sms);
        // Stands in for the SMS gateway too: whoever runs the app reads the code here.
        System.out.println("SMS code to " + phone + ", type " + type + ": " + text(sms, "code"));
        return ok("验证码已发送", null);
    }

    /** The SMS code last sent to the phone, used once; null when it doesn't match. */
    private static JsonObject useCode(BackendServer s, String phone, String code) {
        JsonObject codes = s.data.getAsJsonObject("smsCodes");
        JsonObject sms = codes == null || !codes.has(phone) ? null : codes.getAsJsonObject(phone);
        if (sms == null || !text(sms, "code").equals(code)) {
            return null;
        }
        codes.remove(phone);
        return sms;
    }

    private static JsonObject resetPassword(BackendServer s, Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        JsonObject user = s.find("users", "usercode", form.getOrDefault("username", ""));
        if (user == null || !text(user, "phone").equals(phone)) {
            return fail("手机号与账号不匹配");
        }
        JsonObject sms = useCode(s, phone, form.get("code"));
        if (sms == null || !text(sms, "usercode").equals(text(user, "usercode"))) {
            return fail("验证码错误");
        }
        user.addProperty("password", form.getOrDefault("password", ""));
        return ok("密码修改成功，请重新登录", null);
    }

    private static JsonObject deviceBind(BackendServer s, Map<String, String> form) {
        JsonObject user = s.find("users", "userId", form.getOrDefault("userid", ""));
        String phone = form.getOrDefault("phone", "");
        if (user == null) {
            return fail("用户不存在");
        }
        JsonObject sms = useCode(s, phone, form.get("code"));
        if (sms == null || !text(sms, "usercode").equals(text(user, "usercode"))
                || !text(sms, "codeType").equals(form.get("codeType"))) {
            return fail("验证码错误");
        }
        user.addProperty("phone", phone);
        user.addProperty("imei", form.getOrDefault("imei", ""));
        return ok("绑定成功", null);
    }

    /** The user's stores, as StoreBean reads them. */
    static JsonArray stores(BackendServer s, String userId) {
        JsonArray stores = new JsonArray();
        JsonObject user = s.find("users", "userId", userId == null ? "" : userId);
        if (user != null) {
            for (JsonElement id : user.getAsJsonArray("stores")) {
                JsonObject store = s.find("stores", "storeid", id.getAsString());
                if (store != null) {
                    stores.add(BackendServer.pick(store, "storeid", "storename", "storecode", "isshow"));
                }
            }
        }
        return stores;
    }

    /** The store when the user may read it, else null. */
    static JsonObject userStore(BackendServer s, Map<String, String> form) {
        String storeId = form.getOrDefault("storeid", "");
        for (JsonElement store : LoginPaths.stores(s, form.get("userid"))) {
            if (text(store.getAsJsonObject(), "storeid").equals(storeId)) {
                return store.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject storeList(BackendServer s, String userId) {
        if (s.find("users", "userId", userId == null ? "" : userId) == null) {
            return fail("用户不存在");
        }
        return ok("获取成功", stores(s, userId));
    }
}
