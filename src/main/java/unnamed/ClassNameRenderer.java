package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.TaggedDecoder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds dotted names for nested elements out of their owner's name and their own.
 */
@ExperimentalMarker3
public abstract class ClassNameRenderer extends TaggedDecoder<String> {
    /**
     * Defines how the names of the class element's owner and the element itself are combined into the name of this element.
     * @param parentName the owner's name.
     * @param childName the name of the element inside its owner.
     * @return a combined name.
     */
    @NotNull
    public String joinNames(@NotNull String parentName, @NotNull String childName) {
        Intrinsics.checkNotNullParameter(parentName, "parentName");
        Intrinsics.checkNotNullParameter(childName, "childName");
        // An empty owner name yields the child name alone, so top-level names get no leading dot.
        // For example, ("a", "b") gives "a.b" and ("", "b") gives "b".
        if (parentName.length() != 0) {
           return parentName + "." + childName;
        } else {
            return childName;
        }
    }

    /**
     * Returns class element name at this index.
     */
    @NotNull
    public String getElementName(@NotNull Callable2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getParameterName(index);
    }

    /**
     * Returns the scope names joined with dots and prefixed with "$".
     */
    @NotNull
    public final String getScopeName() {
        if (getScope().isEmpty()) {
            return "$";
        } else {
            // Scope [a, b] gives "$.a.b". The "$." prefix is added only for a non-empty scope,
            // which is why the empty case returns "$" itself.
            return CollectionsKt.joinToString$default(getScope(), ".", "$.", null, 0, null, null, 60, null);
        }
    }

    @Override
    @NotNull
    public final String renderElement(@NotNull Callable2 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return appendNestedName(getElementName(descriptor, index));
    }

    @NotNull
    public final String appendNestedName(@NotNull String nestedName) {
        Intrinsics.checkNotNullParameter(nestedName, "nestedName");
        // With no current name, the element name stands alone, following the empty-owner rule of
        // joinNames.
        String currentName = getCurrentName();
        if (currentName == null) {
            currentName = "";
        }
        return joinNames(currentName, nestedName);
    }
}
