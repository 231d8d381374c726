/*
 * Stand-in for the ibox backend (not the real server): order lists of buyer, seller and driver,
 * order details, driver assignment, cancelling and the driver's status steps, with notifications.
 */
package com.mimerel.ibox.stub;

import com.mimerel.ibox.stub.StubServer.Handler;
import com.mimerel.ibox.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.mimerel.ibox.stub.Data.map;
import static com.mimerel.ibox.stub.Data.money;
import static com.mimerel.ibox.stub.StubServer.err;
import static com.mimerel.ibox.stub.StubServer.ok;
import static com.mimerel.ibox.stub.StubServer.signIn;

class OrderApi {
    static void register(Map<String, Handler> routes) {
        routes.put("product/get_orders", r -> list(r, null));
        routes.put("seller/orders/all", r -> list(r, "4"));
        routes.put("driver/get_driver_orders", r -> list(r, "5"));
        routes.put("product/get_order_details", OrderApi::details);
        routes.put("driver/get_driver_order_details", OrderApi::driverDetails);
        routes.put("seller/assign_task", OrderApi::assign);
        routes.put("product/cancel_order", OrderApi::cancel);
        routes.put("driver/order_status_update", OrderApi::updateStatus);
    }

    static int quantity(Data.Order o) {
        int n = 0;
        for (Data.Item i : o.items) n += i.qty;
        return n;
    }

    /** The buyer's own orders (type null), the seller's ("4") or the driver's ("5"), newest first. */
    static Map<String, Object> list(Req r, String type) {
        Data.User me = r.me();
        if (me == null) return signIn();
        if (type != null && !type.equals(me.type)) return err(403, "Not allowed for this account.");
        List<Object> rows = new ArrayList<>();
        for (int k = r.data.orders.size() - 1; k >= 0; k--) {
            Data.Order o = r.data.orders.get(k);
            String who = type == null ? o.buyer_id : type.equals("4") ? o.seller_id : o.driver_id;
            if (!me.id.equals(who)) continue;
            double total = 0;
            for (Data.Item i : o.items) total += i.price * i.qty;
            rows.add(map("order_id", o.id, "order_date", o.date, "total_price", money(total),
                    "total_items", o.items.size(), "total_quantity", quantity(o), "customer_name", r.data.user(o.buyer_id).name(),
                    "status", o.status, "is_driver", o.driver_id != null));
        }
        return StubServer.page(r, rows, "orders", "No orders found.");
    }

    /** The order as its buyer, seller or driver sees it. */
    static Map<String, Object> detail(Data.Order o, Data.User me) {
        double total = 0, weight = 0;
        List<Object> details = new ArrayList<>();
        for (Data.Item i : o.items) {
            total += i.price * i.qty;
            weight += i.weight * i.qty;
            details.add(map("title", i.title, "qty", i.qty, "price", money(i.price)));
        }
        return ok("order_number", o.id, "order_date", o.date, "deliver_date", o.deliver_date, "total_price", money(total),
                "total_items", o.items.size(), "total_weight", money(weight), "order_status", o.status,
                "chat_id", me.id.equals(o.driver_id) ? o.driver_chat_id : o.chat_id, "details", details);
    }

    static Map<String, Object> details(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Order o = r.data.order(r.p("order_id"));
        if (o == null || !me.id.equals(o.buyer_id) && !me.id.equals(o.seller_id) && !me.id.equals(o.driver_id)) {
            return err(404, "Order not found.");
        }
        List<Object> drivers = new ArrayList<>();
        for (Data.User u : r.data.users) if ("5".equals(u.type)) drivers.add(map("id", u.id, "name", u.name()));
        Data.User driver = r.data.user(o.driver_id);
        Map<String, Object> m = detail(o, me);
        m.put("driver_conversation_id", me.id.equals(o.seller_id) ? o.seller_driver_chat_id : o.driver_chat_id);
        m.put("is_driver", driver != null);
        m.put("all_drivers", drivers);
        if (driver != null) m.put("driver", map("name", driver.name(), "is_blocked", "0"));
        return m;
    }

    static Map<String, Object> driverDetails(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Order o = r.data.order(r.p("order_id"));
        if (o == null || !me.id.equals(o.driver_id)) return err(404, "Order not found.");
        Map<String, Object> m = detail(o, me);
        m.put("address", o.address);
        m.put("latitude", o.lat);
        m.put("longitude", o.lng);
        return m;
    }

    static Map<String, Object> assign(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Order o = r.data.order(r.p("order_id"));
        if (o == null) return err(404, "Order not found.");
        if (!me.id.equals(o.seller_id)) return err(403, "Only the order's seller can assign a driver.");
        if (!"1".equals(o.status)) return err(400, "Only a new order can be assigned.");
        Data.User driver = r.data.user(r.p("driver_id"));
        if (driver == null || !"5".equals(driver.type)) return err(404, "Driver not found.");
        o.driver_id = driver.id;
        o.driver_chat_id = r.data.conversation(o.id, o.buyer_id, driver.id).id;
        o.seller_driver_chat_id = r.data.conversation(o.id, o.seller_id, driver.id).id;
        r.data.notify(o.buyer_id, o, "Driver assigned", driver.name() + " will deliver order #" + o.id + ".");
        r.data.notify(driver.id, o, "New delivery", "Order #" + o.id + " to " + o.address + ".");
        return ok();
    }

    static Map<String, Object> cancel(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Order o = r.data.order(r.p("order_id"));
        if (o == null) return err(404, "Order not found.");
        if (!me.id.equals(o.buyer_id)) return err(403, "Only the buyer can cancel this order.");
        if (!"1".equals(o.status)) return err(400, "Only a new order can be cancelled.");
        o.status = "5";
        String text = me.name() + " cancelled order #" + o.id + ".";
        r.data.notify(o.seller_id, o, "Order cancelled", text);
        if (o.driver_id != null) r.data.notify(o.driver_id, o, "Order cancelled", text);
        return ok();
    }

    static Map<String, Object> updateStatus(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Order o = r.data.order(r.p("order_id"));
        if (o == null) return err(404, "Order not found.");
        if (!me.id.equals(o.driver_id)) return err(403, "This order is not assigned to you.");
        String to = r.p("status");
        if (!("2".equals(to) && "1".equals(o.status) || "3".equals(to) && "2".equals(o.status))) return err(400, "Invalid status change.");
        o.status = to;
        if ("3".equals(to)) o.deliver_date = Data.now();
        r.data.notify(o.buyer_id, o, "3".equals(to) ? "Order delivered" : "Order picked up",
                "Order #" + o.id + ("3".equals(to) ? " has been delivered." : " is on its way."));
        return ok();
    }
}
