/*
 * Mutable wrapper carrying one MicInfo reference set at construction.
 */
package unnamed;

import com.callerex.skwy.voiceroom.bean.MicInfo;

public class MicInfoHolder2 {
    public MicInfo micInfo;
    public MicInfoHolder2(MicInfo mic) {
        micInfo=mic;
    }
}
