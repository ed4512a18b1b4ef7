/*
 * Parses barcode text of the form smtp:address[:subject[:body]] into an email result. The prefix
 * must be all lowercase or all uppercase, and any other text yields null.
 */
package unnamed;

import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.Result;

public final class SmtpUrlProvider extends ResultParser {
    @Override
    public EmailAddressParsedResult parse(Result result) {
        String url = ResultParser.getResultText(result);
        if (!url.startsWith("smtp:") && !url.startsWith("SMTP:")) {
            return null;
        }
        String rest = url.substring(5);
        int posColon = rest.indexOf(':');

        // format: smtp:address[:subject[:body]]
        String subject;
        String body;
        if (posColon >= 0) {
            subject = rest.substring(posColon + 1);
            rest = rest.substring(0, posColon);

            // Only the first colon after the subject starts the body, so any later colons stay
            // inside the body.
            posColon = subject.indexOf(':');
            if (posColon >= 0) {
                body = subject.substring(posColon + 1);
                subject = subject.substring(0, posColon);
            } else {
                body = null;
            }
        } else {
            subject = null;
            body = null;
        }
        return new EmailAddressParsedResult(new String[]{rest}, null, null, subject, body);
    }
}
