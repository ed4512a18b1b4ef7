/*
 * Wraps a single mutable MicInfo reference, set at construction.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.MicInfo;

public class MicInfoHolder {
    public MicInfo micInfo;

    public MicInfoHolder(MicInfo micInfo) {
        this.micInfo = micInfo;
    }
}
