/*
 * Stand-in for the ibox backend's storage (not the real database): the in-memory state of the stub
 * server, seeded from stubs/seed.json when a StubServer starts. Callers hold its lock.
 */
package com.mimerel.ibox.stub;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Data {
    static class User {
        String id, type, first_name, last_name, email, password, access_token, phone, address, lat, lng, image;
        String shop, device_token;

        String name() {
            return (first_name + " " + last_name).trim();
        }
    }

    static class Category {
        String id, title, image;
    }

    static class Lesson {
        String price, videourl;
    }

    static class Product {
        String id, owner_id, category_id, title, description, product_status;
        double price, weight;
        List<String> images = new ArrayList<>();
        List<Lesson> lessons = new ArrayList<>();
    }

    static class Line {
        String product_id;
        int qty;
    }

    /** An ordered line, kept as it was when the order was made. */
    static class Item {
        String title;
        int qty;
        double price, weight;
    }

    static class Order {
        String id, buyer_id, seller_id, driver_id, status, date, deliver_date = "", address, lat, lng;
        String chat_id, driver_chat_id = "0", seller_driver_chat_id = "0";
        List<Item> items = new ArrayList<>();
    }

    static class Conversation {
        String id, order_id, a, b, last_time;
        long last;
    }

    static class Message {
        String conversation_id, sender_id, text, time;
        boolean read;
    }

    static class Notice {
        String user_id, order_id, title, text, time;
    }

    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<String> banners = new ArrayList<>();
    Map<String, List<Line>> carts = new HashMap<>();
    Map<String, Set<String>> favorites = new HashMap<>();
    List<Order> orders = new ArrayList<>();
    List<Conversation> conversations = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    Map<String, byte[]> uploads = new HashMap<>();
    Map<String, Integer> counters = new HashMap<>();
    long clock;

    static Data load(String file) {
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return new Gson().fromJson(json, Data.class);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + file + " (run from the project root)", e);
        }
    }

    /** The next id of a kind: "1", "2", ... */
    String next(String kind) {
        int n = counters.getOrDefault(kind, 0) + 1;
        counters.put(kind, n);
        return String.valueOf(n);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.access_token)) return u;
        return null;
    }

    Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    Category category(String id) {
        for (Category c : categories) if (c.id.equals(id)) return c;
        return null;
    }

    Order order(String id) {
        for (Order o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    Conversation conversation(String id) {
        for (Conversation c : conversations) if (c.id.equals(id)) return c;
        return null;
    }

    /** The conversation of two users about an order, made when there is none. */
    Conversation conversation(String orderId, String a, String b) {
        for (Conversation c : conversations) {
            if (c.order_id.equals(orderId) && (c.a.equals(a) && c.b.equals(b) || c.a.equals(b) && c.b.equals(a))) return c;
        }
        Conversation c = new Conversation();
        c.id = next("conversation");
        c.order_id = orderId;
        c.a = a;
        c.b = b;
        c.last = ++clock;
        c.last_time = now();
        conversations.add(c);
        return c;
    }

    void notify(String userId, Order o, String title, String text) {
        Notice n = new Notice();
        n.user_id = userId;
        n.order_id = o.id;
        n.title = title;
        n.text = text;
        n.time = now();
        notices.add(n);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
