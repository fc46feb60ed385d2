package com.norvano.beidou.model;

/**
 * One tile of the home counts: its label, its picture and the count shown on it.
 */
public class HomeCarStatusBean {

    public String content;
    public int resPic;
    public String num;

    public HomeCarStatusBean(String content, int resPic) {
        this.content = content;
        this.resPic = resPic;
    }

    public String getContent() {
        return content;
    }

    public int getResPic() {
        return resPic;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
