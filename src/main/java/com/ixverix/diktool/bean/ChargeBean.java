/*
 * Immutable value holder for one membership plan, set once in the constructor and only read
 * through getters. Both prices are strings, so no arithmetic, rounding or currency formatting
 * happens here.
 */
package com.ixverix.diktool.bean;

/**
 * 会员套餐
 */
public class ChargeBean {
    private String id;
    private String name;
    private String originPrice;
    private String newPrice;
    private String label;
    private String remark;

    public ChargeBean(String id, String name, String originPrice, String newPrice, String label, String remark) {
        this.id = id;
        this.name = name;
        this.originPrice = originPrice;
        this.newPrice = newPrice;
        this.label = label;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getLabel() {
        return label;
    }

    public String getRemark() {
        return remark;
    }
}
