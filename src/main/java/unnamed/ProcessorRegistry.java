/*
 * Keeps one process-wide table of named Processor objects.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ProcessorRegistry {
    public interface Processor {
        String process(AppConfig c);
    }

    public static final Map<String, Processor> processors = new HashMap<>();

    public static Map<String, Processor> getProcessors() {
        // The live map is returned, so callers see and can change every entry.
        return processors;
    }

    public static void register(String name, Processor p) {
        // Registering a name again replaces the earlier processor.
        processors.put(name, p);
    }
}
