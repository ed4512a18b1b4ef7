/*
 * Mutable, unsynchronized pair of a flag and a message.
 */
package unnamed;

public class StatusHolder {

    public boolean enabled = false;
    public String message = "";

}
