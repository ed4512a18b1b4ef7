/*
 * Mutable holder for one push message's name, content, subject, summary, start time and end time.
 */
package unnamed;

public class PushMessageInfo {
    /**
     * String fields start empty rather than null, and both times start at zero.
     */
    public String name = "";
    public String content = "";
    public String subject = "";
    public String summary = "";
    public long startTime = 0;
    public long endTime = 0;

    public String getSubject() {
        return subject;
    }

    /**
     * Setters store values as given, with no check that startTime is before endTime.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSummary() {
        return summary;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }
}
