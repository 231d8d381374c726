/*
 * Stand-in for the ibox backend (not the real server): notifications, the user's conversations,
 * one conversation's messages and sending a message, worked on the in-memory Data.
 */
package com.mimerel.ibox.stub;

import com.mimerel.ibox.stub.StubServer.Handler;
import com.mimerel.ibox.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.mimerel.ibox.stub.Data.map;
import static com.mimerel.ibox.stub.StubServer.err;
import static com.mimerel.ibox.stub.StubServer.ok;
import static com.mimerel.ibox.stub.StubServer.signIn;

class ChatApi {
    static void register(Map<String, Handler> routes) {
        routes.put("get_notification", ChatApi::notifications);
        routes.put("conversations", ChatApi::conversations);
        routes.put("chat", ChatApi::chat);
        routes.put("send_message", ChatApi::send);
    }

    static Map<String, Object> notifications(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        List<Object> rows = new ArrayList<>();
        for (int k = r.data.notices.size() - 1; k >= 0; k--) {
            Data.Notice n = r.data.notices.get(k);
            if (n.user_id.equals(me.id)) rows.add(map("order_id", n.order_id, "title", n.title, "text", n.text, "time", n.time));
        }
        return StubServer.page(r, rows, "notifications", "No notifications yet.");
    }

    static Map<String, Object> conversations(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        List<Data.Conversation> mine = new ArrayList<>();
        for (Data.Conversation c : r.data.conversations) if (c.a.equals(me.id) || c.b.equals(me.id)) mine.add(c);
        mine.sort((x, y) -> Long.compare(y.last, x.last));
        List<Object> rows = new ArrayList<>();
        for (Data.Conversation c : mine) {
            rows.add(map("message_thread_code", c.id, "sender", me.id, "receiver", c.a.equals(me.id) ? c.b : c.a, "last_message_timestamp", c.last_time));
        }
        return StubServer.page(r, rows, "conversations", "No conversations yet.");
    }

    static Map<String, Object> row(Req r, Data.Message m, Data.User me) {
        Data.User sender = r.data.user(m.sender_id);
        boolean mine = m.sender_id.equals(me.id);
        return map("sender_name", sender.name(), "sender_photo", r.url(sender.image),
                "is_sender", mine ? "1" : "0", "message", m.text, "datetime", m.time, "tick", mine && m.read);
    }

    /** The conversation named by conversation_id when the asking user takes part in it, else null. */
    static Data.Conversation joined(Req r, Data.User me) {
        Data.Conversation c = r.data.conversation(r.p("conversation_id"));
        return c != null && (c.a.equals(me.id) || c.b.equals(me.id)) ? c : null;
    }

    /** Page 1 is the newest PAGE_SIZE messages; each page is in time order. */
    static Map<String, Object> chat(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        if (r.data.conversation(r.p("conversation_id")) == null) return err(404, "Conversation not found.");
        Data.Conversation c = joined(r, me);
        if (c == null) return err(403, "You are not part of this conversation.");
        List<Data.Message> all = new ArrayList<>();
        for (Data.Message m : r.data.messages) if (m.conversation_id.equals(c.id)) all.add(m);
        String friend = r.data.user(c.a.equals(me.id) ? c.b : c.a).name();
        if (all.isEmpty()) {
            Map<String, Object> none = err(404, "No messages yet.");
            none.put("friend_name", friend);
            return none;
        }
        int size = StubServer.PAGE_SIZE, pages = (all.size() + size - 1) / size, page = Math.max(1, r.i("page", 1));
        int to = Math.max(0, all.size() - (page - 1) * size), from = Math.max(0, to - size);
        List<Object> rows = new ArrayList<>();
        for (Data.Message m : all.subList(from, to)) rows.add(row(r, m, me));
        for (Data.Message m : all) if (!m.sender_id.equals(me.id)) m.read = true;
        return ok("total_pages", pages, "friend_name", friend, "chats", rows);
    }

    static Map<String, Object> send(Req r) {
        Data.User me = r.me();
        if (me == null) return signIn();
        Data.Conversation c = joined(r, me);
        if (c == null) return err(404, "Conversation not found.");
        String text = r.p("message") == null ? "" : r.p("message").trim();
        if (text.isEmpty()) return err(400, "Message can't be empty.");
        Data.Message m = new Data.Message();
        m.conversation_id = c.id;
        m.sender_id = me.id;
        m.text = text;
        m.time = Data.now();
        r.data.messages.add(m);
        c.last = ++r.data.clock;
        c.last_time = m.time;
        return ok("chat", row(r, m, me));
    }
}
