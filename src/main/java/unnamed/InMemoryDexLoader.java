/*
 * Wraps dex bytecode held in a ByteBuffer in an InMemoryDexClassLoader that delegates to the given
 * parent loader.
 */
package unnamed;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public final class InMemoryDexLoader {

  public static InMemoryDexClassLoader createLoader(ByteBuffer buffer, ClassLoader parent) {
    return new InMemoryDexClassLoader(buffer, parent);
  }
}
