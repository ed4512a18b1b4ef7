/*
 * Runs one service request on an AsyncTask worker thread and hands the PayResponse to a
 * ResultHandler. The optional Popup is shown before the work starts and receives progress
 * messages. A RequestRunner made from this task and the request does the work with the function
 * code and string arguments.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 *
 * 请求逻辑处理任务
 */
public final class RequestTask extends AsyncTask {
    public Popup dialog;
    public ServiceTarget request;
    public ResultHandler listener;
    public Command functionCode;
    public RequestRunner requestRunner = null;

    public RequestTask(ResultHandler listener, ServiceTarget request, Command functionCode, Popup dialog) {
        super();
        this.listener = listener;
        this.request = request;
        this.functionCode = functionCode;
        this.dialog = dialog;
        this.requestRunner = RequestRunnerFactory.create(this, request);
    }

    public static Popup getDialog(RequestTask task) {
        return task.dialog;
    }

    public final void publishStatus(String msg) {
        this.publishProgress(new String[]{msg});
    }

    @Override
    public final Object doInBackground(Object... params) {
        // Callers must pass Strings to execute so that params arrives as a String[]; any other
        // array type fails this cast.
        String[] args = (String[]) params;
        return this.requestRunner.run(this.functionCode, args);
    }

    @Override
    public final void onPostExecute(Object o) {
        PayResponse result = (PayResponse) o;
        super.onPostExecute(result);
        // A response left with the unknown function code gets this task's request and function
        // code copied in, so the handler always sees which call it belongs to.
        if (result.funcode == Command.UNKNOWN_FUNCODE) {
            result.serviceCode = this.request;
            result.funcode = this.functionCode;
        }

        this.listener.handle(result);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        Popup popup = this.dialog;
        if (popup != null && !popup.isShowing()) {
            this.dialog.show();
        }

    }

    @Override
    public final void onProgressUpdate(Object... values) {
        String[] messages = (String[]) values;
        if (this.dialog != null) {
            // Messages reach the dialog through a ServiceCallRunnable posted to the main looper;
            // without a dialog they are dropped.
            new Handler(Looper.getMainLooper()).post(new ServiceCallRunnable(this, messages));
        }

        super.onProgressUpdate(messages);
    }
}
