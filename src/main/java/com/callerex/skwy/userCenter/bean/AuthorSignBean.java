/*
 * Holds an author's sign flag, a state text, an account id and a business state; only
 * businessState has a setter, so businessIsOpen can change after the object is built.
 */
package com.callerex.skwy.userCenter.bean;

public class AuthorSignBean {
    private boolean signAuthor;
    private String extractStateText;
    private int businessState;
    private int accountId;

    public boolean isSignAuthor() {
        return signAuthor;
    }

    public String getExtractStateText() {
        return extractStateText;
    }

    public int getBusinessState() {
        return businessState;
    }

    public int getAccountId() {
        return accountId;
    }

    /**
     * businessState 0 means the author's business (withdraw) is open.
     */
    public boolean businessIsOpen() {
        // Any other value, negatives included, makes this false.
        return businessState == 0;
    }

    public void setBusinessState(int businessState) {
        this.businessState = businessState;
    }
}
