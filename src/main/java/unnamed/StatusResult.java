package unnamed;

public class StatusResult extends BaseCommand {


    public Song body;

    public StatusResult(String requestId,Song body) {
        super(requestId);
        this.body = body;
    }


    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Song createHandler() {
        return body;
    }



}
