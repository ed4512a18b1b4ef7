package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ConstantsHolder {


    @NonNull2
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    @Retention(RetentionPolicy.SOURCE)
    @KotlinRetention(RetentionLevel.SOURCE)
    public @interface Marker {
    }


}
