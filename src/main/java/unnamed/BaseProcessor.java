/*
 * Abstract Processor base that keeps the RequestTask given at construction in processor.
 */
package unnamed;

public abstract class BaseProcessor implements Processor {

    public RequestTask processor;

    public BaseProcessor(RequestTask task) {
        processor = task;
    }
}
