package unnamed;

import java.security.MessageDigest;
import androidx.annotation.NonNull;

public final class ObjectKey implements Charsets {
    public final Object object;

    /**
     * Equality and hashing are those of the wrapped object.
     */
    public ObjectKey(@NonNull Object object) {
        this.object = Preconditions3.checkNotNull(object);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest uses toString, so equal objects need identical string forms.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
