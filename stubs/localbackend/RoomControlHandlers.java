// Stands in for the app's backend (the HTTP API behind the host config's navs): seats, admins, kicks and bans,
// background, music and gifts of a voice room.
package localbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form/query fields as ApiService sends them: room_id, room_type, microphone_index, user_id, user_ids, expire_time
 * (ms; 0 or less = for ever), message_extern. Seat and user control needs the owner or an admin (40023).
 * Gifts cost their price (BackendServer.setGiftPrice) times count times receivers in coins; short = 60003.
 */
final class RoomControlHandlers {
    static final int NO_RIGHT = 40023;
    /** Admins a room may have (RoomInfo.maxAdminNum); voice_admin_add refuses more. */
    static final int MAX_ADMINS = 3;

    private RoomControlHandlers() {
    }

    static void register(BackendServer s) {
        s.handle("voice_microphone_lock", r -> setSeat(r, 1, 2));
        s.handle("voice_microphone_unlock", r -> setSeat(r, 2, 3));
        s.handle("voice_microphone_voice_ban", r -> setSeat(r, 3, 4));
        s.handle("voice_microphone_voice_unban", r -> setSeat(r, 2, 1));
        s.handle("voice_microphone_kick", r -> {
            State.Account me = r.account();
            State.Room room = managed(r, me);
            int target = r.intParam("user_id", 0);
            Integer seat = room.seatOf(target);
            if (seat != null) {
                room.mics.remove(seat);
                pushOff(room, me.userId, target, seat);
            }
            return null;
        });

        // Admins. voice_admin_add answers the admin list.
        s.handle("voice_admin_add", r -> {
            State.Room room = owned(r, r.account());
            int target = r.intParam("user_id", 0);
            if (!r.state.users.containsKey(target)) throw new Req.Fail(10004, "no such user");
            if (!room.admins.contains(target) && room.admins.size() >= MAX_ADMINS) throw new Req.Fail(40005, "the room has its most admins");
            room.admins.add(target);
            return users(r.state, room.admins);
        });
        s.handle("voice_admin_sub", r -> {
            owned(r, r.account()).admins.remove(r.intParam("user_id", 0));
            return null;
        });
        // Path: /voice_user_admin_list/{roomId}; /voice_system_admin_list/{roomId} (the stand-in has no system admins).
        s.handle("voice_user_admin_list", r -> users(r.state, RoomHandlers.room(r, r.intArg(0)).admins));
        // Path: /voice_user_list/{roomId}: the users in the room, in join order (UserInfoPageRespBean).
        s.handle("voice_user_list", r -> page(r, new ArrayList<>(RoomHandlers.room(r, r.intArg(0)).online)));
        s.handle("voice_system_admin_list", r -> {
            RoomHandlers.room(r, r.intArg(0));
            return new JsonArray();
        });

        // Kicks: out of the room and off the seat, no re-entry until the end time (voice_join answers 40010).
        BackendServer.Handler kick = r -> {
            State.Account me = r.account();
            State.Room room = managed(r, me);
            int target = r.intParam("user_id", 0);
            if (target == room.ownerId) throw new Req.Fail(NO_RIGHT, "the owner can't be kicked");
            long until = until(r);
            room.kicks.put(target, until);
            if (room.online.remove(target)) r.state.endStay(target);
            Integer seat = room.seatOf(target);
            if (seat != null) room.mics.remove(seat);
            RoomPush.operate(room, me.userId, target, 1, until == Long.MAX_VALUE ? Long.MAX_VALUE : until - System.currentTimeMillis());
            return null;
        };
        s.handle("voice_kick", kick);
        s.handle("voice_unkick", r -> {
            managed(r, r.account()).kicks.remove(r.intParam("user_id", 0));
            return null;
        });
        // Path: /voice_user_black_list2/{roomId}; query index, length. PageBean<UserInfoRespBean>.
        s.handle("voice_user_black_list2", r -> page(r, live(RoomHandlers.room(r, r.intArg(0)).kicks)));
        // Device kicks (voice_kick_device, the fields of voice_kick): a kick that also puts the user's device on the room's
        // super black list. The stand-in keeps no devices: a user's device id is their user id (device_id to let back in).
        s.handle("voice_kick_device", r -> {
            kick.handle(r);
            RoomHandlers.room(r, r.intParam("room_id", 0)).deviceKicks.put(r.intParam("user_id", 0), until(r));
            return null;
        });
        s.handle("voice_unkick_device", r -> {
            State.Room room = managed(r, r.account());
            room.deviceKicks.remove(r.intParam("device_id", 0));
            room.kicks.remove(r.intParam("device_id", 0));
            return null;
        });
        // Path: /voice_device_black_list/{roomId}; query surfing (0 = all, else the user of that
        // surfing id, which is the user id), index, length.
        // PageBean<SuperUserInfoRespBean {deviceId, userBaseInfo}>.
        s.handle("voice_device_black_list", r -> {
            List<Integer> ids = live(RoomHandlers.room(r, r.intArg(0)).deviceKicks);
            int surfing = r.intParam("surfing", 0);
            if (surfing != 0) ids.removeIf(id -> id != surfing);
            JsonObject page = page(r, ids);
            JsonArray list = new JsonArray();
            for (JsonElement user : page.getAsJsonArray("list")) {
                JsonObject bean = new JsonObject();
                bean.addProperty("deviceId", user.getAsJsonObject().get("userId").getAsInt());
                bean.add("userBaseInfo", user);
                list.add(bean);
            }
            page.add("list", list);
            return page;
        });

        // Chat bans: voice_message answers 40011 until the end time.
        s.handle("voice_message_ban", r -> {
            State.Room room = managed(r, r.account());
            room.messageBans.put(r.intParam("user_id", 0), until(r));
            return null;
        });
        s.handle("voice_message_unban", r -> {
            State.Room room = managed(r, r.account());
            for (String id : r.param("user_ids").split(",")) {
                if (id.trim().matches("\\d+")) room.messageBans.remove(Integer.parseInt(id.trim()));
            }
            return null;
        });
        s.handle("voice_user_ban_list", r -> page(r, live(RoomHandlers.room(r, r.intArg(0)).messageBans)));

        // Background: room_back_id is the listed background chosen (a custom one is uploaded with voice_update_background,
        // which answers its path). The room shows its icon: roomBackground and the room attr "50".
        s.handle("voice_background_choice", r -> {
            State.Account me = r.account();
            State.Room room = managed(r, me);
            String icon = ResourceHandlers.roomBackgroundIcon(r.state, r.param("room_back_id"));
            if (icon == null) throw new Req.Fail(10004, "no such background");
            room.background = icon;
            RoomPush.attr(room, me.userId, "50", icon);
            return null;
        });
        s.handle("voice_update_background", r -> {
            r.account();
            String field = r.files.keySet().stream().findFirst().orElse("");
            if (field.isEmpty() || r.files.get(field).isEmpty()) throw new Req.Fail(10004, "no picture");
            String path = "room_bg/" + System.currentTimeMillis() + "/" + r.files.get(field);
            r.upload(field, path);
            return path;
        });

        // Music: RCMusicPlayMessage (command 14) carries what plays (message_extern) to the room; stop sends none.
        s.handle("voice_music", r -> {
            State.Account me = r.account();
            State.Room room = RoomHandlers.joined(r, me);
            // The owner reports the room's song wherever they sit (MusicPlayerManager.playRoomSong); others need a seat.
            if (room.ownerId != me.userId && room.seatOf(me.userId) == null) throw new Req.Fail(40022, "not on a seat");
            JsonObject play = new JsonObject();
            play.addProperty("messageExtern", r.param("message_extern"));
            RoomPush.push(room, me.userId, 14, play);
            return null;
        });
        s.handle("voice_music_stop", r -> {
            RoomHandlers.joined(r, r.account());
            return null;
        });

        // Red packets. red_room_list (query room_id): List<RedInfoBean> {redId, time = seconds to wait, redShowType, user}.
        s.handle("red_room_list", r -> {
            State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
            JsonArray list = new JsonArray();
            for (State.RedPacket red : room.redPackets) {
                if (red.partsLeft > 0) list.add(redInfo(r.state, red));
            }
            return list;
        });
        s.handle("red_time", r -> red(r).secondsLeft());
        // Form field red_id; dataInfo OpenSkyRedResultBean {openBalance, redThanksContent}. The coins go to the opener.
        s.handle("red_open_v2", r -> {
            State.Account me = r.account();
            State.RedPacket red = red(r);
            if (red.secondsLeft() > 0) throw new Req.Fail(40095, "not open yet", red.secondsLeft());
            if (red.openedBy.contains(me.userId)) throw new Req.Fail(170006, "already opened");
            if (red.partsLeft <= 0) throw new Req.Fail(170007, "all taken");
            red.openedBy.add(me.userId);
            long got = red.partsLeft == 1 ? red.coinsLeft : red.coinsLeft / red.partsLeft;
            red.coinsLeft -= got;
            red.partsLeft--;
            r.state.balances.computeIfAbsent(me.userId, id -> new HashMap<>()).merge(WalletHandlers.COINS, got, Long::sum);
            RoomPush.system(me.userId, 30003);
            JsonObject result = new JsonObject();
            result.addProperty("openBalance", String.valueOf(got));
            result.addProperty("redThanksContent", "");
            return result;
        });

        // Gifts: voice_gift (user_id) / voice_gifts (user_ids); gift_id, gift_num. dataInfo GiftSendRespBean.
        BackendServer.Handler gift = r -> sendGift(r, r.param("user_ids").isEmpty() ? r.param("user_id") : r.param("user_ids"));
        s.handle("voice_gift", gift);
        s.handle("vip_voice_gift", gift);
        s.handle("voice_gifts", gift);
        s.handle("vip_voice_gifts", gift);
        // The room's contribution ranking (query room_id, rank_type 1 day, 2 week, 3 month, 4 all time): coins sent in
        // the room per sender. dataInfo RankingInfoBean {userRankInfoBeanList [{user, rankVal}], selfUserRankInfoBean,
        // selfRank (0 = not ranked)}.
        s.handle("voice_consume_rank_info", r -> {
            State.Account me = r.account();
            State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Long> score : RankHandlers.scores(r.state, 1, r.intParam("rank_type", 4), 0, room.roomId)) {
                JsonObject entry = new JsonObject();
                entry.add("user", r.state.users.get(score.getKey()).toUserInfo());
                entry.addProperty("rankVal", score.getValue());
                list.add(entry);
                if (score.getKey() == me.userId) {
                    o.add("selfUserRankInfoBean", entry);
                    o.addProperty("selfRank", list.size());
                }
            }
            o.add("userRankInfoBeanList", list);
            return o;
        });
    }

    private static Object sendGift(Req r, String userIds) throws Req.Fail {
        State.Account me = r.account();
        State.Room room = RoomHandlers.joined(r, me);
        int giftId = r.intParam("gift_id", 0);
        int num = r.intParam("gift_num", 0);
        Long price = r.state.giftPrices.get(giftId);
        if (price == null || num <= 0) throw new Req.Fail(10004, "no such gift");
        List<Integer> to = new ArrayList<>();
        for (String id : userIds.split(",")) {
            if (!id.trim().matches("\\d+") || !room.online.contains(Integer.parseInt(id.trim()))) {
                throw new Req.Fail(40022, "receiver not in the room");
            }
            to.add(Integer.parseInt(id.trim()));
        }
        Map<Integer, Long> wallet = r.state.balances.computeIfAbsent(me.userId, id -> new HashMap<>());
        long cost = price * num * to.size();
        long have = wallet.getOrDefault(WalletHandlers.COINS, 0L);
        if (cost > have) throw new Req.Fail(WalletHandlers.NOT_ENOUGH, "balance not enough");
        wallet.put(WalletHandlers.COINS, have - cost);
        // Wealth (level type 1) grows by what the sender spent, charm (2) and gift rank (7) by what each receiver got.
        r.state.levelScores.computeIfAbsent(me.userId, id -> new HashMap<>()).merge(1, cost, Long::sum);
        for (int id : to) r.state.levelScores.computeIfAbsent(id, k -> new HashMap<>()).merge(2, price * num, Long::sum);
        for (int id : to) r.state.levelScores.get(id).merge(7, price * num, Long::sum);
        for (int id : to) r.state.gifts.add(new long[]{System.currentTimeMillis(), me.userId, id, price * num, room.roomId, giftId, num});
        // RCGiftsMessage (command 4): sender, receivers, giftId, giftNum.
        JsonObject sent = new JsonObject();
        sent.addProperty("userId", me.userId);
        sent.addProperty("giftId", giftId);
        sent.addProperty("giftNum", num);
        sent.add("sender", me.toUserInfo());
        sent.add("receivers", users(r.state, to));
        RoomPush.push(room, me.userId, 4, sent);
        // System message 220003 to the room: the sender's rocket filled (RocketController reads user and userRocketInfo).
        JsonObject rocket = new JsonObject();
        rocket.addProperty("roomId", room.roomId);
        rocket.add("user", me.toUserInfo());
        rocket.add("userRocketInfo", TreasureHandlers.rocket(r.state, me.userId));
        RoomPush.system(room, 220003, rocket);
        JsonObject coins = new JsonObject();
        coins.addProperty("goodsType", WalletHandlers.COINS);
        coins.addProperty("goodsId", 0);
        coins.addProperty("goodsNum", have - cost);
        JsonObject resp = new JsonObject();
        resp.add("goodsNumInfo", coins);
        long times = Long.parseLong("0" + r.param("send_times_id").replaceAll("\\D", ""));
        resp.addProperty("sendTimesId", times == 0 ? System.currentTimeMillis() : times);
        resp.addProperty("sendTimes", 1);
        return resp;
    }

    static String addRedPacket(State state, int roomId, int senderId, long coins, int parts, int countdown) {
        State.Room room = state.rooms.get(roomId);
        Map<Integer, Long> wallet = state.balances.computeIfAbsent(senderId, id -> new HashMap<>());
        long have = wallet.getOrDefault(WalletHandlers.COINS, 0L);
        if (room == null || parts <= 0 || coins < parts || coins > have) throw new IllegalArgumentException("no such room or not enough coins");
        wallet.put(WalletHandlers.COINS, have - coins);
        State.RedPacket red = new State.RedPacket(roomId + "-" + (room.redPackets.size() + 1), senderId, coins, parts,
                System.currentTimeMillis() + countdown * 1000L);
        room.redPackets.add(red);
        JsonObject sky = redInfo(state, red);
        sky.remove("user");
        State.Account sender = state.users.get(senderId);
        sky.addProperty("message_extern", sender == null ? "" : sender.toUserInfo().toString());
        RoomPush.push(room, senderId, 60001, sky);
        return red.redId;
    }

    private static JsonObject redInfo(State state, State.RedPacket red) {
        JsonObject o = new JsonObject();
        o.addProperty("redId", red.redId);
        o.addProperty("time", red.secondsLeft());
        o.addProperty("redShowType", 0);
        JsonObject user = new JsonObject();
        State.Account sender = state.users.get(red.senderId);
        user.addProperty("userId", red.senderId);
        user.addProperty("nickName", sender == null ? "" : sender.nickName);
        user.addProperty("headPic", sender == null ? "" : sender.headPic);
        o.add("user", user);
        return o;
    }

    private static State.RedPacket red(Req r) throws Req.Fail {
        String id = r.param("red_id");
        for (State.Room room : r.state.rooms.values()) {
            for (State.RedPacket red : room.redPackets) {
                if (red.redId.equals(id)) return red;
            }
        }
        throw new Req.Fail(170002, "no such red packet");
    }

    /** Sets a seat's state (1 locked, 2 open, 3 closed) and tells the room (RCMicStateMessage micState). A locked seat is emptied. */
    private static Object setSeat(Req r, int state, int pushed) throws Req.Fail {
        State.Account me = r.account();
        State.Room room = managed(r, me);
        int seat = r.intParam("microphone_index", 0);
        if (!State.validSeat(room, seat)) throw new Req.Fail(40016, "no such seat");
        if (state == 2) room.micStates.remove(seat);
        else room.micStates.put(seat, state);
        if (state == 1 && room.mics.containsKey(seat)) {
            int user = room.mics.remove(seat);
            pushOff(room, me.userId, user, seat);
        }
        RoomPush.micState(room, me.userId, seat, pushed);
        return null;
    }

    /** Another user taken off a seat: RCUserOperateMessage operateType 3 (the user is told, the room frees the seat). */
    private static void pushOff(State.Room room, int by, int user, int seat) {
        RoomPush.operate(room, by, user, 3, 0);
        RoomPush.seatFreed(room, by, user, seat);
    }

    private static State.Room managed(Req r, State.Account me) throws Req.Fail {
        State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
        if (room.ownerId != me.userId && !room.admins.contains(me.userId)) throw new Req.Fail(NO_RIGHT, "no right");
        return room;
    }

    private static State.Room owned(Req r, State.Account me) throws Req.Fail {
        State.Room room = RoomHandlers.room(r, r.intParam("room_id", 0));
        if (room.ownerId != me.userId) throw new Req.Fail(NO_RIGHT, "no right");
        return room;
    }

    private static long until(Req r) {
        long millis = Long.parseLong("0" + r.param("expire_time").replaceAll("\\D", ""));
        return millis <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + millis;
    }

    /** The users whose end time is still ahead. */
    private static List<Integer> live(Map<Integer, Long> ends) {
        List<Integer> ids = new ArrayList<>();
        ends.forEach((id, end) -> {
            if (end > System.currentTimeMillis()) ids.add(id);
        });
        return ids;
    }

    private static JsonArray users(State state, Iterable<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            JsonObject u = state.userInfoOf(id);
            if (u != null) list.add(u);
        }
        return list;
    }

    /** PageBean: list, total, index (query index = offset, length). */
    private static JsonObject page(Req r, List<Integer> ids) {
        int from = Math.min(Math.max(0, r.intParam("index", 0)), ids.size());
        int to = Math.min(ids.size(), from + Math.max(1, r.intParam("length", 20)));
        JsonObject page = new JsonObject();
        page.add("list", users(r.state, ids.subList(from, to)));
        page.addProperty("total", ids.size());
        page.addProperty("index", to);
        return page;
    }
}
