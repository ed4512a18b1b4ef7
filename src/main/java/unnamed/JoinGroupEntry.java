/*
 * Request and response types for a join-group open call, read from and written to Bundles. Req
 * carries a JoinGroupObject on top of the base request fields.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.base.JoinGroupObject;

public class JoinGroupEntry extends OpenEntry {
    public static class Req extends OpenEntry.Request {

        public JoinGroupObject joinGroupObject;

        public Req() {
        }


        public Req(Bundle bundle) {
            super(bundle);
            // Reads the join-group data after the base constructor has handled the bundle.
            fromBundle(bundle);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            joinGroupObject = JoinGroupObject.unserialize(bundle);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            // When joinGroupObject is null, only the base fields are written.
            if (joinGroupObject != null) {
                joinGroupObject.serialize(bundle);
            }
        }
    }

    public static class Resp extends OpenEntry.Response {

        public Resp() {
        }

        public Resp(Bundle bundle) {
            // Resp reads only the base response fields.
            fromBundle(bundle);
        }
    }
}
