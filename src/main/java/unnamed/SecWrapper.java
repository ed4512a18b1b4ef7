/*
 * Gson-mapped holder whose only field, read from the JSON key "sec", is exposed through a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SecWrapper {
    @SerializedName("sec")
    private SecurityKeys sec;

    public SecurityKeys getSec() {
        return sec;
    }

    @Override
    public String toString() {
        return "{sec=" + sec + '}';
    }
}
