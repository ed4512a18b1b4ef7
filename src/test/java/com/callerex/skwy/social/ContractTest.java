/*
 * Drives the contract detail screen under Robolectric against the test server from SocialTestBase.
 * A helper creates a second account that sends the signed-in user a gift, and that gift shows as a
 * pending contract apply. Each test then opens ContractDetailActivity for a user id, waits for the
 * screen text with SignedIn.idleUntil and ScreenPrinter, taps agree, refuse or delete, and checks
 * the result both on screen and on the backend through call(). The helper must run after the main
 * sign-in, because it stores the current token in the inherited bobToken field that the later
 * backend calls use.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.userCenter.activity.ContractDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityRouter;
import unnamed.UserManager;

/** A relation contract one user applies for (by sending its contract goods) and the other agrees to or refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ContractTest extends SocialTestBase {
    /**
     * Gift id that applyFromAlice sends as the contract goods; the texts expected below pass
     * "Partner" as the relation name it yields.
     */
    private static final String PARTNER_GOODS = "1101";

    @Test
    public void anAgreedApplyIsAContractOnBothSides() throws Exception {
        // Bob signs in first, so he is the app's current user; Alice is created afterwards as a
        // token only.
        int bob = SignedIn.signIn(server, "+8613800000601", "Bob").userId;
        int alice = applyFromAlice("+8613800000602", bob);

        ContractDetailActivity mine = open(bob);
        // The apply list loads asynchronously, so the printed screen is polled until Alice's name
        // appears; that printout is also the failure message.
        assertTrue(ScreenPrinter.print(mine), SignedIn.idleUntil(() -> ScreenPrinter.print(mine).contains("\"Alice\"")));
        // The apply row shows the contract-want text formatted with the relation name.
        assertTrue(ScreenPrinter.print(mine).contains("\"" + mine.getString(R.string.skwy_contract_want_be, "Partner") + "\""));
        // Position 0 is the pending apply row, and tapping tv_agree sends the answer.
        mine.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_agree).performClick();
        // contractList reaching one entry shows that the agree answer came back and a contract
        // exists.
        assertTrue(ScreenPrinter.print(mine), SignedIn.idleUntil(() -> mine.contractList.size() == 1));
        // Idling lets the adapter rebind the answered row before its state text is checked.
        SignedIn.idle();
        assertTrue(ScreenPrinter.print(mine), ScreenPrinter.print(mine).contains("\"已同意\""));
        mine.binding.recyclerView.scrollToPosition(1); // the contracts, under the answered apply
        // The scroll only takes effect after idling, which binds position 1 so ScreenPrinter can
        // see it.
        SignedIn.idle();
        String screen = ScreenPrinter.print(mine);
        // The detail title is formatted with the relation name and a count of "1", and the
        // contract row's nickname field names Alice.
        assertTrue(screen, screen.contains("\"" + mine.getString(R.string.skwy_contract_detail_title, "Partner", "1") + "\"") && screen.contains("#tv_nick_name \"Alice\""));

        // Bob looks at Alice's contracts: he is on them.
        ContractDetailActivity hers = open(alice);
        assertTrue(ScreenPrinter.print(hers), SignedIn.idleUntil(() -> ScreenPrinter.print(hers).contains("\"Bob\"")));
        // On another user's page the expected heading is this fixed text, not the formatted title
        // checked on Bob's own page.
        assertTrue(ScreenPrinter.print(hers).contains("\"TA的契约\""));
    }

    @Test
    public void aRefusedApplyMakesNoContract() throws Exception {
        int bob = SignedIn.signIn(server, "+8613800000603", "Bob").userId;
        applyFromAlice("+8613800000604", bob);

        ContractDetailActivity mine = open(bob);
        assertTrue(ScreenPrinter.print(mine), SignedIn.idleUntil(() -> ScreenPrinter.print(mine).contains("\"Alice\"")));
        // tv_refuse on the apply row at position 0 answers with a refusal.
        mine.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_refuse).performClick();
        assertTrue(ScreenPrinter.print(mine), SignedIn.idleUntil(() -> ScreenPrinter.print(mine).contains("\"已拒绝\"")));
        // Bob's contracts as the backend reports them; after a refusal the list must be empty.
        JsonArray contracts = call("user_relation_contract", bobToken, "user_id", String.valueOf(bob)).dataInfo.getAsJsonArray();
        assertEquals(0, contracts.size());
    }

    @Test
    public void theOwnerDeletesAContractFromTheirPage() throws Exception {
        int bob = SignedIn.signIn(server, "+8613800000605", "Bob").userId;
        int alice = applyFromAlice("+8613800000606", bob);
        // Here the apply is accepted through the backend, not the UI: the first unreceived entry's
        // drawKey is passed as user_id to the receive call, with relation "2" as given.
        String drawKey = call("user_contract_un_receive", bobToken).dataInfo.getAsJsonArray().get(0).getAsJsonObject()
                .get("drawKey").getAsString();
        assertEquals(0, call("user_relation_contract_receive", bobToken, "to_user_id", String.valueOf(alice),
                "user_id", drawKey, "relation", "2", "message_extern", "").code);

        ContractDetailActivity mine = open(bob);
        // The wait is on the contract row's nickname field, so matching Alice's name elsewhere on
        // the screen does not count.
        assertTrue(ScreenPrinter.print(mine), SignedIn.idleUntil(() -> ScreenPrinter.print(mine).contains("#tv_nick_name \"Alice\"")));
        // The row view is kept because the edit and delete clicks below both happen inside it.
        View contracts = mine.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        contracts.findViewById(R.id.tv_edit).performClick();
        SignedIn.idle();
        // Edit mode is entered and idled first, so that the delete icon exists in the row when it
        // is clicked.
        contracts.findViewById(R.id.img_delete).performClick();
        // Deletion goes through a confirm dialog; the latest dialog's tv_confirm approves it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue("not deleted", SignedIn.idleUntil(() -> !ScreenPrinter.print(mine).contains("\"Alice\"")));
        // The backend is asked for Alice's contracts with Bob's token, and deleting on Bob's page
        // must leave none there either.
        assertEquals(0, call("user_relation_contract", bobToken, "user_id", String.valueOf(alice)).dataInfo.getAsJsonArray().size());
    }

    /** Alice (a second account) sends Bob the partner contract goods; returns her id. */
    private int applyFromAlice(String mobile, int bob) throws Exception {
        // Alice gets a token of her own while Bob stays signed in to the app.
        String aliceToken = SignedIn.account(server, mobile, "Alice");
        int alice = idOf(aliceToken);
        // Funds Alice on the test server before she sends the gift.
        server.setBalance(alice, 100, 1000);
        // Code 0 is the success result; one unit of the goods is sent, with no global notice.
        assertEquals(0, call("user_gift", aliceToken, "user_id", String.valueOf(bob), "gift_id", PARTNER_GOODS,
                "gift_num", "1", "global_notice_state", "0").code);
        // The token is kept in the inherited field that the refuse and delete tests use for their
        // backend calls.
        bobToken = UserManager.getInstance().getUserToken(); // Bob is the one signed in
        return alice;
    }

    /**
     * The user id goes into a Bundle stored under the router's data key, the way the router passes
     * arguments; setup() then runs the activity to resume, so loading has already started.
     */
    private static ContractDetailActivity open(int userId) {
        Bundle route = new Bundle();
        route.putInt(ContractDetailActivity.KEY_USER_ID, userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractDetailActivity.class)
                .putExtra(ActivityRouter.ROUTE_DATA_KEY, route);
        return Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
    }
}
