/*
 * Callback that receives one Date and returns nothing.
 */
package unnamed;

import java.util.Date;

public interface DateConsumer {
    void accept(Date date);
}
