// Stands in for the app's backend (the HTTP API behind the host config's navs): pictures, praises, reports, account
// deletion.
package localbackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProfileHandlers {
    private ProfileHandlers() {
    }

    static void register(BackendServer s) {
        List<Map<String, String>> reports = new ArrayList<>();
        int[] nextPic = {1};
        // Multipart: file (the picture), picAddType (1 the head picture, under review; 2 and up a photo-wall index, which
        // holds it); dataInfo the picture's URL.
        s.handle("picture_fileUpload", r -> {
            State.Account a = r.account();
            String name = r.files.get("file");
            if (name == null) throw new Req.Fail(10004, "no file");
            String url = r.upload("file", "media/pic-" + nextPic[0]++ + "-" + name);
            if (r.intParam("picAddType", 0) >= 2) a.pics.put(r.intParam("picAddType", 0), url);
            return url;
        });
        // Multipart: user_pic (the picture), user_pic_index; puts it on the photo wall at that index.
        s.handle("user_pic_upload", r -> {
            State.Account a = r.account();
            String name = r.files.get("user_pic");
            if (name == null) throw new Req.Fail(10004, "no user_pic");
            String url = r.upload("user_pic", "media/pic-" + nextPic[0]++ + "-" + name);
            a.pics.put(r.intParam("user_pic_index", a.pics.size()), url);
            return url;
        });
        // Form field: user_pic_index.
        s.handle("user_pic_del", r -> {
            if (r.account().pics.remove(r.intParam("user_pic_index", -1)) == null) throw new Req.Fail(10004, "no such picture");
            return null;
        });
        // Praises: praised user id to (praising user id to count), in first-praise order.
        Map<Integer, Map<Integer, Integer>> praises = new HashMap<>();
        Map<String, Long> lastPraiseDay = new HashMap<>();
        // Form field: type (the praised user's id). One praise a day per user and praised user, then 130006.
        s.handle("user_click", r -> {
            int from = r.account().userId;
            int to = r.intParam("type", 0);
            if (!r.state.users.containsKey(to)) throw new Req.Fail(10004, "no such user");
            long today = System.currentTimeMillis() / 86_400_000L;
            if (Long.valueOf(today).equals(lastPraiseDay.put(from + ":" + to, today))) {
                throw new Req.Fail(130006, "no praises left for this user today");
            }
            praises.computeIfAbsent(to, k -> new java.util.LinkedHashMap<>()).merge(from, 1, Integer::sum);
            r.state.users.get(to).clickNum++;
            return null;
        });
        // Form fields: user_id, index, length. PageBean<UserPraiseListBean> {user, worth}, most praises first.
        s.handle("user_relation_lick_top", r -> {
            r.account();
            List<Map.Entry<Integer, Integer>> all = new ArrayList<>(praises.getOrDefault(r.intParam("user_id", 0),
                    Map.of()).entrySet());
            all.sort((a, b) -> b.getValue() - a.getValue());
            int index = Math.max(0, r.intParam("index", 0));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (Map.Entry<Integer, Integer> e : all.subList(Math.min(index, all.size()),
                    Math.min(all.size(), index + r.intParam("length", 20)))) {
                com.google.gson.JsonObject item = new com.google.gson.JsonObject();
                item.add("user", r.state.userInfoOf(e.getKey()));
                item.addProperty("worth", e.getValue());
                list.add(item);
            }
            com.google.gson.JsonObject page = new com.google.gson.JsonObject();
            page.addProperty("index", index);
            page.addProperty("total", all.size());
            page.add("list", list);
            return page;
        });
        // Kept as parsed (Req.params), with the reporter's id.
        s.handle("report_v2", r -> {
            Map<String, String> report = new HashMap<>(r.params);
            report.remove("_token");
            report.put("reporter", String.valueOf(r.account().userId));
            reports.add(report);
            return null;
        });
        // Sends an SMS code to the account's mobile for user_cancel_apply.
        s.handle("user_cancel_message", r -> {
            State.Account a = r.account();
            r.state.smsCodes.put(a.mobile, String.format("%06d", r.state.random.nextInt(1_000_000)));
            return null;
        });
        // dataInfo CancelAccountCdBean: seconds until the account may apply to be deleted again (a day after its last
        // application; 0 when it never applied).
        s.handle("second_cancel_cd_time", r -> {
            State.Account a = r.account();
            long left = a.cancelApplyTime == 0 ? 0 : a.cancelApplyTime + 86_400_000L - System.currentTimeMillis();
            return java.util.Map.of("time", Math.max(0, left / 1000));
        });
        // Form field: code. Applies to delete the account and ends its sessions.
        s.handle("user_cancel_apply", r -> {
            State.Account a = r.account();
            if (a.cancelApplyTime != 0) throw new Req.Fail(20045, "account already cancelled");
            String code = r.param("code");
            if (code.isEmpty() || !code.equals(r.state.smsCodes.get(a.mobile))) throw new Req.Fail(20025, "wrong code");
            r.state.smsCodes.remove(a.mobile);
            a.cancelApplyTime = System.currentTimeMillis();
            r.state.sessions.values().removeIf(session -> session.userId == a.userId);
            return null;
        });
    }
}
