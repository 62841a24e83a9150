/*
 * Immutable record of one feed video. VideoPlayActivity builds one from each element of the
 * server's data array and hands the list to VideoAdapter. Of the five strings, logo, cover and url
 * are addresses. love, comment and share are plain int counts, which BaseUtil.getNum can shorten
 * for display.
 */
package com.ixverix.diktool.bean;

/**
 * 视频列表条目
 */
public class VideoBean {
    private String title;
    private String content;
    private String logo;
    private String cover;
    private String url;
    private int love;
    private int comment;
    private int share;

    public VideoBean(String title, String content, String logo, String cover, String url, int love, int comment, int share) {
        this.title = title;
        this.content = content;
        this.logo = logo;
        this.cover = cover;
        this.url = url;
        this.love = love;
        this.comment = comment;
        this.share = share;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public int getLove() {
        return love;
    }

    public int getComment() {
        return comment;
    }

    public int getShare() {
        return share;
    }
}
