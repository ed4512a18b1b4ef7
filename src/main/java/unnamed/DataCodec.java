/*
 * Extends ReportTask and StateListener2 with taking grouped ClientReport lists and with converting
 * bytes to and from strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public interface DataCodec extends ReportTask, StateListener2 {
    void putEntries(HashMap<String, ArrayList<ClientReport>> hashMap);

    String encodeBytes(byte[] bytes);

    byte[] decodeBytes(String encoded);
}
