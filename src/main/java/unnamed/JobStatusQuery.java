/*
 * Wraps a table query with a free-text description; buildDeleteUploadedQuery matches rows whose
 * status column equals 2, bound as the argument "2".
 */
package unnamed;

public class JobStatusQuery extends QueryLib.BaseQuery {
    public String description;

    public JobStatusQuery(String table, String selection, String[] selectionArgs, String description) {
        super(table, selection, selectionArgs);
        this.description = description;
    }

    public static JobStatusQuery buildDeleteUploadedQuery(String table) {
        return new JobStatusQuery(table, "status = ?", new String[]{String.valueOf(2)},
                "a job build to delete uploaded job"
        );
    }


}
