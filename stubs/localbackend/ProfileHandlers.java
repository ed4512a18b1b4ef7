// Stands in for the app's backend (the HTTP API behind the host config's navs): reports, account deletion.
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
        // Multipart: file (the picture), picAddType; dataInfo the picture's URL (e.g. a new head picture).
        s.handle("picture_fileUpload", r -> {
            r.account();
            String name = r.files.get("file");
            if (name == null) throw new Req.Fail(10004, "no file");
            return "http://127.0.0.1/media/pic-" + nextPic[0]++ + "-" + name;
        });
        // Multipart: user_pic (the picture), user_pic_index; puts it on the photo wall at that index.
        s.handle("user_pic_upload", r -> {
            State.Account a = r.account();
            String name = r.files.get("user_pic");
            if (name == null) throw new Req.Fail(10004, "no user_pic");
            String url = "http://127.0.0.1/media/pic-" + nextPic[0]++ + "-" + name;
            a.pics.put(r.intParam("user_pic_index", a.pics.size()), url);
            return url;
        });
        // Form field: user_pic_index.
        s.handle("user_pic_del", r -> {
            if (r.account().pics.remove(r.intParam("user_pic_index", -1)) == null) throw new Req.Fail(10004, "no such picture");
            return null;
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
