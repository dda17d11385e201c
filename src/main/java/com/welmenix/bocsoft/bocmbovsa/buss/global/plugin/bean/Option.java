/*
 * Holds a name and a value as two strings, each stored by its setter and returned as is; both stay
 * null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean;

/**
 * 日期选择控件的一个选项：显示的名称和对应的值
 */
public class Option {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
