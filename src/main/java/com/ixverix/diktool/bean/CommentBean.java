/*
 * Immutable pair of a review's text and its image address, fixed at construction.
 */
package com.ixverix.diktool.bean;

/**
 * 用户评价
 */
public class CommentBean {
    private String content;
    private String imgUrl;

    public CommentBean(String content, String imgUrl) {
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
