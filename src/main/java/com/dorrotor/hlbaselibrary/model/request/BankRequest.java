package com.dorrotor.hlbaselibrary.model.request;

/**
 * A query for bank branches: the bank (its BankType dictionary id), words of the branch name, and
 * the page.
 */
public class BankRequest {
    public String bankType;
    public String keyword;
    public int page;
    public int pageSize;

    public BankRequest(String bankType, String keyword, int page, int pageSize) {
        this.bankType = bankType;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}
