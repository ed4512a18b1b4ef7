// Stands in for libpag's PAGLayer (a layer of a composition): libpag's renderer is native code that a JVM host can't load.
package org.libpag;

public class PAGLayer {
}
