/*
 * Serves the app's backend endpoints from the in-memory State, with no outside service behind
 * them. install registers each route on StubServer. Handlers read request fields through Req and
 * answer with Gson objects built by o and put. need() turns a failed check into a Fail with code
 * 500 and the given text. Records are kept as JsonObject rows in named tables of State, and
 * handlers change them in place, so later calls see those changes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvazo.plus.util.MD5;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

/**
 * The endpoints the app calls (paths as ApiService names them), by domain. Routes made with auth()
 * are those where the app sends its token; the acting user is the token's owner.
 */
final class Api {
    private static final Random RND = new Random();

    private Api() {
    }

    static void install(StubServer sv, final State st) {
        // ---- user / account: SMS codes (this stand-in is the SMS gateway: codes go to stdout)
        sv.on("GET /common/sms-secret", q -> {
            String secret = Long.toHexString(RND.nextLong());
            st.secrets.add(secret);
            return secret;
        });
        sv.on("GET /common/app-register-code/*", q -> sms(st, q, "register", q.v(0), true));
        sv.on("GET /common/app-register-code", q -> sms(st, q, "register", secret(st, q), false));
        sv.on("GET /common/app-login-code/*", q -> sms(st, q, "login", q.v(0), true));
        sv.on("GET /common/app-login-code", q -> sms(st, q, "login", secret(st, q), false));
        sv.auth("GET /common/password-setting/*", q -> sms(st, q, "setpay", q.v(0), false));
        sv.auth("GET /common/password-finding/*", q -> sms(st, q, "findpay", q.v(0), false));
        sv.on("POST /app/external/*/user/send_msg", q -> sms(st, q, "msg" + q.s("type"), q.v(0), true));
        sv.on("GET /common/user-type", q -> st.rows("userTypes"));
        sv.on("POST /v1/users/registration", q -> {
            String phone = q.s("loginName");
            need(!empty(phone), "请输入手机号");
            need(st.user(phone) == null, "该手机号已注册");
            need(!empty(q.s("fullName")), "请填写姓名");
            checkSms(st, "register", phone, q.s("smsCode"));
            JsonObject type = st.find("userTypes", "value", String.valueOf(q.i("userType", 1)));
            return login(st, newUser(st, phone, q.s("fullName"), q.s("idCard"),
                    type != null ? type.deepCopy() : dv("经纪人", 1), q.i("origin", 2), q.s("parentId")));
        });
        sv.on("POST /v1/app-login", q -> {
            JsonObject u = st.user(q.s("loginName"));
            need(u != null, "该手机号未注册");
            checkSms(st, "login", s(u, "loginName"), q.s("smsCode"));
            return login(st, u);
        });
        sv.on("POST /token", q -> {
            JsonObject u = st.user(q.s("userName"));
            need(u != null && pwOk(s(u, "loginPass"), q.s("password")), "用户名或密码错误");
            return pub(u);
        });
        sv.auth("POST /v1/refresh-token", q -> {
            st.tokens.remove(q.token);
            return token(st, uid(q));
        });
        sv.auth("GET /v1/findUser", q -> pub(empty(q.s("loginName")) ? q.user : user(st, q.s("loginName"))));
        sv.auth("POST /v1/changeNickName", q -> {
            need(!empty(q.s("nickName")), "请输入昵称");
            q.user.addProperty("nickName", q.s("nickName"));
            return pub(q.user);
        });
        sv.auth("POST /v1/changeAvatar", q -> {
            need(q.file("file") != null, "请选择图片");
            q.user.addProperty("avatar", q.file("file"));
            return pub(q.user);
        });
        sv.on("POST /app/*/user/update", q -> {
            JsonObject u = user(st, q.v(0));
            if (!empty(q.s("nickName"))) u.addProperty("nickName", q.s("nickName"));
            int sex = q.i("userSex", 0);
            if (sex != 0) u.add("gender", dv(sex == 1 ? "男" : "女", sex));
            if (q.file("userPhotoPic") != null) u.addProperty("avatar", q.file("userPhotoPic"));
            return pub(u);
        });
        sv.on("POST /app/external/*/user/forgetPassword", q -> {
            JsonObject u = user(st, q.v(0));
            need(!empty(q.s("loginPass")) || !empty(q.s("payPassword")), "请输入密码");
            if (!empty(q.s("loginPass"))) u.addProperty("loginPass", q.s("loginPass"));
            if (!empty(q.s("payPassword"))) setPay(u, q.s("payPassword"));
            q.msg = "密码设置成功";
            return null;
        });
        sv.on("POST /app/*/user/update/login_pay_status", q -> {
            JsonObject u = user(st, q.v(0));
            boolean login = !empty(q.s("loginPass"));
            String k = login ? "loginPass" : "payPassword";
            need(!empty(q.s(k)), "请输入新密码");
            need(pwOk(s(u, k), q.s(login ? "oldLoginPass" : "oldPayPassword")), "原密码错误");
            if (login) u.addProperty(k, q.s(k));
            else setPay(u, q.s(k));
            q.msg = "修改成功";
            return null;
        });
        sv.auth("POST /v1/changePassword", q -> {
            need(pwOk(s(q.user, "payPassword"), q.s("originalpayPassword")), "原支付密码错误");
            need(!empty(q.s("newPayPassword")), "请输入新密码");
            setPay(q.user, q.s("newPayPassword"));
            q.msg = "修改成功";
            return null;
        });
        sv.auth("POST /v1/findPassword", q -> payBySms(st, q, "findpay"));
        sv.auth("POST /v1/setPassword", q -> payBySms(st, q, "setpay"));

        // ---- houses: projects, collections, house picker, room lock, subscription orders
        sv.on("GET /v1/projects", q -> page(st.rows("projects"), q));
        sv.on("GET /v1/projects-new/*", q -> {
            JsonObject p = project(st, q.v(0)), d = p.deepCopy();
            String uid = q.s("userId");
            d.addProperty("isCollected", st.find("collections", "userId", uid, "projectId", q.v(0)) != null ? 1 : 0);
            JsonArray tags = new JsonArray(), sale = new JsonArray(), rooms = p.getAsJsonArray("roomTypes");
            for (String t : String.valueOf(s(p, "tags")).split(",")) tags.add(o("tagId", t, "tagName", t));
            for (JsonElement r : rooms) if (n(r.getAsJsonObject().getAsJsonObject("roomTypeStatus"), "value") == 2) sale.add(r);
            List<JsonObject> cs = rev(st.where("comments", "projectId", q.v(0)));
            d.add("tagList", tags);
            d.add("roomTypeMainList", rooms);
            d.add("roomTypeInSaleList", sale);
            d.add("roomTypeAllList", rooms);
            d.add("buildingTrendForms", arr(first(rev(st.where("trends", "projectId", q.v(0))), 3)));
            d.addProperty("commentsSum", cs.size());
            d.add("projectCommentForms", arr(first(comments(st, cs, uid), 3)));
            return d;
        });
        sv.on("GET /v1/buildingTrend", q -> page(rev(st.where("trends", "projectId", q.s("projectId"))), q));
        sv.auth("POST /v1/collection", q -> {
            project(st, q.s("projectId"));
            if (st.find("collections", "userId", uid(q), "projectId", q.s("projectId")) == null)
                st.add("collections", o("userId", uid(q), "projectId", q.s("projectId"), "createTime", State.now()));
            q.msg = "收藏成功";
            return "true";
        });
        sv.auth("DELETE /v1/collection/*/*", q -> {
            st.rows("collections").removeAll(st.where("collections", "userId", uid(q), "projectId", q.v(1)));
            q.msg = "已取消收藏";
            return "true";
        });
        sv.auth("GET /v1/collection", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : rev(st.where("collections", "userId", uid(q)))) {
                JsonObject p = st.find("projects", "projectId", s(c, "projectId"));
                if (p != null) l.add(p);
            }
            return page(l, q);
        });
        sv.on("POST /app/house/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.rows("projects"))
                if (empty(q.s("areas")) || q.s("areas").equals(s(p, "cityCode"))) l.add(housing(p));
            return l;
        });
        sv.on("POST /app/collection/get", q -> st.find("oldCollections", "userNum", q.s("userNum"), "houseNum", q.s("houseNum")) != null ? 1 : 0);
        sv.on("POST /app/collection/add", q -> {
            user(st, q.s("userNum"));
            project(st, q.s("houseNum"));
            if (st.find("oldCollections", "userNum", q.s("userNum"), "houseNum", q.s("houseNum")) == null)
                st.add("oldCollections", o("userNum", q.s("userNum"), "houseNum", q.s("houseNum"),
                        "collectionType", q.s("collectionType"), "collectionTime", State.now()));
            q.msg = "收藏成功";
            return null;
        });
        sv.on("POST /app/collection/delete", q -> {
            st.rows("oldCollections").removeAll(st.where("oldCollections", "userNum", q.s("userNum"), "houseNum", q.s("houseNum")));
            q.msg = "取消收藏成功";
            return null;
        });
        sv.on("POST /app/order/add", q -> {
            user(st, q.s("userNum"));
            need(!empty(q.s("roomNum")), "请选择房间");
            need(st.find("locks", "roomNum", q.s("roomNum")) == null, "该房间已被锁定");
            st.add("locks", o("userNum", q.s("userNum"), "roomNum", q.s("roomNum"), "orderType", q.s("orderType"), "createTime", State.now()));
            q.msg = "锁定成功";
            return null;
        });
        sv.on("POST /app/renchou/get", q -> {
            JsonObject r = st.find("orders", "userNum", q.s("userNum"), "houseNum", q.s("houseNum"), "paid", "true");
            if (r == null) throw new Fail(2, "暂无认筹信息");
            return o("renchouId", r.get("orderId"), "renchouNum", s(r, "orderNum"), "userNum", s(r, "userNum"), "money", s(r, "orderPrice"),
                    "serialNumber", s(r, "serialNumber"), "houseNum", s(r, "houseNum"), "houseName", s(r, "houseName"), "createTime", s(r, "payTime"));
        });
        sv.on("POST /app/renchou/add", q -> {
            user(st, q.s("userNum"));
            JsonObject p = project(st, q.s("houseNum"));
            double price = num(q.s("orderPrice"));
            need(price > 0 && price >= n(p, "raiseMoney"), "认筹金额不能低于" + s(p, "raiseMoney"));
            String id = st.id();
            return st.add("orders", o("orderId", Integer.parseInt(id), "orderNum", "RC" + id, "houseNum", q.s("houseNum"),
                    "houseName", s(p, "projectName"), "userNum", q.s("userNum"), "orderPrice", price, "paid", false));
        });
        // Unlike a WeChat Pay order, which gets its prepay_id from WeChat and a signature computed
        // from the merchant key, this builds prepay_id from the order number and always returns
        // the fixed sign STUBSIGN, with no call going out.
        sv.on("POST /app/payinfo/weixinDoOrder", q -> o("prepay_id", "wx" + s(order(st, q.s("orderNum")), "orderNum"),
                "nonce_str", Long.toHexString(RND.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "STUBSIGN"));
        sv.on("POST /app/renchou/add_renchou", q -> {
            JsonObject r = order(st, q.s("orderNum"));
            put(r, "paid", true, "serialNumber", "SN" + s(r, "orderNum"), "payTime", State.now());
            q.msg = "支付成功";
            return null;
        });
        // A fresh merchant key (PKCS8, Base64), so the app can sign its order as with a real config.
        sv.on("POST /app/payinfo/alipayConfig", q -> Base64.getEncoder().encodeToString(o("privateKeyAndroid",
                Base64.getEncoder().encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate().getEncoded()),
                "partner", "stub-partner").toString().getBytes(StandardCharsets.UTF_8)));

        // ---- customers, recommendations, invitations, appointments
        sv.on("POST /app/promotion/add", q -> {
            user(st, q.s("userNum"));
            JsonObject p = project(st, q.s("houseNum"));
            need(!empty(q.s("customerName")) && !empty(q.s("linkTel")), "请填写客户姓名和电话");
            need(st.find("recommendations", "linkTel", q.s("linkTel"), "houseNum", q.s("houseNum")) == null, "该客户已被推荐过此楼盘");
            String id = st.id();
            st.add("recommendations", put(q.body.deepCopy(), "promotionId", Integer.parseInt(id), "promotionNum", "TG" + id,
                    "houseName", s(p, "projectName"), "createTime", State.now(), "promotionStatus", 1, "customerStatus", "已推荐"));
            q.msg = "推荐成功";
            return null;
        });
        sv.auth("GET /app/agent/customerInfo/getCustomerInfosSecond", q -> {
            String f = q.s("phoneOrname");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : rev(st.where("recommendations", "userNum", uid(q))))
                if (empty(f) || s(r, "customerName").contains(f) || s(r, "linkTel").contains(f))
                    l.add(put(r.deepCopy(), "userSex", n(r, "userSex") == 2 ? "女" : "男", "timeGroup", month(r)));
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : byMonth(slice(l, q.i("pageNum", 1))).entrySet())
                groups.add(o("timeGroup", g.getKey(), "customerInfoModelList", arr(g.getValue())));
            return o("customerInfoVOList", groups);
        });
        sv.auth("GET /v1/invitations", q -> {
            String f = q.s("loginNameOrFullName");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject u : rev(st.where("users", "parentId", uid(q))))
                if (empty(f) || s(u, "loginName").contains(f) || s(u, "fullName").contains(f))
                    all.add(put(pick(u, "userId", "avatar", "createTime", "fullName", "idCard", "loginName", "nickName"), "flag", "0"));
            Map<String, List<JsonObject>> months = byMonth(all);
            JsonArray maps = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> g : byMonth(slice(all, q.i("pageNo", 1))).entrySet())
                maps.add(o(g.getKey(), o("sumMon", months.get(g.getKey()).size(), "lists", arr(g.getValue()))));
            return o("maps", maps, "sum", all.size());
        });
        sv.auth("GET /v1/details", q -> {
            // an invitee (a user), or a customer this agent recommended (found by phone)
            JsonObject c = st.find("users", "loginName", q.s("loginName"));
            if (c == null) c = st.find("users", "idCard", q.s("idCard"));
            JsonObject r = st.find("recommendations", "userNum", uid(q), "linkTel", q.s("loginName"));
            need(c != null || r != null, "客户不存在");
            String cid = c == null ? null : s(c, "userId");
            JsonArray steps = new JsonArray(), progress = new JsonArray(), deals = new JsonArray();
            if (r != null) steps.add(o("content", "推荐客户，意向楼盘：" + s(r, "houseName"), "stageOrderCreateTime", s(r, "createTime"), "logType", dv("推荐", 2), "result", dv(s(r, "customerStatus"), 1)));
            if (c != null) steps.add(o("content", "注册成为平台用户", "stageOrderCreateTime", s(c, "createTime"), "logType", dv("注册", 1), "result", dv("已注册", 1)));
            progress.add(o(month(c != null ? c : r), steps));
            for (JsonObject d : st.where("rewards", "childId", cid)) {   // deals of the invitee's customers
                JsonObject who = o("customerName", s(d, "customerNames"), "createTime", s(c, "createTime"), "customerNameP", s(c, "fullName"), "loginNameP", s(c, "loginName"));
                JsonArray l = new JsonArray();
                l.add(who);
                deals.add(o("dealOneVo", pick(d, "contractTotalPrice", "customerNames", "roomArea", "roomInfo"), "result", who, "lists", l));
            }
            return o("userDetailUserVo", c == null ? o("loginName", s(r, "linkTel"), "nickName", s(r, "customerName"), "createTime", s(r, "createTime"), "count", 0)
                            : put(pick(c, "avatar", "createTime", "loginName", "nickName"), "count", st.where("users", "parentId", cid).size()),
                    "progress", progress, "deals", deals, "results", arr(st.where("rewards", "userId", uid(q), "childId", cid)));
        });
        sv.on("POST /app/make/add", q -> {
            JsonObject u = user(st, q.s("userNum")), p = project(st, q.s("houseNum"));
            need(st.find("appointments", "userNum", s(u, "userId"), "houseNum", q.s("houseNum"), "makeStatus", "0") == null, "您已预约过该楼盘");
            String id = st.id();
            st.add("appointments", o("makeId", id, "makeNum", "YY" + id, "userNum", s(u, "userId"), "houseNum", q.s("houseNum"), "houseName", s(p, "projectName"),
                    "nickName", s(u, "nickName"), "loginName", s(u, "loginName"), "makeStatus", "0", "makeTime", State.now(), "startTime", State.now()));
            q.msg = "预约成功";
            return null;
        });

        // ---- money: bank cards, personal center, wallet, withdrawals, rewards
        sv.on("GET /v1/getDic", q -> "bank".equals(q.s("code")) ? st.rows("banks") : new ArrayList<JsonObject>());
        sv.on("POST /app/*/user/updateIDCard", q -> {
            JsonObject a = agent(st, user(st, q.v(0)));
            put(a, "cardPositive", q.file("cardPositivePic"), "cardBack", q.file("cardBackPic"));
            q.msg = "上传成功";
            return a;
        });
        sv.on("POST /app/agent/add", q -> bindCard(st, q));
        sv.on("POST /app/agent/addSecond", q -> bindCard(st, q));
        sv.on("POST /app/agent/get", q -> {
            JsonObject a = st.find("agents", "userNum", q.s("userNum"));
            return a != null ? a : o("userNum", q.s("userNum"));
        });
        sv.auth("POST /v1/changeBank", q -> {
            need(!empty(q.s("cardNo")), "请输入银行卡号");
            JsonObject b = st.find("banks", "code", q.s("bank")), old = q.user.getAsJsonObject("bankVo");
            need(b != null, "请选择银行");
            q.user.add("bankVo", o("userBankId", old != null ? s(old, "userBankId") : st.id(), "userId", uid(q), "bank", q.s("bank"),
                    "bankName", s(b, "name"), "bankArea", q.s("bankArea"), "bankBranch", q.s("bankBranch"), "cardNo", q.s("cardNo"),
                    "cardPicture", q.file("file") != null ? q.file("file") : s(old, "cardPicture"), "createBy", uid(q), "createTime", State.now()));
            q.msg = "保存成功";
            return pub(q.user);
        });
        sv.on("POST /app/common/getPersonalCenter", q -> {
            String id = s(user(st, q.s("userNum")), "userId");
            double turnover = 0;
            for (JsonObject r : st.where("rewards", "userId", id)) turnover += n(r, "actualAmount");
            return o("accountBalance", st.balance(id), "makeCount", st.where("appointments", "userNum", id).size(),
                    "promotCount", st.where("recommendations", "userNum", id).size(), "promotDealCount", st.where("rewards", "userId", id, "level", "1").size(),
                    "scoreBalance", 0, "turnoverAmount", turnover);
        });
        sv.on("POST /app/application/add", q -> {
            JsonObject u = user(st, q.s("userNum")), a = st.find("agents", "userNum", s(u, "userId"));
            String id = s(u, "userId");
            double m = num(q.s("money"));
            need(!empty(s(u, "payPassword")), "请先设置支付密码");
            need(pwOk(s(u, "payPassword"), q.s("payPassword")), "支付密码错误");
            need(a != null && !empty(s(a, "bankAccount")), "请先绑定银行卡");
            need(m > 0, "请输入提现金额");
            need(m <= st.balance(id), "余额不足");
            st.credit(id, -m, "提现");
            q.msg = "提现申请已提交";
            return st.add("withdrawals", o("useApplicationNum", "TX" + st.id(), "userNum", id, "money", m, "rateMoney", 0, "status", 0, "createTime", State.now(),
                    "accountNumber", s(a, "bankAccount"), "cardholderName", s(a, "userName"), "cardType", (int) n(a, "cardType")));
        });
        sv.auth("GET /v1/wallet", q -> o("total", o("amount", st.balance(uid(q))), "detail", page(rev(st.where("wallet", "userId", uid(q))), q)));
        sv.auth("GET /wallet/list", q -> o("total", st.balance(uid(q)), "list", arr(rev(st.where("wallet", "userId", uid(q))))));
        sv.auth("POST /v1/encashment", q -> {
            double m = num(q.s("amount"));
            need(n(q.user.getAsJsonObject("passwordStatus"), "value") != 0, "请先设置支付密码");
            need(pwOk(s(q.user, "payPassword"), q.s("payPassword")), "支付密码错误");
            need(!empty(q.s("openId")), "请先授权微信");
            need(m > 0, "请输入提现金额");
            need(m <= st.balance(uid(q)), "余额不足");
            st.credit(uid(q), -m, "提现到微信");
            st.add("withdrawals", o("useApplicationNum", "WX" + st.id(), "userNum", uid(q), "money", m, "openId", q.s("openId"), "status", 1, "createTime", State.now()));
            q.msg = "提现成功";
            return null;
        });
        sv.on("POST /common/activity-status", q -> st.config.get("activityStatus"));
        sv.auth("POST /red-envelope/registration", q -> {
            JsonObject a = st.config.getAsJsonObject("activityStatus");
            need(a != null && "true".equals(s(a, "active")), "红包活动未开始");
            for (JsonObject w : st.where("wallet", "userId", uid(q))) need(!"注册红包".equals(s(w.getAsJsonObject("tradingType"), "desc")), "您已领取过注册红包");
            double m = a.has("amount") ? n(a, "amount") : 5;
            st.credit(uid(q), m, "注册红包");
            q.msg = "恭喜获得注册红包" + m + "元，已存入钱包";
            return null;
        });
        sv.auth("GET /v1/myFirstReward", q -> page(rev(st.where("rewards", "userId", uid(q), "level", "1")), q));
        sv.auth("GET /v1/mySecReward", q -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject r : rev(st.where("rewards", "userId", uid(q), "level", "2"))) {
                JsonObject g = groups.get(s(r, "parentPhone"));
                if (g == null) groups.put(s(r, "parentPhone"), g = o("parentCustomerNames", s(r, "parentCustomerNames"),
                        "parentPhone", s(r, "parentPhone"), "lists", new JsonArray()));
                g.getAsJsonArray("lists").add(r);
            }
            return slice(new ArrayList<>(groups.values()), q.i("pageNo", 1));
        });
        sv.auth("GET /v1/myFirstRewardDetail", q -> {
            JsonObject r = st.find("rewards", "salesOrderNum", q.s("salesOrderNum"), "level", String.valueOf(q.i("rewardType", 1)));
            need(r != null, "奖励记录不存在");
            return o("rewardDetailRoom", r, "rewardDetailMoney", r);
        });
        sv.auth("POST /app/agent/commission/extractionCommission", q -> {
            JsonObject r = st.find("rewards", "salesOrderNum", q.s("userRecordNum"), "userId", uid(q));
            need(r != null, "佣金记录不存在");
            need(!"已提取".equals(s(r, "grantStatus")), "该佣金已提取");
            r.addProperty("grantStatus", "已提取");
            st.credit(uid(q), n(r, "actualAmount"), "佣金提取");
            q.msg = "提取成功";
            return null;
        });

        // ---- activities, sign-ups, tickets
        sv.on("GET /v1/activity/getActivityList", q -> page(st.rows("activities"), q));
        sv.on("GET /v1/activity/getActivityDetail", q -> {
            JsonObject a = activity(st, q.s("id")).deepCopy();
            if (n(a, "signuppeople") >= n(a, "numberofpeople") && n(a.getAsJsonObject("buttonValue"), "value") == 3) a.add("buttonValue", dv("名额已满", 2));
            return a;
        });
        sv.on("GET /v1/activity/getPopup", q -> st.rows("popups"));
        sv.on("GET /v1/activePictures", q -> st.rows("activePictures"));
        sv.on("GET /common/signupStatus", q -> st.rows("signupStatus"));
        sv.auth("POST /v1/activity/signup", q -> {
            JsonObject a = activity(st, q.s("activityId") != null ? q.s("activityId") : q.s("id")), bv = a.getAsJsonObject("buttonValue");
            JsonObject type = q.user.getAsJsonObject("userType");
            String ids = s(a, "identitys");
            if (n(bv, "value") != 3) return sign(-1, s(bv, "desc"), null);
            if (st.find("signups", "activityId", s(a, "activityId"), "userId", uid(q), "status", "0") != null) return sign(-1, "您已报名该活动", null);
            if (n(a, "signuppeople") >= n(a, "numberofpeople")) return sign(-1, "名额已满", null);
            if (!empty(ids) && (type == null || !ids.contains(String.valueOf(s(type, "desc"))))
                    || st.where("users", "parentId", uid(q)).size() < n(a, "offline")) return sign(-2, "不满足报名条件", null);
            String id = st.id();
            st.add("signups", put(pick(a, "activityId", "title", "activityPicture", "activityStarttime", "activityEndtime", "activityMoney", "activityAddress", "activityStatus"),
                    "signupId", id, "userId", uid(q), "fullName", s(q.user, "fullName"), "loginName", s(q.user, "loginName"), "signupTime", State.now(),
                    "ticketNumber", s(a, "activityCode") + "-" + id, "status", "0", "signupStatus", dv("已报名", 0)));
            a.addProperty("signuppeople", (int) n(a, "signuppeople") + 1);
            return sign(200, "报名成功", id);
        });
        sv.auth("POST /v1/activity/cancelSignup", q -> {
            JsonObject r = signup(st, q), a = st.find("activities", "activityId", s(r, "activityId"));
            need("0".equals(s(r, "status")), "该报名已取消");
            put(r, "status", "1", "signupStatus", dv("已取消", 1));
            if (a != null) a.addProperty("signuppeople", Math.max(0, (int) n(a, "signuppeople") - 1));
            q.msg = "取消成功";
            return true;
        });
        sv.auth("GET /v1/activity/myActivity", q -> page(rev(empty(q.s("status")) ? st.where("signups", "userId", uid(q))
                : st.where("signups", "userId", uid(q), "status", q.s("status"))), q));
        sv.auth("GET /v1/activity/myActivityDetail", q -> signup(st, q));
        sv.auth("GET /v1/activity/inspectTicket", q -> {
            JsonObject a = st.find("activities", "activityCode", q.s("activityCode"));
            if (a == null) return sign(-1, "无效的活动码", null);
            JsonObject r = st.find("signups", "activityId", s(a, "activityId"), "userId", uid(q), "status", "0");
            if (r == null) return sign(-1, "您未报名该活动", null);
            if (!r.has("inspectTime")) put(r, "inspectTime", State.now(), "deviceId", q.s("deviceId"));
            return sign(200, "验票成功", st.base + "/page/ticket/" + s(r, "signupId"));
        });

        // ---- news, messages
        sv.on("GET /common/newsType", q -> st.rows("newsTypes"));
        sv.on("GET /v1/news", q -> page(empty(q.s("newsCategoryId")) ? st.rows("news") : st.where("news", "newsCategoryId", q.s("newsCategoryId")), q));
        sv.on("GET /v1/shortNews", q -> first(st.rows("news"), 5));
        sv.on("POST /v1/addTimes/*", q -> {
            JsonObject x = st.find("news", "newsId", q.v(0));
            need(x != null, "资讯不存在");
            x.addProperty("browseTimes", (int) n(x, "browseTimes") + 1);
            return true;
        });
        sv.on("POST /app/news/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : st.rows("news")) {
                JsonArray att = new JsonArray();
                att.add(o("filePath", s(x, "photoUrl")));
                l.add(o("newsId", (int) n(x, "newsId"), "newsNum", s(x, "newsId"), "title", s(x, "newsTitle"), "source", "本站", "pubTime", s(x, "createTime"),
                        "createTime", s(x, "createTime"), "browseCount", (int) n(x, "browseTimes"), "commentCount", 0, "isTop", 0, "attachInfos", att));
            }
            return page(l, q);
        });
        sv.auth("GET /v1/messages", q -> page(rev(st.where("messages", "userId", uid(q))), q));
        sv.auth("POST /v1/messages/*", q -> {
            JsonObject m = st.find("messages", "mailId", q.v(0), "userId", uid(q));
            need(m != null, "消息不存在");
            m.addProperty("readFlag", true);
            return true;
        });
        sv.auth("GET /v1/unread-message-number/*", q -> st.where("messages", "userId", uid(q), "readFlag", "false").size());

        // ---- comments, likes, blacklist
        sv.on("GET /v1/comment/comment", q -> page(comments(st, rev(st.where("comments", "projectId", q.s("projectId"))), q.s("userId")), q));
        sv.auth("GET /v1/comment/myComment", q -> page(comments(st, rev(st.where("comments", "idCard", q.s("idCard"))), uid(q)), q));
        sv.auth("POST /v1/comment/addComment", q -> {
            JsonObject p = project(st, q.s("projectId")), u = q.user;
            need(!black(st, u), "您已被禁止点评");
            need(!empty(q.s("commentContent")), "请输入点评内容");
            String id = st.id();
            st.add("comments", o("id", Integer.parseInt(id), "commentId", id, "projectId", s(p, "projectId"), "projectName", s(p, "projectName"),
                    "userId", uid(q), "idCard", s(u, "idCard"), "fullName", s(u, "fullName"), "nickName", s(u, "nickName"), "loginName", s(u, "loginName"),
                    "avatar", s(u, "avatar"), "commentContent", q.s("commentContent"), "star", q.i("star", 5), "createTime", State.now()));
            q.msg = "点评成功";
            return true;
        });
        sv.auth("GET /v1/comment/isBlackList/*", q -> {
            JsonObject u = st.find("users", "idCard", q.v(0));
            if (u == null) u = st.user(q.v(0));
            return u != null ? black(st, u) : st.find("blacklist", "key", q.v(0)) != null;
        });
        sv.auth("POST /v1/comment/thumbsUp", q -> {
            comment(st, q.s("commentId"));
            if (st.find("likes", "userId", uid(q), "commentId", q.s("commentId")) != null) return false;
            st.add("likes", o("userId", uid(q), "commentId", q.s("commentId")));
            return true;
        });
        sv.auth("POST /v1/comment/canselThumbsUp", q -> {
            comment(st, q.s("commentId"));
            return st.rows("likes").removeAll(st.where("likes", "userId", uid(q), "commentId", q.s("commentId")));
        });

        // ---- IM contacts: the inviter (flag true), the invitees, and the group rows the IM server's callback writes
        sv.auth("GET /v1/easemob/getEasemobFriend", q -> {
            List<JsonObject> l = new ArrayList<>();
            JsonObject parent = st.user(s(q.user, "parentId"));
            if (parent != null) l.add(contact(parent, true));
            for (JsonObject c : st.where("users", "parentId", uid(q))) l.add(contact(c, false));
            return l;
        });
        sv.on("POST /easemob/group-members", q -> {
            st.rows("groups").removeAll(st.where("groups", "groupId", q.s("groupId")));
            for (JsonElement m : q.body.getAsJsonArray("members")) st.add("groups", o("groupId", q.s("groupId"), "userId", m.getAsString()));
            return null;
        });
        sv.auth("GET /v1/easemob/getEasemobGroupMem", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : st.where("groups", "groupId", q.s("groupId"))) {
                JsonObject u = st.user(s(g, "userId"));
                if (u != null) l.add(contact(u, false));
            }
            return l;
        });
        sv.auth("GET /v1/easemob/updateAvatar", q -> contact(user(st, q.s("friendId")), false));

        // ---- misc: version, banners, start-up pages, FAQ, feedback, dictionary, live list
        sv.on("GET /common/versionUpdate", q -> st.rows("versions"));
        sv.on("GET /v1/banners", q -> st.rows("banners"));
        sv.on("GET /v1/startupPage", q -> st.rows("startupPages"));
        sv.on("GET /v1/getQuestion", q -> st.rows("faq"));
        sv.on("GET /v1/getQuestion/*", q -> {
            JsonObject f = st.find("faq", "id", q.v(0));
            need(f != null, "问题不存在");
            return put(f.deepCopy(), "content", s(f, "answer"));
        });
        sv.auth("POST /v1/feedback", q -> {
            need(!empty(q.s("content")), "请输入反馈内容");
            JsonArray pics = new JsonArray();
            for (String k : new String[]{"file1", "file2", "file3"}) if (q.file(k) != null) pics.add(q.file(k));
            st.add("feedback", o("userId", uid(q), "nickName", q.s("nickName"), "loginName", q.s("loginName"), "type", q.i("type", 0),
                    "content", q.s("content"), "pictures", pics, "createTime", State.now()));
            q.msg = "提交成功，感谢您的反馈";
            return null;
        });
        sv.on("POST /app/external/staticdata/dictionary", q -> {
            List<JsonObject> l = new ArrayList<>(st.rows("dictionary"));
            for (JsonObject b : st.rows("banks"))
                l.add(o("id", 100 + (int) n(b, "id"), "parentCode", "CARD_TYPE", "parentName", s(b, "name"), "itemCode", s(b, "code"), "itemName", s(b, "name")));
            return l;
        });
        sv.on("POST /app/external/staticdata/version", q -> o("dictionaryVersion", s(st.config, "dictionaryVersion")));
        sv.on("GET /api/activity", q -> new Raw("application/json;charset=UTF-8",
                o("items", arr(st.rows("lives"))).toString().getBytes(StandardCharsets.UTF_8)));
    }

    // ---- domain helpers

    private static String sms(State st, Req q, String purpose, String phone, boolean inResponse) {
        need(phone != null && phone.matches("1\\d{10}"), "手机号格式不正确");
        String code = String.format("%06d", RND.nextInt(1000000));
        st.sms.put(purpose + "|" + phone, code);
        st.lastSms.put(phone, code);
        System.out.println("[stub sms] to " + phone + " (" + purpose + "): " + code);
        q.msg = "验证码已发送";
        return inResponse ? code : null;
    }

    /** The phone of a code request, signed as md5Second(phone, md5Secret(secret)) with a secret this stand-in issued. */
    private static String secret(State st, Req q) {
        boolean signed = false;
        for (String secret : st.secrets) signed |= MD5.md5Second(q.s("phone"), MD5.md5Secret(secret)).equals(q.s("secret"));
        need(signed, "签名错误");
        return q.s("phone");
    }

    private static void checkSms(State st, String purpose, String phone, String code) {
        need(code != null && code.equals(st.sms.get(purpose + "|" + phone)), "验证码错误或已失效");
        st.sms.remove(purpose + "|" + phone);
    }

    private static JsonObject newUser(State st, String phone, String fullName, String idCard, JsonObject type, int origin, String parentId) {
        String id = st.id();
        JsonObject u = st.add("users", o("userId", id, "loginName", phone, "fullName", fullName, "nickName", fullName, "idCard", idCard,
                "avatar", st.base + "/img/avatar" + id + ".png", "qrCode", st.base + "/img/qr" + id + ".png", "status", "0", "userType", type,
                "origin", dv("App", origin), "gender", dv("保密", 0), "passwordStatus", dv("未设置", 0), "parentId", parentId, "level", 1,
                "createTime", State.now()));
        if (n(st.config, "newUserBonus") > 0) st.credit(id, n(st.config, "newUserBonus"), "新人红包");
        JsonObject w = st.config.getAsJsonObject("welcomeMessage");
        if (w != null) st.add("messages", put(w.deepCopy(), "mailId", st.id(), "userId", id, "lastUpdateTime", State.now(), "readFlag", false));
        return u;
    }

    private static JsonObject login(State st, JsonObject u) {
        return o("token", token(st, s(u, "userId")), "userInfo", pub(u));
    }

    private static String token(State st, String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(t, userId);
        return t;
    }

    /** The user as the app sees it (without the login password). */
    private static JsonObject pub(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("loginPass");
        return c;
    }

    private static void setPay(JsonObject u, String password) {
        put(u, "payPassword", password, "passwordStatus", dv("已设置", 1));
    }

    private static Object payBySms(State st, Req q, String purpose) {
        need(!empty(q.s("payPassword")), "请输入支付密码");
        need(empty(s(q.user, "idCard")) || s(q.user, "idCard").equalsIgnoreCase(q.s("idCard")), "身份证号不正确");
        checkSms(st, purpose, s(q.user, "loginName"), q.s("smsCode"));
        setPay(q.user, q.s("payPassword"));
        q.msg = "设置成功";
        return null;
    }

    /** Passwords arrive plain or as MD5 (old endpoints), so either form matches. */
    private static boolean pwOk(String stored, String given) {
        return stored != null && given != null && (stored.equals(given) || stored.equalsIgnoreCase(MD5.md5(given)) || given.equalsIgnoreCase(MD5.md5(stored)));
    }

    private static JsonObject bindCard(State st, Req q) {
        JsonObject u = user(st, q.s("userNum")), a = agent(st, u);
        need(!empty(q.s("userName")), "请填写持卡人姓名");
        need(!empty(q.s("bankAccount")) && !empty(q.s("cardType")), "请填写银行卡信息");
        for (String k : new String[]{"userName", "cardNo", "bankAccount", "cardType", "linkTel", "bankBranch"}) if (q.s(k) != null) a.addProperty(k, q.s(k));
        if (q.s("userSex") != null) a.addProperty("userSex", q.i("userSex", 0));
        put(a, "province", q.s("bankProvince"), "cardPositive", q.file("cardPositivePic"), "cardBack", q.file("cardBackPic"),
                "bankPositive", q.file("bankPositivePic"), "bindStatus", 1, "auditStatus", "1");
        u.addProperty("status", "1");
        q.msg = "绑定成功";
        return a;
    }

    private static JsonObject agent(State st, JsonObject u) {
        JsonObject a = st.find("agents", "userNum", s(u, "userId"));
        if (a != null) return a;
        String id = st.id();
        return st.add("agents", o("agentId", Integer.parseInt(id), "agentNum", "AG" + id, "userNum", s(u, "userId"),
                "linkTel", s(u, "loginName"), "bindStatus", 0, "createTime", State.now()));
    }

    private static JsonObject housing(JsonObject p) {
        return o("houseId", (int) n(p, "projectId"), "houseNum", s(p, "projectId"), "houseName", s(p, "projectName"), "linkTel", s(p, "phone"),
                "linkPhone", s(p, "phone"), "address", s(p, "address"), "mainPhoto", s(p, "projectCoverUrl"), "avgPrice", s(p, "price"),
                "longitude", s(p, "longitude"), "latitude", s(p, "latitude"), "projectIntro", s(p, "description"), "city", s(p, "city"),
                "areas", s(p, "cityCode"), "yongJin", s(p, "commission"), "raiseMoney", p.get("raiseMoney"), "isHot", 0);
    }

    /** Comments with their like count and this user's like status. */
    private static List<JsonObject> comments(State st, List<JsonObject> cs, String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : cs) {
            boolean mine = st.find("likes", "userId", userId, "commentId", s(c, "commentId")) != null;
            l.add(put(c.deepCopy(), "thumbsUps", st.where("likes", "commentId", s(c, "commentId")).size(),
                    "thumbsUpsStatus", mine ? dv("已点赞", 1) : dv("未点赞", 0)));
        }
        return l;
    }

    private static boolean black(State st, JsonObject u) {
        return st.find("blacklist", "key", s(u, "idCard")) != null || st.find("blacklist", "key", s(u, "userId")) != null;
    }

    private static JsonObject contact(JsonObject u, boolean flag) {
        return o("userId", s(u, "userId"), "nickname", s(u, "nickName"), "avatar", s(u, "avatar"), "flag", flag);
    }

    private static JsonObject sign(int code, String message, String data) {
        return o("code", code, "message", message, "data", data);
    }

    private static String uid(Req q) {
        return s(q.user, "userId");
    }

    private static JsonObject user(State st, String key) {
        JsonObject u = key == null ? null : st.user(key);
        need(u != null, "用户不存在");
        return u;
    }

    private static JsonObject project(State st, String id) {
        return exists(st.find("projects", "projectId", id), "楼盘不存在");
    }

    private static JsonObject activity(State st, String id) {
        return exists(st.find("activities", "activityId", id), "活动不存在");
    }

    private static JsonObject order(State st, String orderNum) {
        return exists(st.find("orders", "orderNum", orderNum), "订单不存在");
    }

    private static JsonObject comment(State st, String id) {
        return exists(st.find("comments", "commentId", id), "评论不存在");
    }

    private static JsonObject signup(State st, Req q) {
        return exists(st.find("signups", "signupId", q.s("signupId"), "userId", uid(q)), "报名记录不存在");
    }

    /** Title of a served web page. */
    static String pageTitle(State st, String path) {
        String[] p = path.split("/");
        JsonObject news = path.startsWith("/page/news/") ? st.find("news", "newsId", p[3]) : null;
        JsonObject ticket = path.startsWith("/page/ticket/") ? st.find("signups", "signupId", p[3]) : null;
        return news != null ? s(news, "newsTitle") : ticket != null ? "验票成功：" + s(ticket, "title") + " " + s(ticket, "ticketNumber") : "页面";
    }

    // ---- JSON and list helpers

    static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Sets key/value pairs (null removes the key). */
    static JsonObject put(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) j.remove(k);
            else if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Number) j.addProperty(k, (Number) v);
            else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
            else j.addProperty(k, v.toString());
        }
        return j;
    }

    static JsonObject dv(String desc, int value) {
        return o("desc", desc, "value", value);
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double n(JsonObject j, String k) {
        return num(s(j, k));
    }

    static double num(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static void need(boolean ok, String message) {
        if (!ok) throw new Fail(500, message);
    }

    private static JsonObject exists(JsonObject o, String message) {
        need(o != null, message);
        return o;
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject j = new JsonObject();
        for (String k : keys) if (src.has(k)) j.add(k, src.get(k).deepCopy());
        return j;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static List<JsonObject> rev(List<JsonObject> l) {
        List<JsonObject> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static List<JsonObject> first(List<JsonObject> l, int n) {
        return new ArrayList<>(l.subList(0, Math.min(n, l.size())));
    }

    /** One page of ten (1-based). */
    private static List<JsonObject> slice(List<JsonObject> l, int page) {
        int from = Math.max(0, (page - 1) * 10);
        return from >= l.size() ? new ArrayList<JsonObject>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + 10)));
    }

    /** PageInfoBase of the page asked by pageNo (or pageNum). */
    private static JsonObject page(List<JsonObject> all, Req q) {
        int p = Math.max(1, q.i("pageNo", q.i("pageNum", 1)));
        return o("total", all.size(), "size", 10, "current", p, "records", arr(slice(all, p)), "pages", (all.size() + 9) / 10, "searchCount", true);
    }

    private static String month(JsonObject r) {
        String t = s(r, "createTime");
        return t == null || t.length() < 7 ? "" : t.substring(0, 7);
    }

    private static Map<String, List<JsonObject>> byMonth(List<JsonObject> l) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject r : l) {
            List<JsonObject> g = m.get(month(r));
            if (g == null) m.put(month(r), g = new ArrayList<>());
            g.add(r);
        }
        return m;
    }
}
