package com.ixverix.diktool.bean;

/**
 * 支付方式
 */
public class PayBean {
}
