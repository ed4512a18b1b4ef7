/*
 * Display data for a package entry: entrance icon, url and pic strings and an int bagPrice, all
 * read-only and null or 0 when unset.
 */
package com.callerex.skwy.main.bean;

public class ReturnPackageResourceBean {
    private String entranceIcon;
    private int bagPrice;
    private String url;
    private String pic;

    public String getEntranceIcon() {
        return entranceIcon;
    }

    public int getBagPrice() {
        return bagPrice;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }
}
