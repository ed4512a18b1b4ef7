/*
 * Walks account deletion end to end against a local backend. The intro page's agreement toggle
 * gates the delete button, which starts the code page. That page asks the backend for an SMS code,
 * read back through lastCode. submit types a code and confirms: first with a code chosen to differ
 * from the real one, then with the real one. Deletion is proven by the success dialog, and by the
 * token saved beforehand getting code 99 from user_self.
 */
package com.callerex.skwy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.userCenter.activity.CancelAccountActivity;
import com.callerex.skwy.userCenter.activity.CancelAccountCodeActivity;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localbackend.BackendServer;
import unnamed.UserManager;

/** The own user deletes the account with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CancelAccountTest {
    /**
     * One mobile for the class; setUp signs it in before each test on a new backend.
     */
    private static final String MOBILE = "+8613800000031";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        server.start();
        // After this, UserManager holds the session token that the test saves before deleting.
        SignedIn.signIn(server, MOBILE, "Leaving");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the code and confirms in the "delete?" dialog (its left button deletes). */
    private static void submit(CancelAccountCodeActivity page, String code) throws Exception {
        // The button takes one click a second (by the wall clock).
        Thread.sleep(1000);
        ((EditText) page.findViewById(R.id.et_input_content)).setText(code);
        page.findViewById(R.id.tv_cancel_account).performClick();
        // The dialog is read straight after the click with no idle between, so the click itself
        // must have created it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_cancel).performClick();
        SignedIn.idle();
    }

    @Test
    public void accountIsDeletedWithTheSmsCode() throws Exception {
        String token = UserManager.getInstance().getUserToken();
        CancelAccountActivity intro = Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        // Deleting stays off until the agreement is ticked, and goes off again when it is unticked.
        assertFalse(intro.findViewById(R.id.tv_cancel_account).isEnabled());
        // Three taps on the tick: on, off, on. The button is disabled after the second tap and
        // enabled after the third, following each state.
        intro.findViewById(R.id.iv_cancel).performClick();
        intro.findViewById(R.id.iv_cancel).performClick();
        assertFalse(intro.findViewById(R.id.tv_cancel_account).isEnabled());
        intro.findViewById(R.id.iv_cancel).performClick();
        assertTrue(intro.findViewById(R.id.tv_cancel_account).isEnabled());
        intro.findViewById(R.id.tv_cancel_account).performClick();
        // Keeps the intent consumed inside the lambda, since getNextStartedActivity removes it
        // from the queue.
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(CancelAccountCodeActivity.class.getName(), next[0].getComponent().getClassName());
        CancelAccountCodeActivity page = Robolectric.buildActivity(CancelAccountCodeActivity.class, next[0]).setup().get();
        page.findViewById(R.id.tv_re_get_code).performClick();
        // The resend button asks the backend for a code; the wait ends once one is recorded for
        // MOBILE.
        assertTrue(SignedIn.idleUntil(() -> server.lastCode(MOBILE) != null));
        String code = server.lastCode(MOBILE);

        // A wrong code is refused and the account stays.
        submit(page, code.equals("111111") ? "222222" : "111111");
        // The toast is compared with the app's own string resource rather than fixed text.
        String wrong = page.getString(R.string.skwy_text_input_code_err);
        assertTrue(SignedIn.idleUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast())));

        // The right code deletes it: the backend ends its session.
        submit(page, code);
        // Success shows as the nested CancelSuccessDialog type.
        assertTrue(SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CancelAccountCodeActivity.CancelSuccessDialog));
        // The token saved before deleting now gets code 99 from the backend.
        BaseBean<JsonElement> after = SignedIn.post(server, "user_self", token, new TypeToken<BaseBean<JsonElement>>() {});
        assertEquals(99, after.code);
    }
}
