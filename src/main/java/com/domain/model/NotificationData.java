/*
 * Stores a source string and nine positional string slots. Each slot has its own field, getter and
 * setter instead of an array entry, so the slot count is fixed at nine.
 */
package com.domain.model;

import java.io.Serializable;

/**
 * The data of a push message or stored notification: its source code and up to nine parameters.
 */
public class NotificationData implements Serializable {
    /**
     * Every field starts as null. What source holds, and which slots matter for it, is decided by
     * the code that reads this object, not by this class.
     */
    private String source;
    /**
     * Slots are positional. A value written to param03 is read back only through getParam03, and
     * unused slots stay null.
     */
    private String param01;
    private String param02;
    private String param03;
    private String param04;
    private String param05;
    private String param06;
    private String param07;
    private String param08;
    /**
     * The last slot. A tenth parameter would need a new field and a new getter and setter pair,
     * since no method loops over the slots.
     */
    private String param09;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getParam01() {
        return param01;
    }

    public void setParam01(String param01) {
        this.param01 = param01;
    }

    public String getParam02() {
        return param02;
    }

    public void setParam02(String param02) {
        this.param02 = param02;
    }

    public String getParam03() {
        return param03;
    }

    public void setParam03(String param03) {
        this.param03 = param03;
    }

    public String getParam04() {
        return param04;
    }

    public void setParam04(String param04) {
        this.param04 = param04;
    }

    public String getParam05() {
        return param05;
    }

    public void setParam05(String param05) {
        this.param05 = param05;
    }

    public String getParam06() {
        return param06;
    }

    public void setParam06(String param06) {
        this.param06 = param06;
    }

    public String getParam07() {
        return param07;
    }

    public void setParam07(String param07) {
        this.param07 = param07;
    }

    public String getParam08() {
        return param08;
    }

    public void setParam08(String param08) {
        this.param08 = param08;
    }

    public String getParam09() {
        return param09;
    }

    public void setParam09(String param09) {
        this.param09 = param09;
    }
}
