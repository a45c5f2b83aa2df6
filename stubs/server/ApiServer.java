/*
 * Stands in for the app's API server, which can't be had here. It answers the app's POSTs under
 * /api/ (header "token" names the account) from its data file stubs/server/api-data.json, read
 * afresh at each start from the directory it runs in (the project root), and keeps what the app
 * saves while it runs. Every answer is {"code","msg","data"}: code "200" with the data, or another
 * code with a message for bad input. Uploaded images and resume PDFs are served under /api/files/;
 * the data's "files/..." addresses go out as full URLs on the address the request came to.
 * Payment is never completed here: the pay sign leaves every order unpaid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");

    private final HttpServer http;
    private final JsonObject data;
    private int nextId = 1000;

    private ApiServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    /** Starts the server on the loopback address with fresh data from the data file. */
    public static ApiServer start(int port) {
        try {
            JsonObject data = JsonParser.parseString(
                    Files.readString(Path.of("stubs/server/api-data.json"))).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http, data);
            http.createContext("/api/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data, for tests that change what the server holds (e.g. no meals). */
    public JsonObject data() {
        return data;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("API server on port " + port);
    }

    /** A bad request: answered with its code and message. */
    private static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            serveFile(exchange, path.substring("files/".length()));
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject account = token == null ? null : data.getAsJsonObject("accounts").getAsJsonObject(token);
            if (account == null) {
                throw new Failure("401", "请先登录");
            }
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement result = path.equals("upload/image") ? upload(contentType, body)
                    : answer(path, body.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(), account);
            answer.addProperty("code", "200");
            answer.addProperty("msg", "");
            answer.add("data", urls(result.deepCopy(), "http://" + exchange.getRequestHeaders().getFirst("Host") + "/api/"));
        } catch (Failure f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            answer.addProperty("code", "400");
            answer.addProperty("msg", "请求有误: " + e.getClass().getSimpleName());
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String path, JsonObject in, JsonObject account) {
        switch (path) {
            case "captcha/verify": {
                JsonObject captcha = new JsonObject();
                captcha.addProperty("captcha", sha256(need(in, "ticket") + ":" + need(in, "randstr")).substring(0, 32));
                return captcha;
            }
            case "resume/invite-items": {
                company(account);
                JsonObject resume = resume(need(in, "resume_id"));
                JsonArray items = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("invite_items")) {
                    JsonObject item = element.getAsJsonObject().deepCopy();
                    item.addProperty("enable", empty(resume.get(item.get("key").getAsString())));
                    item.addProperty("select", false);
                    items.add(item);
                }
                return items;
            }
            case "resume/invite-complete": {
                company(account);
                JsonObject resume = resume(need(in, "resume_id"));
                for (String key : need(in, "keys").split(",")) {
                    if (find(data.getAsJsonArray("invite_items"), "key", key) == null || !empty(resume.get(key))) {
                        throw new Failure("400", "该项无需完善: " + key);
                    }
                }
                resume.addProperty("invited_keys", need(in, "keys"));
                return new JsonPrimitive(in.has("is_send") && in.get("is_send").getAsBoolean()
                        ? "已邀请对方完善简历" : "已保存邀请");
            }
            case "resume/get":
                return resume(in.has("resume_id") ? need(in, "resume_id") : ownResumeId(account));
            case "resume/change":
                return change(resume(ownResumeId(account)), in);
            case "resume/custom-fields":
                return data.get("custom_fields");
            case "resume/download": {
                String uuid = need(in, "uuid");
                if (accountByUuid(uuid) == null) {
                    throw new Failure("404", "简历不存在");
                }
                JsonObject download = new JsonObject();
                download.addProperty("url", "files/resume-" + uuid + ".pdf");
                return download;
            }
            case "user/info": {
                JsonObject info = account.deepCopy();
                info.add("options", data.get("options"));
                return info;
            }
            case "vip/meals":
                return data.get("meals");
            case "vip/buy-check":
                meal(need(in, "id"));
                return new JsonPrimitive(true);
            case "vip/authentication-pay":
                need(in, "type");
                return new JsonPrimitive(account.get("real_name_auth").getAsInt() == 1);
            case "vip/buy": {
                JsonObject meal = meal(need(in, "id"));
                JsonObject purchase = new JsonObject();
                purchase.addProperty("id", nextId++);
                purchase.add("meal_id", meal.get("id"));
                purchase.add("price", meal.get("price"));
                return purchase;
            }
            case "order/create": {
                JsonObject meal = meal(need(in, "meal_id"));
                JsonObject order = new JsonObject();
                order.addProperty("id", nextId++);
                order.add("meal_id", meal.get("id"));
                order.add("price", meal.get("price"));
                order.addProperty("paid", false);
                data.getAsJsonObject("orders").add(order.get("id").getAsString(), order);
                return order;
            }
            case "order/wx-pay-sign": {
                JsonObject order = data.getAsJsonObject("orders").getAsJsonObject(need(in, "id"));
                if (order == null) {
                    throw new Failure("404", "订单不存在");
                }
                JsonObject sign = new JsonObject();
                sign.add("id", order.get("id"));
                sign.add("appid", data.get("wechat_app_id"));
                sign.add("partnerid", data.get("wechat_partner_id"));
                sign.addProperty("prepayid", "wx" + sha256("prepay:" + order.get("id")).substring(0, 30));
                sign.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                sign.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                String signed = "appid=" + sign.get("appid").getAsString() + "&noncestr=" + sign.get("noncestr").getAsString()
                        + "&package=Sign=WXPay&partnerid=" + sign.get("partnerid").getAsString()
                        + "&prepayid=" + sign.get("prepayid").getAsString() + "&timestamp=" + sign.get("timestamp").getAsString()
                        + "&key=" + data.get("wechat_pay_key").getAsString();
                sign.addProperty("sign", sha256(signed).toUpperCase());
                return sign;
            }
            case "company/rights": {
                company(account);
                JsonObject rights = new JsonObject();
                rights.add("rights", data.get("rights"));
                return rights;
            }
            case "auth/face": {
                String realName = need(in, "realName");
                if (!ID_NUMBER.matcher(need(in, "idNum")).matches()) {
                    throw new Failure("400", "身份证号格式不正确");
                }
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(need(in, "image"));
                } catch (IllegalArgumentException e) {
                    throw new Failure("400", "照片不是Base64");
                }
                if (image.length < 3 || (image[0] & 0xff) != 0xff || (image[1] & 0xff) != 0xd8) {
                    throw new Failure("400", "照片不是JPEG");
                }
                account.addProperty("real_name_auth", 1);
                account.addProperty("real_name", realName);
                return new JsonPrimitive(true);
            }
            case "chat/messages": {
                JsonArray messages = conversation(need(in, "conv_id")).deepCopy();
                for (JsonElement message : messages) {
                    message.getAsJsonObject().addProperty("from_type",
                            message.getAsJsonObject().get("from_id").equals(account.get("id")) ? "self" : "other");
                }
                return messages;
            }
            case "chat/action":
                return chatAction(in, account);
            default:
                throw new Failure("404", "没有这个接口: " + path);
        }
    }

    /**
     * Answers a message: accept_interview (an interview invitation, type 4), accept_send_resume (a
     * resume invitation, type 10), accept_wechat with the user's "wechat" or reject_wechat (a
     * WeChat exchange request, type 8). The message is marked answered and the answer is added to
     * its conversation as the user's message.
     */
    private JsonElement chatAction(JsonObject in, JsonObject account) {
        String action = need(in, "action");
        int type = action.equals("accept_interview") ? 4 : action.equals("accept_send_resume") ? 10
                : action.endsWith("_wechat") ? 8 : -2;
        for (Entry<String, JsonElement> conversation : data.getAsJsonObject("conversations").entrySet()) {
            JsonObject message = find(conversation.getValue().getAsJsonArray(), "id", need(in, "msg_id"));
            if (message == null) {
                continue;
            }
            if (message.get("type").getAsInt() != type) {
                throw new Failure("400", "该消息不能" + action);
            }
            String answered = message.get("body").getAsString();
            if (answered.contains("accept") || answered.contains("reject") || answered.contains("\"status\":1")
                    || answered.contains("\"isReceiveInvitation\":true")) {
                throw new Failure("400", "该消息已处理");
            }
            JsonArray messages = conversation.getValue().getAsJsonArray();
            if (type == 8) {
                boolean accept = action.equals("accept_wechat");
                JsonObject exchange = new JsonObject();
                exchange.addProperty("action", "accept");
                exchange.add("outWechatNum", message.get("wechat"));
                exchange.addProperty("inWechatNum", accept ? need(in, "wechat") : "");
                message.addProperty("body", accept ? "accept" : "reject");
                messages.add(message(account, message, 9, accept ? exchange.toString() : "reject"));
            } else {
                JsonObject body = JsonParser.parseString(message.get("body").getAsString()).getAsJsonObject();
                if (type == 4) {
                    body.addProperty("status", 1);
                } else {
                    body.addProperty("isReceiveInvitation", true);
                }
                message.addProperty("body", body.toString());
                messages.add(message(account, message, type == 4 ? 5 : 12, "ok"));
            }
            return new JsonPrimitive("已处理");
        }
        throw new Failure("404", "消息不存在");
    }

    /** A new message of the account in the conversation of the message it answers. */
    private JsonObject message(JsonObject account, JsonObject answered, int type, String body) {
        JsonObject message = new JsonObject();
        String now = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        message.addProperty("id", nextId++);
        message.add("conv_id", answered.get("conv_id"));
        message.addProperty("type", type);
        message.add("from_id", account.get("id"));
        message.add("from_name", account.get("name"));
        message.add("from_avatar", account.get("avatar"));
        message.addProperty("body", body);
        message.addProperty("created_at", now);
        message.addProperty("send_at", now);
        return message;
    }

    private JsonArray conversation(String id) {
        JsonElement messages = data.getAsJsonObject("conversations").get(id);
        if (messages == null) {
            throw new Failure("404", "会话不存在");
        }
        return messages.getAsJsonArray();
    }

    /**
     * Merges the given keys into the resume. A code with a list in "options" also sets its
     * *_value text; birthday sets age; qualification_certificate (comma-joined file ids) sets
     * qualification_certificate_file; info_category (comma-joined codes) sets infoCateforyArrObj.
     * A refused change leaves the saved resume as it was.
     */
    private JsonObject change(JsonObject saved, JsonObject in) {
        JsonObject resume = saved.deepCopy();
        JsonObject options = data.getAsJsonObject("options");
        for (Entry<String, JsonElement> entry : in.entrySet()) {
            String key = entry.getKey();
            resume.add(key, entry.getValue());
            if (options.has(key) && entry.getValue().isJsonPrimitive()) {
                JsonObject option = find(options.getAsJsonArray(key), "code", entry.getValue().getAsString());
                resume.add(key + "_value", option == null ? JsonNull.INSTANCE : option.get("value"));
            }
        }
        if (in.has("birthday")) {
            try {
                resume.addProperty("age", Period.between(LocalDate.parse(need(in, "birthday")), LocalDate.now()).getYears());
            } catch (RuntimeException e) {
                throw new Failure("400", "生日格式应为yyyy-MM-dd");
            }
        }
        if (in.has("qualification_certificate")) {
            JsonArray files = new JsonArray();
            for (String id : in.get("qualification_certificate").getAsString().split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                JsonObject file = data.getAsJsonObject("files").getAsJsonObject(id);
                if (file == null) {
                    throw new Failure("400", "图片不存在: " + id);
                }
                file = file.deepCopy();
                file.remove("base64");
                files.add(file);
            }
            resume.add("qualification_certificate_file", files);
        }
        if (in.has("info_category")) {
            JsonArray categories = new JsonArray();
            for (String code : in.get("info_category").getAsString().split(",")) {
                JsonObject option = find(options.getAsJsonArray("category"), "code", code);
                if (option == null) {
                    throw new Failure("400", "职位类别不存在: " + code);
                }
                JsonObject category = new JsonObject();
                category.add("name", option.get("value"));
                categories.add(category);
            }
            resume.add("infoCateforyArrObj", categories);
        }
        resume.entrySet().forEach(entry -> saved.add(entry.getKey(), entry.getValue()));
        return saved;
    }

    /** Stores the multipart "file" part if it is an image, and answers its id and URL. */
    private JsonElement upload(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Failure("400", "需要multipart/form-data");
        }
        Map<String, String> parts = new HashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + contentType.substring(at + 9)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            parts.put(name.group(1), part.substring(split + 4, part.length() - 2));
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (fileName.find()) {
                parts.put(name.group(1) + ".filename", fileName.group(1));
            }
        }
        if (!parts.containsKey("file")) {
            throw new Failure("400", "缺少文件");
        }
        byte[] bytes = parts.get("file").getBytes(StandardCharsets.ISO_8859_1);
        String mime = imageType(bytes);
        if (mime == null) {
            throw new Failure("400", "文件不是图片");
        }
        JsonObject file = new JsonObject();
        int id = nextId++;
        file.addProperty("id", id);
        file.addProperty("name", parts.get("file.filename"));
        file.addProperty("mime", mime);
        file.addProperty("url", "files/" + id);
        file.addProperty("base64", Base64.getEncoder().encodeToString(bytes));
        data.getAsJsonObject("files").add(String.valueOf(id), file);
        JsonObject uploaded = new JsonObject();
        uploaded.addProperty("id", String.valueOf(id));
        uploaded.addProperty("url", file.get("url").getAsString());
        return uploaded;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        if (name.startsWith("resume-") && name.endsWith(".pdf")) {
            JsonObject account = accountByUuid(name.substring(7, name.length() - 4));
            if (account != null && account.has("resume_id")) {
                send(exchange, 200, "application/pdf", pdf(resume(ownResumeId(account))));
                return;
            }
        }
        JsonObject file = data.getAsJsonObject("files").getAsJsonObject(name);
        if (file == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, file.get("mime").getAsString(), Base64.getDecoder().decode(file.get("base64").getAsString()));
    }

    /**
     * A one-page PDF (A4) of the resume, a text line each: name; age, education, experience and
     * phone; job intention; each work, education, project and training entry; skills; self
     * description. The text is UCS-2 in STSong-Light, a CJK font that viewers supply.
     */
    private static byte[] pdf(JsonObject resume) {
        StringBuilder intention = new StringBuilder("求职意向:");
        resume.getAsJsonArray("infoCateforyArrObj").forEach(category -> intention.append(' ')
                .append(category.getAsJsonObject().get("name").getAsString()));
        List<String> lines = new ArrayList<>(List.of(resume.get("name").getAsString(),
                resume.get("age").getAsString() + "岁 " + join(resume, "edu_value", "work_exp_value", "phone"),
                intention + " " + join(resume, "info_subarea", "work_type_value", "job_instant_value")));
        for (String entries : new String[] {"works", "educations", "projects", "trains"}) {
            resume.getAsJsonArray(entries).forEach(entry -> lines.add(
                    join(entry.getAsJsonObject(), entry.getAsJsonObject().keySet().toArray(new String[0]))));
        }
        lines.add("技能: " + resume.get("skill").getAsString().replace('|', ' '));
        lines.add(resume.get("description").getAsString());
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 16 TL 40 800 Td");
        for (String line : lines) {
            content.append(" <");
            line.chars().forEach(c -> content.append(String.format("%04X", c)));
            content.append("> Tj T*");
        }
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                        + " /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /FontDescriptor 7 0 R /W [1 95 500]"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                        + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 8\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 8 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The object's non-empty text values of the keys, joined by spaces. */
    private static String join(JsonObject object, String... keys) {
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            if (object.get(key) != null && object.get(key).isJsonPrimitive() && !object.get(key).getAsString().isEmpty()) {
                values.add(object.get(key).getAsString());
            }
        }
        return String.join(" ", values);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String need(JsonObject in, String key) {
        JsonElement value = in.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            throw new Failure("400", key + "不能为空");
        }
        return value.getAsString();
    }

    private static void company(JsonObject account) {
        if (!account.get("isCompanyAccount").getAsBoolean()) {
            throw new Failure("403", "仅限企业账号");
        }
    }

    private static String ownResumeId(JsonObject account) {
        if (!account.has("resume_id")) {
            throw new Failure("404", "您还没有简历");
        }
        return account.get("resume_id").getAsString();
    }

    private JsonObject resume(String id) {
        JsonObject resume = data.getAsJsonObject("resumes").getAsJsonObject(id);
        if (resume == null) {
            throw new Failure("404", "简历不存在");
        }
        return resume;
    }

    private JsonObject meal(String id) {
        JsonObject meal = find(data.getAsJsonArray("meals"), "id", id);
        if (meal == null) {
            throw new Failure("404", "套餐不存在");
        }
        return meal;
    }

    private JsonObject accountByUuid(String uuid) {
        for (Entry<String, JsonElement> account : data.getAsJsonObject("accounts").entrySet()) {
            JsonObject user = account.getValue().getAsJsonObject();
            if (uuid.equals(user.get("uuid").getAsString()) || uuid.equals(user.get("id").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (value.equals(element.getAsJsonObject().get(key).getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Nothing there: null, "", -1, or an empty list. */
    private static boolean empty(JsonElement value) {
        return value == null || value.isJsonNull()
                || (value.isJsonPrimitive() && (value.getAsString().isEmpty() || value.getAsString().equals("-1")))
                || (value.isJsonArray() && value.getAsJsonArray().isEmpty());
    }

    private static String imageType(byte[] bytes) {
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        if (bytes.length > 8 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return "image/png";
        }
        return null;
    }

    /** Turns the data's "files/..." strings, also inside JSON text (message bodies), into full URLs on base. */
    private static JsonElement urls(JsonElement element, String base) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            return new JsonPrimitive(text.startsWith("files/") ? base + text : text.replace("\"files/", "\"" + base + "files/"));
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, urls(array.get(i), base));
            }
        } else if (element.isJsonObject()) {
            for (Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(urls(entry.getValue(), base));
            }
        }
        return element;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
