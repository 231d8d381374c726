/*
 * Stand-in for the ibox backend (not the real server): sign-in, device token, home data, product
 * details, likes, the cart and its confirmation, and the profile, worked on the in-memory Data.
 */
package com.mimerel.ibox.stub;

import com.mimerel.ibox.stub.StubServer.Handler;
import com.mimerel.ibox.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static com.mimerel.ibox.stub.Data.map;
import static com.mimerel.ibox.stub.Data.money;
import static com.mimerel.ibox.stub.StubServer.err;
import static com.mimerel.ibox.stub.StubServer.ok;
import static com.mimerel.ibox.stub.StubServer.signIn;

class ShopApi {
    static void register(Map<String, Handler> routes) {
        routes.put("login", ShopApi::login);
        routes.put("update_token", ShopApi::updateToken);
        routes.put("home", ShopApi::home);
        routes.put("product/get_product_details", ShopApi::details);
        routes.put("product/like", ShopApi::like);
        routes.put("getcart", ShopApi::getCart);
        routes.put("product/addtocart", ShopApi::addToCart);
        routes.put("product/confirm_order", ShopApi::confirmOrder);
        routes.put("profile", ShopApi::profile);
        routes.put("update_profile", ShopApi::updateProfile);
    }

    static Map<String, Object> login(Req r) {
        String email = r.p("email") == null ? "" : r.p("email").trim(), password = r.p("password");
        if (email.isEmpty() || password == null || password.isEmpty()) return err(400, "Email and password are required.");
        for (Data.User u : r.data.users) {
            if (u.email.equalsIgnoreCase(email) && u.password.equals(password)) {
                return ok("data", map("user_id", u.id, "user_type", u.type, "access_token", u.access_token));
            }
        }
        return err(401, "Invalid e-mail or password.");
    }

    static Map<String, Object> updateToken(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        if (r.p("device_token") == null || r.p("device_token").isEmpty()) return err(400, "Token is required.");
        me.device_token = r.p("device_token");
        return ok();
    }

    static Map<String, Object> productRow(Req r, Data.Product p, Data.User me) {
        Data.User owner = r.data.user(p.owner_id);
        Data.Category c = r.data.category(p.category_id);
        boolean liked = me != null && r.data.favorites.getOrDefault(me.id, new LinkedHashSet<>()).contains(p.id);
        return map("id", p.id, "title", p.title, "price", money(p.price), "thumbnail", r.url(p.images.isEmpty() ? "" : p.images.get(0)),
                "category_id", p.category_id, "category_title", c == null ? "" : c.title, "product_status", p.product_status,
                "is_favorite", String.valueOf(liked), "owner_id", p.owner_id, "owner_name", owner.name(),
                "owner_image", r.url(owner.image), "shop", owner.shop == null ? "" : owner.shop);
    }

    static Map<String, Object> home(Req r) {
        String categoryId = r.p("category_id");
        if (categoryId != null && !categoryId.isEmpty() && r.data.category(categoryId) == null) return err(404, "Category not found.");
        List<Object> banners = new ArrayList<>(), categories = new ArrayList<>(), products = new ArrayList<>();
        for (String id : r.data.banners) {
            Data.Product p = r.data.product(id);
            banners.add(map("image", r.url(p.images.get(0))));
        }
        for (Data.Category c : r.data.categories) categories.add(map("category_id", c.id, "title", c.title, "image", r.url(c.image)));
        for (Data.Product p : r.data.products) {
            if (categoryId == null || categoryId.isEmpty() || p.category_id.equals(categoryId)) products.add(productRow(r, p, r.me()));
        }
        return ok("banners", banners, "categories", categories, "products", products);
    }

    static Map<String, Object> details(Req r) {
        Data.Product p = r.data.product(r.p("product_id"));
        if (p == null) return err(404, "Product not found.");
        Data.User owner = r.data.user(p.owner_id);
        List<Object> images = new ArrayList<>(), lessons = new ArrayList<>();
        for (String image : p.images) images.add(map("image", r.url(image)));
        for (Data.Lesson l : p.lessons) lessons.add(map("course_id", p.id, "price", l.price, "videourl", l.videourl));
        return ok("data", map("title", p.title, "price", money(p.price), "product_status", p.product_status, "owner_name", owner.name(),
                "owner_image", r.url(owner.image), "description", p.description, "images", images, "lessons", lessons));
    }

    static Map<String, Object> like(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Product p = r.data.product(r.p("product_id"));
        if (p == null) return err(404, "Product not found.");
        java.util.Set<String> mine = r.data.favorites.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        if (!mine.add(p.id)) mine.remove(p.id);
        return ok();
    }

    /** The user's cart with its totals, or 500 when it is empty. */
    static Map<String, Object> cart(Req r, Data.User me) {
        List<Data.Line> lines = r.data.carts.get(me.id);
        if (lines == null || lines.isEmpty()) return err(500, "Your cart is empty.");
        double price = 0, weight = 0;
        List<Object> items = new ArrayList<>();
        for (Data.Line l : lines) {
            Data.Product p = r.data.product(l.product_id);
            price += p.price * l.qty;
            weight += p.weight * l.qty;
            items.add(map("id", p.id, "name", p.title, "price", money(p.price), "quantity", l.qty,
                    "image", r.url(p.images.isEmpty() ? "" : p.images.get(0))));
        }
        return ok("total_price", money(price), "total_items", lines.size(), "total_weight", money(weight), "items", items);
    }

    static Map<String, Object> getCart(Req r) {
        Data.User me = r.me();
        return me == null ? signIn() : cart(r, me);
    }

    static Map<String, Object> addToCart(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        if (!"3".equals(me.type)) return err(403, "Only buyers have a cart.");
        Data.Product p = r.data.product(r.p("product_id"));
        if (p == null) return err(404, "Product not found.");
        int action = r.i("status", 0), qty = r.i("qty", 0);
        if (action < 1 || action > 4 || action == 4 && qty < 0) return err(400, "Invalid cart action.");
        List<Data.Line> lines = r.data.carts.computeIfAbsent(me.id, k -> new ArrayList<>());
        Data.Line line = null;
        for (Data.Line l : lines) if (l.product_id.equals(p.id)) line = l;
        if ((action == 1 || action == 4 && qty > 0) && !"1".equals(p.product_status)) return err(400, "This product is not available.");
        if (line == null) {
            if (action == 2 || action == 3) return err(404, "This product is not in your cart.");
            if (action == 4 && qty == 0) return cart(r, me);
            line = new Data.Line();
            line.product_id = p.id;
            lines.add(line);
        }
        line.qty = action == 1 ? line.qty + 1 : action == 2 ? line.qty - 1 : action == 3 ? 0 : qty;
        if (line.qty <= 0) lines.remove(line);
        return cart(r, me);
    }

    static Map<String, Object> confirmOrder(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        List<Data.Line> lines = r.data.carts.get(me.id);
        if (lines == null || lines.isEmpty()) return err(500, "Your cart is empty.");
        Map<String, Data.Order> bySeller = new LinkedHashMap<>();
        for (Data.Line l : lines) {
            Data.Product p = r.data.product(l.product_id);
            Data.Order o = bySeller.get(p.owner_id);
            if (o == null) {
                o = new Data.Order();
                o.id = r.data.next("order");
                o.buyer_id = me.id;
                o.seller_id = p.owner_id;
                o.status = "1";
                o.date = Data.now();
                o.address = me.address;
                o.lat = me.lat;
                o.lng = me.lng;
                bySeller.put(p.owner_id, o);
            }
            Data.Item item = new Data.Item();
            item.title = p.title;
            item.qty = l.qty;
            item.price = p.price;
            item.weight = p.weight;
            o.items.add(item);
        }
        for (Data.Order o : bySeller.values()) {
            o.chat_id = r.data.conversation(o.id, o.buyer_id, o.seller_id).id;
            r.data.orders.add(o);
            r.data.notify(o.seller_id, o, "New order", me.name() + " placed order #" + o.id + ".");
        }
        lines.clear();
        return ok();
    }

    /** The profile of the user named by user_id, the asking user's own when none is given. */
    static Map<String, Object> profile(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.User u = r.p("user_id") == null ? me : r.data.user(r.p("user_id"));
        return u == null ? err(404, "User not found.")
                : ok("data", map("first_name", u.first_name, "last_name", u.last_name, "email", u.email, "phone", u.phone, "image", r.url(u.image)));
    }

    static Map<String, Object> updateProfile(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        if (r.p("address") != null) me.address = r.p("address");
        if (r.p("phone") != null) me.phone = r.p("phone");
        if (r.p("lat") != null) me.lat = r.p("lat");
        if (r.p("lng") != null) me.lng = r.p("lng");
        byte[] image = r.files.get("image");
        if (image != null && image.length > 0) {
            String fileName = r.fileNames.get("image"), ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
            String name = "upload-" + r.data.next("upload") + ext.toLowerCase();
            r.data.uploads.put(name, image);
            me.image = "images/" + name;
        }
        return ok();
    }
}
