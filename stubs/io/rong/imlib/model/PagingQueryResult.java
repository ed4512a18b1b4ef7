// Stand-in for RongCloud's PagingQueryResult (only passed through by the app).
package io.rong.imlib.model;

public class PagingQueryResult {
}
