/*
 * Declares a column-settings annotation for fields and methods, kept in class files but not
 * visible by reflection at run time, plus the int codes and string sentinels its elements use.
 * typeAffinity and collate take int codes from the constants below, while name and defaultValue
 * default to bracketed placeholder strings rather than real values. ColumnConstants repeats every
 * constant as a static field, and its single instance is exposed as DEFAULT_VALUE_UNSPECIFIED.
 */
package unnamed;

import android.os.Build;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Column settings for a persisted field or method: name, type affinity, index,
 * collation and default value.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FIELD, AnnotationTarget.FUNCTION})
public @interface ColumnInfo {
    // Default for name(), so a name equal to this string means the element was left at its
    // default.
    @NonNull
    String DEFAULT_FIELD_NAME = "[field-name]";
    // Affinity codes are not in declaration order: BLOB 1, TEXT 2, INTEGER 3, REAL 4, NUMERIC 5.
    // The same numbers reappear as collation codes, so a code only has meaning together with the
    // element that holds it.
    int TYPE_AFFINITY_BLOB = 1;
    int TYPE_AFFINITY_NUMERIC = 5;
    int TYPE_AFFINITY_INTEGER = 3;
    int TYPE_AFFINITY_TEXT = 2;
    int TYPE_AFFINITY_REAL = 4;
	int COLLATE_BINARY = 4;
    // Only these two collation codes carry the API 21 requirement; the other four have no such
    // marker.
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    int COLLATE_CUSTOM = 6;
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
	int COLLATE_LOCALIZED = 5;
	int COLLATE_NOCASE = 2;
	int COLLATE_RTRIM = 3;
	int COLLATE_UNSPECIFIED = 1;

	// The default is the BLOB code 1, not TEXT.
	@TypeAffinity
    int typeAffinity() default TYPE_AFFINITY_BLOB;

    boolean index() default false;

    String name() default DEFAULT_FIELD_NAME;

	@Collate
    int collate() default COLLATE_UNSPECIFIED;

    @NonNull
    String DEFAULT_VALUE_TEXT = "[value-unspecified]";

    // The default is the DEFAULT_VALUE_TEXT sentinel, so a defaultValue equal to it counts as
    // unset.
    String defaultValue() default DEFAULT_VALUE_TEXT;

    // Interface fields are implicitly static and final, so this always refers to the one shared
    // ColumnConstants instance.
    @NonNull
    ColumnConstants DEFAULT_VALUE_UNSPECIFIED = ColumnConstants.instance;
	
	
    // Marker annotations with no elements and no Target, used to tag the int elements that take
    // these codes.
    @Retention(RetentionPolicy.CLASS)
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
	public @interface Collate {}
	
    
    @Retention(RetentionPolicy.CLASS)
    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    public @interface TypeAffinity {}

    // Repeats each interface constant with the same value; a change to any code must be made in
    // both places.
    final class ColumnConstants{

        @NonNull
        public static final String DEFAULT_FIELD_NAME = "[field-name]";
        public static final int TYPE_AFFINITY_BLOB = 1;
        public static final int TYPE_AFFINITY_TEXT = 2;
        public static final int TYPE_AFFINITY_NUMERIC = 5;
        public static final int TYPE_AFFINITY_INTEGER = 3;
        public static final int TYPE_AFFINITY_REAL = 4;
        public static final int COLLATE_UNSPECIFIED = 1;
        public static final int COLLATE_NOCASE = 2;
        public static final int COLLATE_RTRIM = 3;
        public static final int COLLATE_BINARY = 4;
        @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
        public static final int COLLATE_LOCALIZED = 5;
        @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
        public static final int COLLATE_CUSTOM = 6;
        @NonNull
        public static final String DEFAULT_VALUE_TEXT = "[value-unspecified]";
        public static final ColumnConstants instance = new ColumnConstants();
    }
}
