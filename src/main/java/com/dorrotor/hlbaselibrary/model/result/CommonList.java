package com.dorrotor.hlbaselibrary.model.result;

import java.util.List;

/**
 * One page of a list answer: the items, the paginator and an extra value the list screens show.
 */
public class CommonList<T> {
    public List<T> list;
    public Paginator paginator;
    public String obj;

    public List<T> getList() {
        return list;
    }

    public Paginator getPaginator() {
        return paginator;
    }

    public String getObj() {
        return obj;
    }

    public static class Paginator {
        public int nextPage;
        public int totalCount;

        public int getNextPage() {
            return nextPage;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
