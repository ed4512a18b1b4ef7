/*
 * A command for a request id that always reports ready and returns, from createHandler, the
 * LabeledSize body it was built with.
 */
package unnamed;

public class StatusResult extends BaseCommand {


    public LabeledSize body;

    public StatusResult(String requestId,LabeledSize body) {
        super(requestId);
        this.body = body;
    }


    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public LabeledSize createHandler() {
        return body;
    }



}
